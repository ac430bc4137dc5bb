/*
 * Drives the choice page: it pages sticker material from DataService into a five-column grid,
 * loads the signed-in user's collection into a horizontal list, and turns taps on either into
 * screen launches. Taps do not open screens directly; insertGallery and openStickerGallery store
 * the chosen entity and post a SingleLiveEvent, the fragment requests permissions, and its
 * callback then calls insertRealGallery, insertSmartRealGallery, insertStickerGallery or a
 * denied-screen method, which read the stored entity. Login and collection changes arrive over
 * EventBus, registered in onCreate and unregistered in onDestroy.
 */
package com.elvitec.picture.home.mypage.choiceness;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.elvitec.picture.cutout.SmartCutoutActivity;
import com.elvitec.picture.decoration.CollectHorizontalItemDecoration;
import com.elvitec.picture.decoration.MyStickerGridSpaceItemDecoration;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.SourceEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.mypage.myvip.VipPackageActivity;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;
import com.elvitec.report.umeng.NewUserReport;

import app.network.rx.result.RxResultTransformers;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 远程甄选
 * </pre>
 */
public class MyChoiceViewModel extends BaseViewModel {
    /**
     * Next page to request, starting at 1; onDataLoaded increments it after each success and
     * replaces the grid only while it is still 1.
     */
    public int pageIndex = 1;
    public static final int pageSize = 35;
    public ObservableField<GridLayoutManager> manager = new ObservableField<>(new GridLayoutManager(getApplication(), 5));
    public ObservableField<MyChoiceAdapter> adapter = new ObservableField<>(new MyChoiceAdapter(R.layout.my_choice_item_layout,this));
    /**
     * 0 means idle and 1 means a bottom-scroll load is in flight; it gates loadMoreOnScroll so one
     * bottom hit triggers at most one request.
     */
    public ObservableField<Integer> loadingState = new ObservableField<>(0); // 上拉加载状态
    public ObservableField<Boolean> loadingVisible = new ObservableField<>(false);
    public ObservableField<Boolean> isLogin = new ObservableField<>();
    //是否 我的收藏目前不为空
    public ObservableField<Boolean> notEmptyCollect = new ObservableField<>(false);
    //贴纸间距
    public ObservableField<MyStickerGridSpaceItemDecoration> imgStickerGridDecoration = new ObservableField<>(new MyStickerGridSpaceItemDecoration(5, DisplayUtil.dip2px(getApplication(), 14)));

    public ObservableField<MyCollectAdapter> myCollerctAdapter = new ObservableField<MyCollectAdapter>(new MyCollectAdapter(R.layout.item_collect_layout, this));

    public ObservableField<LinearLayoutManager> myLayoutManager = new ObservableField<LinearLayoutManager>(new LinearLayoutManager(BaseApplication.getInstance()));

    public ObservableField<CollectHorizontalItemDecoration> myItemDecoration = new ObservableField<CollectHorizontalItemDecoration>(new CollectHorizontalItemDecoration(BaseApplication.getInstance()));

    public SingleLiveEvent<Integer> shouldShow = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> smartPermission = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> lookMore = new SingleLiveEvent<>();//查看更多

    /**
     * Saved by insertGallery and read later by insertRealGallery and startPermissionDenied, so
     * those rely on insertGallery having run first.
     */
    private LabelSourceEntity.LocationEntity locationEntity;
    private LabelSourceEntity labelSourceEntity;

    public SingleLiveEvent<Boolean> stickerPermission = new SingleLiveEvent<>();

    public ObservableField<Boolean> noNet = new ObservableField<>();
    /**
     * Wired to the no-network widget so its refresh retries the whole load.
     */
    public ObservableField<NotNetWidget.OnRefreshNetWork> noNetListener = new ObservableField<>(new NotNetWidget.OnRefreshNetWork() {
        @Override
        public void refreshNotNet() {
            refreshNoNet();
        }
    });

    public ObservableField<NestedScrollView.OnScrollChangeListener> onScrollerListener= new ObservableField<>(new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            loadMoreOnScroll(v, scrollX, scrollY, oldScrollX, oldScrollY);
        }
    });

    public MyChoiceViewModel(@NonNull Application application) {
        super(application);
    }

    @SuppressLint("CheckResult")
    public void getCollectList(String TOKEN) {

        // Success replaces the horizontal collection list; failure only marks the collection
        // empty.
        DataService.getInstance().getCollectList(1, TOKEN).compose(RxResultTransformers.handleResult())
                .subscribe(new Consumer<List>() {
                    @Override
                    public void accept(List collectEntities) throws Exception {
                        setCollectList(collectEntities);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onCollectListError(throwable);
                    }
                });
    }

    private void setCollectList(List collectEntities) throws Exception {
        // notEmptyCollect is true only for a non-null, non-empty list; null and empty both count
        // as empty.
        if (collectEntities != null && collectEntities.size() > 0) {


            notEmptyCollect.set(true);
        } else {
            notEmptyCollect.set(false);
        }

        if (myCollerctAdapter != null && myCollerctAdapter.get() != null) {
            myCollerctAdapter.get().setNewInstance(collectEntities);
        }
    }

    private void onCollectListError(Throwable throwable) throws Exception {
        notEmptyCollect.set(false);

    }

    private void refreshNoNet() {
        // The loader shows before the check as feedback and is hidden again at once when there is
        // still no network.
        loadingVisible.set(true);
        boolean isNet = NetWorkUtils.hasNetWork();
        if (!isNet) {
            loadingVisible.set(false);
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            noNet.set(true);
        } else {
            noNet.set(false);
            initAllData();
        }
    }

    private void loadMoreOnScroll(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The bottom is reached when scrollY equals content height minus viewport height: a 3000px
        // child in a 1200px view is at the bottom at scrollY 1800.
        int bottom = v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight();
        if (scrollY == bottom) {
            Logger.exi(Logger.ljl, "MyChoiceViewModel--288-", "滑动到底部啦");
            //判断是否正在加载中
            if (loadingState.get() == 0) {
                loadingState.set(1);
                // A full last page suggests more remain: after a 35-item page the next is fetched,
                // after a 12-item page a toast shows instead. In that branch loadingState stays 1,
                // so later bottom hits do nothing until a startData response resets it.
                if (mPageSize >= pageSize) {
                    startData();
                } else {
                    ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_load_more), 3);
                }
            }
        }
    }

    /**
     * Item count of the last successful page, 0 for a null list; compared with pageSize to decide
     * whether to fetch more.
     */
    private int mPageSize;

    @SuppressLint("CheckResult")
    public void startData() {
        // The full-page loader appears only while the grid is empty; appended pages rely on the
        // scroll gate instead.
        if (adapter.get().getData() == null || adapter.get().getData().size() <= 0) {
            loadingVisible.set(true);
        }
        String userTag = HeadParams.getUserTag();
        // Requests page pageIndex of pageSize items with the user tag; results and errors go to
        // the callbacks below.
        DataService.getInstance().materialpageChoicenesssticker(1, userTag, pageIndex, pageSize).compose(RxResultTransformers.handleResult()).subscribe(new Consumer<List>() {


            @Override
            public void accept(List sourceListEntities) throws Exception {
                onDataLoaded(sourceListEntities);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onDataError(throwable);
            }
        });
    }

    /**
     * Refreshing login state also fetches the collection when signed in; the grid load follows.
     */
    public void initAllData() {
        setLoginStatus();
        startData();
    }

    private void onDataLoaded(List sourceEntities) throws Exception {
        loadingState.set(0);
        if (pageIndex == 1) {
            // Page 1 replaces the list; later pages append after the current last item.
            adapter.get().setNewInstance(sourceEntities);
        } else {
            adapter.get().addData(adapter.get().getItemCount(), sourceEntities);
        }
        // pageIndex is not reset to 1 anywhere in this class, so a repeat initAllData after paging
        // fetches the following page and appends it.
        pageIndex++;
        mPageSize = sourceEntities != null ? sourceEntities.size() : 0;
        loadingVisible.set(false);
    }

    private void onDataError(Throwable throwable) throws Exception {
        // Clearing both flags lets a later bottom scroll try again.
        loadingState.set(0);
        loadingVisible.set(false);

        if (throwable instanceof ApiException) {
            ApiException exception = (ApiException) throwable;
            if (exception != null) {
                // Only API error codes 1001 and 1002 switch to the no-network view; other errors
                // just clear the loading state.
                if ((exception.getCode() == 1002) || (exception.getCode() == 1001)) {
                    noNet.set(true);
                }
            }
        }
    }


    /**
     * Reports analytics, stores the template and its location data, then posts shouldShow for
     * template type 1 or smartPermission otherwise; the fragment picks up the event and requests
     * permissions.
     */
    public void insertGallery(LabelSourceEntity labelSourceEntity) {
        SCEntryReportUtils.reportCoreHomePageBannerClick("HomePageBannerClick",labelSourceEntity.getTemplateName(),labelSourceEntity.getId(),labelSourceEntity.getLabelId(),false,"收藏页");

        UMengAgent.onEvent("firstpage_use_xt");
        UMengAgent.onEvent("homepage_minepagecollect_usesamestyle");

        if (labelSourceEntity == null) return;

        UMengAgent.onEventOneKeyCount("mine_collect_click", "md_id", "" + labelSourceEntity.getId());
        UMengAgent.onEventOneKeyCount("mine_collect_click", "mb_name", "" + labelSourceEntity.getTemplateName());

        this.labelSourceEntity = labelSourceEntity;
        this.locationEntity = labelSourceEntity.getTemplateJsonBean();

        if (labelSourceEntity.getTemplateType() == 1) {
            //收藏精修套路功能点击上报.
            NewUserReport.newUserCollectSameStyleFunctionClickReport();
            shouldShow.postValue(labelSourceEntity.getId());
        } else {
            NewUserReport.newUserSmartHomeTempFunctionClickReport();
            smartPermission.postValue(labelSourceEntity.getId());
        }
    }

    public void insertRealGallery(int id) {
        try {
            // Requires the template stored by insertGallery, whose name and location travel with
            // the entrance entity.
            if (labelSourceEntity == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setTemplateId(id).setLabelId(0).setRetouch(true).setCollect(true).setTemplateName(labelSourceEntity.getTemplateName()).setLocationEntity(locationEntity).setJumpEntrance(1));
            startActivity(GalleryActivity.class, bundle);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.text_params_error), 3);
        }
    }

    public void insertSmartRealGallery(int id) {
        try {
            Bundle bundle = new Bundle();
            // Unlike the retouch path this reads no stored template and works from the id alone.
            bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setTemplateId(id).setLabelId(0).setRetouch(false).setCollect(true).setJumpEntrance(1));
            startActivity(SmartCutoutActivity.class, bundle);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.text_params_error), 3);
        }
    }

    public void insertStickerGallery() {
        // Uses the sticker stored by openStickerGallery.
        if (sourceEntity == null) return;


        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setSourceEntity(sourceEntity).setJumpEntrance(18));

        startActivity(GalleryActivity.class, bundle);
    }

    /**
     * 判断贴纸是否收费，并且用户是否是vip
     */
    public boolean isVip(SourceEntity sourceEntity) {
        // Returns true only when it has opened the VIP purchase screen, telling the caller to stop
        // there.
        boolean intoByVip = false;
        if (sourceEntity.getUnlockType() == 3 && !Login.getInstance().isVip()) {//该贴纸需要收费，且用户不是vip
            intoByVip = true;
            Intent intent = new Intent(getApplication(), VipPackageActivity.class);
            intent.putExtra("comeFrom", "我的贴纸");
            // Needed because the activity is started from the application context rather than an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
        }

        return intoByVip;
    }

    public void lookMore() {
        UMengAgent.onEvent("mine_tzmore_click");
        lookMore.postValue(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        myLayoutManager.get().setOrientation(LinearLayoutManager.HORIZONTAL);
        // Paired with unregister in onDestroy; EventBus rejects a second registration of the same
        // object.
        EventBus.getDefault().register(this);
        // Every position takes one of the five spans whatever its view type; the lookup only logs
        // the position and type.
        manager.get().setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Logger.exi(Logger.ljl, "MyStickerListViewModel-getSpanSize-60- position=", position);
                int itemViewType = adapter.get().getItemViewType(position);
                Logger.exi(Logger.ljl, "MyStickerListViewModel-getSpanSize-60-", itemViewType);
                return 1;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 当前选中的贴纸
     */
    private SourceEntity sourceEntity;

    /**
     * Delivered on the main thread, so the observable fields and adapters can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event != null && event.getMessage() != null) {
            switch (event.getMessage()) {
                case "COLLECT_MESSAGE":
                    String TOKEN = Login.getInstance().getAccessToken();
                    // A change to the collection refetches it with the current access token.
                    getCollectList(TOKEN);
                    break;
                case "LOGIN_SUCCESS":
                    if (Login.getInstance().isLogin()) {
                        UMengAgent.onEvent("inputwindow_succeed");
                    }
                    // Re-reads login state, which refetches the collection when the user is now
                    // signed in.
                    setLoginStatus();
                    break;
            }
        }
    }

    public void openStickerGallery(SourceEntity sourceEntity) {
        // Stored before the null check, so a null argument also clears the selection read by
        // insertStickerGallery.
        this.sourceEntity = sourceEntity;
        if (sourceEntity == null) return;
        if (isVip(sourceEntity)) return; // vip只能跳转到VIP开通页
        // Posts only when the sticker is free or the user is a VIP; the fragment then requests
        // permissions and calls insertStickerGallery or startStickerPermissionDenied.
        stickerPermission.postValue(true);
        if (sourceEntity != null){
            UMengAgent.onEventOneKeyCount("mine_tz_click", "tz_id", "" + sourceEntity.getId());
        }
    }

    public void setLoginStatus() {
        isLogin.set(Login.getInstance().isLogin());
        // isLogin was just set from a primitive boolean, so this unboxing does not meet null.
        if (isLogin.get()) {
            String TOKEN = Login.getInstance().getAccessToken();
            getCollectList(TOKEN);
        }
    }

    /**
     * Opens the permission-denied screen with the same template data as the retouch path; it reads
     * labelSourceEntity, so insertGallery must have stored one first.
     */
    public void startPermissionDenied(boolean isRetouch, int id) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPermissionType(7)
                .setTemplateId(id).setLabelId(0)
                .setLocationEntity(locationEntity)
                .setInsertSmartEdit(true)
                .setTemplateName(labelSourceEntity.getTemplateName())
                .setRetouch(isRetouch)
                .setJumpEntrance(1));
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    /**
     * Denied-screen counterpart for stickers, carrying the sticker stored by openStickerGallery.
     */
    public void startStickerPermissionDenied() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setPermissionType(14)
                .setSourceEntity(sourceEntity)
                .setJumpEntrance(18));
        startActivity(PermissionDeniedActivity.class, bundle);
    }

}
