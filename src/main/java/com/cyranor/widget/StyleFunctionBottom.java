/*
 * A horizontal selector of four style categories that keeps exactly one entry selected and reports
 * each change of selection to a listener. initView builds the list with the first entry selected,
 * matching lastPosition's start value of 0. Each tap on a different entry clears the old flag,
 * sets the new one, redraws the list and sends the new entry's name to checkTitle. A tap on the
 * already selected entry does nothing, so the listener hears only real changes.
 */
package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.cyranor.adapter.BottomHorizontalItemDecoration;
import com.cyranor.adapter.StyleBottomTabAdapter;
import com.cyranor.design.R;
import com.cyranor.entity.StyleColorEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class StyleFunctionBottom extends LinearLayout {

    public static final String STYLE_TITLE_CONTENT = "文本";
    public static final String STYLE_TITLE_STROKE = "描边";
    public static final String STYLE_TITLE_BG = "背景";
    public static final String STYLE_TITLE_SHADOW = "阴影";

    private OnStyleCurrentListener listener;
    /**
     * Index of the entry whose selected flag is true. It must stay in step with the flags, because
     * onStyleItemClick clears the flag at this index before setting the new one.
     */
    private int lastPosition = 0;


    public StyleFunctionBottom(Context context) {
        super(context);
    }


    /**
     * Example: with lastPosition 0, tapping position 2 clears entry 0, selects entry 2, sets
     * lastPosition to 2 and reports STYLE_TITLE_BG.
     */
    private void onStyleItemClick(StyleBottomTabAdapter styleBottomTabAdapter, BaseQuickAdapter adapter, View view, int position) {
        List<StyleColorEntity> data = styleBottomTabAdapter.getData();
        // Positions at or past the end are rejected; for example, position 4 on the four-entry
        // list is rejected.
        if (data == null || data.size() <= position) {
            return;
        }
        StyleColorEntity entity = data.get(position);
        if (lastPosition == position) {
            // 跟上一次一样相同
            return;
        }
        data.get(lastPosition).setSelected(false);
        entity.setSelected(true);
        lastPosition = position;
        // A full refresh redraws both the old and the new entry. Change animations are disabled in
        // initView, so the rebind does not cross-fade.
        styleBottomTabAdapter.notifyDataSetChanged();
        if (listener != null) {
            listener.checkTitle(entity.getName());
        }
    }


    private void initView(Context context, AttributeSet attrs) {

        View inflate = LayoutInflater.from(context).inflate(R.layout.style_function_layout, this, true);
        RecyclerView recyclerView = inflate.findViewById(R.id.recycler);
        StyleBottomTabAdapter styleBottomTabAdapter = new StyleBottomTabAdapter(R.layout.item_style_layout);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // The spacing is given in dp and converted to pixels, so it scales with screen density.
        recyclerView.addItemDecoration(new BottomHorizontalItemDecoration(context, DisplayUtil.dip2px(context, 33)));

        recyclerView.setAdapter(styleBottomTabAdapter);
        styleBottomTabAdapter.setOnItemClickListener((adapter, view, position) ->
                onStyleItemClick(styleBottomTabAdapter, adapter, view, position));

        List<StyleColorEntity> list = new ArrayList<>();
        list.add(new StyleColorEntity().setName(STYLE_TITLE_CONTENT).setSelected(true));
        list.add(new StyleColorEntity().setName(STYLE_TITLE_STROKE).setSelected(false));
        list.add(new StyleColorEntity().setName(STYLE_TITLE_BG).setSelected(false));
        list.add(new StyleColorEntity().setName(STYLE_TITLE_SHADOW).setSelected(false));
        // setNewInstance installs this list as the adapter data that onStyleItemClick later reads
        // and mutates in place.
        styleBottomTabAdapter.setNewInstance(list);
    }

    public void setOnStyleCurrentListener(OnStyleCurrentListener listener) {
        this.listener = listener;
    }


    public StyleFunctionBottom(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public StyleFunctionBottom(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public interface OnStyleCurrentListener {
        void checkTitle(String name);
    }
}
