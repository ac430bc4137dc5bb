/*
 * Holds the state of a paged filter list and its scroll-driven paging. startData requests page
 * pageIndex; onDataLoaded replaces the adapter data for page 1 or appends otherwise, then advances
 * pageIndex and records how many items came back, which the scroll listener uses to decide whether
 * another page exists. loadingState, lastVisiblePosition and mPageSize are shared between the
 * scroll listener and the load callbacks. A tap goes through openFilterGallery, which stores the
 * entity that insertFilterGallery or startFilterPermissionDenied use once the fragment's
 * permission request ends.
 */
package com.elvitec.picture.home.mypage.filter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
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
import com.elvitec.picture.decoration.FilterVerticalItemDecoration;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.SourceEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.mypage.myvip.VipPackageActivity;
import com.elvitec.picture.home.page.FindFragment;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;

import app.network.rx.result.RxResultTransformers;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyFilterListFragmentViewModel extends BaseViewModel {

    /**
     * Both the requested page size and the threshold for paging: a page with fewer than 15 items
     * counts as the last one.
     */
    public static final int pageSize = 15;
    /**
     * Starts at 1 and is raised after every successful response, so each request asks for the page
     * after the last one received.
     */
    public int pageIndex = 1;
    public ObservableField<LinearLayoutManager> layoutManager =
            new ObservableField<>(new LinearLayoutManager(BaseApplication.getInstance()));
    /**
     * Size of the most recent page, 0 before any response.
     */
    private int mPageSize;
    public ObservableField<FilterVerticalItemDecoration> itemDecoration =
            new ObservableField<>(new FilterVerticalItemDecoration(BaseApplication.getInstance()));
    /**
     * 0 means idle and 1 means a load-more has started. It goes back to 0 in onDataLoaded or onLoadError.
     */
    public ObservableField<Integer> loadingState = new ObservableField<>(0);
    public ObservableField<Boolean> loadingVisible = new ObservableField<>(false);
    public ObservableField<RecyclerView.OnScrollListener> scrollListener = new ObservableField<>();
    public int currentScrollState;
    public ObservableField<MyFilterListAdapter> picAdapter = new ObservableField<>(new MyFilterListAdapter(R.layout.item_my_filter_list_item, this));
    /**
     * Entity from the last tap, read later by the permission callbacks.
     */
    private SourceEntity sourceEntity;
    public SingleLiveEvent<Boolean> filterPermission = new SingleLiveEvent<>();

    /**
     * Read from preferences in onCreate; load-more on scroll only runs when it is true.
     */
    private boolean switchMore;
    private boolean fromPic;

    public MyFilterListFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Only ever grows, since onScrolled keeps the largest last-visible position seen.
     */
    public int lastVisiblePosition = 0;

    public ObservableField<Boolean> noNet = new ObservableField<>();
    public ObservableField<NotNetWidget.OnRefreshNetWork> noNetListener =
            new ObservableField<>(() -> {
                refreshNetWork();
            });

    /**
     * Called by the no-network widget's refresh: shows the spinner and reloads if the network is
     * back, otherwise hides it, shows a toast and keeps the no-network state.
     */
    private void refreshNetWork() {
        loadingVisible.set(true);
        boolean netWork = NetWorkUtils.hasNetWork();
        if (netWork) {
            noNet.set(false);
            startData();
        } else {
            loadingVisible.set(false);
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            noNet.set(true);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        switchMore = PrefsUtil.getInstance().getBoolean("minepage_ljmore_switch", false);
        initScroller();
    }

    @SuppressLint("CheckResult")
    public void startData() {
        // The spinner appears only while the list is empty, so a load-more does not cover rows
        // already shown.
        if (picAdapter.get().getData() == null || picAdapter.get().getData().size() <= 0) {
            loadingVisible.set(true);
        }
        int appId = 1;
        DataService.getInstance().materialpageSource(appId, HeadParams.getUserTag(), 1, pageIndex, pageSize)
                .compose(RxResultTransformers.handleResult())
                .subscribe(listBaseResult -> {
                    onDataLoaded(listBaseResult);
                }, throwable -> {
                    onLoadError(throwable);
                });
    }

    private void onDataLoaded(List<SourceEntity> listBaseResult) throws Exception {
        loadingState.set(0);
        if (pageIndex == 1) {
            // Page 1 replaces the list; later pages are appended at the current item count, which
            // is the end of the list.
            picAdapter.get().setNewInstance(listBaseResult);
        } else {
            picAdapter.get().addData(picAdapter.get().getItemCount(), listBaseResult);
        }
        // Advances even when the page is empty, for example page 3 with 0 items sets pageIndex to
        // 4 and mPageSize to 0, which stops further paging.
        pageIndex++;
        mPageSize = listBaseResult != null ? listBaseResult.size() : 0;
        loadingVisible.set(false);
    }

    private void onLoadError(Throwable throwable) throws Exception {
        // Clears the load-more flag and the spinner first, so a failed request still allows the
        // next scroll to retry.
        loadingState.set(0);
        loadingVisible.set(false);
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            // An ApiException with code 1002 or 1001 switches to the no-network state; any other
            // failure only clears the loading flags.
            if (apiException != null && apiException.getCode() == 1002 || apiException.getCode() == 1001) {
                noNet.set(true);
            }
        }
    }

    private void initScroller() {
        scrollListener.set(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                currentScrollState = newState;
                // Every state change is forwarded together with fromPic.
                FindFragment.notifyScroller(fromPic, newState, recyclerView);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // load the next page once the last item is reached while idle
                    if (lastVisiblePosition == picAdapter.get().getItemCount() - 1 &&
                            loadingState.get() == 0 && switchMore) {
                        // Set to 1 before the request, so further idle events do not start a
                        // second load while one is running.
                        loadingState.set(1);
                        // A full last page, for example 15 items, means more may exist and a
                        // request is made; with 9 items only the toast is shown.
                        if (mPageSize >= pageSize) {
                            startData();
                        } else {
                            ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_load_more), 3);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Reads the manager held in layoutManager, the one offered to the list through
                // binding.
                int position = layoutManager.get().findLastVisibleItemPosition();
                // Keeps the maximum, so scrolling back up does not lower the position used by the
                // end-of-list check.
                if (position > lastVisiblePosition) {
                    lastVisiblePosition = position;
                }
            }
        });
    }

    public void openFilterGallery(SourceEntity sourceEntity) {
        // Stored before the checks, so the later permission callbacks act on this tap's entity.
        this.sourceEntity = sourceEntity;
        if (fromPic) {
            UMengAgent.onEvent("firstpage_lblj_click");
            SCEntryReportUtils.reportClick("首页模板列表点击滤镜总次数", "首页修图页");
        }
        if (sourceEntity == null) {
            return;
        }
        // isVip may open the VIP screen itself; when it does, no permission request follows.
        boolean vip = isVip(sourceEntity);
        if (vip) {
            return;
        }
        // The fragment observes this event and starts the permission request.
        filterPermission.postValue(true);
        UMengAgent.onEventOneKeyCount("mine_lj_click", "lj_id", "" + sourceEntity.getId());
    }

    public void insertFilterGallery() {
        if (sourceEntity == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The entity travels inside an EntranceEntity under ENTRANCE_KEY to GalleryActivity.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setSourceEntity(sourceEntity).setJumpEntrance(19));
        startActivity(GalleryActivity.class, bundle);
    }

    /**
     * Returns true only for unlock type 3 while the user is not VIP, after opening
     * VipPackageActivity; the new-task flag is needed because the activity is started from the
     * application context.
     */
    public boolean isVip(SourceEntity sourceEntity) {
        if (sourceEntity.getUnlockType() == 3 && !Login.getInstance().isVip()) {
            Intent intent = new Intent(getApplication(), VipPackageActivity.class);
            intent.putExtra("comeFrom", "vip_from_myfilter");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
            return true;
        }
        return false;
    }

    public void setFromPic(boolean fromPic) {
        this.fromPic = fromPic;
    }

    public void startFilterPermissionDenied() {
        Bundle bundle = new Bundle();
        // Same entrance data as insertFilterGallery with a permission type added, sent to
        // PermissionDeniedActivity.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPermissionType(15).setSourceEntity(sourceEntity).setJumpEntrance(19));
        startActivity(PermissionDeniedActivity.class, bundle);
    }
}
