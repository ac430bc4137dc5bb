/*
 * Hosts an image picker inside a bottom sheet. initView inflates the layout, binds a non-draggable
 * sheet behavior, builds a three-column photo grid and an album list, then starts an AlbumLoader
 * that reports back through this view's LoaderDataCallBack methods. Pages of images are appended
 * to the grid as they arrive, and album names fill the list only after a caller invokes
 * loadClassify. Picking an album empties the grid and reloads it for that album; picking an image
 * whose file exists hands its path to OnBottomSheetListener and collapses the sheet. expanded and
 * collapsed move the sheet between numbered states and report each move to the listener.
 */
package com.cyranor.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.cyranor.adapter.CommonGalleryGrideLayoutManager;
import com.cyranor.adapter.CommonGalleryLayoutManager;
import com.cyranor.adapter.EditorGalleryItemAdapter;
import com.cyranor.adapter.EditorGalleryListAdapter;
import com.cyranor.adapter.FunctionGridSpaceItemDecoration;
import com.cyranor.albumloader.AlbumLoader;
import com.cyranor.albumloader.AlbumLoaderBuilder;
import com.elvitec.picture.entity.AlbumData;
import com.elvitec.picture.entity.GalleryInfoEntity;
import com.cyranor.albumloader.inter.LoaderDataCallBack;
import com.cyranor.design.R;
import com.cyranor.scrawl.CommonBottomSheetBehavior;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BottomSheetGalleryLayout extends RelativeLayout implements LoaderDataCallBack, View.OnClickListener {

    public static final String TAG = BottomSheetGalleryLayout.class.getSimpleName();
    private CoordinatorLayout coordinatorLayout;
    /**
     * Wraps linearLayout; every sheet state change in this class goes through it, and each method
     * guards on it being non-null.
     */
    private CommonBottomSheetBehavior<RelativeLayout> commonBottomSheetBehavior;
    /**
     * Despite the name, this is the RelativeLayout the sheet slides; onSlide hides it at offset 0.
     */
    private RelativeLayout linearLayout;
    private ImageView ivResize;
    private ImageView ivCenter;
    private TextView tvContent;
    private RelativeLayout rlListLayout;
    private RecyclerView recyclerViewList;
    private RecyclerView recyclerView;
    private CommonGalleryGrideLayoutManager manager;
    private AlbumLoader albumLoader;
    /**
     * Size of the last non-empty page delivered, or 0 after the loader delivers null.
     */
    private int mPageSize;
    private EditorGalleryItemAdapter editorGalleryItemAdapter;
    private EditorGalleryListAdapter editorGalleryListAdapter;
    private OnBottomSheetListener listener;
    private FrameLayout backLayout;
    private int lastVisiblePosition = 0;

    /**
     * Only the two attribute-taking constructors call initView, so the views, adapters and loader
     * exist only when built through them, as in XML inflation.
     */
    public BottomSheetGalleryLayout(Context context) {
        super(context);
    }

    public BottomSheetGalleryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BottomSheetGalleryLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 点击分类列表
     * @param context
     * @param adapter
     * @param view
     * @param position
     */
    private void onClassifyItemClick(Context context, final BaseQuickAdapter adapter, View view, int position) {
        // The cast relies on the list adapter holding AlbumData, which loadClassyDataSuccess
        // guarantees.
        AlbumData albumData = (AlbumData) adapter.getData().get(position);
        if (null != albumData) {
            setClassifyStatus(false);
            // Picking the album already named in the header only closes the list; nothing reloads.
            if (!TextUtils.isEmpty(tvContent.getText()) && tvContent.getText().equals(albumData.getAlbumName())) {
               return;
            }
            tvContent.setText(albumData.getAlbumName());
            // Releases the previous load and empties the grid first, so results for the new album
            // are appended to an empty list instead of the old one.
            albumLoader.release();
            editorGalleryItemAdapter.setNewInstance(null);
            // The reload is posted 150 ms later on the UI thread, after the release and the grid
            // clear above.
            BottomSheetGalleryLayout.this.postDelayed(() -> loadAlbumTitles(context, albumData),150);
        }
    }

    /**
     * Loads images for one album by name and id; the pages come back through loadListDataSuccess.
     */
    private void loadAlbumTitles(Context context, AlbumData albumData) {
        albumLoader.loadTitleListData(context, albumData.getAlbumName(), albumData.getId());
    }

    /**
     * 点击相册列表
     * @param adapter
     * @param view
     * @param position
     */
    private void onGalleryItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores taps when no listener is set or when the position is past the current data, e.g.
        // after the grid was cleared.
        if (null == listener || adapter.getData().size() <= position) {
            return;
        }
        GalleryInfoEntity infoEntity = (GalleryInfoEntity) adapter.getData().get(position);
        if (null != infoEntity) {
            // Only a non-empty path that points to an existing file is passed on; anything else
            // shows a toast instead.
            if (!TextUtils.isEmpty(infoEntity.getImgPath()) && AppUtils.existsFile(new File(infoEntity.getImgPath()))) {
                setBackStatus(true);
                listener.selectedPicture(infoEntity.getImgPath());
                // Shows the back button, delivers the path, then collapses, which also reports
                // bottomSheetState(false, false).
                collapsed();

            } else {
                ToastUitl.show("图片已损坏",3);
            }
        }
    }

    private void initClassifyList(Context context) {
        CommonGalleryLayoutManager galleryLayoutManager = new CommonGalleryLayoutManager(context);
        recyclerViewList.setLayoutManager(galleryLayoutManager);
        recyclerViewList.setNestedScrollingEnabled(false);
        editorGalleryListAdapter = new EditorGalleryListAdapter(R.layout.editor_item_gallery_list_layout);
        editorGalleryListAdapter.setOnItemClickListener((adapter, view, position) ->{
            onClassifyItemClick(context,adapter, view, position);
        });
        recyclerViewList.setAdapter(editorGalleryListAdapter);
    }

    private void initRecycler(Context context) {
        recyclerView.setHasFixedSize(false);
        manager = new CommonGalleryGrideLayoutManager(context, 3);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(manager);
        // Three columns with 5 dp gaps, converted to pixels for this display.
        recyclerView.addItemDecoration(new FunctionGridSpaceItemDecoration(3,
                DisplayUtil.dip2px(context, 5),
                DisplayUtil.dip2px(context, 5)));
        editorGalleryItemAdapter = new EditorGalleryItemAdapter(R.layout.editor_item_gallery_layout,context);

        editorGalleryItemAdapter.setOnItemClickListener((adapter, view, position) ->{
            onGalleryItemClick(adapter, view, position);
        });
        recyclerView.setAdapter(editorGalleryItemAdapter);
    }

    private void initView(Context context) {
        // Attaching to this view makes the returned view this layout itself, so the lookups below
        // search its children.
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_gallery_layout, this, true);
        backLayout = view.findViewById(R.id.iv_back_layout);
        ivResize = view.findViewById(R.id.iv_resize);
        view.findViewById(R.id.center_bg).setOnClickListener(this);
        view.findViewById(R.id.iv_resize_close).setOnClickListener(this);
        backLayout.setOnClickListener(this);
        coordinatorLayout = view.findViewById(R.id.coordinator);
        ivCenter = view.findViewById(R.id.iv_center);
        tvContent = view.findViewById(R.id.tv_content);
        rlListLayout = view.findViewById(R.id.rl_list_layout);
        recyclerViewList = view.findViewById(R.id.recycler_list);
        recyclerView = view.findViewById(R.id.recycler);
        linearLayout = view.findViewById(R.id.layout);
        commonBottomSheetBehavior = CommonBottomSheetBehavior.from(linearLayout);

        // With dragging off, the sheet moves only through expanded, collapsed and showExpanded.
        commonBottomSheetBehavior.setDraggable(false);
        commonBottomSheetBehavior.addBottomSheetCallback(new CommonBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull @NotNull View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(@NonNull @NotNull View bottomSheet, float slideOffset) {
                // At slide offset 0 the content is removed from layout; any other offset makes it
                // visible again.
                linearLayout.setVisibility(slideOffset == 0 ? GONE : VISIBLE);
                Logger.exi(Logger.ljl,"BottomSheetGalleryLayout-onSlide-116-",slideOffset);

            }
        });

        setPeekHeight(context);

        showExpanded();

        // The adapters are created before the loader so that loader callbacks such as clearData
        // and loadListDataSuccess find them in place.
        initRecycler(context);
        initClassifyList(context);
        setClassifyStatus(false);
        setBackStatus(false);
         albumLoader = new AlbumLoader();

        // Asks for pages of 50 with last-modified data and paging off, then starts loading every
        // image.
        albumLoader.setAlbumLoaderBuilder(new AlbumLoaderBuilder()
                .setCallBack(this)
                .setPageSize(50)
                .setShowLastModified(true).setLoadPaging(false));
        albumLoader.loadAllListData(context);
    }

    @Override
    public void clearData() {
        // Loader callback that empties the photo grid.
        editorGalleryItemAdapter.setNewInstance(null);
    }

    public void collapsed() {
        // Does nothing while the sheet is in state 2; otherwise it sets state 4, drops the peek
        // height to 0 and reports (false, false).
        if (null != commonBottomSheetBehavior && commonBottomSheetBehavior.getState() != 2) {
            commonBottomSheetBehavior.setState(4);
            commonBottomSheetBehavior.setPeekHeight(0);
            ivResize.setBackgroundResource(R.drawable.white_resize_selector);
            if (null != listener) {
                listener.bottomSheetState(false,false);
            }
        }
    }

    /**
     * Acts as a toggle: from state 3 it goes to state 6 and reports (false, true); from any other
     * state except 2 it goes to state 3, switches to the close icon and reports (true, true).
     */
    public void expanded() {
        if (null == commonBottomSheetBehavior) {
            return;
        }
        if (commonBottomSheetBehavior.getState() == 2) {
            return;
        }
        if (commonBottomSheetBehavior.getState() == 3) {
            commonBottomSheetBehavior.setState(6);
            ivResize.setBackgroundResource(R.drawable.white_resize_selector);
            if (null != listener) {
                listener.bottomSheetState(false,true);
            }
        } else  {
            ivResize.setBackgroundResource(R.drawable.white_resize_close_selector);
            commonBottomSheetBehavior.setState(3);
            if (null != listener) {
                listener.bottomSheetState(true,true);
            }
        }
    }

    /**
     * The album list stays empty until this is called; results arrive in loadClassyDataSuccess.
     */
    public void loadClassify(FragmentActivity activity) {
        albumLoader.loadClassyData(activity);
    }

    @Override
    public void loadClassyDataSuccess(List<AlbumData> data) {
        // A null or empty result leaves the current album list as it is.
        if (null != data && data.size() > 0) {
            editorGalleryListAdapter.setNewInstance(data);
        }
    }

    @Override
    public void loadListDataSuccess(List<GalleryInfoEntity> data,List<GalleryInfoEntity> loadMoreData) {
        if (null == data) {
            mPageSize = 0;
        }
        // Pages are appended after the current last item: a page of 50 followed by a page of 30
        // leaves 80 items and mPageSize at 30.
        if (null != editorGalleryItemAdapter && null != data && data.size() > 0) {
            Logger.exi(Logger.ljl,"BottomSheetGalleryLayout-loadClassyDataSuccess-168-","list",data.size());
            mPageSize = data.size();
            editorGalleryItemAdapter.addData(editorGalleryItemAdapter.getItemCount(), data);
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_resize_close) {
            expanded();
        } else if (v.getId() == R.id.iv_back_layout) {
            collapsed();
        } else if (v.getId() == R.id.center_bg) {
            // Toggles the album list: it opens when currently GONE and closes otherwise.
            setClassifyStatus(rlListLayout.getVisibility() == View.GONE);
        }
    }

    public void onDestroy() {
        if (null != albumLoader) {
            // Releases the loader for good; onStop only pauses it.
            albumLoader.destroyLoader();
        }
    }

    public void onResume() {
    }

    public void onStop() {
        if (null != albumLoader) {
            albumLoader.pauseLoader();
        }
    }

    public void setBackStatus(boolean isShow) {
        if (null != backLayout) {
            backLayout.setVisibility(isShow ? VISIBLE : INVISIBLE);
        }
    }

    /**
     * The list's visibility and ivCenter's selected state always change together.
     */
    public void setClassifyStatus(boolean isShow) {
        if (null != rlListLayout) {
            rlListLayout.setVisibility(isShow ? VISIBLE : GONE);
        }
        ivCenter.setSelected(isShow);
    }

    public void setOnBottomSheetListener(OnBottomSheetListener listener) {
        this.listener = listener;
    }

    public void setPeekHeight(Context context) {
        if (null != commonBottomSheetBehavior && null != context) {
            // The context is only checked for null; the peek height is always set to 0.
            commonBottomSheetBehavior.setPeekHeight(0);
        }
    }

    /**
     * Sets state 6 with the resize icon but, unlike expanded, sends no listener callback.
     */
    public void showExpanded() {
        ivResize.setBackgroundResource(R.drawable.white_resize_selector);
        commonBottomSheetBehavior.setState(6);
    }

    /**
     * bottomSheetState receives (false, false) on collapse, (false, true) on going from state 3 to
     * 6, and (true, true) on going to state 3.
     */
    public interface OnBottomSheetListener {
       void bottomSheetState(boolean showOption, boolean needTranslation);
       void selectedPicture(String path);
    }
}
