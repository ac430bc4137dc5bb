/*
 * Drives the skin detail screen. It stores the entry chosen by the activity, keeps each setup
 * button's drawable and enabled flag in sync with the device state on every resume, and starts the
 * overlay service matching the entry's banner type. EventBus is registered in onCreate and
 * unregistered in onDestroy, so alpha messages only arrive while the view model is alive. setPath
 * must run before setting or insertAlphaPage, or they stop early. It can also save the current
 * system wallpaper and set it as a live wallpaper.
 */
package com.elvitec.picture.skin.detail;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.elvitec.picture.R;
import com.elvitec.picture.batteryshow.clarity.ClarityActivity;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.service.LiveWallpaperService;
import com.elvitec.picture.service.QqWindowService;
import com.elvitec.picture.service.RechargeService;
import com.elvitec.picture.service.SkAccessibilityService;
import com.elvitec.picture.service.VideoWindowService;
import com.elvitec.picture.service.WxWindowService;
import com.elvitec.picture.widget.GalleryActionBar;

import app.config.wallpaper.setter.WallpaperSetter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SkinDetailViewModel extends BaseViewModel implements GalleryActionBar.ActionListener {
    private static final String TAG = "SkinDetailViewModel";
    public SingleLiveEvent<Boolean> startAlertTopSingle = new SingleLiveEvent<>();
    public ObservableField<Integer> sekProgress = new ObservableField<>(10);
    /**
     * Hands this view model to the layout as the action bar listener, so leftClick closes the
     * screen.
     */
    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>(this);
    /**
     * Each Res/Enable pair describes one setup button: baff_comfim_pressed goes with enabled
     * (still to do), protol_comfim_unenable goes with disabled (already done).
     */
    public ObservableField<Integer> accessRes = new ObservableField<>(R.drawable.baff_comfim_pressed);
    public ObservableField<Boolean> accessEnable = new ObservableField<>(true);
    public ObservableField<Integer> alertRes = new ObservableField<>(R.drawable.baff_comfim_pressed);
    public ObservableField<Boolean> alertEnable = new ObservableField<>(true);
    public ObservableField<Integer> serviceRes = new ObservableField<>(R.drawable.baff_comfim_pressed);
    public ObservableField<Boolean> serviceEnable = new ObservableField<>(true);
    public ObservableField<Integer> powerRes = new ObservableField<>(R.drawable.baff_comfim_pressed);
    public ObservableField<Boolean> powerEnable = new ObservableField<>(true);
    public ObservableField<Boolean> isCallPhone =new ObservableField<>(false);
    public ObservableField<String> title =new ObservableField<>("皮肤");
    private EntranceEntity entrance;
    private LiveWallpaperService liveWallpaperService;
    public SingleLiveEvent<Boolean> startWhite = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showWhite = new SingleLiveEvent<>();
    /**
     * Overlay alpha used when a service is started; CLARITY_ALPHA_VALUE events replace the 0.3
     * default.
     */
    private float value =0.3F;
    public SkinDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Runs on the IO scheduler and emits whatever savePic returns; settingEmptyWaller uses its
     * toString as the file path.
     */
    private void saveBitmap(Bitmap configInfoBean,ObservableEmitter<Object> emitter) throws Exception {
        emitter.onNext(BitmapHelper.savePic(getApplication(), configInfoBean));
    }

    /**
     * A null or empty path does nothing, and all three callbacks ignore the result.
     */
    private void setLiveWallpaper(String path) throws Exception {
        if (!TextUtils.isEmpty(path)) {
            WallpaperSetter.setLiveBitmap(liveWallpaperService,path, new WallpaperSetter.WallpaperCallback() {
                @Override
                public void setWallerSuccess() {

                }
                @Override
                public void setVideoWallerSuccess(boolean success) {
                }

                @Override
                public void setWallerFail() {

                }
            });
        }

    }

    @Override
    public void leftClick() {
        finish();
    }

    @Override
    public void centerClick() {

    }

    @Override
    public void rightClick() {

    }

    /**
     * ClarityActivity receives the same entity under the same "ENTRANCE_KEY" key the activity
     * reads.
     */
    public void insertAlphaPage() {
        if (entrance==null)return;
        Bundle bundle=new Bundle();
        bundle.putSerializable("ENTRANCE_KEY",entrance);
        startActivity(ClarityActivity.class,bundle);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        // The instance passed to WallpaperSetter is created with new, not obtained from the
        // system.
        liveWallpaperService=new LiveWallpaperService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Null events and events with an empty message are dropped before the message is compared.
        if (messageEvent==null|| TextUtils.isEmpty(messageEvent.getMessage()))return;
        if (messageEvent.getMessage().equals("CLARITY_ALPHA_VALUE")){
            value=messageEvent.getValue();
            if (entrance!=null) {
                // bannerType 0 goes to WxWindowService and 1 goes to QqWindowService; any other
                // type, including 3, goes to VideoWindowService.
                if(entrance.getBannerType()==0) {
                    WxWindowService.changeAlpha(getApplication(), value);
                }else if(entrance.getBannerType()==1) {
                    QqWindowService.changeAlpha(getApplication(), value);
                }else {
                    VideoWindowService.changeAlpha(getApplication(), value);
                }
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // An enabled accessibility service disables its button; otherwise the button is left
        // clickable.
        boolean isOpen=SkAccessibilityService.isAccessibilitySettingsOn(getApplication(),SkAccessibilityService.class);
        if (!isOpen){
            accessRes.set(R.drawable.baff_comfim_pressed);
            accessEnable.set(true);
        }else{
            accessEnable.set(false);
            accessRes.set(R.drawable.protol_comfim_unenable);
        }
        // The alert button is disabled on every resume, whatever the permission state.
        alertEnable.set(false);
        alertRes.set(R.drawable.protol_comfim_unenable);
        // The button stays enabled only while LiveWallpaperService is not running.
        boolean isRun= AppUtils.isServiceRunning(LiveWallpaperService.class.getName(),BaseApplication.getInstance());
        if (!isRun){
            serviceRes.set(R.drawable.baff_comfim_pressed);
            serviceEnable.set(true);
        }else{
            serviceEnable.set(false);
            serviceRes.set(R.drawable.protol_comfim_unenable);
        }
        setWhiteStatus();

    }

    public void setPath(EntranceEntity entrance) {
       this.entrance=entrance;
       // bannerType 3 switches the screen to the call-show layout and "来电秀" title; a null entity
       // counts as a plain skin.
       isCallPhone.set(entrance!=null&&entrance.getBannerType()==3);
       title.set(entrance!=null&&entrance.getBannerType()==3?"来电秀":"皮肤");
    }

    public void setWhiteStatus(){
        // The whitelist state is read once for the log line and read again for the decision below.
        boolean isOpen=AppUtils.isWhitePower(BaseApplication.getInstance());
        Logger.exi(Logger.ljl, "SkinDetailViewModel-setWhiteStatus-135-","whitePower",isOpen);
        if (!AppUtils.isWhitePower(BaseApplication.getInstance())){
            powerRes.set(R.drawable.baff_comfim_pressed);
            powerEnable.set(true);
        }else{
            powerEnable.set(false);
            powerRes.set(R.drawable.protol_comfim_unenable);
        }
    }

    //开启 skin
    public void setting() {
        // Accessibility is checked before the entry, so a missing permission wins over a missing
        // path in the toast shown.
        boolean isOpen=SkAccessibilityService.isAccessibilitySettingsOn(getApplication(),SkAccessibilityService.class);
        if (!isOpen){
            ToastUitl.show("请检查无障碍权限是否已开启",3);
            return;
        }
        if (entrance==null||TextUtils.isEmpty(entrance.getPath())){
            ToastUitl.show("参数异常",3);
            return;
        }
        // Type 0 starts WxWindowService and 1 starts QqWindowService; every other type starts
        // RechargeService, all with the current alpha.
        if (entrance.getBannerType()==0){
            WxWindowService.start(getApplication(),entrance.getPath(),value);
        }else if (entrance.getBannerType()==1){
            QqWindowService.start(getApplication(),entrance.getPath(),value);
        }else {
            RechargeService.start(getApplication(),entrance.getPath(),value);
        }
        ToastUitl.show("设置成功",3);
    }

    //将当前系统壁纸保存后设为动态壁纸
    @SuppressLint("CheckResult")
    public void settingEmptyWaller() {
        // An empty or missing current wallpaper ends the call before any saving is done.
        Bitmap config=WallpaperSetter.getCurrentSystemWaller(getApplication());
      boolean isNot= BitmapHelper.isNotEmpty(config);
      if (!isNot){
          return;
      }
        // Saving runs on IO and the result is delivered on the main thread; errors reach an empty
        // consumer, so a failed save is silent.
        Observable.create((ObservableOnSubscribe<Object>) emitter -> saveBitmap(config,emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                        setLiveWallpaper(o.toString());
                }, throwable -> {
                });

    }

    //开启 无障碍
    public void startAccessibility(){
        boolean isOpen=SkAccessibilityService.isAccessibilitySettingsOn(getApplication(),SkAccessibilityService.class);
        if (!isOpen){
            // Opens the accessibility settings only when the service is off; otherwise a toast
            // reports it as already on.
            SkAccessibilityService.startAccessi(getApplication());
        }else{
            ToastUitl.show("权限已开启",3);
        }
    }

    public void startAlertTop() {
        ToastUitl.show("权限已开启",3);

    }

    //开启 白名单
    public void startWhitePower(){
        // Refreshes the button first, then posts the event the activity observes to open the
        // whitelist settings. postValue allows a call from any thread.
        setWhiteStatus();
        startWhite.postValue(true);
    }

}
