/*
 * Backs a two-column staggered grid of skin pictures, paging them from the data service and
 * opening a detail screen for a tapped item. The scroll listener tracks the furthest visible
 * position and, once scrolling stops on the last item, asks starData for the next page.
 * onDataLoaded replaces the list on page 1 and appends on later pages, then advances pageIndex and
 * records how many items came back. openDetail saves the chosen entity and may be diverted to a
 * VIP gate; login or VIP events from the message bus then call startDetail with that saved entity.
 */
package com.elvitec.picture.skin.fragment;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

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
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.StaggeredDividerItemDecoration;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.WallerListEntity;
import com.elvitec.picture.skin.detail.SkinDetailActivity;

import ad.common.AdJumpHelper;
import app.network.rx.result.RxResultTransformers;

import java.util.List;

import lib.event.bus.MessageBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SkinFragmentViewModel extends BaseViewModel implements NotNetWidget.OnRefreshNetWork {
    /**
     * Requested page size, and also the load-more threshold: a page shorter than this is taken as
     * the end of the list.
     */
    public static final int pageSize = 10;
    /**
     * 1-based page to request next; onDataLoaded increments it after each successful page and
     * nothing in this class resets it.
     */
    public int pageIndex = 1;
    /**
     * Size of the last page received, 0 before any page arrives or when the list was null;
     * compared against pageSize to decide whether more pages exist.
     */
    private int mPageSize;
    /**
     * Highest last-visible adapter position seen across both columns; it only grows, so it marks
     * how far the user has scrolled.
     */
    public int lastVisiblePosition = 0;
    public int currentScrollState;
    /**
     * 0 is idle and 1 is a load-more in flight. A page arriving or a failed request sets it back to 0.
     */
    public ObservableField<Integer> loadingState = new ObservableField<>(0);
    public ObservableField<Boolean> noNet = new ObservableField<>(false);
    public ObservableField<StaggeredGridLayoutManager> layoutManger = new ObservableField<>();
    public ObservableField<SkinContentAdapter> picAdapter = new ObservableField<>(new SkinContentAdapter(this));
    public ObservableField<StaggeredDividerItemDecoration> itemDecoration
            = new ObservableField<>(new StaggeredDividerItemDecoration(
            DisplayUtil.dip2px(getApplication(), 9f),
            DisplayUtil.dip2px(getApplication(), 16f)));
    /**
     * Posted with true once onCreate has set up the layout manager.
     */
    public SingleLiveEvent<Boolean> rcvHashSize = new SingleLiveEvent<>();
    public ObservableField<Boolean> loadingVisible = new ObservableField<>(false);
    /**
     * The view model itself handles the no-network widget's retry, through refreshNotNet.
     */
    public ObservableField<NotNetWidget.OnRefreshNetWork> noNetListener = new ObservableField<>(this);
    /**
     * Selected skin tab: 0 reports and gates as the WeChat list, any other value as QQ; the
     * request sends index + 1 as its type.
     */
    private int index;
    public ObservableField<RecyclerView.OnScrollListener> scrollListener = new ObservableField<>(new RecyclerView
            .OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView rv, int state) {
            super.onScrollStateChanged(rv, state);
            currentScrollState = state;
            // Loading more starts only when scrolling has settled (state 0 is idle) with the last
            // item reached; e.g. with 10 items, lastVisiblePosition must be 9.
            if (state == 0 && lastVisiblePosition == picAdapter.get().getItemCount() - 1) {//加载更多
                // The flag keeps repeated idle events from firing overlapping requests.
                if (loadingState.get() == 0) {
                    loadingState.set(1);
                    Logger.exi(Logger.ljl, "PicCateGoryFragmentViewModel-onScrollStateChanged-111-",
                            "mPageSize,", mPageSize, "pageSize", pageSize);
                    // A full previous page (10 of 10) implies more may exist, so the next page is
                    // fetched; a shorter page shows the no-more toast instead.
                    if (mPageSize >= pageSize) {
                        starData();
                    } else {
                        ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string
                                .text_load_more_waller), 3);
                    }
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            super.onScrolled(rv, dx, dy);
            // Passing null lets the manager allocate one entry per span, two here; the largest
            // entry is kept.
            int[] into = layoutManger.get().findLastVisibleItemPositions(null);
            for (int i : into) {
                if (i > lastVisiblePosition) {
                    lastVisiblePosition = i;
                }
            }
        }
    });

    public SkinFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered here and unregistered in onDestroy, so onMessageEvent receives events only
        // while the view model is alive.
        MessageBus.getDefault().register(this);

        // Two vertical columns; with gap handling off, items are not moved between columns to
        // close gaps.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        //关闭item交换位置
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        layoutManger.set(staggeredGridLayoutManager);
        layoutManger.get().setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        rcvHashSize.postValue(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. LOGIN_SUCCESS resumes only for a VIP user, while
     * VIP_INFO_REFRESH resumes unconditionally; both reopen the entity last saved by openDetail,
     * and nothing opens if none was saved.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (!TextUtils.isEmpty(event.getMessage())) {
            switch (event.getMessage()) {
                case "LOGIN_SUCCESS": {
                    if (Login.getInstance().isVip()) {
                        //关闭VIP广告
                        AdJumpHelper.closeVip();
                        startDetail();
                    }
                    break;
                }
                case "VIP_INFO_REFRESH": {
                    //关闭VIP广告
                    AdJumpHelper.closeVip();
                    startDetail();
                    break;
                }
            }
        }
    }

    /**
     * Reports the click under WeChat or QQ event names depending on index, plus a total-click
     * event, before the VIP check. If jumpVip returns true the detail screen is not opened now;
     * the saved entity lets a later login or VIP event open it.
     */
    public void openDetail(WallerListEntity wallerListEntity) {
        this.wallerListEntity = wallerListEntity;
        if (index == 0) {
            SCEntryReportUtils.reportClick("漫画皮肤列表页点击设微信皮肤次数", "换肤页面");
            UMengAgent.onEvent("mhpf_szwxpf_click");
        } else {
            SCEntryReportUtils.reportClick("漫画皮肤列表页点击设qq皮肤次数", "换肤页面");
            UMengAgent.onEvent("mhpf_szqqpf_click");
        }
        SCEntryReportUtils.reportClick("换肤列表页点击设置皮肤总次数", "换肤页面");
        UMengAgent.onEvent("hf_allsz_click");
        if (AdJumpHelper.jumpVip(BaseApplication.getInstance(), index == 0 ? "微信换肤" : "qq换肤")) {
            return;
        }
        startDetail();
    }

    /**
     * Item from the last openDetail call, kept so startDetail can run after the VIP flow; null
     * until an item is opened.
     */
    private WallerListEntity wallerListEntity;

    @Override
    public void refreshNotNet() {
        //loading
        loadingVisible.set(true);//重新请求
        if (!NetWorkUtils.hasNetWork()) {
            loadingVisible.set(false);
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            noNet.set(true);
        } else {
            noNet.set(false);
            starData();
        }
    }

    /**
     * Must be set before starData, because index picks the request type; the adapter gets the same
     * value.
     */
    public void setIndex(int index) {
        SkinFragmentViewModel.this.index = index;
        picAdapter.get().setIndex(index);
    }

    @SuppressLint("CheckResult")
    public void starData() {
        List<WallerListEntity> dataList = picAdapter.get().getData();
        if (picAdapter.get().getData().size() <= 0) {
            loadingVisible.set(true);
        }
        DataService.getInstance().getWallerSkinsList(1, HeadParams.getUserTag(),
                pageIndex, pageSize, index + 1).compose(RxResultTransformers.handleResult())
                .subscribe(
                        this::onDataLoaded, this::onLoadError);
    }

    /**
     * Clears the load-more flag first. Page 1 replaces the adapter contents and later pages append
     * at the end; a null list counts as size 0, which stops further load-more.
     */
    private void onDataLoaded(List<WallerListEntity> list) throws Exception {
        loadingState.set(0);
        if (pageIndex == 1) {
            //埋点 首页修同款按钮
            SCEntryReportUtils.reportShow("修同款按钮", "首页");
            picAdapter.get().setNewInstance(list);
        } else {
            picAdapter.get().addData(picAdapter.get().getItemCount(), list);
        }
        pageIndex++;
        mPageSize = list != null ? list.size() : 0;
        loadingVisible.set(false);
    }

    /**
     * Resets both loading flags so the user can retry. Only API error codes 1001 and 1002 switch
     * to the no-network view; other failures leave the current list as it is.
     */
    private void onLoadError(Throwable throwable) throws Exception {
        loadingState.set(0);
        loadingVisible.set(false);
        if (throwable instanceof ApiException) {
            ApiException exception = (ApiException) throwable;
            if (exception.getCode() == 1002 || exception.getCode() == 1001) {
                noNet.set(true);
            }
        }
    }

    /**
     * Does nothing until openDetail has saved an entity. Sends its original picture path and the
     * tab index as banner type to SkinDetailActivity under ENTRANCE_KEY.
     */
    public void startDetail() {
        if (wallerListEntity == null) return;
        EntranceEntity entrance;
        String path = wallerListEntity.getOriginalPicture();
        entrance = new EntranceEntity().setPath(path).setBannerType(index);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", entrance);
        startActivity(SkinDetailActivity.class, bundle);
    }
}
