/*
 * Backs the feature toggle screen's three skin switches: wx, qq and video. When a switch is
 * pressed on, the view model checks for a stored skin path and for isPermissions. If either is
 * missing, startPager records a target page, type and path, posts false so the switch unchecks,
 * and asks PermissionJump for permission. If both are present, the matching window service is
 * started. When the grant arrives, requestSuccess opens the page recorded by startPager, so
 * startPager must run before it. onResume re-posts each switch state from service liveness and
 * permissions.
 */
package com.elvitec.picture.home.mypage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.elvitec.picture.R;
import com.elvitec.picture.batteryshow.BatteryShowActivity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.sdk23permission.PermissionJump;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;
import com.elvitec.picture.service.LiveWallpaperService;
import com.elvitec.picture.service.QqWindowService;
import com.elvitec.picture.service.SkAccessibilityService;
import com.elvitec.picture.service.VideoWindowService;
import com.elvitec.picture.service.WxWindowService;
import com.elvitec.picture.skin.SkinActivity;
import com.elvitec.picture.skin.detail.SkinDetailActivity;
import com.elvitec.picture.widget.GalleryActionBar;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 功能开关viewModel
 * <p>
 */
public class ActivityFeatureToggleViewModel extends BaseViewModel implements CompoundButton.OnCheckedChangeListener, PermissionJump.OnPermissionInterface {
    public ActivityFeatureToggleViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    public SingleLiveEvent<Boolean> permissions = new SingleLiveEvent<>();
    public ObservableField<Boolean> callShowSkinToggle = new ObservableField<>(false);
    /**
     * Exposes this object so the layout can bind the switches' check listener to onCheckedChanged.
     */
    public ObservableField<CompoundButton.OnCheckedChangeListener> checkedChangeListener = new ObservableField<>(this);
    /**
     * The view posts these values into its switches: false when a switch that was turned on could
     * not start its service, and the live state on each resume.
     */
    public SingleLiveEvent<Boolean> wxServiceState = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> qqServiceState = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> wxVideoServiceState = new SingleLiveEvent<>();

    /**
     * 判断开启了皮肤动态服务，并且获取了无障碍权限
     */
    public boolean isPermissions() {
        // Both checks must pass. If the accessibility service is off or the wallpaper service is
        // not running, the result is false.
        if (!SkAccessibilityService.isAccessibilitySettingsOn(getApplication(), SkAccessibilityService.class)) {
            return false;
        }
        if (!AppUtils.isServiceRunning(LiveWallpaperService.class.getName(), BaseApplication.getInstance())) {
            return false;
        }
        return true;
    }

    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>(new GalleryActionBar.ActionListener() {
        @Override
        public void leftClick() {
            // Finishes the page when the action bar's left button is tapped.
            finish();
        }

        @Override
        public void centerClick() {

        }

        @Override
        public void rightClick() {

        }
    });

    @Override
    public void reportPermission(List<String> permissions, boolean granted) {

    }

    @Override
    public void jumpPermissionDeniedActivity() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPermissionType(24).setJumpEntrance(24));
        startActivity(PermissionDeniedActivity.class, bundle, 51);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.exi(Logger.ljl, "ActivityFeatureToggleViewModel-onActivityResult-218-", resultCode);
        // A result code of 260 replays requestSuccess, which opens the page last recorded by
        // startPager.
        if (resultCode == 260) {
            requestSuccess();
        }
    }

    /**
     * 个人中心开关点击事件，跳转至皮肤列表
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.wx_service://微信皮肤
                // Only user touches go on. setChecked calls from the activity also fire this
                // listener, but the button is not pressed then, so those calls do not reopen pages
                // or restart services.
                if (!buttonView.isPressed()) {
                    return;
                }
                if (isChecked) {
                    // With no saved wx skin, the skin list opens with type 0, and false is posted
                    // so the switch falls back to unchecked until a skin is chosen.
                    if (WxWindowService.wxPath().isEmpty()) {
                        startPager(SkinActivity.class, 0, "");//打开皮肤
                        wxServiceState.postValue(false);
                        break;
                    }

                    //未获取权限时，需要获取权限
                    if (!isPermissions()) {
                        startPager(SkinDetailActivity.class, 0, WxWindowService.wxPath());
                        wxServiceState.postValue(false);
                        break;
                    } else {
                        // A skin and permissions are both present, so the service starts with the
                        // stored path and alpha.
                        WxWindowService.start(BaseApplication.getInstance(), WxWindowService.wxPath(), WxWindowService.alphaValue());
                    }
                } else {
                    // Turning the switch off stops the wx window service.
                    WxWindowService.stop(BaseApplication.getInstance());
                }
                break;
            case R.id.qq_service://QQ皮肤
                if (!buttonView.isPressed()) {
                    return;
                }
                if (isChecked) {
                    // Same flow as wx, using type 1 and the qq path and service.
                    if (QqWindowService.qqPath().isEmpty()) {
                        startPager(SkinActivity.class, 1, "");//打开皮肤
                        qqServiceState.postValue(false);
                        break;
                    }
                    //未获取权限时，需要获取权限
                    if (!isPermissions()) {
                        startPager(SkinDetailActivity.class, 1, QqWindowService.qqPath());
                        qqServiceState.postValue(false);
                        break;
                    } else {
                        QqWindowService.start(BaseApplication.getInstance(), QqWindowService.qqPath(), QqWindowService.alphaValue());
                    }
                } else {
                    QqWindowService.stop(BaseApplication.getInstance());
                }
                break;
            case R.id.wx_video_service://视频皮肤
                if (!buttonView.isPressed()) {
                    return;
                }
                if (isChecked) {
                    // The video switch differs: an empty path opens BatteryShowActivity rather
                    // than the skin list, and the detail page is opened with type 3.
                    if (VideoWindowService.videoPath().isEmpty()) {
                        startPager(BatteryShowActivity.class, 0, "");//打开皮肤
                        wxVideoServiceState.postValue(false);
                        break;
                    }
                    //未获取权限时，需要获取权限
                    if (!isPermissions()) {
                        startPager(SkinDetailActivity.class, 3, VideoWindowService.videoPath());
                        wxVideoServiceState.postValue(false);
                        break;
                    } else {
                        VideoWindowService.start(BaseApplication.getInstance(), VideoWindowService.videoPath(), VideoWindowService.alphaValue());
                    }
                } else {
                    VideoWindowService.stop(BaseApplication.getInstance());
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //主页面再次执行的时候，判断当前服务是否开启，开启了则勾选
        wxServiceState.postValue(WxWindowService.isLive() && isPermissions());
        qqServiceState.postValue(QqWindowService.isLive()&& isPermissions());
        wxVideoServiceState.postValue(VideoWindowService.isLive()&& isPermissions());
    }

    @Override
    public void requestSuccess() {
        Bundle bundle = new Bundle();
        // With an empty path, only the banner type goes into the entrance entity. Otherwise the
        // recorded path is added as well.
        if (path.isEmpty()) {
            bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setBannerType(this.type));
        } else {
            bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPath(path).setBannerType(this.type));
        }
        startActivity(mClass, bundle);
    }

    /**
     * Written by startPager and read by requestSuccess, which runs once the permission result
     * comes back.
     */
    private Class<? extends Activity> mClass;
    private String path;
    private int type;

    /**
     * 记录要打开的页面，并申请权限
     */
    public void startPager(Class<? extends Activity> aClass, int i, String path) {
        this.mClass = aClass;
        this.type = i;
        this.path = path;
        // PermissionJump reports back through this object's requestSuccess, reportPermission or
        // jumpPermissionDeniedActivity.
        PermissionJump.requestPermission(this);
    }
}
