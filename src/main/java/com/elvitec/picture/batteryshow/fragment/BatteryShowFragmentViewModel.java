/*
 * Loads paged call-show wallpaper lists from DataService into a two-column staggered grid and
 * opens the detail screen for a tapped item. starData requests page pageIndex. onDataLoaded then
 * replaces the data on page 1 or appends it, and advances pageIndex. The scroll listener asks for
 * the next page when scrolling stops on the last item. openDetail records the item and may set
 * vipPayToggle when the VIP gate is shown, and the login, payment and VIP EventBus messages either
 * resume or cancel that pending opening. The bus is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.elvitec.picture.batteryshow.fragment;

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
import com.elvitec.picture.batteryshow.BatteryShowContentAdapter;
import com.elvitec.picture.decoration.StaggeredDividerItemDecoration;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.WallerListEntity;
import com.elvitec.picture.skin.detail.SkinDetailActivity;

import ad.common.AdJumpHelper;
import app.network.rx.result.RxResultTransformers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class BatteryShowFragmentViewModel extends BaseViewModel implements NotNetWidget.OnRefreshNetWork {
    /**
     * Items requested per page, and the scroll listener stops paging once a page returns fewer
     * than 10 items.
     */
    public static final int pageSize = 10;
    /**
     * A 1-based page number, where page 1 replaces the adapter data and later pages append to it.
     */
    public int pageIndex = 1;
    /**
     * onScrolled only ever raises this value.
     */
    public int lastVisiblePosition = 0; //记录当前RecyclerView最后一条可见的条目位置
    public ObservableField<Boolean> noNet = new ObservableField<>(false);
    public ObservableField<NotNetWidget.OnRefreshNetWork> noNetListener = new ObservableField<>(this);
    public ObservableField<Boolean> loadingVisible = new ObservableField<>(false);
    public ObservableField<Integer> loadingState = new ObservableField<>(0);
    /**
     * Two columns laid out vertically.
     */
    public ObservableField<StaggeredGridLayoutManager> layoutManger = new ObservableField<>(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    public ObservableField<BatteryShowContentAdapter> picAdapter = new ObservableField<>(new BatteryShowContentAdapter(this));
    /**
     * The 9 and 16 dp spacings are converted to pixels with the application context.
     */
    public ObservableField<StaggeredDividerItemDecoration> itemDecoration
            = new ObservableField<>(new StaggeredDividerItemDecoration(DisplayUtil.dip2px(getApplication(), 9), DisplayUtil.dip2px(getApplication(), 16)));
    public int currentScrollState;
    public SingleLiveEvent<Boolean> rcvHashSize = new SingleLiveEvent<>();
    public ObservableField<Boolean> headVisible = new ObservableField<>(false);
    /**
     * Holds the size of the last loaded page, or 0 before any load or when the list is null.
     */
    private int mPageSize;
    private WallerListEntity wallerListEntity;
    /**
     * loginInterceptor is set by LOGIN_SUCCESS_INTERCEPTOR and cleared by openDetail, while
     * vipPayToggle marks a detail opening that waits on the VIP flow.
     */
    private boolean loginInterceptor;
    private boolean vipPayToggle;
    public ObservableField<RecyclerView.OnScrollListener> scrollListener = new ObservableField<>(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            currentScrollState = newState;
            // State 0 is the idle state, and the check passes when the furthest position seen is
            // the last adapter index; with 10 items that index is 9.
            if (newState == 0 && lastVisiblePosition == picAdapter.get().getItemCount() - 1) {

                // loadingState 0 means idle and 1 means loading, which keeps overlapping requests
                // from starting. onDataLoaded and onLoadError set it back to 0. After a short last
                // page it stays 1, so no further request or toast follows.
                if (loadingState.get() == 0) {
                    loadingState.set(1);
                    // For example, a last page of 10 items loads the next page, while a page of 7
                    // shows the toast and leaves loadingState at 1.
                    if (mPageSize >= 10) {
                        //数据等于分页个数,还可以继续加载
                        starData();
                    } else {
                        //数据小于分页个数，没数据加载
                        ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_load_more_waller), 3);
                    }
                }
            }
        }

        @Override
        public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Passing null lets the layout manager allocate one entry per span, and the loop keeps
            // the highest position across both columns.
            int[] into = layoutManger.get().findLastVisibleItemPositions(null);
            for (int i : into) {
                if (i > lastVisiblePosition) {
                    lastVisiblePosition = i;
                }
            }
        }
    });

    public BatteryShowFragmentViewModel(@NonNull @NotNull Application application) {
        super(application);


    }


    private void onDataLoaded(List<WallerListEntity> list) throws Exception {
        loadingState.set(0);
        // On page 1 the adapter data is replaced, and on later pages the new items are appended
        // after the current last item.
        if (pageIndex == 1) {
            picAdapter.get().setNewInstance(list);
        } else {
            picAdapter.get().addData(picAdapter.get().getItemCount(), list);
        }
        // pageIndex advances even when the page comes back empty.
        pageIndex++;
        mPageSize = list != null ? list.size() : 0;
        loadingVisible.set(false);
    }

    private void onLoadError(Throwable throwable) throws Exception {
        loadingState.set(0);
        loadingVisible.set(false);
        if (throwable instanceof ApiException) {
            ApiException e = (ApiException) throwable;
            // Only these two API error codes show the no-network widget, and any other error just
            // hides the loading view.
            if (e.getCode() == 1002 || e.getCode() == 1001) {
                noNet.set(true);
            }
        }
    }

    public boolean isLoginInterceptor() {
        return loginInterceptor;
    }

    public boolean isVipPayToggle() {
        return vipPayToggle;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        // GAP_HANDLING_NONE stops the staggered layout from moving items to close gaps between
        // columns.
        layoutManger.get().setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);  //设置间隙的处理方式
        // The fragment observes this event and makes the RecyclerView fixed size.
        rcvHashSize.postValue(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because the handlers update bound fields and start an activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (!TextUtils.isEmpty(messageEvent.getMessage())) {
            switch (messageEvent.getMessage()) {
                // After a login, the pending opening is cleared, and the detail opens only if the
                // user is now a VIP.
                case "LOGIN_SUCCESS":
                    if (isVipPayToggle()) {
                        setupVipPayToggle(false);
                        if (Login.getInstance().isVip()) {
                            AdJumpHelper.closeVip();
                            startDetail();
                        }
                    }
                    break;

                case "WX_PAY_RESULT":
                    // A labelId of -2 cancels the pending opening without opening the detail
                    // screen.
                    if (messageEvent.getLabelId() == -2) {
                        setupVipPayToggle(false);
                    }
                    break;

                case "LOGIN_SUCCESS_INTERCEPTOR":
                    loginInterceptor = true;
                    break;

                case "VIP_INFO_REFRESH":
                    // A VIP refresh opens the pending detail without checking isVip.
                    if (isVipPayToggle()) {
                        setupVipPayToggle(false);
                        AdJumpHelper.closeVip();
                        startDetail();
                    }
                    break;
            }
        }
    }

    public void openDetail(WallerListEntity wallerListEntity) {
        // The item is kept so that startDetail can still use it after the VIP flow finishes.
        this.wallerListEntity = wallerListEntity;
        UMengAgent.onEvent("ldx_gndj_click");

        SCEntryReportUtils.reportClick("来电秀列表页点击缩略图或设置来电秀次数", "来电秀页面");
        // Cleared on each tap, so the fragment's lazyLoad drops the pending flag unless
        // LOGIN_SUCCESS_INTERCEPTOR arrives first.
        loginInterceptor = false;
        // When jumpVip returns true, the detail opening is deferred until one of the bus messages
        // resumes it.
        if (AdJumpHelper.jumpVip(BaseApplication.getInstance(), "微信来电秀")) {
            setupVipPayToggle(true);
        } else {
            startDetail();
        }
    }

    @Override
    public void refreshNotNet() {
        // The loading view shows at once and is hidden again straight away if the device is
        // offline.
        loadingVisible.set(true);
        if (!NetWorkUtils.hasNetWork()) {
            loadingVisible.set(false);
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            noNet.set(true);
        } else {
            noNet.set(false);
            starData();
        }
    }

    public void setupVipPayToggle(boolean b) {
        vipPayToggle = b;
    }

    @SuppressLint("CheckResult")
    public void starData() {
        List<WallerListEntity> data = picAdapter.get().getData();

        // The spinner shows only when the grid is empty, so later pages load without covering the
        // list.
        if (picAdapter.get().getData().size() <= 0) {
            loadingVisible.set(true);
        }

        // The result arrives in onDataLoaded or onLoadError, and both set loadingState back to 0.
        DataService.getInstance().getSkinsCallPhoneList(1, HeadParams.getUserTag(), pageIndex, pageSize)
                .compose(RxResultTransformers.handleResult())
                .subscribe(list -> onDataLoaded(list), throwable -> onLoadError(throwable));
    }

    public void startDetail() {
        // Does nothing if no item has been tapped yet.
        if (wallerListEntity == null) return;
        String originalPicture = wallerListEntity.getOriginalPicture();

        Bundle bundle = new Bundle();
        // The original picture becomes the path and the thumbnail becomes the border path, under
        // the same ENTRANCE_KEY that ClarityActivity reads.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setPath(originalPicture)
                .setBorderPath(wallerListEntity.getThumbnailUrl())
                .setBannerType(3));
        startActivity(SkinDetailActivity.class, bundle);
    }


}
