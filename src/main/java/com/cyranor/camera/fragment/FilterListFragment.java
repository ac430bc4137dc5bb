/*
 * Shows a horizontal, paged list of filter images fetched through CameraParam's
 * compositionCallback, makes sure the chosen image is on disk (downloading it if not) and passes
 * its file path to the OnFilterListChangeListener. onCreateView builds the views, and initRcv
 * calls initData only while the adapter is empty. initData fetches the label list,
 * onLabelListLoaded keeps the first label's id and calls LoadMoreData, and every page lands in
 * setBaseLabelSourceEntity, which replaces or appends items and advances pageIndex. Later pages
 * load when the list comes to rest on its last item, guarded by loadingState. The selected item is
 * tracked by lastPosition and persisted under FILTER_ID_KEY, so a fragment flagged fromComplete
 * can reselect it, while the seek bar writes the filter strength into the shared CameraParam.
 */
package com.cyranor.camera.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.MD5Util;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.seldeno.next.common.download.DownloadInfo;
import com.seldeno.next.common.download.DownloadManager;
import com.seldeno.next.common.download.DownloadResponseHandler;
import com.seldeno.next.common.store.StoreImpl;
import com.cyranor.camera.adapter.FilterBottomAdapter;
import com.cyranor.camera.adapter.HorizontalItemDecoration;
import com.cyranor.camera.bean.BaseLabelEntity;
import com.cyranor.camera.bean.BaseLabelSourceEntity;
import com.cyranor.camera.camera.CameraParam;
import com.cyranor.camera.inter.OnButtonListener;
import com.cyranor.camera.inter.OnFilterListChangeListener;
import com.cyranor.cameralibrary.R;
import com.cyranor.widget.BottomCommonTab;
import com.cyranor.widget.SeekBarTab;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.open.thirdparty.bigdata.UMengAgent;

import app.network.rx.result.RxResultTransformers;
import com.zentetix.network.response.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * 处理滤镜列表
 */
public class FilterListFragment extends Fragment implements OnItemClickListener, View.OnClickListener, SeekBarTab.OnSeeBarTabListener {

    private final static String TAG = FilterListFragment.class.getSimpleName();
    private Context mContext;
    private RecyclerView btRcv;
    private RelativeLayout filterLayout;
    private SeekBarTab rlProgress;
    private TabLayout tabRcv;
    private FilterBottomAdapter filterBottomAdapter;
    private View mContentView;
    /**
     * Tab captions; initTab adds one tab per entry, in this order.
     */
    private final List<String> titles = Arrays.asList("风景","复古");
    private CameraParam mCameraParam;
    private OnFilterListChangeListener mOnFilterChangeListener;
    private String currentFilterName = "";
    private BaseLabelSourceEntity data;
    /**
     * Adapter index of the currently selected filter, or -1 when none is selected; useItemFilter
     * sets it, and resetPosition and the clear button reset it.
     */
    private int lastPosition = -1;
    /**
     * 当前页码
     */
    private int pageIndex = 1;
    /**
     * Both the page size sent with each request and the threshold for loading more: only a page
     * that came back with at least this many items suggests another page exists.
     */
    private int pageSize = 10;
    /**
     * Shared by every isImageFile call and reused across calls instead of being allocated each
     * time.
     */
    private static BitmapFactory.Options options;
    public static boolean init = false;
    private boolean loadingState = false;
    /**
     * Runs the delayed reselection posted by setBaseLabelSourceEntity; onDestroy removes its
     * pending callbacks.
     */
    private Handler mHandler = new Handler();
    /**
     * Acts only when scrolling stops; the dragging and settling states are ignored.
     */
    public RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        //是否滑动到当前列表底部
                        if (lastVisiblePosition == filterBottomAdapter.getItemCount() - 1
                                && !loadingState) {
                            // Set before the request so that another idle event during the fetch
                            // cannot request the same page twice. It is cleared in onPageLoaded
                            // and when a request fails, so it stays set after the end-of-list
                            // toast.
                            loadingState = true;
                            // mPageSize is the size of the last page received, e.g. 10 leads to a
                            // request for the next page and 7 to the end-of-list toast. Before any
                            // page has arrived it is 0, so this branch shows the toast.
                            if (mPageSize >= pageSize){
                                LoadMoreData();
                            }else {
                                ToastUitl.show("全部模板已加载完毕~", 3);
                            }
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                    default:
                        break;
                }
            }
        }
    };
    /**
     * Id of the first label from the label list; every page request is made for this label only.
     */
    private int labelId;
    private OnButtonListener listener;
    /**
     * 上一次加载的条目数
     */
    private int mPageSize;

    /**
     * 是否来自拍摄完成，拍摄完成保留当前选中的滤镜状态
     */
    private boolean fromComplete;

    //最后一项可见的条目集合中的位置（这里只处理RecycleView的LinearLayoutManager）
    public int lastVisiblePosition = 0;
    /**
     * Store key for the id of the selected filter. useItemFilter writes it, and the clear button
     * and onAttach (unless fromComplete is set) remove it.
     */
    private static final String FILTER_ID_KEY = "FILTER_ID_KEY";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mCameraParam = CameraParam.getInstance();
        //如果不是成片页传递过来，清除之前保存的滤镜
        if (!fromComplete){
            StoreImpl.getInstance().removeByKey(FILTER_ID_KEY);
        }
    }

    public void setFromComplete(boolean fromComplete){
        this.fromComplete = fromComplete;
    }

    /**
     * Deselects the current item and redraws only that row via setData; an index outside the
     * adapter's data is ignored.
     */
    public void resetPosition(){
        if(lastPosition >= 0 && lastPosition < filterBottomAdapter.getData().size()){
            BaseLabelSourceEntity baseLabelSourceEntity = filterBottomAdapter.getData().get(lastPosition);
            baseLabelSourceEntity.setSelected(false);
            filterBottomAdapter.setData(lastPosition,baseLabelSourceEntity);
            lastPosition = -1;
        }
    }

    /**
     * 获取数据
     */
    @SuppressLint("CheckResult")
    private void LoadMoreData() {
        // Without a callback no request is made and nothing else is changed.
        if (null == mCameraParam) return;
        if (null == mCameraParam.compositionCallback) return;
        // Requests page pageIndex of size pageSize for labelId; handleResult turns the response
        // stream into an Observable of the item list.
        Observable<List<BaseLabelSourceEntity>> labelSourceEntity = mCameraParam.compositionCallback.getLabelSourceEntity(labelId, pageIndex, pageSize)
                .compose(RxResultTransformers.<List<BaseLabelSourceEntity>>handleResult());
        if (null == labelSourceEntity) return;
        labelSourceEntity.subscribe(new Consumer<List<BaseLabelSourceEntity>>() {
                    @Override
                    public void accept(List<BaseLabelSourceEntity> list) throws Exception {
                        FilterListFragment.this.onPageLoaded(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // pageIndex advances only when a page arrives, so the next idle event at
                        // the list's end requests the same page again.
                        loadingState = false;
                    }
                });
    }

    /**
     * Clears loadingState, which reopens the scroll listener for the next page. A failed
     * request clears it as well.
     */
    private void onPageLoaded(List<BaseLabelSourceEntity> list) throws Exception {
        loadingState = false;
        setBaseLabelSourceEntity(list);
    }

    /**
     * A null or empty label list ends loading here, and the filter list stays empty.
     */
    private void onLabelListLoaded(List<BaseLabelEntity> list) throws Exception {
        if (null != list && list.size()>0){
            labelId = list.get(0).getId();
            LoadMoreData();
        }

    }

    /**
     * Saves the image under SAVE_PATH with the material name and the same suffix rule as
     * useFilter, so that useFilter finds the file on the next selection. Only onFinish acts,
     * passing the saved file's absolute path to the listener.
     */
    private void download(final BaseLabelSourceEntity baseLabelSourceEntity) {
        if (baseLabelSourceEntity == null) return;
        String format = ".png";
        // The URL is lowercased first, so any URL containing .jpg or .jpeg in any case gets the
        // jpg suffix, and every other URL gets .png.
        if (baseLabelSourceEntity.getDetailUrl().toLowerCase().contains(".jpg") || baseLabelSourceEntity.getDetailUrl().toLowerCase().contains(".jpeg")) {
            format = "jpg";
        }
        DownloadManager.getInstance(getActivity()).download(baseLabelSourceEntity.getDetailUrl(), BaseLabelSourceEntity.SAVE_PATH + baseLabelSourceEntity.getMaterialName() + format, new DownloadResponseHandler() {
            @Override
            public void onProgress(long progress, long total, int speed) {
            }

            @Override
            public void onCancel(DownloadInfo downloadInfo) {
            }

            @Override
            public void onPause(DownloadInfo downloadInfo) {
            }

            @Override
            public void onFinish(File download_file, int speed, boolean isFromStartPosition) {
                if (mOnFilterChangeListener != null) {
                    mOnFilterChangeListener.onFilterChange(download_file.getAbsolutePath());
                }
            }

            @Override
            public void onFailure(String error_msg) {
                String tag = TAG;
                String message = "the error is" + error_msg;
            }
        }, 0, false);
    }

    // 应用滤镜
    private void applyItemFilterAt(int pos) {
        useItemFilter(pos);
    }

    private void initBottom(View view) {
        tabRcv = (TabLayout) view.findViewById(R.id.tab_rcv);
        initTab();
        initRcv(view);
    }

    /**
     * Fetches the label list that decides labelId. When the device is offline it returns without
     * subscribing, and errors are dropped, so the list stays empty until initRcv runs again with
     * an empty adapter.
     */
    @SuppressLint("CheckResult")
    private void initData() {
        if (null == mCameraParam) return;
        if (null == mCameraParam.compositionCallback) return;
        Observable<BaseResponse<List<BaseLabelEntity>>> labelList = mCameraParam.compositionCallback.getLabelList();
        if(!NetWorkUtils.hasNetWork()){
            return;
        }
        if (null != labelList) {
            labelList.compose(RxResultTransformers.<List<BaseLabelEntity>>handleResult())
                    .subscribe(new Consumer<List<BaseLabelEntity>>() {
                        @Override
                        public void accept(List<BaseLabelEntity> list) throws Exception {
                            FilterListFragment.this.onLabelListLoaded(list);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    });
        }
    }

    /**
     * The adapter is a fragment field and is created only once, so when the view is rebuilt it is
     * reattached with its items and initData is skipped.
     */
    private void initRcv(View view) {
        btRcv = (RecyclerView) view.findViewById(R.id.bt_rcv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);// 设置RecyclerView 布局方向
        btRcv.setLayoutManager(layoutManager);
        btRcv.addItemDecoration(new HorizontalItemDecoration(getContext(), 8, 8, 8));
        if (filterBottomAdapter == null) {
            filterBottomAdapter = new FilterBottomAdapter(R.layout.item_filter_bottom_list);
        }
        filterBottomAdapter.setOnItemClickListener(this);
        btRcv.setAdapter(filterBottomAdapter);
        btRcv.addOnScrollListener(onScrollListener);
        ((SimpleItemAnimator) btRcv.getItemAnimator()).setSupportsChangeAnimations(false);
        view.findViewById(R.id.filter_clear).setOnClickListener(this);
        BottomCommonTab bottomCommonTab = (BottomCommonTab)mContentView.findViewById(R.id.bottom_tab);
        bottomCommonTab.resetVisible(false);
        bottomCommonTab.setCameraLittleIcon();
        bottomCommonTab.setOnBottomTabClick(new BottomCommonTab.onBottomTabClick() {
            @Override
            public void closeDown() {
                if (listener != null) listener.closeDown();
            }

            @Override
            public void takePicture() {
                if (listener != null) listener.takePicture();
            }

            @Override
            public void reset() {

            }
        });
        // Creates the download folder before any filter can be fetched into it.
        mkdir();
        if (null == filterBottomAdapter || null == filterBottomAdapter.getData() || filterBottomAdapter.getData().size() <= 0) {
            initData();
        }
    }

    /**
     * The seek bar stays hidden until a filter is chosen; its range of 0–100 maps to a strength of
     * 0–1.
     */
    private void initSeekBar(View view) {
        rlProgress = (SeekBarTab) view.findViewById(R.id.layout_progress);
        rlProgress.setSeekVisible(false);
        rlProgress.setSeekBarMax(100);
        rlProgress.setSeekBarProgress(100);
        rlProgress.setOnSeeBarTabListener(this);
    }

    // 初始化tab
    private void initTab() {
        for (int i = 0; i < titles.size(); i++) {
            tabRcv.addTab(tabRcv.newTab());
            tabRcv.getTabAt(i).setText(titles.get(i));
        }
    }

    private void initTop(View view) {
        filterLayout = (RelativeLayout) view.findViewById(R.id.filter_layout);
    }

    private void initView(View view) {
        initTop(view);
        initSeekBar(view);
        initBottom(view);
    }

    /**
     * Decodes only the image bounds, so no bitmap memory is allocated; a file that cannot be
     * decoded as an image returns false.
     */
    public static boolean isImageFile(String path) {
        if (options == null) {
            // 如果为null 初始化options为新的实例
            options = new BitmapFactory.Options();
        }
        // 设置为true,只解析图片尺寸，不生成Bitmap
        options.inJustDecodeBounds = true;
        // 解析一张图片
        BitmapFactory.decodeFile(path, options);
        // 如果图片宽度为-1，表示不是图片，否则是图片
        return options.outWidth != -1;
    }

    private void mkdir() {
        File fileDir = new File(BaseLabelSourceEntity.SAVE_PATH);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
    }

    /**
     * Page 1 replaces the adapter's data and every later page is appended at the end. Then
     * pageIndex advances and mPageSize records the page size, 0 for a null list, which the scroll
     * listener uses to decide whether more pages exist.
     */
    private void setBaseLabelSourceEntity(List<BaseLabelSourceEntity> list) {
        if (pageIndex == 1) {
            filterBottomAdapter.setNewInstance(list);
        } else {
            filterBottomAdapter.addData(filterBottomAdapter.getItemCount(),list);
        }
        // When fromComplete is set, reselects the filter whose id was stored, searching only the
        // page just received and stopping at the first match.
        if (fromComplete && null != list && list.size()>0){
            int id = StoreImpl.getInstance().getInt(FILTER_ID_KEY);
            for (int i = 0; i < list.size() ; i++) {
                if(id == list.get(i).getId()){
                    // Turns the index within the page into an adapter index, e.g. 20 items after
                    // appending a page of 10 with a match at i = 3 gives 20 − 10 + 3 = 13.
                    final int currentPos = filterBottomAdapter.getData().size() - list.size() + i;
                    //恢复之前选中的滤镜
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            applyItemFilterAt(currentPos);
                        }
                    },300);
                    break;
                }
            }
        }
        pageIndex++;
        mPageSize = null == list? 0 : list.size();
    }

    // 滤镜资源使用
    private void useFilter(BaseLabelSourceEntity baseLabelSourceEntity) {
        if (baseLabelSourceEntity == null) return;
        //先在路径中检查
        String format = ".png";
        if (baseLabelSourceEntity.getDetailUrl().toLowerCase().contains(".jpg") || baseLabelSourceEntity.getDetailUrl().toLowerCase().contains(".jpeg")) {
            format = "jpg";
        }
        File file = new File(BaseLabelSourceEntity.SAVE_PATH, baseLabelSourceEntity.getMaterialName() + format);
        boolean isExists = AppUtils.existsFile(file);
        // The network is checked only when the file is missing, so filters already on disk still
        // apply offline, after the toast from showNetError.
        if (!isExists && showNetError()) {//文件不存在并且出现网络错误时直接退出
            return;
        }
        if (isExists) {
            //文件大小不为空 因为会有下载失败直接弹出不存在，实际文件已生成
            if (!TextUtils.isEmpty(MD5Util.getFileMD5String(file)) && isImageFile(file.getAbsolutePath())) {
                if (mOnFilterChangeListener != null) {
                    mOnFilterChangeListener.onFilterChange(file.getAbsolutePath());
                }
            } else {
                AppUtils.deleteFile(file);//删除错误文件
                download(baseLabelSourceEntity);
            }
        } else {
            download(baseLabelSourceEntity);
        }
    }

    /**
     * Records the click, moves the selection from lastPosition to pos, persists the item's id for
     * restoring later, shows the seek bar, then applies the filter and loads its default strength.
     */
    private void useItemFilter(int pos) {
        if (filterBottomAdapter == null) return;
        data = filterBottomAdapter.getData().get(pos);
        if (data != null){
            UMengAgent.onEventOneKeyCount("cam_lj_click","lj_name",data.getMaterialName());
        }
        if (lastPosition != -1 && filterBottomAdapter.getData().size() > lastPosition) {
            filterBottomAdapter.getData().get(lastPosition).setSelected(false);
        }
        StoreImpl.getInstance().putInt(FILTER_ID_KEY,data.getId());
        data.setSelected(true);
        lastPosition = pos;
        filterBottomAdapter.notifyDataSetChanged();
        //显示seekbar
        if (null != rlProgress){
            rlProgress.setSeekVisible(true);
        }
        useFilter(data);
        // Overwrites any strength the user set earlier with this item's default.
        mCameraParam.strength = data.getStrength();

        if (null != rlProgress){
            // Strength is scaled to the 0–100 bar and truncated, e.g. 0.755 becomes 75.
            rlProgress.setSeekBarProgress((int)(data.getStrength()*100));
        }
    }

    /**
     * 外部使用，控制滤镜操作
     */
    public void addOnFilterChangeListener(OnFilterListChangeListener onFilterListChangeListener) {
        this.mOnFilterChangeListener = onFilterListChangeListener;
    }

    /**
     * Sent by the seek bar tab on press, reporting compare status true; compareUp reports false on
     * release.
     */
    @Override
    public void compareDown() {
        if (mOnFilterChangeListener != null){
            mOnFilterChangeListener.onCompareStatus(true);
        }
    }

    @Override
    public void compareUp() {
        if(mOnFilterChangeListener != null){
            mOnFilterChangeListener.onCompareStatus(false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.fragment_filter_list, container, false);
        initView(mContentView);
        return mContentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending reselection so it cannot run after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClick(View v) {
        // Clears the stored id, hides the seek bar, tells the listener to remove the filter and
        // redraws only the row that was selected.
        if (v.getId() == R.id.filter_clear) {
            UMengAgent.onEvent("cam_cz_click");
            //重置滤镜状态、删除缓存
            StoreImpl.getInstance().removeByKey(FILTER_ID_KEY);
            if (null != rlProgress){
                rlProgress.setSeekVisible(false);
            }
            if (mOnFilterChangeListener != null) {
                mOnFilterChangeListener.clearFilter();
            }
            if (lastPosition != -1 && filterBottomAdapter.getData().size() > lastPosition) {
                BaseLabelSourceEntity labelSourceEntity = filterBottomAdapter.getData().get(lastPosition);
                labelSourceEntity.setSelected(false);
                filterBottomAdapter.notifyItemChanged(lastPosition);
                lastPosition = -1;
            }
        }
    }

    /**
     * 点击滤镜条目
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        useItemFilter(position);
    }

    /**
     * seek bar 强度
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags by the user change the strength, e.g. progress 40 gives 0.4; changes made by
        // code through setSeekBarProgress are ignored.
        if (fromUser) {
            mCameraParam.strength = progress/100.0f;
            String message = "progress value is" + mCameraParam.strength;
        }
    }

    /**
     * Shows a toast and returns true when there is no network; returns false otherwise.
     */
    public boolean showNetError() {
        if (!NetWorkUtils.hasNetWork()) {
            ToastUitl.show("网络错误~", 3);
            return true;
        }
        return false;
    }

    /**
     * The bottom tab's closeDown and takePicture are forwarded to this listener and ignored while
     * it is null.
     */
    public void setOnButtonListener(OnButtonListener listener){
        this.listener = listener;
    }
}
