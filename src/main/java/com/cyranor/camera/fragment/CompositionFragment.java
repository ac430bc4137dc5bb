/*
 * Shows a horizontal, paged list of composition templates grouped under label tabs, and turns a
 * chosen template into two bitmaps handed to a listener. On view creation the label list and the
 * first page are fetched as one concatenated stream, labels first, so tabs exist before templates
 * are bound. Scrolling to the end while idle fetches further pages, and selecting a tab scrolls to
 * that label's first template. Choosing a template marks it, saves its label and template ids in
 * StoreImpl, then loads its structure line and helper image one after the other with Glide. When
 * fromComplete is set before attach, the saved ids survive and are used to reselect the template
 * once its page arrives; otherwise onAttach clears them.
 */
package com.cyranor.camera.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.seldeno.next.common.store.StoreImpl;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyranor.camera.adapter.CompositionAdapter;
import com.cyranor.camera.adapter.HorizontalItemDecoration;
import com.cyranor.camera.bean.CompositionData;
import com.cyranor.camera.bean.CompositionListData;
import com.cyranor.camera.camera.CameraParam;
import com.cyranor.camera.inter.OnButtonListener;
import com.cyranor.camera.inter.OnCompositionItemClickListener;
import com.elvitec.picture.decoration.CenterLayoutManager;
import com.cyranor.cameralibrary.R;
import com.cyranor.widget.BottomCommonTab;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;

import app.network.rx.result.RxResultTransformers;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 构图列表Fragment
 * A simple {@link Fragment} subclass.
 */
public class CompositionFragment extends Fragment implements OnItemClickListener {

    private static final String TAG = CompositionFragment.class.getSimpleName();

    /**
     * StoreImpl keys holding the last chosen label and template ids; useComposition writes them,
     * removeLast and onAttach clear them, and setTabData and setCompositionData read them back
     * when fromComplete is true.
     */
    private static final String COMPOSITION_LABEL_KEY = "COMPOSITION_LABEL_KEY";    // 模板分类id缓存key
    private static final String COMPOSITION_TEMPLATE_KEY = "COMPOSITION_TEMPLATE_KEY";  // 模板id缓存key

    private Context mContext;
    private CameraParam mCameraParam;
    private View mContentView;

    private RecyclerView recyclerView;
    private CenterLayoutManager linearLayoutManager;

    /**
     * Created once and kept across view recreation, because initRcv only builds it when it is
     * still null.
     */
    private CompositionAdapter compositionAdapter;
    // 构图模板数据集
    private List<CompositionData> compositionData;
    // 标签数据集
    private List<CompositionListData> compositionListData;
    private OnButtonListener listener;
    private TabLayout tabLayout;

    // 构图切换监听器
    private OnCompositionItemClickListener compositionItemClickListener;

    /**
     * Must be set through setFromComplete before onAttach runs, since onAttach decides from it
     * whether the saved label and template ids are wiped.
     */
    private boolean fromComplete;

    /**
     * Guard against overlapping page requests: set when a load-more starts and reset only by
     * onDataLoaded or onError.
     */
    private boolean loadingState;
    /**
     * Size of the most recently received page; a value below pageSize means the server has no
     * further pages.
     */
    private int mPageSize;
    /**
     * Bitmaps for the current template in load order: index 0 is the structure line, index 1 the
     * helper image; path holds their URIs in the same order.
     */
    public ArrayList<Bitmap> list = new ArrayList<>();
    public ArrayList<String> path = new ArrayList<>();
    private int labelId;        // 标签Id
    private int templateId;     // 模板id
    /**
     * Page number to show next. setCompositionData increments it after every page, so after the
     * first load it is 2 and LoadMoreData asks for page 2.
     */
    private int pageIndex = 1;  // 当前页下标
    private int pageSize = 10;  // 每页的数量
    /**
     * Adapter position of the currently selected template, or -1 when none has been selected yet.
     */
    private int lastPosition = -1;
    /**
     * Incremented on each selection; getBitmap captures it so callbacks from an earlier selection
     * can tell they are stale.
     */
    private int bitmapRequestId;    // 当前构图图片加载序号


    /**
     * Created with no Looper argument, so it posts to the looper of the thread that constructs the
     * fragment; all delayed selection and scrolling goes through it so onDestroy can cancel them
     * together.
     */
    private final Handler mHandler = new Handler();

    /**
     * Requests page pageIndex with pageSize items; the result is appended by setCompositionData
     * because pageIndex is above 1 by then.
     */
    @SuppressLint("CheckResult")
    private void LoadMoreData() {
        Observable<List<CompositionData>> compositionDataObservable =
                mCameraParam.compositionCallback
                        .getCompositionData(pageIndex, pageSize)
                        .compose(RxResultTransformers.handleResult());
        if (compositionDataObservable != null) {
            compositionDataObservable.subscribe(this::onDataLoaded, this::onError);
        }
    }

    private void onError(Throwable throwable) {
        // 加载失败，允许再次加载
        loadingState = false;
    }

    /**
     * Clears the in-flight flag before binding so the next scroll to the end can request another
     * page.
     */
    private void onDataLoaded(List<CompositionData> list) throws Exception {
        // 加载完成，允许再次加载
        loadingState = false;
        this.compositionData = list;
        setCompositionData(this.compositionData);
    }

    /**
     * Resets paging, then fetches labels and the first page. Observable.concat subscribes to the
     * page only after the label stream completes, so the tabs are built before templates are
     * bound.
     */
    @SuppressLint("CheckResult")
    private void initParams() {
        pageIndex = 1;
        if (mCameraParam != null && mCameraParam.compositionCallback != null) {
            Observable compositionDataObservable = mCameraParam.compositionCallback
                    .getCompositionData(1, pageSize).compose(RxResultTransformers.handleResult());
            Observable compositionListDataObservable = mCameraParam.compositionCallback.getCompositionLabelListData().compose(RxResultTransformers.handleResult());
            if (compositionDataObservable != null && compositionListDataObservable != null) {
                // Both streams emit into one handler, which tells them apart by element type;
                // failures go to onLoadError, which ignores them.
                Observable.concat(compositionListDataObservable, compositionDataObservable).subscribe(this::handleLoadedData, this::onLoadError);
            }
        }

    }

    /**
     * Dispatches on the type of the first element, so an empty list from either stream is ignored
     * and neither tabs nor adapter change.
     */
    private void handleLoadedData(Object object) throws Exception {
        if (object instanceof List) {
            List<?> list = (List<?>) object;
            if (list.size() > 0) {
                Object item = list.get(0);
                // 标签
                if (item instanceof CompositionListData) {
                    compositionListData = (List<CompositionListData>) list;
                    setTabData();
                }
                // 元素
                else if (item instanceof CompositionData) {
                    compositionData = (List<CompositionData>) list;
                    setCompositionData(compositionData);
                }
            }
        }
    }

    /**
     * Failures of the initial load are swallowed; the fragment stays with whatever tabs and
     * templates it already has.
     */
    private void onLoadError(Object throwable) {

    }

    // 滚动的监听器
    public RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        // Runs only once labels exist. The first-visible block records an id in currentLabelId and
        // does not change the tabs; the second block drives paging.
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) layoutManager;
                int first = mLinearLayoutManager.findFirstVisibleItemPosition();
                int last = mLinearLayoutManager.findLastVisibleItemPosition();
                if (compositionListData != null && compositionListData.size() > 0) {
                    if (compositionAdapter != null && compositionAdapter.getData().size() > first) {
                        // 显示的第一个元素
                        CompositionData compositionData = compositionAdapter.getData().get(first);
                        if (compositionData.getLabelId() != currentLabelId) {
                            for (int i = 0; i < compositionListData.size(); i++) {
                                CompositionListData data = compositionListData.get(i);
                                int selectLabelId = data.getId();
                                if (compositionData.getLabelId() == selectLabelId) {
                                    break;
                                }
                            }
                        }
                        currentLabelId = compositionData.getId();
                    }


                    // 过滤掉重复的加载数据
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && last == compositionAdapter.getItemCount() - 1) {
                        // Paging fires only when the list is idle and the last item is visible.
                        // loadingState is set before the page-size check and only a finished
                        // request resets it, so once the last page was short (say 7 of 10) the
                        // toast shows once and later scrolls to the end do nothing.
                        if (!loadingState) {
                            loadingState = true;
                            // 上一页数量不足一页时说明已全部加载
                            if (mPageSize >= pageSize) {
                                LoadMoreData();
                            } else {
                                ToastUitl.show("全部模板已加载完毕~", 3);
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Kept up to date on every scroll so callers can read the last visible adapter
            // position.
            lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
        }
    };

    private int currentLabelId = -1;

    public int lastVisiblePosition = 0;

    private void scrollToPosition(int position) {
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(position);
        }
    }


    public CompositionFragment() {
        // Required empty public constructor
    }


    /**
     * Forwards close and capture taps from the bottom bar to the OnButtonListener when one is set;
     * reset does nothing.
     */
    private void initBottom(View view) {
        BottomCommonTab bottomCommonTab = view.findViewById(R.id.bottom_tab);
        bottomCommonTab.resetVisible(false);
        bottomCommonTab.setCameraLittleIcon();
        bottomCommonTab.setOnBottomTabClick(new BottomCommonTab.onBottomTabClick() {
            @Override
            public void reset() {

            }

            @Override
            public void closeDown() {
                if (listener != null) {
                    listener.closeDown();
                }
            }

            @Override
            public void takePicture() {
                if (listener != null) {
                    listener.takePicture();
                }
            }
        });

    }


    /**
     * Tabs are added by setTabData in label-list order, so a tab's position indexes
     * compositionListData directly.
     */
    private void initTab(View view) {
        tabLayout = view.findViewById(R.id.tab_layout);
        tabLayout.setTabMode(TabLayout.MODE_AUTO);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 增加tab切换的大数据统计
                SCEntryReportUtils.reportClick("相机页面页面姿势相机点击模板tab", "相机页面");
                UMengAgent.onEvent("zsxj_tab_click");
                // Also runs when setTabData selects a tab in code, not just on user taps, so
                // restoring a label scrolls the list as well.
                if (compositionListData != null && compositionListData.size() > tab.getPosition()) {
                    CompositionListData listData = compositionListData.get(tab.getPosition());
                    List<CompositionData> listDataCompositionData = compositionAdapter.getData();
                    // 滑动到该标签下的第一个模板
                    if (listDataCompositionData.size() > 0) {
                        // Scans the loaded templates for the first whose labelId matches the tab's
                        // label; if that label's templates are not loaded yet, nothing scrolls.
                        for (int i = 0; i < listDataCompositionData.size(); i++) {
                            CompositionData compositionData = listDataCompositionData.get(i);
                            if (compositionData.getLabelId() == listData.getId()) {
                                if (linearLayoutManager != null && recyclerView != null) {
                                    linearLayoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), i);
                                }

                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initRcv(View view) {
        recyclerView = view.findViewById(R.id.beauty_rcv);

        // CenterLayoutManager performs the smooth scrolls that onTabSelected requests; change
        // animations are turned off below so the notifyDataSetChanged in useComposition redraws
        // items without the default change cross-fade.
        linearLayoutManager = new CenterLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);//设置layoutManager
        recyclerView.addItemDecoration(new HorizontalItemDecoration(getContext(), 12, 6, 6));

        // 滑动监听
        recyclerView.addOnScrollListener(onScrollListener);

        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        if (compositionAdapter == null) {
            compositionAdapter = new CompositionAdapter(R.layout.item_composition_list, getActivity());
        }
        compositionAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(compositionAdapter);
    }

    private void initView(View view) {
        initTab(view);
        initRcv(view);
        initBottom(view);
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mCameraParam = CameraParam.getInstance();
        // On a fresh entry the saved ids are dropped, so an earlier selection is not restored.
        if (!fromComplete) {
            StoreImpl.getInstance().removeByKey(COMPOSITION_LABEL_KEY);
            StoreImpl.getInstance().removeByKey(COMPOSITION_TEMPLATE_KEY);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mContentView = inflater.inflate(R.layout.fragment_composition_list, container, false);
        // Views must exist before loading starts, because setTabData uses tabLayout and
        // setCompositionData returns early without the adapter.
        initView(mContentView);
        initParams();
        return mContentView;
    }

    /**
     * Binds one page. Page 1 replaces the adapter contents; later pages are appended after the
     * current last item.
     */
    private void setCompositionData(List<CompositionData> data) {
        if (compositionAdapter == null) {
            return;
        }
        if (pageIndex == 1) {
            compositionAdapter.setNewInstance(data);
        } else {
            compositionAdapter.addData(compositionAdapter.getItemCount(), data);
        }

        // When returning from a finished template, the saved template id replaces templateId, but
        // only on the first page.
        if (fromComplete && pageIndex == 1) {
            templateId = StoreImpl.getInstance().getInt(COMPOSITION_TEMPLATE_KEY);
        }
        String msg = "setCompositionData: labelId=" + labelId + "  templateId=" + templateId;

        List<CompositionData> adapterData = compositionAdapter.getData();
        // 如果在通过模板制作完成后退回到了编辑时，则选中模板
        if (templateId != -1 && adapterData != null && adapterData.size() > 0) {
            // Looks for the pending template among everything loaded so far. Resetting templateId
            // to -1 on a match keeps later pages from selecting it again; the 300 ms delay gives
            // the list time to lay out before selection and scrolling.
            for (int i = 0; i < adapterData.size(); i++) {
                CompositionData temp = adapterData.get(i);
                if (templateId == temp.getId()) {
                    int finalI = i;
                    templateId = -1;
                    mHandler.postDelayed(() -> useCompositionAndScroll(finalI), 300);
                    break;
                }
            }
        }
        // Runs even for an empty page, so pageIndex advances past it.
        pageIndex++;
        Logger.exi(Logger.ljl, "CompositionFragment-setCompositionData-269-", (data == null ? 0 : data.size()));
        // A null page counts as size 0, which the scroll listener treats as the end of the data.
        mPageSize = data == null ? 0 : data.size();
    }


    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        useComposition(position);
    }

    public void setOnButtonListener(OnButtonListener listener) {
        this.listener = listener;
    }

    // 构图切换回调
    public void setOnCompositionItemClickListener(OnCompositionItemClickListener click) {
        compositionItemClickListener = click;
    }

    public void changeCompositionIndex(boolean isHide) {

    }

    /**
     * Hiding clears the pending label and template so a later page load does not reselect an old
     * template.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            labelId = -1;
            templateId = -1;
        }

    }


    // 标签及模板数据初始化之后执行构图模板选中操作，需要一定的延时确保定位显示问题
    @SuppressLint("CheckResult")
    private void useCompositionAndScroll(int position) {
        // Selects first, then scrolls 200 ms later; both delays are posted to mHandler, so
        // onDestroy cancels any still pending.
        useComposition(position);
        mHandler.postDelayed(() -> {
            scrollToPosition(position);
        }, 200);

    }

    /**
     * Out-of-range positions are ignored. Otherwise the previous item is deselected, the new one
     * is selected and saved, and loading of its two bitmaps begins.
     */
    private void useComposition(int position) {
        if (compositionAdapter != null && compositionAdapter.getData().size() > position) {
            // The SHOW_TEMPLATE preference is set on the first selection ever, and item 0 is
            // redrawn once so it can reflect that change.
            if (!PrefsUtil.getInstance().getBoolean("SHOW_TEMPLATE")) {
                PrefsUtil.getInstance().putBoolean("SHOW_TEMPLATE", true);
                // 第一次使用构图
                compositionAdapter.notifyItemChanged(0);
            }
            CompositionData data = compositionAdapter.getData().get(position);
            // lastPosition is checked against the current size because replacing page 1 can shrink
            // the list under a stale position.
            if (lastPosition != -1 && compositionAdapter.getData().size() > lastPosition) {
                CompositionData lastData = compositionAdapter.getData().get(lastPosition);
                lastData.setSelected(false);
            }
            // Saved so that a later entry with fromComplete set can restore this label tab and
            // template.
            StoreImpl.getInstance().putInt(COMPOSITION_LABEL_KEY, data.getLabelId());
            StoreImpl.getInstance().putInt(COMPOSITION_TEMPLATE_KEY, data.getId());
            data.setSelected(true);
            lastPosition = position;
            compositionAdapter.notifyDataSetChanged();
            // Bumping the counter before clearing list and path makes callbacks from a previous
            // selection drop their bitmaps instead of mixing them with this one.
            bitmapRequestId++;
            path.clear();
            list.clear();
            String structureLine = data.getStructureLine();
            String newHomeThumbUrl = data.getNewHomeThumbUrl();
            // 先添加线 再添加拍摄辅助图
            path.add(structureLine);
            path.add(newHomeThumbUrl);
            getBitmap(false, data);

        }
    }

    // 用来取消/重选构图需要取消选中状态
    public void removeLast() {
        // Clears the saved ids even if the adapter does not exist yet, then deselects and redraws
        // only the last selected item.
        StoreImpl.getInstance().removeByKey(COMPOSITION_LABEL_KEY);
        StoreImpl.getInstance().removeByKey(COMPOSITION_TEMPLATE_KEY);
        if (compositionAdapter == null) return;
        if (lastPosition != -1 && compositionAdapter.getData() != null && compositionAdapter.getData().size() > lastPosition) {
            compositionAdapter.getData().get(lastPosition).setSelected(false);
            compositionAdapter.notifyItemChanged(lastPosition);
        }


    }

    /**
     * Takes effect for the clearing in onAttach only when called before the fragment is attached.
     */
    public void setFromComplete(boolean fromComplete) {
        this.fromComplete = fromComplete;
    }

    /**
     * Preselects a label and template for the next load; onPause and onHiddenChanged reset both to
     * -1.
     */
    public void setLabelTemplateInfo(int labelId, int templateId) {
        this.labelId = labelId;
        this.templateId = templateId;
    }

    /**
     * Builds one tab per label in list order and selects the tab whose id equals labelId; with
     * fromComplete, labelId comes from the saved value instead of setLabelTemplateInfo.
     */
    public void setTabData() {
        if (compositionListData == null || compositionListData.size() <= 0) return;
        Logger.exi(Logger.ljl, "CompositionFragment-setTabData-308-", compositionListData.size());
        int defaultSelect = -1;
        if (fromComplete) {
            labelId = StoreImpl.getInstance().getInt(COMPOSITION_LABEL_KEY);
        }
        for (int i = 0; i < compositionListData.size(); i++) {
            CompositionListData data = compositionListData.get(i);
            // Each call appends tabs to those already present; TabLayout auto-selects the first
            // tab added to an empty layout.
            tabLayout.addTab(tabLayout.newTab());
            tabLayout.getTabAt(i).setText(data.getName());
            if (labelId == data.getId()) {
                defaultSelect = i;
            }
        }
        // Selecting in code fires onTabSelected, which reports the click and scrolls to that
        // label's first template.
        if (defaultSelect != -1) {
            tabLayout.selectTab(tabLayout.getTabAt(defaultSelect));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every pending selection and scroll posted through mHandler, so none runs after
        // the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        // Like hiding, pausing drops the pending label and template ids.
        super.onPause();
        labelId = -1;
        templateId = -1;
    }


    /**
     * Loads the two bitmaps of one template in sequence: false loads path index 0, whose callback
     * then calls this with true to load index 1. Fewer than two URIs means nothing is loaded.
     */
    public void getBitmap(boolean isLocalPic, final CompositionData compositionEntity) {
        if (path.size() < 2) {
            return;
        }
        String uri = path.get(!isLocalPic ? 0 : 1);
        // Snapshot of the selection counter. Example: selecting A sets the counter to 1, selecting
        // B sets it to 2 before A's image arrives; A's callback sees 1 ≠ 2 and discards its
        // bitmap.
        final int requestId = bitmapRequestId;


        Glide.with(getActivity())
                .load(uri)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (requestId != bitmapRequestId) {
                            return;
                        }
                        list.add(resource);
                        // The first bitmap is stored before the second load starts, so list keeps
                        // the structure line at index 0.
                        if (!isLocalPic) {
                            getBitmap(true, compositionEntity);
                        }

                        // The listener fires once, after the second bitmap arrives and only while
                        // both are present.
                        if (isLocalPic && compositionItemClickListener != null) {
                            if (list != null && list.size() >= 2) {
                                compositionItemClickListener.changeComposition(list.get(0), list.get(1), compositionEntity);
                            }
                        }
                    }
                });

    }

}
