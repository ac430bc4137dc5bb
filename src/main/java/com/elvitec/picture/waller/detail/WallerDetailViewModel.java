/*
 * Backs a paged wallpaper detail screen. It loads pages of wallpaper entries into a ViewPager2
 * adapter and tracks the selected page. It lets the user save the current entry to a gallery
 * folder or apply it as launcher or lock-screen wallpaper. Applying first looks for an
 * already-downloaded file, otherwise downloads it through DownloadManager and hands the file to
 * WallpaperSetter, whose callbacks on this object end in showSuccess. An ad gate in useLauncher
 * can interrupt; a later bus message or resume calls success(), which re-runs useLauncher through
 * startWallerVip, while mPosition, lockType and currentData are read by the asynchronous download
 * callbacks.
 */
package com.elvitec.picture.waller.detail;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.viewpager2.widget.ViewPager2;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.seldeno.next.common.download.DownloadInfo;
import com.seldeno.next.common.download.DownloadManager;
import com.seldeno.next.common.download.DownloadResponseHandler;
import com.zentetix.framework.AppManager;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.zentetix.network.exception.ApiException;
import com.cyranor.widget.NotNetWidget;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.client.HeadParams;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.WallerDetailEntity;
import com.elvitec.picture.home.mypage.myvip.VipPackageActivity;
import com.elvitec.picture.service.LiveWallpaperService;
import com.elvitec.picture.service.VideoWallpaper;
import com.elvitec.picture.waller.WallerActivity;

import ad.common.AdJumpHelper;
import app.config.wallpaper.setter.WallpaperSetter;
import app.network.rx.result.RxResultTransformers;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;

import lib.event.bus.MessageBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

public class WallerDetailViewModel extends BaseViewModel implements WallpaperSetter.WallpaperCallback {

    /**
     * Page size requested from the server; a returned page shorter than this marks the end of the
     * list, through dataLimit.
     */
    public final static int pageSize = 10;

    /**
     * 1-based page number: page 1 replaces the adapter contents, later pages append, and
     * pageListener increments it before each further request.
     */
    public int pageIndex = 1;
    /**
     * Download progress as a percentage, written by onProgress.
     */
    public ObservableField<Integer> process = new ObservableField<>();
    /**
     * True between onPause and onResume; setVideoWallerSuccess uses it to defer a result to
     * showFinish.
     */
    public boolean isPause;

    private boolean isHeightQualityDownload;

    /**
     * Whether the current entry's original picture already exists in the gallery folder;
     * recomputed by showIsDownload on each page change and after gallery downloads.
     */
    public boolean isLocalDownload;

    public ObservableField<Boolean> loadingVisible = new ObservableField<>(false);

    public ObservableField<Boolean> downloading = new ObservableField<>(false);

    public ObservableField<Boolean> successLoading = new ObservableField<>(false);

    public ObservableField<Boolean> setWallerIng = new ObservableField<>(false);

    public ObservableField<Boolean> noNet = new ObservableField<>();

    public ObservableField<String> successContentName = new ObservableField<>();

    /**
     * Raised when a gallery download is requested off Wi-Fi without isAgree4gDownload;
     * downloadWaller then returns without downloading.
     */
    public SingleLiveEvent<Boolean> showWifiDialog = new SingleLiveEvent<>();

    /**
     * When true, gallery downloads proceed on non-Wi-Fi networks without raising showWifiDialog.
     */
    public boolean isAgree4gDownload;

    /**
     * Cover image for the selected page: the thumbnail URL for mp4 entries, the detail-page
     * picture otherwise.
     */
    public ObservableField<String> mPhoneCover = new ObservableField<>("");

    public SingleLiveEvent<Boolean> isBottomHide = new SingleLiveEvent<>();

    /**
     * True when the pending action targets the lock screen (userLock), false for the launcher
     * (useLauncher); setWaller and the success analytics branch on it.
     */
    public boolean lockType;


    private String functionName;
    private WallerDetailEntity currentData;
    /**
     * When set, finish() reopens WallerActivity if it is not in the activity stack, and the mine_*
     * analytics events are skipped.
     */
    private boolean shouldBackWallerList;

    /**
     * Keys are "IS_LOOK_VIDEO" plus an entity id, stored by setVideo so showSuccess triggers the
     * interstitial once per entry until onCreate clears the map.
     */
    public LinkedHashMap<String, Boolean> isLookVideoCurrentTime = new LinkedHashMap<>();

    /**
     * Set by the bz_gg_switch event; while true, useLauncher skips the ad gate. onCreate resets
     * it.
     */
    private boolean lookVideo;
    /**
     * Pending flag consumed by showFinish to call success() shortly after resume.
     */
    private boolean lookVideoSuccess;

    public ObservableField<Boolean> isVip = new ObservableField<>(false);

    public ObservableField<Boolean> isHDVip = new ObservableField<>(false);

    private int labelId,wallpaperId;

    public ObservableField<WallerDetailAdapter> wallerAdapter = new ObservableField<>(new WallerDetailAdapter(R.layout.waller_detail_item_layout, this));

    /**
     * Selected page index, -1 until the first onPageSelected; getCurrentData treats -1 or an index
     * past the data as no selection.
     */
    private   int mPosition = -1;

    /**
     * Consumed by showFinish to show the setting-success banner 1100 ms after resume.
     */
    public boolean isSuccess; //视频设置完成

    /**
     * Static, so shared by all instances; removeCallbacksAndMessages(null) in onDestroy drops
     * every pending post on it.
     */
    private static Handler handler = new Handler();

    /**
     * Set when the ad gate in useLauncher interrupts; success() clears it and re-runs useLauncher.
     */
    private boolean startWallerVip;

    @SuppressLint("StaticFieldLeak")
    private VideoWallpaper wallpaper;

    @SuppressLint("StaticFieldLeak")
    private LiveWallpaperService liveWallpaperService;

    /**
     * Size of the most recent page; pageListener compares it with pageSize to choose between
     * loading more and the no-more toast.
     */
    private int dataLimit;

    public WallerDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Result path of geDetailList. Page 1 hides the loading state and replaces the list; later
     * pages append. Null input sets dataLimit to 0, which stops further paging.
     */
    private void applyDetailList(List<WallerDetailEntity> entities) throws  Exception{
        if(pageIndex == 1) {
            loadingVisible.set(false);
            wallerAdapter.get().setNewInstance(entities);
        }else{
            wallerAdapter.get().addData(entities);
        }

        dataLimit = entities == null ? 0 : entities.size();
    }

    /**
     * Hides loading; for an ApiException with one of the listed codes it switches on the
     * no-network view, and other errors change nothing else.
     */
    private void onDetailError(Throwable throwable) throws  Exception{
        loadingVisible.set(false);

        if(throwable instanceof ApiException){
            ApiException exception = (ApiException) throwable;

            if(exception != null && exception.getCode() == 1002|| exception.getCode() == 1001){
                noNet.set(true);
            }
        }
    }

    /**
     * Called from the no-network widget: without a connection it toasts and keeps noNet on,
     * otherwise clears noNet and repeats the request for the current pageIndex with the stored
     * ids.
     */
    private void retryLoad(){
        loadingVisible.set(true);
        if(!NetWorkUtils.hasNetWork()){
            loadingVisible.set(false);
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            noNet.set(true);
        }else{
            noNet.set(false);
            geDetailList(wallpaperId, labelId);
        }
    }

    /**
     * Returns the entry at mPosition, or null when the adapter has no data, nothing is selected,
     * or the index is out of range.
     */
    @Nullable
    private WallerDetailEntity getCurrentData() {
        if(wallerAdapter != null && wallerAdapter.get() != null && wallerAdapter.get().getData() != null){
            List<WallerDetailEntity> entities = wallerAdapter.get().getData();

            if(mPosition != -1 && entities.size() > mPosition ){
                WallerDetailEntity entity = entities.get(mPosition);

                if(entity == null){
                    return null;
                }

                return entity;
            }
        }

        return null;
    }

    private void showSettingSuccess(){
        showSuccess(true, false);
    }

    private void hideSuccessLoading(){
        successLoading.set(false);
    }

    /**
     * Creates the target folder for wallpaper-setting downloads (downloadWaller with isGallery
     * false) under external storage.
     */
    private void mkdir() {
        String SDPATH = Environment.getExternalStorageDirectory().getAbsolutePath();

        File file = new File(SDPATH, "\u7cd6\u56fe\u58c1\u7eb8");

        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Creates the target folder for gallery downloads (downloadWaller with isGallery true) under
     * external storage.
     */
    private void mkdirLocal() {
        String SDPATH = Environment.getExternalStorageDirectory().getAbsolutePath();

        File file = new File(SDPATH, "\u7cd6\u56fe\u76f8\u673a");

        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Refreshes per-page state for the current entry: local presence in the gallery folder, VIP
     * lock (unlock type 3), and isHDVip as the inverse of the user's VIP status.
     */
    private void showIsDownload(){
        WallerDetailEntity entity = getCurrentData();
        if(entity == null){
            return;
        }

        File file = isLocalDownload(entity.getOriginalPicture(), String.valueOf(entity.getId()));

        isLocalDownload = file != null && AppUtils.existsFile(file);
        isVip.set(entity.getUnlockType() == 3);
        isHDVip.set(Login.getInstance().isVip() ? false : true);
    }

    /**
     * Saves the current entry to the gallery. Non-VIP users on a type-3 entry are sent to the VIP
     * package screen instead. mp4 entries download the detail-page picture URL, others the
     * thumbnail URL; the original picture goes through heightQualityDownload.
     */
    public void downloadToGallery(){
        isHeightQualityDownload = false;
        currentData = getCurrentData();
        if(currentData == null){
            return;
        }

        if(!Login.getInstance().isVip() && currentData.getUnlockType() == 3){
            Intent intent = new Intent(getApplication(), VipPackageActivity.class);
            intent.putExtra("comeFrom", "下载本地壁纸");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
            return;
        }

        if(!shouldBackWallerList){
            UMengAgent.onEventOneKeyCount("mine_bz_yt","bz_id", currentData.getId()+"");
        }

        UMengAgent.onEventOneKeyCount("wallpaper_picdetail_dowload","wallpaper_id", currentData.getId()+"");

        if (currentData.getFileExtension().toLowerCase().contains("mp4")) {
            downloadWaller(currentData.getDetailPagePicture(), String.valueOf(currentData.getId()), true);
        }else{
            downloadWaller(currentData.getThumbnailUrl(), String.valueOf(currentData.getId()), true);
        }
    }

    /**
     * Downloads url to external storage under the gallery folder when isGallery is true, else the
     * wallpaper folder, as id plus extension. Stops early with no network, an empty extension, or
     * a gallery download off Wi-Fi without consent. Example: id 42 and a url containing .JPEG give
     * 42.jpg.
     */
    public void downloadWaller(String url, String id, boolean isGallery) {
        if(showNetError())return;

        final String lamp = getLamp(url);
        if(TextUtils.isEmpty(lamp)){
            return;
        }
        //非WIFI并且是保存相册的操作 需要用户主动点击触发下载操作
        if (!NetWorkUtils.isWifi() && isGallery && !isAgree4gDownload) {
            showWifiDialog.postValue(true);
            return;
        }
        downloading.set(true);
        String filePath = "";
        if(isGallery){
            mkdirLocal();
            filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/\u7cd6\u56fe\u76f8\u673a/" + id + lamp;
        }else{
            mkdir();

            filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/\u7cd6\u56fe\u58c1\u7eb8/" + id + lamp;
        }
        DownloadManager.getInstance(getApplication()).download(url, filePath, new DownloadResponseHandler() {
            @Override
            public void onFinish(File downloadFile, int code, boolean isDelta) {
                // Gallery downloads refresh download state, ask the media scanner to index the
                // file, report currentData and show the download banner; other downloads go to
                // setWaller, as video when the extension is .mp4.
                downloading.set(false);
                if(isGallery){
                    showIsDownload();

                    BaseApplication.getInstance().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(downloadFile)));

                    reportDownload(currentData);

                    showSuccess(true, true);
                    // Redraws the current item after an mp4 save, guarded so mPosition stays
                    // inside the list.
                    if(lamp.contains(".mp4") && mPosition != -1 && wallerAdapter.get().getData().size() > mPosition){
                        wallerAdapter.get().notifyItemChanged(mPosition);
                    }
                }else{
                    setWaller(downloadFile, lamp.contains(".mp4"));
                }
            }

            @Override
            public void onProgress(long currentBytes, long totalBytes, int type) {
                // Example: 2,500 of 10,000 bytes gives 0.25 × 100 = 25.
                int pro = (int) ((float) currentBytes / totalBytes * 100);
                //设置当前进度
                process.set(pro);
            }

            @Override
            public void onFailure(String error_msg) {
                downloading.set(false);
            }

            @Override
            public void onCancel(DownloadInfo DownloadInfo) {
               downloading.set(false);
            }

            @Override
            public void onPause(DownloadInfo downloadInfo) {

            }
        }, 0, false);
    }

    @Override
    public void finish() {
        // In shouldBackWallerList mode the list screen is started only when AppManager does not
        // already hold a WallerActivity.
        if(shouldBackWallerList){
            WallerActivity activity = (WallerActivity) AppManager.getAppManager().getActivity(WallerActivity.class);
            if(activity == null){
                startActivity(WallerActivity.class);
            }
        }
        super.finish();
    }

    @SuppressLint("CheckResult")
    public void geDetailList(int wallpaperId, int labelId){
        this.labelId =  labelId;
        this.wallpaperId = wallpaperId;
        if(pageIndex == 1) {
            loadingVisible.set(true);
        }
        DataService dataService = DataService.getInstance();
        dataService.getWallerDetailList(1, HeadParams.getUserTag(), wallpaperId, labelId, pageIndex, pageSize)
                .compose(RxResultTransformers.handleResult())
                .subscribe(entities -> applyDetailList(entities), throwable -> onDetailError(throwable));
    }

    /**
     * 获取后缀名
     */
    public String getLamp(String url){

        // Matches by substring, case-insensitive, in the order mp4, png, jpg/jpeg, so a url
        // containing both .png and .mp4 yields .mp4. An empty url gives an empty string, which
        // makes every caller here abort.
        if(TextUtils.isEmpty(url)){
            return "";
        }

        if(url.toLowerCase().contains(".mp4")){
            return ".mp4";
        }

        if(url.toLowerCase().contains(".png")){
            return ".png";
        }

        if(url.toLowerCase().contains(".jpg") || url.toLowerCase().contains(".jpeg")){
            return ".jpg";
        }

        return "png";
    }


    /**
     * AdJumpHelper.jumpVip returning true ends the call before any entry is read; otherwise the
     * original picture is saved to the gallery.
     */
    public void heightQualityDownload() {

        if(AdJumpHelper.jumpVip(getApplication(), "下载本地高清壁纸"))return;

        currentData = getCurrentData();
        if(currentData == null){
            return;
        }
        isHeightQualityDownload = true;
        downloadWaller(currentData.getOriginalPicture(), String.valueOf(currentData.getId()), true);
    }

    /**
     * 判断文件是否已经下载
     */
    public File isDownload(String url, String fileName) {
        // Builds the wallpaper-folder path fileName plus the extension getLamp derives from url;
        // returns null when the extension is empty or the file is absent.
        String path = getLamp(url);
        if(TextUtils.isEmpty(path)){
            return null;
        }

        String SDPATH = Environment.getExternalStorageDirectory().getAbsolutePath();
        File filePath = new File(SDPATH, "\u7cd6\u56fe\u58c1\u7eb8");
        File file = new File(filePath, fileName + path);
        if (!AppUtils.existsFile(file)) {
            return null;
        }
        return file;
    }

    /**
     * 判断文件是否已经下载本地相册
     */
    public File isLocalDownload(String url, String fileName) {
        // Same lookup as isDownload, but in the gallery folder.
        String path = getLamp(url);
        if(TextUtils.isEmpty(path)){
            return null;
        }

        String SDPATH = Environment.getExternalStorageDirectory().getAbsolutePath();
        File filePath = new File(SDPATH, "\u7cd6\u56fe\u76f8\u673a");
        File file = new File(filePath, fileName + path);
        if (!AppUtils.existsFile(file)) {
            return null;
        }
        return file;
    }

    /**
     * True only when setVideo has recorded the current entry's id since the last onCreate.
     */
    public boolean isLookVideo(){
        boolean islook = false;
        WallerDetailEntity entity = getCurrentData();
        if(entity != null){
            Boolean aBoolean = isLookVideoCurrentTime.get("IS_LOOK_VIDEO" + entity.getId());
             islook = aBoolean != null && aBoolean ? true : false;
        }
        return islook;
    }

    @Override
    public void onCreate() {
        // Resets the ad and interstitial tracking, subscribes to the message bus (undone in
        // onDestroy) and creates the wallpaper helpers that setWaller passes to WallpaperSetter.
        super.onCreate();
        lookVideo = false;
        isLookVideoCurrentTime.clear();
        MessageBus.getDefault().register(this);
        this.wallpaper = new VideoWallpaper();
        liveWallpaperService = new LiveWallpaperService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(handler != null){
            handler.removeCallbacksAndMessages(null);
        }
        MessageBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. bz_gg_switch marks the ad as watched so useLauncher skips the gate
     * and showFinish later calls success(); VIP_INFO_REFRESH, and a login by a VIP user, call
     * success() directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if(!TextUtils.isEmpty(event.getMessage())){
            switch (event.getMessage()){
                case "SET_WALLER_SUCCESS":
                    UMengAgent.onEvent("wallpaper_succed_home");
                    isSuccess = true;
                    break;
                case "bz_gg_switch":
                    AdJumpHelper.closeVideoDialog();
                    lookVideo = true;
                    lookVideoSuccess = true;
                    break;
                case "VIP_INFO_REFRESH":
                    success();
                    break;
                case "LOGIN_SUCCESS":
                    if(Login.getInstance().isVip()){
                        success();
                    }
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    public void onResume() {
        // isPause is cleared before showFinish so deferred banners and the pending success() are
        // scheduled on return.
        super.onResume();
        isPause = false;
        showFinish();
    }

    /**
     * 上报壁纸下载
     */
    @SuppressLint("CheckResult")
    public void reportDownload(WallerDetailEntity entity) {
        if(entity == null){
            return;
        }
        DataService dataService = DataService.getInstance();
        dataService.reportDownload(1, entity.getLabelId(), entity.getId())
                .compose(RxResultTransformers.handleResult())
                .subscribe(o -> {

                }, throwable -> { });
    }

    /**
     * Sends a mine_* event for the current entry only outside shouldBackWallerList mode, choosing
     * the lock or launcher key by lockType.
     */
    public void reportSuccessForMy(){
        WallerDetailEntity entity = getCurrentData();
        if(!shouldBackWallerList && entity != null){
            if(lockType){
                UMengAgent.onEventOneKeyCount("mine_bz_sp","bz_id", entity.getId()+"");
            }else{
                UMengAgent.onEventOneKeyCount("mine_bz_zm","bz_id", entity.getId()+"");
            }
        }
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setShouldBackWallerList(boolean shouldBackWallerList) {
        this.shouldBackWallerList = shouldBackWallerList;
    }

    /**
     * Marks the current entry so later showSuccess calls skip the interstitial for it.
     */
    public void setVideo(){
        WallerDetailEntity entity = getCurrentData();
        if(entity != null){
            isLookVideoCurrentTime.put("IS_LOOK_VIDEO" + entity.getId(),true);
        }
    }

    @Override
    public void setVideoWallerSuccess(boolean isSuccess) {
        if(isSuccess){
            if(lockType){
                UMengAgent.onEvent("wallpaper_succed_sp");
            }else{
                UMengAgent.onEvent("wallpaper_succed_home");
            }
            showSuccess(true, false);
        }else{
            if(isPause){
                this.isSuccess = true;
            }
        }

    }

    /**
     * Applies a local file: videos go to setLiveWaller; images use setLockWaller for the lock
     * screen, and for the launcher setLiveBitmap when the trends_wallpaper_switch preference is
     * on, else setLauncherWaller. setWallerIng is raised only when that preference is off.
     */
    public void setWaller(File file, boolean isVideo) {
        if(file == null || !AppUtils.existsFile(file)){
            return;
        }

        boolean trendsSwitch = PrefsUtil.getInstance().getBoolean("trends_wallpaper_switch", false);

        if (isVideo) {
            WallpaperSetter.setLiveWaller(file.getAbsolutePath(), wallpaper, this);
        } else {

            if(trendsSwitch){
                if(lockType){
                    WallpaperSetter.setLockWaller(file.getAbsolutePath(), this);
                }else{
                    WallpaperSetter.setLiveBitmap(liveWallpaperService, file.getAbsolutePath(), this);
                }
            }else{
                setWallerIng.set(true);
                if(lockType){
                    WallpaperSetter.setLockWaller(file.getAbsolutePath(), this);
                }else{
                    WallpaperSetter.setLauncherWaller(file.getAbsolutePath(), this);
                }
            }
        }
    }

    @Override
    public void setWallerFail() {
        setWallerIng.set(false);
    }

    @Override
    public void setWallerSuccess() {
        if(lockType){
            UMengAgent.onEvent("wallpaper_succed_sp");
        }else{
            UMengAgent.onEvent("wallpaper_succed_home");
        }
        setWallerIng.set(false);
        showSuccess(true, false);
    }

    /**
     * Each flag is cleared before its post so a second resume does not schedule it twice; delays
     * are 1100 ms for the banner and 300 ms for success().
     */
    public void showFinish(){
        if(isSuccess && handler != null){
            isSuccess = false;
            handler.postDelayed(() -> showSettingSuccess(), 1100);
        }

        if(lookVideoSuccess && handler != null){
            lookVideoSuccess = false;
            handler.postDelayed(() -> success(), 300);
        }
    }
    public boolean showNetError(){
        if(!NetWorkUtils.hasNetWork()){
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            return true;
        }
        return false;
    }

    /**
     * Sets the banner text for a download or a setting (only settings are reported), triggers the
     * interstitial once per entry through isLookVideo and setVideo, shows the banner and hides it
     * 500 ms later.
     */
    public void showSuccess(boolean visible, boolean isDownload) {
        if(isDownload){
            successContentName.set(AppUtils.getString(BaseApplication.getInstance(), R.string.text_download_waller_success));
        }else{
            successContentName.set(AppUtils.getString(BaseApplication.getInstance(), R.string.text_setting_waller_success));

            reportSuccessForMy();
        }

        if(!isLookVideo()){
            AdJumpHelper.tableScreenJumpPage(getApplication(), "firstpage_bzxqyad_switch", "壁纸详情页");
            setVideo();
        }

        successLoading.set(visible);

        if(handler != null){
            handler.postDelayed(() -> hideSuccessLoading(), 500);
        }
    }

    /**
     * Closes VIP and ad dialogs and resumes an interrupted useLauncher; without startWallerVip
     * nothing else happens.
     */
    public void success() {
        AdJumpHelper.closeVip();
        AdJumpHelper.closeVideoDialog();
        if(startWallerVip){
            startWallerVip = false;
            useLauncher();
        }
    }

    /**
     * lockType is set before the null check so the callbacks of the ensuing download take the
     * launcher branch. Unless the ad was already watched, videoJumpRepairPage may take over; then
     * startWallerVip is set and success() resumes later. A file already in the wallpaper folder is
     * applied directly, otherwise it is downloaded and applied in onFinish.
     */
    public void useLauncher() {
        lockType = false;
        WallerDetailEntity entity = getCurrentData();
        if(entity == null){
            return;
        }
        UMengAgent.onEventOneKeyCount("wallpaper_picdetail_home","wallpaper_id", entity.getId()+"");
        boolean isSwitch = PrefsUtil.getInstance().getBoolean("bz_xhybx_switch",true);
        //桌面默认进行下载操作并且从本地获取进行setting
        //首先进行弹出广告
        if(!lookVideo){
            if(AdJumpHelper.videoJumpRepairPage(BaseApplication.getInstance(), "bz_gg_switch", "首页壁纸", isSwitch)){
                startWallerVip = true;
                return;
            }
        }
        File file = isDownload(entity.getOriginalPicture(), String.valueOf(entity.getId()));
        if(file != null && AppUtils.existsFile(file)){
            setWaller(file, file.getAbsolutePath().contains(".mp4"));
        }else{
            downloadWaller(entity.getOriginalPicture(), String.valueOf(entity.getId()), false);
        }
    }

    /**
     * Lock-screen counterpart of useLauncher: there is no ad gate, but non-VIP users on type-3
     * entries go to the VIP screen. lockType is set before the null check so a later download's
     * callbacks report as lock screen.
     */
    public void userLock() {
        if(!TextUtils.isEmpty(functionName) && functionName.contains("壁纸")){
            UMengAgent.onEvent("firstpagetj_bz_save");
        }
        lockType = true;
        WallerDetailEntity entity = getCurrentData();
        if(entity == null){
            return;
        }
        if(!Login.getInstance().isVip() && entity.getUnlockType() == 3){
            Intent intent = new Intent(getApplication(), VipPackageActivity.class);
            intent.putExtra("comeFrom", "设置锁屏壁纸");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
            return;
        }

        UMengAgent.onEventOneKeyCount("wallpaper_picdetail_sp","wallpaper_id", entity.getId()+"");

        File file = isDownload(entity.getOriginalPicture(), String.valueOf(entity.getId()));
        if(file != null && AppUtils.existsFile(file)){
            setWaller(file, file.getAbsolutePath().contains(".mp4"));
        }else{
            downloadWaller(entity.getOriginalPicture(), String.valueOf(entity.getId()), false);
        }
    }

    /**
     * On each page change: updates the cover, stores mPosition, refreshes download state, then
     * pages. With n items: selecting n-1 after a short page toasts no more; selecting n-2 after a
     * full page loads the next page. Example: 20 items, last page 10, selecting index 18 requests
     * page 3.
     */
    public ObservableField<ViewPager2.OnPageChangeCallback> pageListener = new ObservableField<ViewPager2.OnPageChangeCallback>(new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            Logger.exi(Logger.ljl,"WallerDetailViewModel-onPageSelected-105-",position);
            if(wallerAdapter.get().getData().size() > position){
                WallerDetailEntity entity = wallerAdapter.get().getData().get(position);
                if(entity != null){
                    if (entity.getFileExtension().toLowerCase().contains("mp4")) {
                        mPhoneCover.set(entity.getThumbnailUrl());
                    }else{
                        mPhoneCover.set(entity.getDetailPagePicture());
                    }
                }
            }

            mPosition = position;

            showIsDownload();

            if(position == wallerAdapter.get().getData().size() - 1 && dataLimit < pageSize){
                try {
                    ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_no_more), 3);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            if(position == wallerAdapter.get().getData().size() - 2 && dataLimit >= pageSize){
                pageIndex += 1;
                geDetailList(wallpaperId, labelId);
            }
        }
    });

    /**
     * Retry hook bound to the no-network widget, delegating to retryLoad.
     */
    public ObservableField<NotNetWidget.OnRefreshNetWork> noNetListener = new ObservableField<>(() -> {
        retryLoad();
    });

}
