/*
 * Backs the screen shown after a photo or GIF is taken, binding the result to the view and acting
 * on the bottom tab's cancel, save, share, portrait and beautify buttons. Picture actions load the
 * image with Glide, save it on an RxJava io thread (with a watermark while lookVideo is true), and
 * post the saved path to handler with a message code. The handler then runs the follow-up step for
 * that code, such as a toast, opening the editor or sharing. onCreate sets the watermark flag,
 * registers with EventBus and starts the ad request. onDestroy undoes the registration and drops
 * pending handler messages.
 */
package com.elvitec.picture.camera;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.seldeno.next.common.rxbus.RxManager;
import com.zentetix.framework.AppManager;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.cyranor.camera.activity.CameraActivity;
import com.cyranor.camera.bean.CameraReportData;
import com.cyranor.camera.utils.PathConstraints;
import com.cyranor.uitls.utils.FileUtils;
import com.cyranor.widget.CameraBottomTab;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.ad.activity.PicRewadOrFullVideoAdActivity;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityCameraFinishBinding;
import com.elvitec.picture.edit.PictureEditActivity;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.egl.helper.ImageUtil;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.share.ShareController;

import ad.common.AdCodeUtils;
import ad.model2.AdDetailWrapper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers itself as the bottom tab's listener through mCameraBottomTabListener, so the layout
 * can route the tab's buttons to the camera* methods below.
 */
public class CameraFinishViewModel extends BaseViewModel implements CameraBottomTab.OnCameraBottomTabListener {

    private final static String TAG = "CameraFinishViewModel";

    public SingleLiveEvent<Boolean> loginDialog = new SingleLiveEvent<>();

    /**
     * Set by the ad request's callback in requestAd. Once it is true, every later requestAd call
     * returns at once.
     */
    private boolean forbidRequestAd;
    public String adCode = "photo_finish_topad";
    public SingleLiveEvent<AdDetailWrapper> adEntity = new SingleLiveEvent<>();
    private boolean next = false;

    //统计
    private CameraReportData cameraReportData;

    /**
     * Observable fields read by the data-binding layout. pictureVisible and gifVisible are
     * switched together in setPath, so at most one of the two image views is meant to show.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(false);
    public ObservableField<Bitmap> imageThumbnail = new ObservableField<>();
    public ObservableField<Boolean> showShare = new ObservableField<>(false);
    public ObservableField<String> imgUrl = new ObservableField<>("");
    public ObservableField<Boolean> pictureVisible = new ObservableField<>(false);
    public ObservableField<Boolean> gifVisible = new ObservableField<>(false);
    /**
     * Wraps this view model so the layout can hand it to the bottom tab view as its listener.
     */
    public ObservableField<CameraBottomTab.OnCameraBottomTabListener> mCameraBottomTabListener = new ObservableField<>(this);
    /**
     * When non-empty, downPicture sends one extra analytics event.
     */
    public String cartoonPath = "";
    /**
     * True while saved pictures get a watermark. It starts as moreThanTime && !vip and is cleared
     * by onMessageEvent.
     */
    public ObservableField<Boolean> lookVideo = new ObservableField<>(false);
    /**
     * Set once any save other than MESSAGE_VIDEO_DOWNLOAD finishes. After that, cameraDownload
     * does nothing and onMessageEvent may re-save.
     */
    public ObservableField<Boolean> isDownload = new ObservableField<>(false);

    /**
     * Path of the last saved file, filled by the handler. It is the path given to the editor and
     * passed back to BitmapHelper.savePic on the next save.
     */
    public ObservableField<String> localPath = new ObservableField<>("");

    public SingleLiveEvent<Boolean> showDialog = new SingleLiveEvent<>();
    public SingleLiveEvent<String> weChatStarter = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> weiBo = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> openCamera = new SingleLiveEvent<>();

    /**
     * Message codes given to downloadBitmap and read back in handler.handleMessage. Each code
     * picks what happens after the bitmap is saved.
     */
    public final static int MESSAGE_NORMAL_DOWNLOAD = 17;//普通下载
    public final static int MESSAGE_PERSON_DOWNLOAD = 18;//美颜下载
    public final static int MESSAGE_BEAUTY_DOWNLOAD = 19;//美丽下载
    public final static int MESSAGE_WECHAT_DOWNLOAD = 20;//普通分享到微信
    public final static int MESSAGE_PYQ_DOWNLOAD = 21;//普通分享到朋友圈
    public final static int MESSAGE_VIDEO_DOWNLOAD = 23; //弹出视频去水印 -- 下载
    public final static int MESSAGE_WEIBO_DOWNLOAD = 22; //分享到微博

    /**
     * Source image or GIF path given to setPath. downloadBitmap, saveGif and savePic all read from
     * it.
     */
    private String path;
    /**
     * 0 means a still picture and 2 means a GIF. It must be set through setInsertType before
     * setPath, which branches on it.
     */
    private int insertType;

    private String mGifFilePath;
    private RxManager mRxManager;

    public CameraFinishViewModel(@NonNull Application application) {
        super(application);
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            String filePath = (String) msg.obj;
            // An empty path ends handling here, so none of the follow-up actions run.
            if (TextUtils.isEmpty(filePath)) return;
            // Every code except MESSAGE_VIDEO_DOWNLOAD marks the picture as saved. The video
            // re-save in onMessageEvent only runs after that flag is already true.
            if (!isDownload.get() && msg.what != MESSAGE_VIDEO_DOWNLOAD) {
                isDownload.set(true);
            }
            // localPath is set before the switch because goPictureEdit reads it for the editor's
            // input.
            localPath.set(filePath);
            switch (msg.what) {
                case MESSAGE_NORMAL_DOWNLOAD://普通下载
                    ToastUitl.show("已保存图片至手机相册", 3);
                    // On the first normal save ever, the preference is written and showDialog is
                    // posted. On every later save the camera is reopened and this screen finishes.
                    if (!PrefsUtil.getInstance().getBoolean("FIRST_CAMERA_ROAST", false)) {
                        PrefsUtil.getInstance().putBoolean("FIRST_CAMERA_ROAST", true);
                        showDialog.postValue(true);
                    } else {
                        goCamera();
                        finish();
                    }
                    break;
                case MESSAGE_PERSON_DOWNLOAD://人像下载
                    goPictureEdit("人像");
                    break;
                case MESSAGE_BEAUTY_DOWNLOAD://普通美化
                    goPictureEdit("智能美化");
                    break;
                case MESSAGE_WECHAT_DOWNLOAD://微信下载
                    // Loads the saved file as a bitmap before sharing, because
                    // ShareController.shareToWx takes both the path and a bitmap.
                    // MESSAGE_PYQ_DOWNLOAD below does the same for shareToPyq.
                    BitmapHelper.getBitmap(getApplication(), filePath, new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable GlideAnimation<? super Bitmap> transition) {
                            ShareController.shareToWx(filePath, resource);
                        }
                    });
                    break;
                case MESSAGE_PYQ_DOWNLOAD:
                    BitmapHelper.getBitmap(getApplication(), filePath, new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable GlideAnimation<? super Bitmap> transition) {
                            ShareController.shareToPyq(filePath, resource);
                        }
                    });
                    break;
                case MESSAGE_WEIBO_DOWNLOAD://微博下载
                    // Only signals the observer of weiBo. The Weibo share itself is not started
                    // here.
                    weiBo.postValue(true);
                    //下载并返回回调
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Watermarking is on only when the ad-time check for this code passes and the user is not
        // a VIP.
        boolean moreThanTime = AdCodeUtils.getInstance().isMoreThanTime("photofinish_qsy_switch");
        Login login = Login.getInstance();
        boolean vip = login.isVip();
        lookVideo.set(moreThanTime && !vip);
        // Must be matched by the unregister call in onDestroy, or EventBus keeps a reference to
        // this view model.
        EventBus.getDefault().register(this);
        mRxManager = new RxManager();
        requestAd(0);
        initSubscribe(adCode);
    }

    private void initSubscribe(String adCode) {
    }

    /**
     * For insertType 0 the picture view gets the path. For 2 the GIF view is filled directly
     * through the binding. Any other type leaves both views untouched.
     */
    public void setPath(String path, ActivityCameraFinishBinding binding) {
        this.path = path;
        if (insertType == 0) {
            binding.bottom.showPersonBeautyShareView(true);
            imgUrl.set(path);
            pictureVisible.set(true);
            gifVisible.set(false);
        } else if (insertType == 2) {//GIF抠图
            try {
                // An empty GIF path skips building the drawable, but the GIF view is still made
                // visible. A failing GifDrawable constructor jumps to the catch and leaves the
                // visibility unchanged.
                if (!TextUtils.isEmpty(path)) {
                    binding.bottom.showPersonBeautyShareView(false);
                   binding.cameraFinishGif.setImageDrawable(new pl.droidsonroids.gif.GifDrawable(path));
                }
                pictureVisible.set(false);
                gifVisible.set(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setInsertType(int insertType) {
        this.insertType = insertType;
    }

    public void setBitmap(Bitmap bitmap) {
        imageThumbnail.set(bitmap);
    }

    /**
     * Keeps the report for later save analytics. It sends the finish-page show event only when the
     * report is non-null.
     */
    public void insertReport(CameraReportData report) {
        this.cameraReportData = report;
        if (cameraReportData != null) {
            SCEntryReportUtils.reportPhoto_finishShow(
                    "photo_finish",
                    cameraReportData.is_choicemod,
                    cameraReportData.is_largemod,
                    cameraReportData.getPic_template_name(),
                    cameraReportData.getPic_template_ID(),
                    cameraReportData.getPhoto_direction()
            );
        }
    }

    @Override
    public void cameraBack() {
        UMengAgent.onEvent("photo_editpagesqx_click");
        SCEntryReportUtils.reportClick("拍摄完成编辑页点击取消次数", "拍摄完成编辑页");
        goCamera();
    }

    @Override
    public void cameraDownload() {
        // A picture already saved from this screen is not saved again through this button.
        if (isDownload.get()) return;
        // A null report counts as no filter, pose or sticker used, which leads to the plain save
        // event.
        boolean useTheme = cameraReportData != null && cameraReportData.isUserFilter();
        boolean useZS = cameraReportData != null && cameraReportData.isUseZS();
        boolean useSticker = cameraReportData != null && cameraReportData.isUseSticker();
        if (useTheme) {//滤镜
            UMengAgent.onEventOneKeyCount("photo_editpagessave_click", "add_name", "滤镜");
        }
        if (useZS) {//姿势
            UMengAgent.onEventOneKeyCount("photo_editpagessave_click", "add_name", "姿势");
        }
        if (useSticker) {//贴纸
            UMengAgent.onEventOneKeyCount("photo_editpagessave_click", "add_name", "贴纸");
        }
        if (!useTheme && !useZS && !useSticker) {
            UMengAgent.onEvent("photo_editpagessave_click");
        }
        SCEntryReportUtils.reportClick("拍摄完成编辑页点击保存次数", "拍摄完成编辑页");
        // GIFs are copied straight to the cache path. Pictures go through downloadBitmap, and the
        // handler then shows the toast and navigates.
        if (insertType == 2) {
            if (saveGif()) {
                ToastUitl.show("保存成功", 3);
                goCamera();
            } else {
                ToastUitl.show("保存失败", 3);
            }
        } else {
            downloadBitmap(MESSAGE_NORMAL_DOWNLOAD);
        }
    }

    /**
     * Copies the GIF into the cache path. A file already at that path is replaced by the current
     * GIF.
     */
    private boolean saveGif() {
        // The cache path comes from PathConstraints, so each call writes to the same target. It
        // then records that path in mGifFilePath and marks the result as saved.
        String tempPath = PathConstraints.getGifCachePath(getApplication());
        File tempFile = new File(tempPath);
        if (tempFile.exists()) {
            tempFile.delete();
        }
        FileUtils.copyFile(getApplication(), path, tempPath);
        mGifFilePath = tempPath;
        isDownload.set(true);
        return true;
    }

    @Override
    public void cameraShare() {
        UMengAgent.onEvent("photo_editpagesshare_click");
        SCEntryReportUtils.reportClick("拍摄完成编辑页点击分享次数", "拍摄完成编辑页");
        // A GIF is saved first and its cached path goes to weChatStarter. A picture only asks the
        // view to show the login dialog through share().
        if (insertType == 2) {
            if (saveGif()) {
                weChatStarter.setValue(mGifFilePath);
            }
        } else {
            share();
        }
    }

    @Override
    public void cameraPerson() {
        UMengAgent.onEvent("photo_editpagesmy_click");
        SCEntryReportUtils.reportClick("拍摄完成编辑页点击美颜次数", "拍摄完成编辑页");
        // Saves first, so the MESSAGE_PERSON_DOWNLOAD handler can open the editor on the saved
        // localPath. cameraBeauty below does the same with its own code.
        downloadBitmap(MESSAGE_PERSON_DOWNLOAD);
    }

    @Override
    public void cameraBeauty() {
        UMengAgent.onEvent("photo_editpagesmh_click");
        SCEntryReportUtils.reportClick("拍摄完成编辑页点击美化次数", "拍摄完成编辑页");
        downloadBitmap(MESSAGE_BEAUTY_DOWNLOAD);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Reacts only to the message "photofinish_qsy_switch", the code removeWater passes to the
        // ad activity. It turns the watermark off and, if the picture was already saved, saves it
        // again without one.
        if (!TextUtils.isEmpty(event.getMessage())) {
            String adCode = event.getMessage();
            switch (adCode) {
                case "photofinish_qsy_switch": {
                    lookVideo.set(false);
                    if (isDownload.get()) downloadBitmap(MESSAGE_VIDEO_DOWNLOAD);
                    break;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        //如果当前的图片变量不为空，则尝试去释放变量占用的空间
        BitmapHelper.recycler(imageThumbnail.get());
        if (mRxManager != null) {
            mRxManager.clear();
        }
        // Drops queued messages and posted runnables, so a save finishing after destroy does not
        // trigger navigation or sharing.
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

    public void finishCamera() {
        Activity activity = AppManager.getAppManager().getActivity(CameraActivity.class);
        if (activity != null) activity.finish();
    }

    /**
     * Finishes any CameraActivity the AppManager knows of, then posts openCamera so the observer
     * can start a fresh one.
     */
    public void goCamera() {
        finishCamera();
        openCamera.postValue(true);
    }

    public void goPictureEdit(String funcName) {
        if (TextUtils.isEmpty(funcName)) return;
        Bundle bundle = new Bundle();
        // Entrance 24 is passed as given. setHomeResidentBeauty is true only for the label the
        // MESSAGE_PERSON_DOWNLOAD case passes.
        EntranceEntity entranceEntity = new EntranceEntity()
                .setJumpEntrance(24)
                .setFunctionName(funcName)
                .setPath(localPath.get())
                .setHomeResidentBeauty(funcName.endsWith("人像"));
        bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
        startActivity(PictureEditActivity.class, bundle);
    }

    public void share() {
        loginDialog.postValue(true);
    }

    /**
     * Decodes the file at path and saves it through saveCameraPic. With isReturn, goCamera runs
     * even if decoding or saving fails, since it sits outside the try.
     */
    public void savePic(boolean isReturn) {
        try {
            if (TextUtils.isEmpty(path)) return;
            File file = new File(path);
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            String savePath = BitmapHelper.saveCameraPic(BaseApplication.getInstance(), bitmap);
            if (!TextUtils.isEmpty(savePath)) {
                if (isReturn) ToastUitl.show("保存成功", 3);
                // The decoded bitmap is recycled only when a save path came back.
                bitmap.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isReturn) goCamera();
    }

    public void downPicture() {
        // Sends the save analytics only when a report exists. The three feature flags work the
        // same way as in cameraDownload.
        if (cameraReportData != null) {
            SCEntryReportUtils.reportPhoto_saveClick(
                    "photo_save",
                    cameraReportData.is_choicemod,
                    cameraReportData.is_largemod,
                    cameraReportData.getPic_template_name(),
                    cameraReportData.getPic_template_ID(),
                    cameraReportData.getPhoto_direction()
            );
            boolean useTheme = cameraReportData.isUserFilter();
            boolean useZS = cameraReportData.isUseZS();
            boolean useSticker = cameraReportData.isUseSticker();
            if (useTheme) {//滤镜
                UMengAgent.onEventOneKeyCount("photo_editpagessave_click", "add_name", "滤镜");
            }
            if (useZS) {//姿势
                UMengAgent.onEventOneKeyCount("photo_editpagessave_click", "add_name", "姿势");
            }
            if (useSticker) {//贴纸
                UMengAgent.onEventOneKeyCount("photo_editpagessave_click", "add_name", "贴纸");
            }
            if (!useTheme && !useZS && !useSticker) {
                UMengAgent.onEvent("photo_editpagessave_click");
            }
        }
        UMengAgent.onEvent("all_editfinishsave_click");
        UMengAgent.onEvent("cam_camps_save");
        if (!TextUtils.isEmpty(cartoonPath)) UMengAgent.onEvent("cam_cartoonface_save");
        // Always returns to the camera afterwards, because isReturn is true.
        savePic(true);
    }

    public void removeWater() {
        UMengAgent.onEvent("photo_editpagesqsy_click");
        SCEntryReportUtils.reportClick("拍摄完成编辑页点击去水印次数", "拍摄完成编辑页");
        // Without an ad config for this code nothing happens. The watermark then stays until a
        // matching MessageEvent arrives.
        boolean b = AdCodeUtils.getInstance().haveAdConfig("photofinish_qsy_switch");
        if (b) {
            Intent intent = new Intent(getApplication(), PicRewadOrFullVideoAdActivity.class);
            // The activity is started from the Application context, which Android allows only with
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("key_for_full_code", "photofinish_qsy_switch");
            getApplication().startActivity(intent);
        }
    }

    public void nextAd(View view) {
        handler.postDelayed(() -> {

        }, 500);
    }

    private void scheduleThirdAdFetch(int delay) {
        fetThirdAdData(delay);
    }

    private void fetThirdAdData(int nextDelay) {
    }

    /**
     * delay is only passed on to scheduleThirdAdFetch. The ad request itself is sent at once when
     * the time check for adCode passes.
     */
    public void requestAd(int delay) {
        if (forbidRequestAd) return;
        if (AdCodeUtils.getInstance().isMoreThanTime(adCode)) {
            AdCodeUtils.getInstance().requestAd(adCode, "CameraFinishActivity", "相机完成页", () -> forbidRequestAd());
            // Posted to handler, so the third-party fetch runs on a later pass of the handler's
            // Looper rather than inside this call.
            handler.post(() -> scheduleThirdAdFetch(delay));
        }
    }

    private void forbidRequestAd() {
        forbidRequestAd = true;
    }

    public void shareWeiBo() {
        downloadBitmap(MESSAGE_WEIBO_DOWNLOAD);
    }

    public void shareToWechat() {
        downloadBitmap(MESSAGE_WECHAT_DOWNLOAD);
    }

    public void shareToPyq() {
        downloadBitmap(MESSAGE_PYQ_DOWNLOAD);
    }

    /**
     * A null context or empty url only shows a toast. Otherwise Glide preloads the url as a GIF,
     * and its first frame becomes the share thumbnail.
     */
    public void shareEmoji(Context context, final String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            ToastUitl.show("表情包不存在", 3);
            return;
        }
        Glide.with(context)
                .load(url)
                .asGif()
                .listener(new RequestListener<String, GifDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GifDrawable> target, boolean isFirstResource) {
                        // Returning false in both callbacks lets Glide go on with its default
                        // handling. A load failure shares nothing.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, String model, Target<GifDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        decodeGifFirstFrame(context, url, resource.getFirstFrame());
                        return false;
                    }
                })
                .preload();
    }

    private void decodeGifFirstFrame(final Context context, final String url, final Bitmap frame) {
        Bitmap thumbBitmap;
        // A GIF with no first frame is shared with the emoji_placeholder drawable as its
        // thumbnail.
        if (frame == null) {
            thumbBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.emoji_placeholder);
        } else {
            thumbBitmap = frame;
        }
        ShareController.shareGifToWx(url, thumbBitmap);
    }

    public void downloadBitmap(int downLoadType) {
        // Glide loads path into a bitmap first. Saving then runs on an io thread, and the result
        // is sent back through handler with downLoadType as the message code.
        BitmapHelper.getBitmap(getApplication(), path, new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable GlideAnimation<? super Bitmap> transition) {
                Observable.<String>create(emitter -> saveAndEmitPath(resource, emitter))
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(data -> sendHandlerMessage(downLoadType, data)
                                , e -> Logger.exi(Logger.ljl, "CameraFinishViewModel-onResourceReady-462-", "", e.getMessage()));
            }

            private void saveAndEmitPath(Bitmap bitmap, ObservableEmitter<String> emitter) throws Throwable {
                String savePath;
                // While lookVideo is true, the watermark is drawn at the bottom right of a new
                // bitmap, which is saved instead. The watermark and the new bitmap are recycled
                // once saved, but the loaded bitmap is not.
                if (!lookVideo.get()) {
                    savePath = BitmapHelper.savePic(getApplication(), bitmap, localPath.get());
                } else {//添加水印
                    Bitmap bmtemp = BitmapFactory.decodeResource(getApplication().getResources(), R.drawable.icon_tt_water);
                    Bitmap newb = ImageUtil.createWaterMaskRightBottom(bitmap, bmtemp, 18, 18);
                    savePath = BitmapHelper.savePic(getApplication(), newb, localPath.get());
                    BitmapHelper.recycler(bmtemp, newb);
                }
                // The saved path is emitted as it is, even if empty. handleMessage then ignores
                // it.
                emitter.onNext(savePath);
            }

            private void sendHandlerMessage(int downLoadType, String data) throws Throwable {
                // Message.obtain reuses a pooled message. obj carries the saved path that
                // handleMessage casts back to String.
                Message message = Message.obtain();
                message.what = downLoadType;
                message.obj = data;
                handler.sendMessage(message);
            }
        });
    }

}
