/*
 * Drives the home discovery page: it turns preference switches into observable visibility flags,
 * fetches the list of resident functions, and routes every click or bus message to a screen. Most
 * clicks follow the same path. A click handler logs analytics and calls an open method, which
 * posts a single-shot event, usually carrying whether storage permission is granted. The paired
 * start method or start...PermissionDenied method then builds an EntranceEntity bundle and
 * launches the activity. The fields functionName, homeResidentBeauty and isLongPuzzle are written
 * before the event is posted and read when the screen starts. onCreate registers on the message
 * bus and onDestroy unregisters, and the voucher methods do nothing until createHomeVoucherVip has
 * run.
 */
package com.elvitec.picture.home.page;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.cyranor.entity.BottomCardFunctionEntity;
import com.cyranor.entity.FunctionEntity;
import com.cyranor.entity.RetainEntity;
import com.cyranor.widget.FunctionBottomTab;
import com.cyranor.widget.FunctionTab;
import com.cyranor.widget.FunctionToTab;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.client.HeadParams;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.batteryshow.BatteryShowActivity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.RotationEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.HomeVoucherVip;
import com.elvitec.picture.home.matter.MatterActivity;
import com.elvitec.picture.home.mypage.feed.FeedBackActivity;
import com.elvitec.picture.home.mypage.myvip.VipPackageActivity;
import com.elvitec.picture.home.mypage.myvip.feature.FeatureType;
import com.elvitec.picture.home.mypage.myvip.feature.FeatureVipActivity;
import com.elvitec.picture.home.mypage.person.GlobalLoginActivity;
import com.elvitec.picture.home.mypage.setting.SettingActivity;
import com.elvitec.picture.neweditor.EditorActivity;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryActivity;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;
import com.elvitec.picture.skin.SkinActivity;
import com.elvitec.picture.utils.HomeTopTextUtil;
import com.elvitec.picture.volcano.head.CartoonHeadActivity;
import com.elvitec.picture.volcano.transform.VolcanoTransformActivity;
import com.elvitec.picture.waller.WallerActivity;
import com.elvitec.report.umeng.NewUserReport;

import app.base.common.log.LogUtils2;
import app.network.rx.result.RxResultTransformers;

import java.util.ArrayList;
import java.util.List;

import lib.event.bus.MessageBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The view model is itself the listener for the resident, pinned-top and bottom-card function
 * widgets and for voucher callbacks, so every click source funnels into the same open and start
 * methods.
 */
public class FindFragmentViewModel extends BaseViewModel implements FunctionTab.OnFunctionClickListener, FunctionBottomTab.OnBottomCardFunctionListener, FunctionToTab.OnFunctionTopClickListener, HomeVoucherVip.OnHomeVoucherVipListener {


    /**
     * One-shot events the page observes. The Boolean ones filled by open methods carry the result
     * of the storage permission check, and the bean-typed ones carry the template that the paired
     * start method needs.
     */
    public SingleLiveEvent<Boolean> puzzlePermission = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> graffitiPermission = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> permission = new SingleLiveEvent<>();
    public SingleLiveEvent<RotationEntity.TopRotationListBean> wallerPermission = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> smartPermission = new SingleLiveEvent<>();
    public SingleLiveEvent<RotationEntity.TopRotationListBean> galleryPermission = new SingleLiveEvent<>();
    public SingleLiveEvent<RotationEntity.TopRotationListBean> volcanoPermission = new SingleLiveEvent<>();
    public SingleLiveEvent<RotationEntity.TopRotationListBean> facePermission = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> repairPermission = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> cartoonHeadPermission = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> skinPermission = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> wxVideoShowPermission = new SingleLiveEvent<>();
    /**
     * Receives the server's resident function list, or null when the network is down, the request
     * fails or the list is empty.
     */
    public SingleLiveEvent<List<FunctionEntity>> functionList = new SingleLiveEvent<>();
    public SingleLiveEvent<List<BottomCardFunctionEntity>> functionBottomList = new SingleLiveEvent<>();
    /**
     * Posted true only when the firstpage_htkg_switch preference is off; see initHomeFunction.
     */
    public SingleLiveEvent<Boolean> functionSwitch = new SingleLiveEvent<>();
    /**
     * Receives three blank beans so that the banner has placeholder pages before real data
     * arrives.
     */
    public SingleLiveEvent<List<RotationEntity.TopRotationListBean>> emptyLoad = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> more = new SingleLiveEvent<>();

    /**
     * Starts as the inverse of WALLER_NEW and is only set in onCreate. Because openWaller stores
     * WALLER_NEW as true, the flag reads false from the next creation on.
     */
    public ObservableField<Boolean> cartoonNew = new ObservableField<>();
    public ObservableField<Boolean> wallerShow = new ObservableField<>();
    public ObservableField<Boolean> puzzleShow = new ObservableField<>();
    public ObservableField<Boolean> volcanoShow = new ObservableField<>();
    public ObservableField<Boolean> cameraShow = new ObservableField<>();
    public ObservableField<Boolean> smartShow = new ObservableField<>();
    public ObservableField<Boolean> graffitiShow = new ObservableField<>();
    /**
     * Wraps this instance so that data binding can hand it to the function tab as its click
     * listener.
     */
    public ObservableField<FunctionTab.OnFunctionClickListener> functionListener = new ObservableField<>(this);
    public ObservableField<FunctionToTab.OnFunctionTopClickListener> functionTopListener = new ObservableField<>(this);
    /**
     * Computed from firstpage_sc_switch here, but onCreate sets it to false unconditionally right
     * after construction.
     */
    public ObservableField<Boolean> matterVisible = new ObservableField<>(!PrefsUtil.getInstance().getBoolean("firstpage_sc_switch", true));
    /**
     * The red point shows until HOME_RED_POINT is stored as true, which insertCenter does on its
     * first call.
     */
    public ObservableField<Boolean> pointVisible = new ObservableField<>(!PrefsUtil.getInstance().getBoolean("HOME_RED_POINT", false));
    /**
     * Starts from GUI_FIRST, defaulting to true, and is set false when a NOTIFY_HIDE_GUI bus
     * message arrives.
     */
    public ObservableField<Boolean> guiVisible = new ObservableField<>(PrefsUtil.getInstance().getBoolean("GUI_FIRST", true));
    /**
     * The eraser entry shows while firstpage_ccb_switch is on; the default is true when the key is
     * absent.
     */
    public ObservableField<Boolean> repairVisible = new ObservableField<>(PrefsUtil.getInstance().getBoolean("firstpage_ccb_switch", true));
    public ObservableField<Boolean> personVisible = new ObservableField<>(PrefsUtil.getInstance().getBoolean("firstpage_rxmh_switch", true) && AppUtils.moreThan7Version());
    /**
     * Defaults to hidden unless the firstpage_hbxfc_switch preference has been stored as true.
     */
    public ObservableField<Boolean> redPackVisible = new ObservableField<>(PrefsUtil.getInstance().getBoolean("firstpage_hbxfc_switch", false));
    public ObservableField<Boolean> oldTopFunctionVisible = new ObservableField<>(PrefsUtil.getInstance().getBoolean("old_firstpage_switch", true));
    /**
     * Both bubbles start hidden, and onCreate turns on at most one of them; see the branch there.
     */
    public ObservableField<Boolean> repairBubbleVisible = new ObservableField<>(false);
    public ObservableField<Boolean> cartoonBubbleVisible = new ObservableField<>(false);
    /**
     * Static, so every instance shares one handler. It delays the OPEN_VOLCANO jump, and onDestroy
     * clears all of its pending work.
     */
    private static Handler handler = new Handler();
    private boolean showedCartoonVip;
    /**
     * Holds the top-column text slot to rotate on onStop, or -1 when no top column was used since
     * the last stop.
     */
    private int textType = -1;
    public ObservableField<String> fixImageDesc = new ObservableField<>();
    public ObservableField<String> transformDesc = new ObservableField<>();
    public ObservableField<String> eraseDesc = new ObservableField<>();
    public ObservableField<String> cartoonHeadDesc = new ObservableField<>();
    public ObservableField<Integer> gifRes = new ObservableField<>(R.drawable.icon_home_right);
    public SingleLiveEvent<Boolean> jumpSignPage = new SingleLiveEvent<>();
    /**
     * True selects long-image stitching. It is set by openPuzzleGallery and read by both puzzle
     * start paths.
     */
    private boolean isLongPuzzle;
    /**
     * Set only when a resident click has function type 20. startGallery forwards it once and then
     * clears it, so the flag never leaks into a later gallery launch.
     */
    private boolean homeResidentBeauty;
    public SingleLiveEvent<Integer> featureVipJump = new SingleLiveEvent<>();

    // 会员
    public ObservableField<Boolean> homePayVipVisible = new ObservableField<>(false);
    /**
     * Created lazily by createHomeVoucherVip. Until then, requestRetainConfig, releaseHomeVoucher
     * and payVipWithHome skip the voucher call.
     */
    private HomeVoucherVip mHomeVoucherVip;
    /**
     * Carries the current voucher for the page; null means the voucher display should clear, as
     * after a successful payment.
     */
    public SingleLiveEvent<RetainEntity.VoucherEntity> sendVoucherEntity = new SingleLiveEvent<>();
    /**
     * A label that travels into entrance bundles. Click routers reset it to empty and then set it
     * per case before posting the event that leads to a start method, so it must be written before
     * that post.
     */
    public String functionName = "";


    public FindFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Publishes the fetched list only when the hole switch is on. A null entity, null list or
     * empty list all post null, so observers see one "nothing to show" value.
     */
    private void postHomeFunctionList(boolean holeSwitch, RotationEntity donePageEntity) throws Exception {
        if (holeSwitch) {
            if (donePageEntity != null && donePageEntity.getBottomFunctionList() != null && donePageEntity.getBottomFunctionList().size() > 0) {
                functionList.postValue(donePageEntity.getBottomFunctionList());
            } else {
                functionList.postValue(null);
            }
        }
    }

    /**
     * Clears the bottom list on failure whatever the switch says, and clears the top list only
     * when the switch is on, mirroring postHomeFunctionList.
     */
    private void onHomeFunctionError(boolean holeSwitch, Throwable e) throws Exception {
        if (holeSwitch) {
            functionList.postValue(null);
        }
        functionBottomList.postValue(null);
    }


    @SuppressLint("CheckResult")
    private void initData() {
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Only one bubble can appear. When firstpage_mhlqp_switch is on, the cartoon bubble shows
        // until CARTOON_BUBBLE is stored; otherwise the repair bubble shows until REPAIR_BUBBLE is
        // stored. For example, with the switch on and CARTOON_BUBBLE unset, cartoonBubbleVisible
        // becomes true and repairBubbleVisible stays false.
        if (PrefsUtil.getInstance().getBoolean("firstpage_mhlqp_switch", true)) {
            cartoonBubbleVisible.set(!PrefsUtil.getInstance().getBoolean("CARTOON_BUBBLE", false));
        } else {
            repairBubbleVisible.set(!PrefsUtil.getInstance().getBoolean("REPAIR_BUBBLE", false));
        }
        // Overrides the constructor's preference-based value, so the material entry always starts
        // hidden.
        matterVisible.set(false);
        // Registration delivers any sticky event already on the bus straight to onMessageEvent, so
        // sticky OPEN_ messages posted before this page existed still take effect here.
        MessageBus.getDefault().register(this);
        Logger.exi(Logger.ljl, "FindFragmentViewModel-onCreate-66-", "壁纸", PrefsUtil.getInstance().getBoolean("first_page_wallpaper_switch", false));
        wallerShow.set(PrefsUtil.getInstance().getBoolean("first_page_wallpaper_switch", false));
        puzzleShow.set(PrefsUtil.getInstance().getBoolean("firstpage_puzzle_switch", true));
        volcanoShow.set(PrefsUtil.getInstance().getBoolean("firstpage_comicface_switch", false));
        cameraShow.set(PrefsUtil.getInstance().getBoolean("firstpage_cam_switch", true));
        smartShow.set(PrefsUtil.getInstance().getBoolean("firstpage_koutu_switch", true));
        // Read before the other flags so that cartoonNew below can be derived from it.
        boolean wallerNew = PrefsUtil.getInstance().getBoolean("WALLER_NEW", false);
        graffitiShow.set(PrefsUtil.getInstance().getBoolean("firstpage_tywz_switch", false));
        oldTopFunctionVisible.set(PrefsUtil.getInstance().getBoolean("old_firstpage_switch", true));
        cartoonNew.set(!wallerNew);
        // The placeholder banner is posted before the network request starts, so the page has
        // something to lay out even when the fetch fails.
        loadEmptyBanner();
        initData();
        initHomeFunction();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the four top-card descriptions each time the page resumes, so the text rotated
        // in onStop shows on return.
        HomeTopTextUtil.updateText(fixImageDesc, transformDesc, eraseDesc, cartoonHeadDesc);
        UMengAgent.onEvent("discover_show");

    }

    @Override
    public void onStop() {
        super.onStop();
        // 离开页面时轮换顶部文案
        if (textType != -1) {
            HomeTopTextUtil.changeTextDescPointerIndex(textType);
            textType = -1;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because the handler is static, this clears every pending callback on it, including a
        // delayed OPEN_VOLCANO jump that has not fired yet.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        MessageBus.getDefault().unregister(this);
    }

    @SuppressLint("CheckResult")
    private void initHomeFunction() {
        // When the switch is off, functionSwitch is posted true, and postHomeFunctionList then
        // never publishes fetched data. The only list value observers get in that case is the null
        // posted when there is no network.
        boolean holeSwitch = PrefsUtil.getInstance().getBoolean("firstpage_htkg_switch", false);
        if (holeSwitch) {
        } else {
            functionSwitch.postValue(true);
        }

        // The bottom card list is cleared up front on every load; nothing in this class posts a
        // non-null value to it.
        functionBottomList.postValue(null);
        // Offline case: the top list gets null at once and no request is made.
        if (!NetWorkUtils.hasNetWork()) {
            functionList.postValue(null);
            return;
        }
        int tabId = 1;
        // Requests tab 1 with the user tag from the request headers. handleResult unwraps the
        // response, so a failed result reaches the error callback instead of the success one.
        DataService.getInstance().getHomeFunctionList(tabId, HeadParams.getUserTag())
                .compose(RxResultTransformers.handleResult())
                .subscribe(donePageEntity -> {

                            // postValue is used because the callback thread is not fixed here;
                            // LiveData posting hands the value to the main thread.
                            postHomeFunctionList(holeSwitch, donePageEntity);
                        }
                        , e -> {
                            // Any error, including one thrown by the success callback, ends up
                            // here and clears the lists.
                            onHomeFunctionError(holeSwitch, e);
                        });
    }

    /**
     * Runs 300 ms after an OPEN_VOLCANO message. It opens the comic face top column and then
     * removes the sticky event so that a later registration does not replay it.
     */
    private void jumpToVolcanoFromEvent(MessageEvent messageEvent) {
        newJumpPageByTopColumn(1);
        MessageBus.getDefault().removeStickyEvent(messageEvent);
    }

    // 设置占位图
    private void loadEmptyBanner() {
        // Three empty beans give the banner three placeholder pages. Their content is unset and
        // only their count matters.
        List<RotationEntity.TopRotationListBean> topRotationList = new ArrayList<>();
        topRotationList.add(new RotationEntity.TopRotationListBean());
        topRotationList.add(new RotationEntity.TopRotationListBean());
        topRotationList.add(new RotationEntity.TopRotationListBean());
        emptyLoad.postValue(topRotationList);
    }

    // 顶部主推跳转
    public void newJumpPageByTopColumn(int position) {
        // Maps a top-column position to a screen and records textType for rotation on onStop.
        // Position 3 stores textType 4, not 3. Positions outside 0 to 3 do nothing and leave
        // textType unchanged.
        if (position == 0) {//壁纸

            textType = 0;
            openWaller();
        } else if (position == 1) {//漫画脸
            UMengAgent.onEvent("mhlall_gn_click");
            UMengAgent.onEvent("sy_bsmh_click");
            SCEntryReportUtils.reportClick("首页常驻区域点击变身漫画次数", "首页漫画脸弹窗");
            SCEntryReportUtils.reportClick("漫画脸功能总点击", "首页点击常驻变漫画脸按钮");
            textType = 1;
            startActivity(VolcanoTransformActivity.class);
            setCartoonBubbleGone();
        } else if (position == 2) {//漫画换肤
            textType = 2;
            clickFunction(new FunctionEntity().setFunctionType(33));
            setRepairBubbleGone();
        }else if (position == 3) {//来电秀
            // Routes through clickFunction with type 34, so the click is both handled and reported
            // as a resident, non-pinned click.
            textType = 4;
            clickFunction(new FunctionEntity().setFunctionType(34));
        }
    }

    public void openWaller() {
        SCEntryReportUtils.reportClick("首页壁纸按钮点击", "首页修图页");
        UMengAgent.onEvent("all_function_click");
        UMengAgent.onEvent("firstpage_wallpaper_allclick");
        UMengAgent.onEvent("firstpage_wallpaper_click");
        UMengAgent.onEvent("firstpage_use_xt");

        // Persists that the wallpaper entry was seen; onCreate later reads this flag to turn
        // cartoonNew off.
        PrefsUtil.getInstance().putBoolean("WALLER_NEW", true);
        // Posts null because wallpaper needs no template here; startWallerPermissionDenied accepts
        // a null item and simply omits the label and template ids.
        wallerPermission.postValue(null);
    }

    public void openFace() {
        // Describes the funny-expression face flow: service choice 1 and template type 9.
        // reportVolcanoUmeng keys its event on the same template type 9.
        facePermission.postValue(new RotationEntity.TopRotationListBean()
                .setServiceChoice(1)
                .setTemplateType(9));
    }

    public void openPuzzleGallery(boolean isVertical) {
        // Inverts the argument. Resident clicks pass true, so isLongPuzzle becomes false, while
        // bottom-card clicks pass false, so long stitching is chosen.
        this.isLongPuzzle = !isVertical;
        SCEntryReportUtils.reportClick("顶部拼图按钮", "首页");
        NewUserReport.newUserPuzzleButtonFunctionClickReport();
        UMengAgent.onEvent("all_function_click");
        UMengAgent.onEvent("homepage_puzzle_click");
        UMengAgent.onEvent("firstpage_use_xt");
        // Observers receive true when storage permission is already granted. The two destinations
        // are startPuzzleGallery and startPuzzlePermissionDenied, and both read isLongPuzzle.
        puzzlePermission.postValue(PermissionSDK23Utils.isGrantedStoragePermission());
    }

    public void openCartoonHead() {
        UMengAgent.onEvent("firstpage_use_xt");
        // Posts true without a permission check; the page decides between startCartoonHead and
        // startCartoonHeadPermissionDenied.
        cartoonHeadPermission.postValue(true);
    }


    private void openSkin() {
        skinPermission.postValue(true);
    }

    private void openWxVideoShow() {
        wxVideoShowPermission.postValue(true);
    }

    public void openSmart() {
        SCEntryReportUtils.reportClick("顶部抠图按钮", "首页");
        NewUserReport.newUserSmartButtonFunctionClickReport();
        UMengAgent.onEvent("all_function_click");
        UMengAgent.onEvent("all_kt_use");
        UMengAgent.onEvent("homepage_kt_click");
        UMengAgent.onEvent("firstpage_use_xt");
        smartPermission.postValue(PermissionSDK23Utils.isGrantedStoragePermission());
    }

    public void openPersonPage() {
        UMengAgent.onEvent("firstpage_czrxmy_click");
        SCEntryReportUtils.reportClick("常驻人像美颜点击", "首页修图页");
        // This path sets the label but not homeResidentBeauty, unlike a type 20 click through
        // clickFunction.
        functionName = "人像";
        openGallery(false, false);
    }

    public void onInterceptRetainWindow() {
    }

    @Override
    public void scrollDirection(int direction) {
    }

    /**
     * Opens the gallery in retouch mode through entrance 3, forwarding the current functionName
     * and homeResidentBeauty.
     */
    public void startGallery() {
        LogUtils2.logI("startGallery", null);
        LogUtils2.logI(functionName, "functionName");
        LogUtils2.logI(homeResidentBeauty, "homeResidentBeauty");
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setJumpEntrance(3)
                .setFunctionName(functionName)
                .setHomeResidentBeauty(homeResidentBeauty)
                .setRetouch(true));
        startActivity(GalleryActivity.class, bundle);
        // Resets the flag after launch, so one type 20 click affects exactly one gallery start.
        homeResidentBeauty = false;
    }

    /**
     * Does nothing for a null item. Otherwise it uses entrance 22 with the template bean and the
     * current label.
     */
    public void startVolcano(Context content, RotationEntity.TopRotationListBean item) {
        if (item == null) {
            return;
        }
        Bundle bundle = new Bundle();
        EntranceEntity entranceEntity = new EntranceEntity()
                .setTopRotationListBean(item)
                .setJumpEntrance(22)
                .setFunctionName(functionName);
        bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
        // openGlobalLogin receives the same bundle and scene 0. The gallery opens directly only
        // when it returns false; on true this method starts nothing itself.
        if (!GlobalLoginActivity.openGlobalLogin(content, bundle, 0)) {
            startActivity(GalleryActivity.class, bundle);
        }
    }

    /**
     * Same login gate as startVolcano but with scene 2, and a bare EntranceEntity that carries no
     * template or label.
     */
    public void startSkin(Context content) {
        Bundle bundle = new Bundle();
        EntranceEntity entranceEntity = new EntranceEntity();
        bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
        if (!GlobalLoginActivity.openGlobalLogin(content, bundle, 2)) {
            startActivity(SkinActivity.class, bundle);
        }
    }

    public void startWxVideoShow(Context content) {
        Bundle bundle = new Bundle();
        EntranceEntity entranceEntity = new EntranceEntity();
        bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
        if (!GlobalLoginActivity.openGlobalLogin(content, bundle, 3)) {
            startActivity(BatteryShowActivity.class, bundle);
        }
    }

    /**
     * Entrance 4; the long-stitch flag comes from the last openPuzzleGallery call.
     */
    public void startPuzzleGallery() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY"
                , new EntranceEntity().setJumpEntrance(4).setIsLongPuzzle(isLongPuzzle));
        startActivity(PuzzleGalleryActivity.class, bundle);
    }

    /**
     * Cut-out goes through the gallery with entrance 11 and retouch switched off, unlike the
     * retouch launches that use entrance 3 or 14.
     */
    public void startSmartGallery() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY"
                , new EntranceEntity().setJumpEntrance(11).setRetouch(false));
        startActivity(GalleryActivity.class, bundle);
    }

    /**
     * Returns before launching when the item is null. Otherwise it copies the template id, label,
     * layout JSON and name into entrance 14 with retouch on.
     */
    public void startTemplateGallery(RotationEntity.TopRotationListBean item) {
        Bundle bundle = new Bundle();
        if (item == null) {
            return;
        }
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setTemplateId(item.getId())
                .setLabelId(item.getOriginalLabelId())
                .setLocationEntity(item.getTemplateJsonBean())
                .setTemplateName(item.getTemplateName())
                .setRetouch(true)
                .setJumpEntrance(14));
        startActivity(GalleryActivity.class, bundle);
    }

    /**
     * Unlike the gallery launches, wallpaper receives only the label as a plain string extra, not
     * an EntranceEntity.
     */
    public void startWaller() {
        Bundle bundle = new Bundle();
        bundle.putString("FUNCTION_NAME", functionName);
        startActivity(WallerActivity.class, bundle);
    }

    public void startGraffitiGallery() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY"
                , new EntranceEntity().setJumpEntrance(20));
        startActivity(GalleryActivity.class, bundle);
    }

    /**
     * Shared by resident and bottom-card camera clicks. It marks the camera hint as seen and lets
     * the page's observer handle the camera permission.
     */
    public void startCamera() {
        SCEntryReportUtils.reportClick("底部相机按钮", "首页");
        UMengAgent.onEvent("all_function_click");
        UMengAgent.onEvent("homepage_cam_click");
        PrefsUtil.getInstance().putBoolean("CAMERA_FIRST_HINT", true);
        permissionCamera.postValue(true);
    }

    /**
     * Opens the editor with an empty entrance; the permission-denied twin below uses permission
     * type 21.
     */
    public void startRepair() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity());
        startActivity(EditorActivity.class, bundle);
    }

    public void startRepairPermissionDenied() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setPermissionType(21));
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    /**
     * 首页-发现页-常驻功能点击
     */
    @Override
    public void clickFunction(FunctionEntity entity) {
        // Type 20 is the only type that marks a resident beauty launch. The flag is set before
        // functionJump so that startGallery can still forward it later.
        if (entity != null && entity.getFunctionType() == 20) {
            homeResidentBeauty = true;
        }
        functionJump(entity);
        functionReport(entity, false);
    }

    /**
     * 首页-发现页-顶部功能吸顶
     */
    @Override
    public void clickFunctionTop(FunctionEntity entity) {
        // Same routing as clickFunction, but the report path takes the pinned-top branch and
        // homeResidentBeauty is never set.
        functionJump(entity);
        functionReport(entity, true);
    }

    /**
     * 功能穿透 首页-发现页
     */
    private void functionJump(FunctionEntity entity) {
        if (entity == null) {
            return;
        }
        UMengAgent.onEvent("xt_gn_click");
        // Clears the label from any earlier click so that cases that do not set one start from
        // empty.
        functionName = "";
        // Worked example: type 14 sets the smart-beauty label and calls openGallery(false, false),
        // which posts the permission check, and startGallery then forwards that label. Any type
        // not listed, such as 13, falls to the default and opens the comic face flow.
        switch (entity.getFunctionType()) {
            case 8:
                UMengAgent.onEvent("firstpage_czxj_click");
                SCEntryReportUtils.reportClick("首页点击常驻相机按钮次数", "首页修图页");
                startCamera();
                break;
            case 9:
                openWaller();
                break;
            case 10:
                openPuzzleGallery(true);
                break;
            case 11:
                openSmart();
                break;
            case 12:
                SCEntryReportUtils.reportClick("涂鸦文字按钮点击", "首页修图页");
                UMengAgent.onEvent("firstpage_tywz_click");
                openGraffitiGallery();
                break;
            case 20:
                functionName = "人像";
                openGallery(false, false);
                break;
            case 14:
                functionName = "智能美化";
                openGallery(false, false);
                break;
            case 30:
                // isTop true makes openGallery clear functionName and log the top retouch button.
                openGallery(true, false);
                break;
            // 擦除笔
            case 31:
                openRepair();
                break;
            // 漫画头功能
            case 32:
                openCartoonHead();
                break;
            // 漫画肤
            case 33:
                openSkin();
                break;
            // 电池秀,来电秀
            case 34:
                openWxVideoShow();
                break;
            // 漫画脸
            default:
                SCEntryReportUtils.reportClick("漫画脸按钮点击", "首页修图页");
                openCartoon();
                break;
        }
    }

    // 修图相关
    public void openGallery(boolean isTop, boolean isRegion) {
        // isTop clears the label, since top retouch has no specific function. isRegion only adds
        // extra reporting, and only when isTop is also true.
        if (isTop) {
            functionName = "";
            if (isRegion) {
                SCEntryReportUtils.reportClick("首页常驻区域点击修图", "首页修图页");
                UMengAgent.onEvent("firstpage_znmhcz_click");
            }
        }
        UMengAgent.onEvent("firstpage_use_xt");
        // Checked a second time so that the shared events between the two checks are logged for
        // every caller, top or not.
        if (isTop) {
            SCEntryReportUtils.reportClick("顶部修图按钮", "首页");
        }
        NewUserReport.newUserRetouchButtonFunctionClickReport();
        UMengAgent.onEvent("all_function_click");
        UMengAgent.onEvent("homepage_loadtab_click");
        // The result is consumed by the page, which chooses between startGallery and
        // startTemplatePermissionDenied.
        permission.postValue(PermissionSDK23Utils.isGrantedStoragePermission());
    }

    // 漫画脸相关
    public void openCartoon() {
        UMengAgent.onEvent("firstpage_use_xt");
        UMengAgent.onEvent("all_function_click");
        UMengAgent.onEvent("firstpage_carface_click");
        // Template type 10 with the jpcartoon cartoon type is the same bean that the cartoon-head
        // start paths build.
        volcanoPermission.postValue(new RotationEntity.TopRotationListBean()
                .setCartoonType("jpcartoon")
                .setTemplateType(10));
    }

    /**
     * Carries the same template fields as startTemplateGallery, plus permission type 10 and the
     * smart-edit insert flag, so the denied screen can resume the template flow.
     */
    public void startRetouchPermissionDenied(RotationEntity.TopRotationListBean item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setPermissionType(10)
                .setTemplateId(item.getId())
                .setLabelId(item.getOriginalLabelId())
                .setLocationEntity(item.getTemplateJsonBean())
                .setRetouch(true)
                .setInsertSmartEdit(true)
                .setTemplateName(item.getTemplateName())
                .setJumpEntrance(14));
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    /**
     * Entrance 3, matching startGallery, so the denied screen can continue to the same retouch
     * gallery with the current label.
     */
    public void startTemplatePermissionDenied(boolean retouch) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setPermissionType(1)
                .setJumpEntrance(3)
                .setRetouch(retouch)
                .setFunctionName(functionName)
                .setInsertSmartEdit(false));
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    /**
     * Permission type 11 and entrance 16. The label and template ids are added only for a non-null
     * item, which is what openWaller's null post relies on.
     */
    public void startWallerPermissionDenied(RotationEntity.TopRotationListBean item) {
        Bundle bundle = new Bundle();
        EntranceEntity entranceEntity = new EntranceEntity()
                .setPermissionType(11)
                .setFunctionName(functionName)
                .setJumpEntrance(16);
        if (item != null) {
            int id = item.getId();
            entranceEntity.setLabelId(item.getLabelId()).setTemplateId(id);
        }
        bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    /**
     * Mirrors startPuzzleGallery: entrance 4 plus the long-stitch flag, with permission type 6.
     */
    public void startPuzzlePermissionDenied() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setPermissionType(6)
                .setJumpEntrance(4)
                .setIsLongPuzzle(isLongPuzzle));
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    /**
     * Passes the item as given with permission type 12 and entrance 17; the same pair is reused by
     * startCartoonHeadPermissionDenied.
     */
    public void startVolcanoPermissionDenied(RotationEntity.TopRotationListBean item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setTopRotationListBean(item)
                .setPermissionType(12)
                .setFunctionName(functionName)
                .setJumpEntrance(17));
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    /**
     * Rebuilds the jpcartoon bean locally because the cartoonHead event carries only a Boolean,
     * not an item.
     */
    public void startCartoonHeadPermissionDenied() {
        RotationEntity.TopRotationListBean item = new RotationEntity.TopRotationListBean()
                .setCartoonType("jpcartoon")
                .setTemplateType(10);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setTopRotationListBean(item)
                .setPermissionType(12)
                .setFunctionName(functionName)
                .setJumpEntrance(17));
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    /**
     * Entrance 21 with the same locally built jpcartoon bean and the current label.
     */
    public void startCartoonHead() {
        Bundle bundle = new Bundle();
        RotationEntity.TopRotationListBean item = new RotationEntity.TopRotationListBean()
                .setCartoonType("jpcartoon")
                .setTemplateType(10);
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setJumpEntrance(21)
                .setTopRotationListBean(item)
                .setFunctionName(functionName));
        startActivity(CartoonHeadActivity.class, bundle);
    }

    // 功能点击上报
    public void functionReport(FunctionEntity entity, boolean isTop) {
        // Reporting only; it never navigates. The isTop argument separates pinned-top clicks from
        // resident clicks for the same function type.
        if (entity == null) {
            return;
        }
        switch (entity.getFunctionType()) {
            case 8:
                if (isTop) {
                    SCEntryReportUtils.reportClick("首页吸顶点击拍照", "首页修图页");
                    UMengAgent.onEvent("firstpage_xd_pz");
                } else {
                    SCEntryReportUtils.reportClick("首页常驻区域点击相机", "首页修图页");
                    UMengAgent.onEvent("firstpage_camcz_click");
                }
                break;
            case 9:
                if (isTop) {
                    SCEntryReportUtils.reportClick("首页吸顶点击壁纸", "首页修图页");
                    UMengAgent.onEvent("firstpage_xd_bz");
                } else {
                    SCEntryReportUtils.reportClick("首页常驻区域点击壁纸", "首页修图页");
                    UMengAgent.onEvent("firstpage_bzcz_click");
                }
                break;
            case 10:
                if (isTop) {
                    SCEntryReportUtils.reportClick("首页吸顶点击拼图", "首页修图页");
                    UMengAgent.onEvent("firstpage_xd_pt");
                } else {
                    SCEntryReportUtils.reportClick("首页常驻区域点击拼图", "首页修图页");
                    UMengAgent.onEvent("firstpage_ctpjcz_click");
                }
                break;
            case 11:
                if (isTop) {
                    SCEntryReportUtils.reportClick("首页吸顶点击抠图", "首页修图页");
                    UMengAgent.onEvent("firstpage_xd_kt");
                } else {
                    SCEntryReportUtils.reportClick("首页常驻区域点击抠图", "首页修图页");
                    UMengAgent.onEvent("firstpage_ktcz_click");
                }
                break;
            // Types 12 and 14 log the same top-retouch click and ignore isTop.
            case 12:
            case 14:
                SCEntryReportUtils.reportClick("顶部修图按钮", "首页");
                break;
            case 20:
                if (isTop) {
                    SCEntryReportUtils.reportClick("首页吸顶点击人像美颜", "首页修图页");
                    UMengAgent.onEvent("firstpage_xdrxmy_click");
                } else {
                    SCEntryReportUtils.reportClick("首页常驻区域点击人像美颜", "首页修图页");
                    UMengAgent.onEvent("firstpage_rxmy_click");
                    UMengAgent.onEvent("firstpage_czrxmy_click");
                }

                break;
            case 30:
                if (isTop) {
                    SCEntryReportUtils.reportClick("首页吸顶点击修图", "首页修图页");
                    UMengAgent.onEvent("firstpage_xd_xt");
                }
                break;
            case 31:
                SCEntryReportUtils.reportClick("擦除笔功能总点击", "擦除笔页面");
                UMengAgent.onEvent("ccball_gn_click");
                // The total eraser counters above fire for both sources, while the resident-only
                // counters fire only when the click is not pinned.
                if (isTop) {
                } else {
                    UMengAgent.onEvent("firstpage_xpcall_click");
                    SCEntryReportUtils.reportClick("首页常驻区域点击橡皮擦", "首页修图页");
                    UMengAgent.onEvent("firstpage_ccb_click");
                }
                break;
            case 32:
                if (isTop) {
                } else {
                    SCEntryReportUtils.reportClick("首页点击漫画头像按钮次数", "首页修图页");
                    UMengAgent.onEvent("firstpage_mhltx_click");
                    UMengAgent.onEvent("firstpage_cztxzz_click");
                }
                break;
            case 33:
                if (!isTop) {
                    UMengAgent.onEvent("firstpage_mhhf_click");
                    SCEntryReportUtils.reportClick("首页常驻栏目点击漫画换肤", "首页修图页");
                }
                break;
            case 34:
                if (!isTop) {
                    UMengAgent.onEvent("firstpage_ldxall_click");
                    SCEntryReportUtils.reportClick("首页常栏目点击来电秀按钮次数", "首页修图页");
                    UMengAgent.onEvent("firstpage_ldx_click");
                }
                break;
            // Mirrors functionJump's default, so unlisted types are counted as comic face clicks.
            default:
                SCEntryReportUtils.reportClick("漫画脸功能总点击", "漫画脸页面");
                UMengAgent.onEvent("mhlall_gn_click");
                if (isTop) {
                    UMengAgent.onEvent("firstpage_xd_mhl");
                    SCEntryReportUtils.reportClick("首页吸顶点击漫画脸", "首页修图页");
                } else {
                    SCEntryReportUtils.reportClick("首页常驻区域点击漫画脸", "首页修图页");
                    UMengAgent.onEvent("firstpage_mhlcz_click");
                }
                break;

        }

    }

    @Override
    public void bottomCardFunction(BottomCardFunctionEntity entity) {
        // Bottom-card clicks do their own reporting inline rather than through functionReport.
        if (entity == null) {
            return;
        }
        UMengAgent.onEvent("xt_gn_click");
        // Cleared first, so cases such as 8, 10 and 11 leave it empty while the others set their
        // own label.
        functionName = "";
        switch (entity.getFunctionType()) {
            case 8:
                SCEntryReportUtils.reportClick("推荐区域点击相机", "首页修图页");
                UMengAgent.onEvent("firstpagetj_cam_click");
                startCamera();
                break;
            case 9:
                UMengAgent.onEvent("firstpagetj_bz_click");
                functionName = "壁纸";
                SCEntryReportUtils.reportClick("首页推荐区域点击壁纸", "首页修图页");
                openWaller();
                break;
            // Passes false, which makes isLongPuzzle true, so this card opens long-image stitching
            // instead of the normal puzzle.
            case 10:
                SCEntryReportUtils.reportClick("推荐区域点击长图拼接", "首页修图页");
                UMengAgent.onEvent("firstpagetj_ctpj_click");
                openPuzzleGallery(false);
                break;
            case 11:
                openSmart();
                break;
            case 12:
                SCEntryReportUtils.reportClick("涂鸦文字按钮点击", "首页修图页");
                UMengAgent.onEvent("firstpage_tywz_click");
                openGraffitiGallery();
                break;
            case 13:
                SCEntryReportUtils.reportClick("推荐区域点击趣味表情", "首页修图页");
                functionName = "表情包";
                UMengAgent.onEvent("firstpagetj_qwbq_click");
                openFace();
                break;
            case 14:
                SCEntryReportUtils.reportClick("顶部修图按钮", "首页");
                SCEntryReportUtils.reportClick("推荐区域点击智能美化", "首页修图页");
                UMengAgent.onEvent("firstpagetj_znmh_click");
                functionName = "智能美化";
                openGallery(false, false);
                break;
            case 15:
                UMengAgent.onEvent("firstpage_tjtyb_click");
                SCEntryReportUtils.reportClick("首页推荐位点击涂鸦笔", "首页修图页");
                functionName = "涂鸦笔";
                openGallery(false, false);
                break;
            case 16:
                functionName = "贴纸";
                openGallery(false, false);
                break;
            case 17:
                UMengAgent.onEvent("firstpage_tjlj_click");
                SCEntryReportUtils.reportClick("首页推荐位点击滤镜", "首页修图页");
                functionName = "滤镜";
                openGallery(false, false);
                break;
            case 18:
                UMengAgent.onEvent("firstpage_tjhtz_click");
                SCEntryReportUtils.reportClick("首页推荐位点击花体字", "首页修图页");
                functionName = "文字";
                openGallery(false, false);
                break;
            case 19:
                SCEntryReportUtils.reportClick("顶部修图按钮", "首页");
                SCEntryReportUtils.reportClick("推荐区域点击马赛克", "首页修图页");
                UMengAgent.onEvent("firstpagetj_msk_click");
                functionName = "马赛克";
                openGallery(false, false);
                break;
            // Type 20 has no bottom-card action; it only logs the shared click event and clears
            // the label above.
            case 20:
                break;
            // As in functionJump, unlisted types open the comic face flow, here with the comic
            // face label set.
            default:
                functionName = "漫画脸";
                UMengAgent.onEvent("firstpagetj_mhl_click");
                SCEntryReportUtils.reportClick("漫画脸按钮点击", "首页修图页");
                SCEntryReportUtils.reportClick("推荐区域点击漫画脸", "首页修图页");
                openCartoon();
                break;

        }
    }


    @Override
    public void clickDown() {
        // Forwards the widget's close request to the page.
        closeDown.postValue(true);
    }

    public SingleLiveEvent<Boolean> closeDown = new SingleLiveEvent<>();

    public void lookMore() {
        UMengAgent.onEvent("firstpage_jxmb_more");
        more.postValue(true);
    }

    /**
     * Declared after the methods, but like every field it is initialised before the constructor
     * body runs, so the widget always gets a non-null listener.
     */
    public ObservableField<FunctionBottomTab.OnBottomCardFunctionListener> bottomCardFunctionListener = new ObservableField<>(this);


    /**
     * Posted by startCamera; the page observes it to ask for the camera permission.
     */
    public SingleLiveEvent<Boolean> permissionCamera = new SingleLiveEvent<>();

    /**
     * Graffiti uses the same storage check as the other gallery paths; the destinations are
     * startGraffitiGallery and startGraffitiPermissionDenied.
     */
    public void openGraffitiGallery() {
        UMengAgent.onEvent("all_function_click");
        graffitiPermission.postValue(PermissionSDK23Utils.isGrantedStoragePermission());
    }

    public void startGraffitiPermissionDenied() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setPermissionType(16)
                .setJumpEntrance(20));
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    /**
     * Bare entrances with permission types 22 and 23 serve the skin and call-show flows, which
     * carry no template data.
     */
    public void startSkinPermissionDenied() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setPermissionType(22));
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    public void startWxVideoShowPermissionDenied() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setPermissionType(23));
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    /**
     * Scroll signals relayed from bus messages to the page.
     */
    public SingleLiveEvent<Boolean> canVertically = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> canScroll = new SingleLiveEvent<>();

    /**
     * Sticky main-thread delivery replays the last event of this type on registration and allows
     * setValue below. Cases that navigate remove their sticky event so that a later page instance
     * does not repeat the jump.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent == null || messageEvent.getMessage() == null) {
            return;
        }
        switch (messageEvent.getMessage()) {
            // The event stays sticky, but showedCartoonVip limits it to one emission per view
            // model instance.
            case "SHOW_CARTOON_VIP_PAGE_ON_HOME":
                if (!showedCartoonVip) {
                    showedCartoonVip = true;
                    showedCartoonVipEvent.setValue(true);
                }
                break;
            case "OPEN_WALLER_LIST":
                openWaller();
                MessageBus.getDefault().removeStickyEvent(messageEvent);
                break;
            case "OPEN_VOLCANO":
                if (handler != null) {
                    // The jump is delayed by 300 ms, and the sticky event is removed inside
                    // jumpToVolcanoFromEvent only after it runs.
                    handler.postDelayed(() -> jumpToVolcanoFromEvent(messageEvent), 300);
                }
                break;
            case "LOGIN_SUCCESS":
                // A retain refresh happens only when the login state confirms a logged-in user;
                // RETAIN_DIALOG_CLOSE below refreshes without that check.
                if (Login.getInstance().isLogin()) {
                    requestRetainConfig();
                }
                break;
            case "NOTIFY_HIDE_GUI":
                guiVisible.set(false);
                break;
            case "CAN_SCROLLVERTICALLY":
                canVertically.postValue(true);
                break;
            case "SCROLLING":
                canScroll.postValue(true);
                break;
            case "OPEN_CARTOON_HEAD":
                openCartoonHead();
                MessageBus.getDefault().removeStickyEvent(messageEvent);
                break;
            case "BATTERY_CALL_PHONE":
                openWxVideoShow();
                MessageBus.getDefault().removeStickyEvent(messageEvent);
                break;
            case "RETAIN_DIALOG_CLOSE":
                // Without a break this case continues into default, which only breaks, so the
                // effect is the single refresh call.
                requestRetainConfig();
            default:
                break;
        }
    }

    /**
     * Set from onMessageEvent with setValue, which the MAIN thread mode makes valid.
     */
    public SingleLiveEvent<Boolean> showedCartoonVipEvent = new SingleLiveEvent<>();


    public void onJumpSignPage() {
        jumpSignPage.setValue(true);
        UMengAgent.onEvent("firstpage_hbfm_click");
        SCEntryReportUtils.reportClick("首页新年红包悬浮窗点击次数", "首页修图页");
    }

    /**
     * The red point is cleared only on the first visit: the flag is stored once and pointVisible
     * hidden, and later calls just report and open the material center.
     */
    public void insertCenter() {
        if (!PrefsUtil.getInstance().getBoolean("HOME_RED_POINT", false)) {
            PrefsUtil.getInstance().putBoolean("HOME_RED_POINT", true);
            pointVisible.set(false);
        }
        SCEntryReportUtils.reportClick("素材中心点击", "首页修图页");
        UMengAgent.onEvent("firstpage_sczxan_click");
        startActivity(MatterActivity.class);
    }

    public void insertVip() {
        // Offline, no screen opens and a toast is shown instead.
        if (NetWorkUtils.hasNetWork()) {
            UMengAgent.onEvent("firstpage_dbhy_click");
            SCEntryReportUtils.reportClick("首页右上角点击会员按钮", "会员");
            Intent intent = new Intent(getApplication(), VipPackageActivity.class);
            // Required because the activity is started from the application context rather than an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("comeFrom", "首页会员按钮");
            getApplication().startActivity(intent);
        } else {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
        }
    }

    public void insertFeedBack() {
        startActivity(FeedBackActivity.class);
    }

    public void insertMatter() {
        startActivity(SettingActivity.class);
    }

    /**
     * Reads the item's name and ids without a null check, so callers must pass a real banner item.
     */
    public void reportUmeng(RotationEntity.TopRotationListBean item) {
        SCEntryReportUtils.reportCoreHomePageBannerClick("HomePageBannerClick", item.getTemplateName()
                , item.getId(), item.getLabelId(), false, "首页修图页");
        SCEntryReportUtils.reportClick("首页模板点击", "发现页");
        UMengAgent.onEvent("firstpage_use_xt");
        UMengAgent.onEvent("all_function_click");
        UMengAgent.onEvent("label_samestlye_click");
        UMengAgent.onEventOneKeyCount("firstpage_jxmb_click", "mod_name", item.getTemplateName());//统计模板名称
    }

    public void reportWallerUmeng(RotationEntity.TopRotationListBean item) {
        UMengAgent.onEvent("all_function_click");
        UMengAgent.onEvent("firstpage_wallpaper_jsclick");
        UMengAgent.onEvent("firstpage_wallpaper_allclick");
    }

    /**
     * Template type 10 matches the beans built by openCartoon and type 9 matches openFace, so each
     * gets its own counter; any other type logs only the shared event.
     */
    public void reportVolcanoUmeng(RotationEntity.TopRotationListBean item) {
        if (item == null) {
            return;
        }
        UMengAgent.onEvent("all_function_click");
        if (item.getTemplateType() == 10) {
            UMengAgent.onEvent("firstpage_carface_click");
        } else if (item.getTemplateType() == 9) {
            UMengAgent.onEvent("firstpage_funbq_click");
        }
    }


    /**
     * Creates the helper only once; later calls keep the first lifecycle owner but re-attach this
     * instance as its listener.
     */
    public void createHomeVoucherVip(LifecycleOwner lifecycleOwner) {
        if (mHomeVoucherVip == null) {
            mHomeVoucherVip = new HomeVoucherVip(lifecycleOwner);
        }
        mHomeVoucherVip.setListener(this);
    }

    /**
     * Persists the dismissal so that onCreate keeps the bubble hidden on later launches.
     */
    public void setRepairBubbleGone() {
        PrefsUtil.getInstance().putBoolean("REPAIR_BUBBLE", true);
        repairBubbleVisible.set(false);
    }

    /**
     * Also called from top position 1, so opening the comic face column dismisses its bubble for
     * good.
     */
    public void setCartoonBubbleGone() {
        PrefsUtil.getInstance().putBoolean("CARTOON_BUBBLE", true);
        cartoonBubbleVisible.set(false);
    }

    /**
     * Each handled type checks a preference. When it is on, the member feature page opens; when it
     * is off, the user goes straight to the feature. Type 0 goes through clickFunction with type
     * 31, the eraser, and type 2 goes to the transform screen. Other types do nothing.
     */
    public void checkJumpBeforeVipPage(Context context, @FeatureType int type) {
        switch (type) {
            case 0:
                if (PrefsUtil.getInstance().getBoolean("ccbtpxz_hyym_switch", false)) {
                    jumpFeatureVipPage(context, 0);
                } else {
                    clickFunction(new FunctionEntity().setFunctionType(31));
                }
                break;
            case 2:
                if (PrefsUtil.getInstance().getBoolean("mhltpxz_hyym_switch", false)) {
                    jumpFeatureVipPage(context, 2);
                } else {
                    startActivity(VolcanoTransformActivity.class);
                }
                break;
        }
    }

    public void jumpFeatureVipPage(Context context, @FeatureType int type) {
        FeatureVipActivity.startFeatureVipPage(context, type);
    }

    /**
     * Posts true without a permission check; the page picks startRepair or
     * startRepairPermissionDenied.
     */
    public void openRepair() {
        repairPermission.postValue(true);
    }

    /**
     * Does nothing before createHomeVoucherVip, so login or dialog-close messages that arrive
     * earlier do not query vouchers.
     */
    public void requestRetainConfig() {
        if (mHomeVoucherVip != null) {
            mHomeVoucherVip.queryValidVoucher();
        }
    }

    @Override
    public void updateVoucher(RetainEntity.VoucherEntity voucherEntity) {
        sendVoucherEntity.postValue(voucherEntity);
    }

    @Override
    public void paySucceed() {
        // Null clears the voucher display once payment succeeds.
        sendVoucherEntity.postValue(null);
        UMengAgent.onEvent("wl_xfcj_click");
        SCEntryReportUtils.reportClick("挽留悬浮点击支付成交次数", "首页");
    }

    /**
     * Releases the helper but keeps the reference, so later calls still reach the released
     * instance.
     */
    public void releaseHomeVoucher() {
        if (mHomeVoucherVip != null) {
            mHomeVoucherVip.release();
        }
    }


    /**
     * The payment click is reported even when no voucher helper exists.
     */
    public void payVipWithHome() {
        if (mHomeVoucherVip != null) {
            mHomeVoucherVip.payVipBusiness();
        }
        UMengAgent.onEvent("wl_xf_click");
        SCEntryReportUtils.reportClick("挽留悬浮点击支付", "首页");
    }
}
