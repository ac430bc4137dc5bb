/*
 * Backs one label tab of a two-column staggered template list: it pages template entries from
 * DataService into the adapter, tracks which list positions scroll in and out of view, and
 * requests or shows the ad slots at positions 4 and 9. Taps on a template are routed by template
 * type, either to a permission event that carries the current permission check or straight to an
 * activity launch built from an EntranceEntity bundle. insertGallery stores the tapped entry's id,
 * name, location and entity, and the later start methods and EventBus replays read those fields.
 * onCreate must run before startData or the scroll listener, because both dereference the adapter
 * and layout manager it creates.
 */
package com.elvitec.picture.home.homepage.category;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.seldeno.next.common.rxbus.RxManager;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.blankj.utilcode.util.NetworkUtils;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.cutout.SmartCutoutActivity;
import com.elvitec.picture.decoration.StaggeredDividerItemDecoration;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.RotationEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.mypage.person.GlobalLoginActivity;
import com.elvitec.picture.home.page.FindFragment;
import com.elvitec.picture.neweditor.EditorActivity;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryActivity;
import com.elvitec.picture.sdk23permission.PermissionJump;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;
import com.elvitec.picture.temple.TemplateDetailActivity;
import com.elvitec.picture.volcano.detail.CartoonDetailVipActivity;
import com.elvitec.picture.waller.WallerActivity;
import com.elvitec.picture.waller.detail.WallerDetailActivity;
import com.elvitec.report.umeng.NewUserReport;

import ad.common.AdCodeUtils;
import ad.common.AdJumpHelper;
import ad.model2.AdDetailWrapper;
import app.network.rx.result.RxResultTransformers;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Holds paging counters (index, mPageSize, loadingState), the visible-window bookkeeping
 * (lastStart, lastEnd, lastVisiblePosition) and per-slot ad flags, all updated on the main thread
 * through scroll callbacks, RxJava results and EventBus messages.
 */
public class PicCateGoryFragmentViewModel extends BaseViewModel {
    private boolean next = false;
    /**
     * Entry from the last insertGallery call; onMessageEvent passes it back into functionJump when
     * a pending jump is resumed.
     */
    private LabelSourceEntity labelSourceEntity;
    /**
     * Size of the last loaded page, 0 when the result was null; the scroll listener compares it
     * with pageSize to decide whether another page can exist.
     */
    private int mPageSize;
    /**
     * Static, so every instance shares it; built with the no-argument constructor, it posts to the
     * looper of the thread that first loads this class, and onDestroy clears everything queued on
     * it.
     */
    private static final Handler handler = new Handler();
    private RxManager mRxManager;
    /**
     * Set through forbidRequestAd by the ad request callback; once true, requestAd posts a remove
     * event for that slot instead of requesting again, and nothing in this class resets it.
     */
    private boolean forbidRequestImageAd;
    private boolean forbidRequestAlbumAd;
    /**
     * Static, so showVideo fires once across instances until onDestroy resets it.
     */
    private static boolean sendShow;

    /**
     * True once slot 4 (or slot 9 on the next line) has gone through requestAd, after which enter
     * only toggles visibility for that slot.
     */
    public boolean reques4ting;
    public boolean reques9ting;
    private boolean isScrolling;
    private LinkedHashMap<String, AdDetailWrapper> list = new LinkedHashMap<>();
    /**
     * Marks an insertGallery jump that has not reached functionJump yet, for example one waiting
     * on a reward video; the EventBus handler resumes the jump only while this is true.
     */
    private boolean isUse;
    private int adPosition;

    private synchronized void fetThirdAdData(String adCodeTxt) {
    }

    private void requestThirdAd(String adCodeTxt) {
        fetThirdAdData(adCodeTxt);
    }

    /**
     * Receives adPos from requestAd, so 4 forbids the image slot and every other value, in
     * practice 9, forbids the album slot.
     */
    private void forbidRequestAd(int type) {
        if (type == 4) {
            forbidRequestImageAd = true;
        } else {
            forbidRequestAlbumAd = true;
        }
    }

    /**
     * Turns a cartoon type code into the display label sent as the add_name analytics value;
     * Objects.equals tolerates null, and null or any unknown code falls back to the same label as
     * "jpcartoon".
     */
    private String covertCartoonText(String value) {
        if (Objects.equals(value, "jpcartoon_head")) {
            return "人像日漫风";
        } else if (Objects.equals(value, "jpcartoon")) {
            return "全图日漫风";
        } else if (Objects.equals(value, "hkcartoon")) {
            return "国潮风";
        } else if (Objects.equals(value, "classic_cartoon")) {
            return "复古风";
        } else if (Objects.equals(value, "tccartoon")) {
            return "萌漫风";
        } else if (Objects.equals(value, "game_cartoon")) {
            return "3D游戏特效";
        } else if (Objects.equals(value, "pixar")) {
            return "皮克斯";
        } else if (Objects.equals(value, "3d_cartoon")) {
            return "卡通3D";
        } else if (Objects.equals(value, "angel")) {
            return "天使风";
        } else if (Objects.equals(value, "demon")) {
            return "恶魔风";
        } else if (Objects.equals(value, "ukiyoe_cartoon")) {
            return "浮世绘风";
        } else if (Objects.equals(value, "amcartoon")) {
            return "美漫风";
        } else if (Objects.equals(value, "bopu_cartoon")) {
            return "波普风";
        } else {
            return "全图日漫风";
        }
    }

    public PicCateGoryFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Thumbnail URLs copied from a type 12 entry and handed to the VIP cartoon page in
     * startCartoonStyle.
     */
    private String homeUrl;
    private String newHomeUrl;
    /**
     * Set by a type 15 tap and consumed (then cleared) by startCommonGallery.
     */
    private boolean homeResidentBeauty;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    private PicContentAdapter picContentAdapter;
    /**
     * Waller ids come from a type 20 entry or an OPEN_WALLER_DETAIL event, and startWaller and
     * startNewWallerPermissionDenied read them.
     */
    private int wallerLabelId;
    private int wallerTemplateId;
    /**
     * Stays -1 until startData records the label being shown.
     */
    public int labelId = -1;
    private boolean isRefresh;
    /**
     * enter does nothing unless this is 0; onCreate passes it to the adapter constructor.
     */
    public int currentPage;

    /**
     * Each permission-style event below carries the result of a permission check or a payload, and
     * the start and startXPermissionDenied methods further down are the destinations for them.
     */
    public SingleLiveEvent<Boolean> permission = new SingleLiveEvent<>();
    public ObservableField<StaggeredGridLayoutManager> layoutManger = new ObservableField<>();
    public ObservableField<PicContentAdapter> picAdapter = new ObservableField<>();
    public ObservableField<StaggeredDividerItemDecoration> itemDecoration = new ObservableField<>();

    public SingleLiveEvent<Boolean> smartPermission = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> shouldShow = new SingleLiveEvent<>();
    public ObservableField<Boolean> loadingVisible = new ObservableField<>(false);
    public ObservableField<RecyclerView.OnScrollListener> scrollListener = new ObservableField<>();
    public SingleLiveEvent<Boolean> rcvHashSize = new SingleLiveEvent<>();

    //刷新页面
    public SingleLiveEvent<Boolean> refresh = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> requestPermission = new SingleLiveEvent<>();
    public SingleLiveEvent<RotationEntity.TopRotationListBean> volcanoPermission = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> puzzlePermission = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> headBorderPermission = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> wallerPermission = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> wallerListPermission = new SingleLiveEvent<>();
    public SingleLiveEvent<AdDetailWrapper> adEntitySingle4LiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<AdDetailWrapper> adEntitySingle9LiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> remove4LiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> remove9LiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> visible4LiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> visible9LiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> repairPermission = new SingleLiveEvent<>();
    public SingleLiveEvent<LabelSourceEntity> permissionCamera = new SingleLiveEvent<>();

    /**
     * Pull-to-refresh: index 1 makes onDataLoaded replace the adapter data instead of appending,
     * and resetting lastVisiblePosition restarts bottom detection; read is -1, so the reload skips
     * the tab-show analytics, the ad placeholders and the phone prompt.
     */
    public ObservableField<OnRefreshListener> refreshListener = new ObservableField<>(new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            lastVisiblePosition = 0;
            isRefresh = true;
            index = 1;
            UMengAgent.onEvent("label_refresh");
            startData(labelId, -1, null, 4);
        }
    });

    /**
     * 1-based number of the next page to request, incremented after each successful load;
     * onDataError leaves it, so a retry asks for the same page.
     */
    public int index = 1;
    public int pageSize = 10;
    /**
     * Largest last-visible position seen since the last first-page load; onScrolled only raises
     * it, so scrolling back up does not lower it.
     */
    public int lastVisiblePosition = 0;
    public int firstVisiblePosition = 0;
    public String functionName = "";
    /**
     * 0 means idle; 1 means a load is running or the end was reached.
     */
    public ObservableField<Integer> loadingState = new ObservableField<>(0);
    public SingleLiveEvent<Boolean> showVideo = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> notifyRefresh = new SingleLiveEvent<>();

    /**
     * Set by a NOTIFY_LIST message and cleared whenever a first page is loaded.
     */
    public boolean isNotifyAndList;

    public int currentScrollState;

    public RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Forwards every scroll state change to FindFragment and the adapter before the
            // load-more checks, which only act on idle.
            FindFragment.notifyScroller(true, newState, recyclerView);
            picAdapter.get().setScrollerState(newState);
            currentScrollState = newState;
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return;
            // Proceeds only when the furthest item seen is the adapter's last one, e.g. 20 items
            // and lastVisiblePosition 19.
            if (lastVisiblePosition != picAdapter.get().getItemCount() - 1) return;

            // loadingState works as a re-entry guard. onDataLoaded and onDataError set it back to
            // 0. The "no more" branch below leaves it at 1, so later bottom hits are ignored until
            // a load succeeds.
            if (loadingState.get() != 0) return;
            loadingState.set(1);

            // A full last page means more may follow: mPageSize 10 with pageSize 10 loads page
            // index, while 7 shows the no-more toast.
            if (mPageSize >= pageSize) {
                // 加载更多
                startData(labelId, -1, null, 4);
            } else {
                ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_no_more), 3);
            }

        }

        @Override
        public void onScrolled(@NotNull RecyclerView rv, int dx, int dy) {
            super.onScrolled(rv, dx, dy);
            // The staggered manager returns one position per span, two here; the first span's
            // value is used as the window start.
            int[] offAmout = layoutManger.get().findFirstVisibleItemPositions(null);
            if (offAmout != null && offAmout.length > 0) {
                firstVisiblePosition = offAmout[0];
            }
            // Takes the largest last-visible position over both spans, never less than the stored
            // value.
            int[] lastVisibleItemPositions = layoutManger.get().findLastVisibleItemPositions(null);
            for (int max : lastVisibleItemPositions) {
                if (max > lastVisiblePosition) {
                    lastVisiblePosition = max;
                }
            }

            dealScrollEvent(firstVisiblePosition, lastVisiblePosition);
        }
    };

    /**
     * Previous visible window passed to dealScrollEvent; -1 until the first window with more than
     * one position.
     */
    public int lastStart = -1;
    public int lastEnd = -1;

    /**
     * Diffs the new window against lastStart..lastEnd and calls enter or exit for positions at the
     * edges that changed. The first window calls enter for every position from start to end
     * inclusive. Later, moving from 2..8 to 4..10 calls exit(2), exit(3), enter(8), enter(9).
     * Windows where end is not greater than start are ignored.
     */
    private void dealScrollEvent(int start, int end) {
        Logger.exi(Logger.ljl, "PicCateGoryFragmentViewModel-dealScrollEvent-965-", "system start", System.currentTimeMillis());
        if(end - start > 0){
            if(lastStart == -1){
                lastStart = start;
                lastEnd = end;
                for(int i = start;i < lastEnd + 1;i++){
                    enter(i);
                }
            }else{
                if(start != lastStart){
                    if(start > lastStart){
                        for(int i = lastStart;i < start;i++){
                            exit(i);
                        }
                    }else{
                        for(int i = start;i < lastStart;i++){
                            enter(i);
                        }
                    }
                    lastStart = start;
                }

                if(end != lastEnd){
                    if(end > lastEnd){
                        for(int i = lastEnd;i < end;i++){
                            enter(i);
                        }
                    }else{
                        for(int i = end;i < lastEnd;i++){
                            exit(i);
                        }
                    }
                    lastEnd = end;
                }
            }
        }
        Logger.exi(Logger.ljl, "PicCateGoryFragmentViewModel-dealScrollEvent-965-", "end start", System.currentTimeMillis());
    }


    /**
     * Only forwards the page to the adapter once onCreate has built it; the currentPage field is
     * left as it is.
     */
    public void init(int currentPage) {
        if (picAdapter.get() != null) {
            picAdapter.get().setCurrentPage(currentPage);
        }


    }

    public int id;
    private LabelSourceEntity.LocationEntity locationEntity;
    private String name;

    /**
     * The ad placeholder entry opens the waller list instead. The stored fields feed
     * startTemplateGallery, startSmartGallery and startPermissionDenied. For unlock type 3, when
     * videoJumpPage returns true the method returns with isUse still true, so a later VIP or
     * reward message can finish the jump through onMessageEvent.
     */
    public void insertGallery(int groupPosition, int id, String name, LabelSourceEntity.LocationEntity locationEntity, LabelSourceEntity labelSourceEntity) {
        if (labelSourceEntity == null) return;
        if (labelSourceEntity.isAd()) {
            openWallerList();
            return;
        }
        this.id = id;
        this.locationEntity = locationEntity;
        this.name = name;
        this.labelSourceEntity = labelSourceEntity;
        isUse = true;
        SCEntryReportUtils.reportCoreHomePageBannerClick("HomePageBannerClick", name, id, groupPosition, false, "模板页");
        UMengAgent.onEvent("firstpage_use_xt");
        SCEntryReportUtils.reportClick("修同款按钮", "首页");

        if (labelSourceEntity.getUnlockType() == 3) {
            if (AdJumpHelper.videoJumpPage(getApplication(), "mb_jlspad_switch", "使用同款", id)) {
                return;
            }
        }
        functionJump(labelSourceEntity, true);
    }

    /**
     * Thumbnail tap; it does not store the entry and calls functionJump with isSynchronize false,
     * so type 1 opens the template detail page instead of the same-style flow.
     */
    public void insertTemplate(LabelSourceEntity labelSourceEntity) {
        UMengAgent.onEvent("all_function_click");
        UMengAgent.onEvent("label_thumbnail_click");
        if (labelSourceEntity != null) {
            if (labelSourceEntity.isAd()) {
                openWallerList();
                return;
            }
            UMengAgent.onEvent(String.format(Locale.getDefault(), "label_page_click_%s_%s", labelId, labelSourceEntity.getId()));
            UMengAgent.onEvent("label_page_click");
            UMengAgent.onEventOneKeyCount("label_page_click", "label_pagename", labelSourceEntity.getTemplateName());
            UMengAgent.onEventOneKeyCount("label_page_click", "label_pageid", String.valueOf(labelSourceEntity.getId()));
            functionJump(labelSourceEntity, false);
        }


    }

    /**
     * Only type == 0 (initial tab load) can trigger the video event or the phone-state permission
     * prompt.
     */
    public void checkPhonePermission(int type) {
        // PHONE_SHOW_COUNT is written true at the end of every call, so after the first call it
        // reads true and the prompt is no longer considered.
        boolean getPhoneCount = PrefsUtil.getInstance().getBoolean("PHONE_SHOW_COUNT", false);
        boolean getPhoneSwitch = PrefsUtil.getInstance().getBoolean("firstpage_sysempower_imeiswitch", true);
        boolean isShow = PrefsUtil.getInstance().getBoolean("PHONE_SHOW", false);
        boolean next2ShowPhonePermissionDialog = PermissionJump.phonePermissionMoreThan48Hour();

        // type 0 comes from the read argument of startData; the refresh and load-more paths pass
        // -1.
        if (!sendShow && type == 0) {
            sendShow = true;
            showVideo.setValue(true);
        }

        // Every condition must hold: permission not yet granted, first call, type 0, never shown,
        // remote switch on and at least 48 hours since the last prompt; the prompt time and
        // PHONE_SHOW are recorded before posting.
        if (!PermissionSDK23Utils.isGrantedPhonePermission() && !getPhoneCount && type == 0 && !isShow && getPhoneSwitch && next2ShowPhonePermissionDialog) {
            PermissionJump.setPermissionClickTime();
            PrefsUtil.getInstance().putBoolean("PHONE_SHOW", true);
            requestPermission.postValue(true);    //申请访问手机状态和身份信息权限
        }
        PrefsUtil.getInstance().putBoolean("PHONE_SHOW_COUNT", true);
    }

    /**
     * Resetting loadingState lets the next bottom hit retry; index is untouched, so the same page
     * is requested again.
     */
    private void onDataError(int type, Throwable t) throws Exception {
        loadingState.set(0);
        refresh.postValue(true);
        loadingVisible.set(false);
        checkPhonePermission(type);
    }


    /**
     * Success path for startData: runs analytics and the phone check, marks ad placeholders on an
     * initial first page, then replaces or appends the adapter data and advances index.
     */
    private void onDataLoaded(int type, String label, int id, List<LabelSourceEntity> labelSourceEntityList) throws Exception {
        refresh.postValue(true);
        if (type == 0 && labelSourceEntityList != null&&!TextUtils.isEmpty(label)) {
            UMengAgent.onEvent(String.format(Locale.getDefault(), "label_pageshow_%s", id));
            UMengAgent.onEvent("label_pageshow");
            UMengAgent.onEventOneKeyCount("label_pageshow", "label_tabpagename", label);
            UMengAgent.onEventOneKeyCount("label_pageshow", "label_tabpageid", String.valueOf(labelSourceEntityList));
        }
        checkPhonePermission(type);
        loadingState.set(0);
        // Only an initial first page (type 0) with at least 10 entries, for a non-VIP user, turns
        // entries 4 and 9 into ad placeholders; these are the positions enter watches.
        if (type == 0 && index == 1 && labelSourceEntityList != null) {
            if ((labelSourceEntityList.size()>=10)&&!Login.getInstance().isVip()){
                labelSourceEntityList.get(4).setAd(true).setAd(true).setAdRes(R.drawable.icon_ad_4_place).setType(4);
                labelSourceEntityList.get(9).setAd(true).setAd(true).setAdRes(R.drawable.icon_ad_9_place).setType(9);
            }
        }

        // First page: replace the data, scroll to the top and restart bottom tracking; later pages
        // are appended after the current last item.
        if (index == 1) {
            SCEntryReportUtils.reportShow("修同款按钮", "首页");
            picAdapter.get().setNewInstance(labelSourceEntityList);
            layoutManger.get().scrollToPosition(0);
            isNotifyAndList = false;
            lastVisiblePosition = 0;
        } else {
            picAdapter.get().addData(picAdapter.get().getItemCount(), labelSourceEntityList);
        }
        index += 1;
        // A null result counts as 0, so the next bottom hit shows the no-more toast.
        mPageSize = labelSourceEntityList == null ? 0 : labelSourceEntityList.size();
        loadingVisible.set(false);
        isRefresh = false;
    }

    /**
     * Dispatches on template type; types not listed do nothing. isUse is cleared first so an
     * EventBus replay does not run the same jump twice. isSynchronize is true for calls from
     * insertGallery and replays and false for thumbnail taps.
     */
    public void functionJump(LabelSourceEntity labelSourceEntity, boolean isSynchronize) {
        isUse=false;
        switch (labelSourceEntity.getTemplateType()) {
            case 20: {
                //壁纸
                wallerLabelId = labelSourceEntity.getAccessLabelId();
                wallerTemplateId = labelSourceEntity.getAccessTemplateConfigId();
                openWaller();
                postUM_Event("firstpage_bzmb_click", labelSourceEntity.getId());
                SCEntryReportUtils.reportClick("首页模板列表点击壁纸次数", "首页修图页");
                break;
            }
            case 15: {
                homeResidentBeauty = true;
                functionName = "人像";
                openGallery(false, false);
                break;
            }
            case 1: {
                // The same-style path only posts shouldShow and reports the id and name stored by
                // insertGallery; a thumbnail tap opens the template detail page.
                if (isSynchronize) {
                    NewUserReport.newUserHomeSameStyleFunctionClickReport();
                    UMengAgent.onEvent("all_function_click");
                    UMengAgent.onEvent("label_samestlye_click");
                    UMengAgent.onEvent(String.format(Locale.getDefault(), "label_samestyle_click_%s_%s", labelId, id));
                    UMengAgent.onEvent("label_thumbnailsamestlye_click");
                    UMengAgent.onEvent("label_samestyle_click");
                    UMengAgent.onEventOneKeyCount("label_samestyle_click", "label_pagename", name);
                    UMengAgent.onEventOneKeyCount("label_samestyle_click", "label_pageid", String.valueOf(id));

                    shouldShow.postValue(true);
                } else {
                    Bundle bundle = new Bundle();
                    EntranceEntity entrance = new EntranceEntity();
                    entrance.setTemplateId(labelSourceEntity.getId())
                            .setLabelId(labelId)
                            .setTemplateName(labelSourceEntity.getTemplateName())
                            .setJumpEntrance(2);
                    entrance.setRetouch(true);
                    bundle.putSerializable("ENTRANCE_KEY", entrance);
                    startActivity(TemplateDetailActivity.class, bundle);
                    SCEntryReportUtils.reportClick("进详情页", "首页");
                }

                break;
            }
            case 2: {
                // insertGallery has already stored id; a thumbnail tap stores the entry's id here
                // so startSmartGallery and the denied page use it.
                if (!isSynchronize) {
                    id = labelSourceEntity.getId();
                }
                smartPermission.postValue(PermissionSDK23Utils.isGrantedStoragePermission());
                NewUserReport.newUserSmartHomeTempFunctionClickReport();
                UMengAgent.onEvent("all_function_click");
                UMengAgent.onEvent("all_kt_use");
                postUM_Event("firstpage_ktmb_click", labelSourceEntity.getId());
                SCEntryReportUtils.reportClick("首页模板列表点击抠图次数", "首页修图页");
                break;
            }
            case 22: {
                functionName = "智能美化";
                openGallery(false, false);
                break;
            }
            case 12: {
                SCEntryReportUtils.reportClick("漫画脸功能总点击", "漫画脸页面");
                SCEntryReportUtils.reportClick("模板列表点击漫画脸次数", "首页修图页");
                UMengAgent.onEvent("mhlall_gn_click");
                UMengAgent.onEventOneKeyCount("firstpagelb_mhl_click", "add_name", covertCartoonText(labelSourceEntity.getCartoonType()));
                UMengAgent.onEvent("firstpage_carface_click");
                // Saved for startCartoonStyle, which passes them to the VIP cartoon page.
                newHomeUrl = labelSourceEntity.getNewHomeThumbUrl();
                homeUrl = labelSourceEntity.getHomeThumbUrl();
                openCartoon(labelSourceEntity.getCartoonType());
                break;
            }
            case 21: {
                openHeadBordGallery();
                postUM_Event("firstpage_txmb_click", labelSourceEntity.getId());
                SCEntryReportUtils.reportClick("首页模板列表点击头像次数", "首页修图页");
                break;
            }
            case 16: {
                openPuzzleGallery();
                postUM_Event("firstpage_ptmb_click", labelSourceEntity.getId());
                SCEntryReportUtils.reportClick("首页模板列表点击拼图次数", "首页修图页");
                break;
            }
            case 14:
            case 23: {
                // Posts the entry itself, so the observer gets the template and not a permission
                // result.
                permissionCamera.postValue(labelSourceEntity);
                postUM_Event("firstpage_pzmb_click", labelSourceEntity.getId());
                SCEntryReportUtils.reportClick("首页模板列表点击拍照模板次数", "首页修图页");
                break;
            }
            case 13: {
                SCEntryReportUtils.reportClick("擦除笔功能总点击", "擦除笔页面");
                UMengAgent.onEvent("ccball_gn_click");
                openRepair();
                UMengAgent.onEvent("firstpage_xpcall_click");
                UMengAgent.onEvent("firstpage_mblbccb_click");
                SCEntryReportUtils.reportClick("模板列表点击擦除笔", "首页修图页");
                break;
            }
        }
    }


    /**
     * Records the template id as the add_name value of the given event.
     */
    private void postUM_Event(String UMengEvent, int id) {
        UMengAgent.onEventOneKeyCount(UMengEvent, "add_name", String.valueOf(id));
    }


    public void startPuzzleGallery() {
        Bundle bundle = new Bundle();
        EntranceEntity entrance = new EntranceEntity();
        entrance.setJumpEntrance(4);
        entrance.setIsLongPuzzle(false);
        bundle.putSerializable("ENTRANCE_KEY", entrance);
        startActivity(PuzzleGalleryActivity.class, bundle);
    }


    /**
     * 打开挂件相册
     */
    public void openHeadBordGallery() {
        // Posts the storage check; startHeadBorderGallery and startHeadBorderPermissionDenied both
        // use jump entrance 25.
        headBorderPermission.postValue(PermissionSDK23Utils.isGrantedStoragePermission());
    }

    public void openPuzzleGallery() {
        puzzlePermission.postValue(PermissionSDK23Utils.isGrantedStoragePermission());
    }


    public void openCartoon(String cartoonType) {
        // A null or empty type falls back to "jpcartoon"; the bean is sent with template type 10.
        String type = TextUtils.isEmpty(cartoonType) ? "jpcartoon" : cartoonType;
        volcanoPermission.postValue(new RotationEntity.TopRotationListBean().setCartoonType(type).setTemplateType(10));
    }


    public void openGallery(boolean isMy, boolean isSmartBtaAll) {
        // A call with isMy true clears any function label left by an earlier tap, so the gallery
        // opens without one.
        if (isMy) {
            functionName = "";
        }
        permission.postValue(PermissionSDK23Utils.isGrantedStoragePermission());
    }

    public void openWaller() {
        wallerPermission.postValue(PermissionSDK23Utils.isGrantedStoragePermission());
    }

    public void openWallerList() {
        wallerListPermission.postValue(PermissionSDK23Utils.isGrantedStoragePermission());
    }

    public void openRepair() {
        // Posts true without checking any permission.
        repairPermission.postValue(true);
    }

    /**
     * True after onPause or onStop, false after onResume.
     */
    public boolean isPause;

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;

    }

    @Override
    public void onStop() {
        super.onStop();
        isPause = true;

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The subscriber is sticky, so registering delivers the most recent sticky MessageEvent
        // right away.
        EventBus.getDefault().register(this);
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        staggeredGridLayoutManager.setAutoMeasureEnabled(true);
        layoutManger.set(staggeredGridLayoutManager);
        layoutManger.get().setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // Divider spacing is 15dp converted to pixels for this device.
        itemDecoration.set(new StaggeredDividerItemDecoration(DisplayUtil.dip2px(getApplication(), 15f)));
        picContentAdapter=new PicContentAdapter(this,currentPage);
        // The adapter and layout manager must be set before the scroll listener is published,
        // because the listener dereferences both on every callback.
        rcvHashSize.postValue(true);
        picAdapter.set(picContentAdapter);
        mRxManager = new RxManager();
        initSubscribe();
        scrollListener.set(listener);
    }

    @SuppressLint("CheckResult")
    public void startData(int id, int read, String name, int index) {
        labelId = id;
        // The full-page loading view is shown only while the adapter is empty; later pages load
        // without it.
        if (picAdapter.get().getData() == null || picAdapter.get().getData().size() <= 0) {
            loadingVisible.set(true);
        }


        DataService.getInstance().labelSourceList(1, id, this.index, pageSize, false, index, true)
                .compose(RxResultTransformers.handleResult())
                .subscribe(labelSourceEntities -> onDataLoaded(read, name, id, labelSourceEntities), throwable -> onDataError(read, throwable));

    }

    private void initSubscribe() {
    }

    /**
     * Resetting the static sendShow lets the next instance fire showVideo again; the handler clear
     * also drops callbacks posted by other instances, since the handler is shared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRxManager != null) {
            mRxManager.clear();
        }
        sendShow = false;
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }




    // 默认不做任何操作
    @Override
    public void accept(Object t) {
    }


    /**
     * Runs on the main thread. Only OPEN_WALLER_DETAIL removes its sticky event, so another
     * message can be delivered again on a later registration; isUse keeps that from resuming a
     * jump that is not pending.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event == null || event.getMessage() == null) {
            return;
        }

        switch (event.getMessage()) {
            case "VIP_INFO_REFRESH":
            case "mb_jlspad_switch": {
                // Resumes the pending insertGallery jump after a VIP change or a finished reward
                // video, closing the VIP page and video dialog first.
                if (isUse) {
                    AdJumpHelper.closeVip();
                    AdJumpHelper.closeVideoDialog();
                    functionJump(labelSourceEntity, true);
                }
                break;
            }
            case "LOGIN_SUCCESS": {
                // A login resumes the pending jump only when the account is VIP now.
                if (Login.getInstance().isVip()) {
                    if (isUse) {
                        AdJumpHelper.closeVideoDialog();
                        functionJump(labelSourceEntity, true);
                    }
                }
                break;
            }
            case "PIC_REWAD_VIDEO_FAILmb_jlspad_switch": {
                if (isUse) {
                    ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.ad_error_common), 3);
                }
                break;
            }
            case "NOTIFY_REFRESH_TEMPLATE": {
                notifyRefresh.postValue(true);
                break;
            }
            case "OPEN_WALLER_DETAIL": {
                wallerLabelId = event.getLabelId();
                wallerTemplateId = event.getLabelSourceId();
                openWaller();
                EventBus.getDefault().removeStickyEvent(event);
                break;
            }
            case "NOTIFY_LIST": {
                isNotifyAndList = true;
                break;
            }
            default:
                break;
        }
    }

    /**
     * Uses the id stored by insertGallery or by a type 2 tap, together with the current label.
     */
    public void startSmartGallery() {
        Bundle bundle = new Bundle();
        EntranceEntity entrance = new EntranceEntity();
        entrance.setTemplateId(id)
                .setLabelId(labelId)
                .setRetouch(false)
                .setJumpEntrance(12);
        bundle.putSerializable("ENTRANCE_KEY", entrance);
        startActivity(SmartCutoutActivity.class, bundle);
    }

    /**
     * Jump entrance 25 matches startHeadBorderGallery.
     */
    public void startHeadBorderPermissionDenied() {
        Bundle bundle = new Bundle();
        EntranceEntity entrance = new EntranceEntity();
        entrance.setPermissionType(19)
                .setJumpEntrance(25)
                .setIsLongPuzzle(false);
        bundle.putSerializable("ENTRANCE_KEY", entrance);
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    /**
     * Carries the stored waller ids, the same pair startWaller passes to the detail page.
     */
    public void startNewWallerPermissionDenied() {
        Bundle bundle = new Bundle();
        EntranceEntity entrance = new EntranceEntity();
        entrance.setPermissionType(20)
                .setTemplateId(wallerTemplateId)
                .setLabelId(wallerLabelId)
                .setJumpEntrance(5);
        bundle.putSerializable("ENTRANCE_KEY", entrance);
        startActivity(PermissionDeniedActivity.class, bundle);

    }

    public void startWallerListPermissionDenied() {
        Bundle bundle = new Bundle();
        EntranceEntity entrance = new EntranceEntity();
        entrance.setPermissionType(11)
                .setJumpEntrance(5);
        bundle.putSerializable("ENTRANCE_KEY", entrance);
        startActivity(PermissionDeniedActivity.class, bundle);
    }


    /**
     * Jump entrance 4 and the non-long puzzle flag match startPuzzleGallery.
     */
    public void startPuzzlePermissionDenied() {
        Bundle bundle = new Bundle();
        EntranceEntity entrance = new EntranceEntity();
        entrance.setPermissionType(6)
                .setJumpEntrance(4)
                .setIsLongPuzzle(false);
        bundle.putSerializable("ENTRANCE_KEY", entrance);
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    /**
     * Carries the bean and the function label so the flow can continue to the cartoon gallery.
     */
    public void startCartoonStylePermissionDenied(RotationEntity.TopRotationListBean topRotationListBean) {
        Bundle bundle = new Bundle();
        EntranceEntity entrance = new EntranceEntity();
        entrance.setTopRotationListBean(topRotationListBean)
                .setPermissionType(18)
                .setFunctionName(functionName)
                .setJumpEntrance(22);
        bundle.putSerializable("ENTRANCE_KEY", entrance);
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    /**
     * A null bean is ignored. When the remote switch (default true) is on and the user is not VIP,
     * the VIP cartoon page needs a network connection: without one, a toast is shown and nothing
     * opens. Otherwise the gallery opens directly whenever openGlobalLogin returns false.
     */
    public void startCartoonStyle(Context context, RotationEntity.TopRotationListBean topRotationListBean) {
        if (topRotationListBean == null) return;
        Bundle bundle = new Bundle();
        EntranceEntity entrance = new EntranceEntity();
        entrance.setTopRotationListBean(topRotationListBean)
                .setGalleryCameraOption(true)
                .setJumpEntrance(22)
                .setFunctionName(functionName);

        bundle.putSerializable("ENTRANCE_KEY", entrance);

        if (PrefsUtil.getInstance().getBoolean("mhl_zfyshow_switch", true)
                && !Login.getInstance().isVip()) {
            if (!NetworkUtils.isConnected()) {
                ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
                return;
            }
            CartoonDetailVipActivity.openCartoonDetailVipPage(context,
                    bundle, newHomeUrl, homeUrl, -1);
        } else {
            if (!GlobalLoginActivity.openGlobalLogin(context, bundle, 0)) {
                startActivity(GalleryActivity.class, bundle);
            }
        }
    }

    public void startRepairPermissionDenied() {
        Bundle bundle = new Bundle();
        EntranceEntity entrance = new EntranceEntity();
        entrance.setPermissionType(21);
        bundle.putSerializable("ENTRANCE_KEY", entrance);
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    public void startRepair() {

        // Opens the editor with an entrance that has no fields set.
        Bundle bundle = new Bundle();
        EntranceEntity entrance = new EntranceEntity();
        bundle.putSerializable("ENTRANCE_KEY", entrance);
        startActivity(EditorActivity.class, bundle);
    }

    public void startTemplatePermissionDenied(boolean isRetouch) {
        Bundle bundle = new Bundle();
        EntranceEntity entrance = new EntranceEntity();
        entrance.setPermissionType(1)
                .setJumpEntrance(3)
                .setRetouch(isRetouch)
                .setFunctionName(functionName)
                .setInsertSmartEdit(false);
        bundle.putSerializable("ENTRANCE_KEY", entrance);
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    public void startWallerList() {
        startActivity(WallerActivity.class);
    }

    /**
     * homeResidentBeauty is reset after use, so a later gallery open from another template does
     * not carry the flag.
     */
    public void startCommonGallery() {
        Bundle bundle = new Bundle();
        EntranceEntity entrance = new EntranceEntity();
        entrance.setJumpEntrance(3)
                .setFunctionName(functionName)
                .setHomeResidentBeauty(homeResidentBeauty)
                .setRetouch(true);
        bundle.putSerializable("ENTRANCE_KEY", entrance);
        startActivity(GalleryActivity.class, bundle);
        homeResidentBeauty = false;
    }

    /**
     * Every field read here was stored by the last insertGallery call.
     */
    public void startTemplateGallery() {
        //跳转修图页
        Bundle bundle = new Bundle();
        EntranceEntity entrance = new EntranceEntity();
        entrance.setTemplateId(id).setLabelId(labelId)
                .setRetouch(true).setLocationEntity(locationEntity)
                .setTemplateName(name)
                .setJumpEntrance(5);
        bundle.putSerializable("ENTRANCE_KEY", entrance);
        startActivity(GalleryActivity.class, bundle);
    }

    /**
     * true gives jump entrance 5 like startTemplateGallery; false gives 12 like startSmartGallery.
     */
    public void startPermissionDenied(boolean openGallery) {
        Bundle bundle = new Bundle();
        EntranceEntity entrance = new EntranceEntity();
        entrance.setPermissionType(4)
                .setTemplateId(id).setLabelId(labelId)
                .setRetouch(true).setLocationEntity(locationEntity)
                .setInsertSmartEdit(true).setTemplateName(name)
                .setJumpEntrance(openGallery ? 5 : 12);
        bundle.putSerializable("ENTRANCE_KEY", entrance);
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    public void startWaller() {
        Bundle bundle = new Bundle();
        // The ids come from a type 20 entry or the OPEN_WALLER_DETAIL event.
        bundle.putInt("WALLER_ID", wallerTemplateId);
        bundle.putInt("WALLER_LABEL_ID", wallerLabelId);
        startActivity(WallerDetailActivity.class, bundle);
    }

    public void startHeadBorderGallery() {
        Bundle bundle = new Bundle();
        EntranceEntity entrance = new EntranceEntity();
        // id is whatever insertGallery or a type 2 tap stored last.
        entrance.setTemplateId(id)
                .checkNormalHead(true)
                .setJumpEntrance(25);
        bundle.putSerializable("ENTRANCE_KEY", entrance);
        startActivity(GalleryActivity.class, bundle);
    }

    /**
     * Called by dealScrollEvent for positions entering view, and only on page 0. The first time
     * position 4 appears, the ad is requested and reques4ting is set even if requestAd returned
     * early; later entries only post visible true. Position 9 works the same way with its own
     * switch key.
     */
    public void enter(int pos) {
        if(currentPage != 0){
            return;
        }
        if (pos == 4) {
            if (!reques4ting) {
                requestAd("firstpage_mblb1ad_switch");
                reques4ting = true;
            } else {
                visible4LiveEvent.postValue(true);
            }
        }

        if(pos==9) {
            if (!reques9ting) {
                requestAd("firstpage_mblb2ad_switch");
                reques9ting = true;
                Logger.exi(Logger.ljl, "PicCateGoryFragmentViewModel-onScrolled-760-", "request true");
            } else {
                visible9LiveEvent.postValue(true);
            }
        }
    }

    /**
     * Hides a slot only once it has been requested; any other position is ignored.
     */
    public void exit(int pos) {
        if (pos == 4)
            if (reques4ting) visible4LiveEvent.postValue(false);
        if (pos == 9)
            if(reques9ting) visible9LiveEvent.postValue(false);
    }


    /**
     * VIP users and an empty key get nothing. "firstpage_mblb1ad_switch" maps to slot 4 and any
     * other key to slot 9. A forbidden slot, or one whose request interval has not passed, gets a
     * remove event. Otherwise the ad is requested with a callback that forbids the slot when it
     * runs, and requestThirdAd is posted to the shared handler.
     */
    public synchronized void requestAd(String position) {
        if (Login.getInstance().isVip()) return;
        if (TextUtils.isEmpty(position)) return;

        int adPos = position.equals("firstpage_mblb1ad_switch") ? 4 : 9;
        if(adPos == 4){
            if(forbidRequestImageAd){
                remove4LiveEvent.postValue(true);
                return;
            }
        }else{
            if(forbidRequestAlbumAd){
                remove9LiveEvent.postValue(true);
                return;
            }
        }

        if (AdCodeUtils.getInstance().isMoreThanTime(position)) {
            AdCodeUtils.getInstance().requestAd(position, "GalleryActivity", position, () -> forbidRequestAd(adPos));
            handler.post(() -> requestThirdAd(position));
        } else {
            if (adPos == 4) {
                remove4LiveEvent.postValue(true);
            } else {
                remove9LiveEvent.postValue(true);
            }
        }
    }

    public void nextAd(String key) {

    }
}
