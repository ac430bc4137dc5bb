/*
 * Shows function cards in a two-column vertical staggered grid, and forwards card taps and
 * vertical scroll amounts to one registered listener. Inflation in initView builds the
 * RecyclerView, its adapter and its listeners. initData then fills the grid. Clicks go through
 * handleItemClick, and scroll deltas come from an inline scroll listener. The static mlist,
 * preData and preLoad sit outside any instance and warm Glide's cache for card images.
 */
package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cyranor.adapter.FunctionBottomAdapter;
import com.cyranor.adapter.NewStaggeredDividerItemDecoration;
import com.cyranor.design.R;
import com.cyranor.entity.BottomCardFunctionEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class FunctionBottomTab extends LinearLayout {
    private FunctionBottomAdapter functionBottomAdapter;
    private RecyclerView recyclerView;
    /**
     * Single receiver for both card taps and scroll deltas; while it is null, both events are
     * dropped.
     */
    private OnBottomCardFunctionListener listener;
    /**
     * Static, so one list is shared by every instance and by the static preload methods; preData
     * empties it before handing it to preLoad.
     */
    public static List<BottomCardFunctionEntity> mlist = new ArrayList<>();

    /**
     * Does not call initView, so this constructor creates no child list and no adapter.
     */
    public FunctionBottomTab(Context context) {
        super(context);
    }

    public FunctionBottomTab(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public FunctionBottomTab(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, @Nullable AttributeSet attrs) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot set to true, the layout is added under this LinearLayout and this view
        // is returned, so findViewById searches the new children.
        View view = inflater.inflate(R.layout.function_bottom_tab_layout, this, true);
        recyclerView = view.findViewById(R.id.recycler);
        StaggeredGridLayoutManager mStaggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Keeps the layout manager from shifting items between the two columns to close gaps after
        // changes.
        mStaggeredLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // Lets RecyclerView skip re-measuring itself when adapter contents change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mStaggeredLayoutManager);
        // Spacing is 15dp in pixels, for example 45 px at a display density of 3.
        NewStaggeredDividerItemDecoration dividerItemDecoration = new NewStaggeredDividerItemDecoration(context,
                DisplayUtil.dip2px(context, 15));
        recyclerView.addItemDecoration(dividerItemDecoration);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        functionBottomAdapter = new FunctionBottomAdapter(context, R.layout.function_bottom_item_layout);
        functionBottomAdapter.setOnItemClickListener((adapter, view1, position) -> handleItemClick(adapter, view1, position));
        recyclerView.setAdapter(functionBottomAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (listener != null) {
                    // Raw dy is forwarded, so a positive value means the content moved toward
                    // later items and a negative value means it moved back.
                    listener.scrollDirection(dy);
                }
            }
        });
    }


    public static void preData(Context context) {
        DisplayUtil.getScreenWidth(context);
        DisplayUtil.dp2px(context, 30);
        mlist.clear();
        FunctionBottomTab.preLoad(context, mlist);
    }

    /**
     * Returns at once on a null or empty list; otherwise it asks Glide to fetch each entity's
     * resource into its cache without showing it.
     */
    public static void preLoad(Context context, List<BottomCardFunctionEntity> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            BottomCardFunctionEntity f = list.get(i);
            //预加载
            Glide.with(context)
                    .load(f.getRes())
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .listener(new RequestListener<Integer, GlideDrawable>() {
                        // Returning true in both callbacks marks the event as handled, so Glide
                        // does no default target handling for these preload requests.
                        @Override
                        public boolean onException(Exception e, Integer model, Target<GlideDrawable> target, boolean isFirstResource) {
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, Integer model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            return true;
                        }
                    })
                    .preload();
        }
    }

    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position comes from the adapter, so it indexes the adapter's current data list.
        BottomCardFunctionEntity entity = (BottomCardFunctionEntity) adapter.getData().get(position);
        if (entity != null) {
            if (listener != null) {
                listener.bottomCardFunction(entity);
            }
        }
    }

    /**
     * A non-empty list becomes the adapter's data as given; a null or empty list replaces the
     * shown cards with a new empty list.
     */
    public void initData(List<BottomCardFunctionEntity> list) {
        if (list != null && list.size() > 0) {
            functionBottomAdapter.setNewInstance(list);
        } else {
            DisplayUtil.getScreenWidth(getContext());
            DisplayUtil.dp2px(getContext(), 30);
            functionBottomAdapter.setNewInstance(new ArrayList<>());
        }
    }

    public void setOnBottomCardFunctionListener(OnBottomCardFunctionListener listener) {
        this.listener = listener;
    }

    public interface OnBottomCardFunctionListener {
        void bottomCardFunction(BottomCardFunctionEntity functionEntity);

        /**
         * Receives the raw vertical scroll delta in pixels, not a normalised direction.
         */
        void scrollDirection(int direction_v);
    }

}
