/*
 * Holds the list state that the fragment's layout binds to: the adapter, a two-column staggered
 * layout manager, the item spacing and a scroll listener. startData picks one of three endpoints
 * from labelId and isHead. Each endpoint's success handler clears loadingState, replaces the list
 * on page 1 or appends on later pages, advances pageIndex and records the page's size. The scroll
 * listener asks for the next page when scrolling stops on the last item, but only if the previous
 * page was full. A tap stores the entity and posts the permission event; the fragment's permission
 * result then calls insertDetail or startWallerPermissionDenied.
 */
package com.elvitec.picture.waller.fragment;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.zentetix.network.exception.ApiException;
import com.cyranor.widget.NotNetWidget;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.client.HeadParams;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.StaggeredDividerItemDecoration;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.WallerListEntity;
import com.elvitec.picture.home.page.FindFragment;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;
import com.elvitec.picture.waller.detail.WallerDetailActivity;
import com.elvitec.picture.waller.head.HeadActivity;

import app.network.rx.result.RxResultTransformers;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WallerListViewModel extends BaseViewModel {
    /**
     * One-based page to request next; it advances only after a successful load, so a failed page
     * is requested again on retry.
     */
    public int pageIndex = 1;
    private boolean isHead;

    public ObservableField<StaggeredGridLayoutManager> layoutManger = new ObservableField<>();
    /**
     * The adapter receives this view model so item bindings can call openDetail.
     */
    public ObservableField<WallerContentAdapter> picAdapter = new ObservableField<>(new WallerContentAdapter(R.layout.waller_content_item_layout, this));
    public ObservableField<StaggeredDividerItemDecoration> itemDecoration = new ObservableField<>(new StaggeredDividerItemDecoration(DisplayUtil.dip2px(getApplication(), 8)));

    /**
     * Posted once in onCreate; the fragment observes it and fixes the recycler size.
     */
    public SingleLiveEvent<Boolean> rcvHashSize = new SingleLiveEvent<>();
    public ObservableField<RecyclerView.OnScrollListener> scrollListener = new ObservableField<>();
    public int currentScrollState;

    /**
     * Highest last-visible position seen so far; onScrolled only ever raises it.
     */
    public int lastVisiblePosition = 0;

    /**
     * Stays 1 while a load-more is pending, blocking repeat triggers. A finished load, whether
     * it succeeds or fails, resets it to 0.
     */
    public ObservableField<Integer> loadingState = new ObservableField<>(0); // 1上拉加载  0 取消加载
    /**
     * Drives the full-screen loading indicator. startData shows it only while the adapter is
     * empty, so it does not appear during load-more.
     */
    public ObservableField<Boolean> loadingVisible = new ObservableField<>(false);
    private int labelId;

    public SingleLiveEvent<Boolean> permission = new SingleLiveEvent<>();
    public ObservableField<Boolean> noNet = new ObservableField<>();
    /**
     * Retry hook for the no-network widget.
     */
    public ObservableField<NotNetWidget.OnRefreshNetWork> noNetListener = new ObservableField<>(this::retryLoad);
    private WallerListEntity listEntity;
    private String functionName;
    public static final int pageSize = 10;

    /**
     * Size of the last page received. A value below pageSize tells the scroll listener that the
     * end of the list was reached.
     */
    private int mPageSize;
    private boolean fromPic;

    public WallerListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Re-checks the network first. With no connection it hides the spinner, shows a toast and
     * keeps the no-network view; otherwise it reloads the current pageIndex.
     */
    private void retryLoad() {
        this.loadingVisible.set(true);
        if (!NetWorkUtils.hasNetWork()) {
            loadingVisible.set(false);
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            noNet.set(true);
        } else {
            noNet.set(false);
            startData(labelId);
        }
    }

    /**
     * labelId −1 selects the unlabelled lists, where isHead picks avatars or wallpapers; any other
     * value fetches that label's wallpapers. All three requests ask for pageSize items at the
     * current pageIndex.
     */
    @SuppressLint("CheckResult")
    public void startData(int labelId) {
        this.labelId = labelId;
        // The loading indicator only appears for the first page; later pages rely on loadingState
        // instead.
        if (picAdapter.get().getData() == null || picAdapter.get().getData().size() <= 0) {
            loadingVisible.set(true);
        }
        if (labelId == -1) {
            if (isHead) {// 头像列表
                DataService.getInstance().getWallerHeadList(1, HeadParams.getUserTag(), pageIndex, pageSize, 3)
                        .compose(RxResultTransformers.handleResult())
                        .subscribe(this::onWallerHeadLoaded, this::onWallerHeadLoadError);
            } else {// 壁纸列表
                DataService.getInstance().materialpageWallpaper(1, HeadParams.getUserTag(), pageIndex, pageSize)
                        .compose(RxResultTransformers.handleResult())
                        .subscribe(this::onMaterialLoaded, this::onMaterialLoadError);
            }
        } else {
            DataService.getInstance().getWallerList(1, HeadParams.getUserTag(), labelId, pageIndex, pageSize)
                    .compose(RxResultTransformers.handleResult())
                    .subscribe(this::onWallerListLoaded, this::onWallerListLoadError);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //设置2列瀑布流
        StaggeredGridLayoutManager gag = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE keeps items in the span they were laid out in instead of shifting them
        // to fill gaps.
        gag.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        layoutManger.set(gag);
        layoutManger.get().setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // postValue delivers the event on the main thread, where the fragment's observer sets the
        // fixed size.
        rcvHashSize.postValue(true);
        initScroller();
    }

    /**
     * recyclerView滑动监听
     */
    private void initScroller() {
        scrollListener.set(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                FindFragment.notifyScroller(fromPic, newState, recyclerView);
                currentScrollState = newState;
                // State 0 is SCROLL_STATE_IDLE. For example, with 20 items loaded this fires only
                // once position 19 has been seen and no load is pending.
                if (newState == 0 && lastVisiblePosition == picAdapter.get().getItemCount() - 1 && loadingState.get() == 0) {
                    loadingState.set(1);
                    Logger.exi(Logger.ljl, "PicCateGoryFragmentViewModel-onScrollStateChanged-111-", "mPageSize,", mPageSize, "pageSize", pageSize);
                    // A short last page shows the "no more" toast instead. loadingState stays 1,
                    // so no further load-more triggers until a request finishes.
                    if (mPageSize >= pageSize) {
                        startData(labelId);
                    } else {
                        ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_load_more_waller), 3);
                    }
                }
            }

            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int[] positions = null;
                // Passing null makes the layout manager allocate one entry per span, here two; the
                // larger of the two wins.
                for (int position : layoutManger.get().findLastVisibleItemPositions(positions)) {
                    if (position > lastVisiblePosition) {
                        lastVisiblePosition = position;
                    }
                }
            }
        });
    }

    /**
     * Handles getWallerList results. loadingState is cleared first so the next scroll-end can
     * trigger another page.
     */
    private void onWallerListLoaded(List<WallerListEntity> entities) throws Exception {
        loadingState.set(0);
        if (pageIndex == 1) {
            SCEntryReportUtils.reportShow("修同款按钮", "首页");
            // Page 1 replaces the whole list, which also covers a retry after the first load
            // failed.
            picAdapter.get().setNewInstance(entities);
        } else {
            picAdapter.get().addData(picAdapter.get().getItemCount(), entities);
        }
        pageIndex++;
        // A null result counts as an empty page, which stops any further scroll-end loads.
        mPageSize = entities != null ? entities.size() : 0;
        loadingVisible.set(false);
    }

    /**
     * Any error re-enables load-more and hides the spinner, but pageIndex stays unchanged so the
     * same page is requested next time.
     */
    private void onWallerListLoadError(Throwable throwable) throws Exception {
        loadingState.set(0);
        loadingVisible.set(false);
        if (throwable instanceof ApiException) {
            ApiException exception = (ApiException) throwable;
            // Only ApiException codes 1001 and 1002 switch on the no-network view; other errors
            // leave the list as it is.
            if (exception != null && exception.getCode() == 1002 || exception.getCode() == 1001) {
                noNet.set(true);
            }
        }
    }

    /**
     * Same flow as onWallerListLoaded, for the avatar endpoint.
     */
    private void onWallerHeadLoaded(List<WallerListEntity> entities) throws Exception {
        loadingState.set(0);
        if (pageIndex == 1) {
            SCEntryReportUtils.reportShow("修同款按钮", "首页");
            picAdapter.get().setNewInstance(entities);
        } else {
            picAdapter.get().addData(picAdapter.get().getItemCount(), entities);
        }
        pageIndex++;
        mPageSize = entities != null ? entities.size() : 0;
        loadingVisible.set(false);
    }

    /**
     * Same handling as onWallerListLoadError, for the avatar request.
     */
    private void onWallerHeadLoadError(Throwable throwable) throws Exception {
        loadingState.set(0);
        loadingVisible.set(false);
        if (throwable instanceof ApiException) {
            ApiException exception = (ApiException) throwable;
            if (exception != null && exception.getCode() == 1002 || exception.getCode() == 1001) {
                noNet.set(true);
            }
        }
    }

    /**
     * Same flow as onWallerListLoaded, for the unlabelled wallpaper endpoint.
     */
    private void onMaterialLoaded(List<WallerListEntity> entities) throws Exception {
        loadingState.set(0);
        if (pageIndex == 1) {
            SCEntryReportUtils.reportShow("修同款按钮", "首页");
            picAdapter.get().setNewInstance(entities);
        } else {
            picAdapter.get().addData(picAdapter.get().getItemCount(), entities);
        }
        pageIndex++;
        mPageSize = entities != null ? entities.size() : 0;
        loadingVisible.set(false);
    }

    /**
     * Same handling as onWallerListLoadError, for the unlabelled wallpaper request.
     */
    private void onMaterialLoadError(Throwable throwable) throws Exception {
        loadingState.set(0);
        loadingVisible.set(false);
        if (throwable instanceof ApiException) {
            ApiException exception = (ApiException) throwable;
            if (exception != null && exception.getCode() == 1002 || exception.getCode() == 1001) {
                noNet.set(true);
            }
        }
    }

    /**
     * 打开详情页
     */
    public void insertDetail() {
        // Does nothing until openDetail has stored an entity. The extras pass the item id, its
        // label id and whether the list was a labelled one; isHead then chooses the avatar or
        // wallpaper screen.
        if (listEntity == null) return;
        Bundle bundle = new Bundle();
        bundle.putInt("WALLER_ID", listEntity.getId());
        bundle.putInt("WALLER_LABEL_ID", listEntity.getLabelId());
        bundle.putBoolean("WALLER_LIST", labelId != -1);
        bundle.putString("FUNCTION_NAME", functionName);
        if (isHead) {
            startActivity(HeadActivity.class, bundle);
        } else {
            startActivity(WallerDetailActivity.class, bundle);
        }
    }

    /**
     * Analytics events fire first. The entity is stored before the permission event is posted,
     * because both permission outcomes read it.
     */
    public void openDetail(WallerListEntity entity) {
        if (entity == null) return;
        if (fromPic) {
            if (isHead) {
                SCEntryReportUtils.reportClick("首页模板列表点击头像总次数", "首页修图页");
                UMengAgent.onEvent("firstpage_lbtx_click");
            } else {
                SCEntryReportUtils.reportClick("首页模板列表点击壁纸总次数", "首页修图页");
                UMengAgent.onEvent("firstpage_lbbz_click");
            }
        }

        if (labelId == -1) {
            UMengAgent.onEventOneKeyCount("mine_bz_click", "bz_id", String.valueOf(entity.getId()));
        }

        listEntity = entity;
        permission.postValue(true);
        UMengAgent.onEventOneKeyCount("wallpaper_pic_click", "wallpaper_id", String.valueOf(entity.getId()));
    }

    /**
     * Passes the tapped item's label and id on to the denial screen, together with fixed type and
     * entrance codes and the avatar flag.
     */
    public void startWallerPermissionDenied() {
        if (listEntity == null) return;
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setPermissionType(11)
                .setJumpEntrance(16)
                .setIsWallerHead(isHead)
                .setLabelId(listEntity.getLabelId())
                .setTemplateId(listEntity.getId()));
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    /**
     * The fragment calls these setters from lazyLoad before startData, because startData and the
     * click handlers read these fields.
     */
    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public void setIsHead(boolean isHead) {
        this.isHead = isHead;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setFromPic(boolean fromPic) {
        this.fromPic = fromPic;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
