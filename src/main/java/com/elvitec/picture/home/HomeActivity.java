/*
 * Hosts the home screen: a pager of five fragments supplied by FragmentFactory, plus bottom tabs
 * whose icons and label colors follow HomeViewModel LiveData. initParam may post a camera request
 * taken from the launch bundle. initViewObservable connects each LiveData to a handler that clears
 * a tab background, recolors a tab label or starts a PermissionJump request. Smart-video
 * permission results come back to this activity's own OnPermissionInterface methods, while
 * wx-video results go to an anonymous listener; both forward to the view model. The activity also
 * rebroadcasts activity results over EventBus and exits only on two back presses within one
 * second.
 */
package com.elvitec.picture.home;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.seldeno.next.common.commonutils.ToastUitl;
import com.zentetix.framework.BaseActivity;
import com.zentetix.framework.BaseViewModel;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityHomeBinding;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.factory.FragmentFactory;
import com.elvitec.picture.home.mypage.MyFragmentV2;
import com.elvitec.picture.sdk23permission.PermissionJump;
import com.elvitec.picture.sdk23permission.permission.PermissionReport;
import com.zhpan.bannerview.adapter.OnPageChangeListenerAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeActivity extends BaseActivity<ActivityHomeBinding, HomeViewModel> implements PermissionJump.OnPermissionInterface{

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home;
    }

    @Override
    public int initVariableId() {
        return 14;
    }

    @Override
    public void initParam() {
        super.initParam();
        UMengAgent.onEvent("show_homepage_activity");
        // The extra bundle is optional; a missing "UMENG_OPEN_CAMERA_PUSH" key reads as false, so
        // only an explicit true triggers the camera flow.
        if (getIntent() != null && getIntent().getBundleExtra(BaseViewModel.ParameterField.BUNDLE) != null) {
            Bundle bundle = getIntent().getBundleExtra(BaseViewModel.ParameterField.BUNDLE);
            boolean isCamera = bundle.getBoolean("UMENG_OPEN_CAMERA_PUSH");
            if (isCamera && viewModel != null) {
                // postValue stores the value in the LiveData, so the observer registered in
                // initViewObservable still receives it once it becomes active.
                viewModel.permissionCamera.postValue(true);
            }
        }

    }

    @Override
    public void initViewObservable() {
        //请求权限 做检查
        viewModel.permissionCamera.observe(this, this::handleCameraPermission);
        // The emitted Boolean is ignored; any emission restyles the status bar.
        viewModel.showBar.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                showSystemNavigationBar();
            }
        });


        // Result callbacks for this request go to jumpPermissionDeniedActivity, requestSuccess and
        // reportPermission below, because the activity itself is passed as the listener.
        viewModel.smartMp4Permission.observe(this, this::handleSmartMp4Permission);

        viewModel.oneDrawable.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.ivRetouch.setBackground(null);
            }
        });
        viewModel.fourDrawable.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.homeCameraImg.setBackground(null);
            }
        });
        viewModel.threeDrawable.observe(this, this::clearMyIconBackground);

        viewModel.oneColor.observe(this, this::setFindTabColor);
        viewModel.fourColor.observe(this, this::setWxVideoTabColor);
        viewModel.threeColor.observe(this, this::setMineTabColor);

        // 看朋友圈视频美图权限
        viewModel.wxVideoShowPermission.observe(this, this::handleWxVideoShowPermission);
    }

    /**
     * 处理相机权限
     */
    private void handleCameraPermission(Boolean b) {
        // The Boolean value is ignored; every emission starts the camera permission flow, with the
        // view model and this activity handed to PermissionJump.
        PermissionJump.cameraHomeActivityPermissionJump(viewModel,this);
    }

    /**
     * 请求智能视频所需的权限，结果回调到本页面
     */
    private void handleSmartMp4Permission(Boolean b) {
        PermissionJump.requestPermission(this);
    }

    private void clearMyIconBackground(Boolean b) {
        binding.ivMy.setBackground(null);
    }


    /**
     * The list must hold at least two colors; the first two are passed as the pair, e.g.
     * ["#111111", "#FF0000"] uses both, while null, empty or single-entry lists leave the label
     * unchanged.
     */
    private void setFindTabColor(List<String> stringList) {
        if (stringList != null && stringList.size() > 1) {
            BitmapHelper.setColorSelectorDrawable(binding.tvFind, stringList.get(0), stringList.get(1));
        }
    }
    private void setWxVideoTabColor(List<String> stringList) {
        if (stringList != null && stringList.size() > 1) {
            BitmapHelper.setColorSelectorDrawable(binding.tvWxVideo, stringList.get(0), stringList.get(1));
        }
    }
    private void setMineTabColor(List<String> stringList) {
        if (stringList != null && stringList.size() > 1) {
            BitmapHelper.setColorSelectorDrawable(binding.tvMine, stringList.get(0), stringList.get(1));
        }
    }

    /**
     * 看朋友圈视频的权限
     */
    private void handleWxVideoShowPermission(Boolean b) {
        // A separate listener is used so this request's results reach the wx-video view-model
        // methods and not the smart-video ones this activity implements.
        PermissionJump.requestPermission(new PermissionJump.OnPermissionInterface() {
            @Override
            public void jumpPermissionDeniedActivity() {
                viewModel.startWxVideoShowPermissionDenied();
            }

            @Override
            public void requestSuccess() {
                viewModel.startWxVideoShow(HomeActivity.this);
            }

            // Results of this request are not reported, unlike the smart-video flow.
            @Override
            public void reportPermission(List<String> list, boolean b) {

            }
        });
    }

    @Override
    public void jumpPermissionDeniedActivity() {
        viewModel.startSmartPermissionDenied();
    }

    @Override
    public void requestSuccess() {
        viewModel.startSmart();
    }

    @Override
    public void reportPermission(List<String> permissions, boolean isDeniedStart) {
        // Only the smart-video request passes this activity as its listener, so only that flow
        // reports here.
        PermissionReport.reportTemplate(permissions, isDeniedStart);
    }

    // 不保存页面状态
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState, @Nullable PersistableBundle outPersistentState) {
    }

    private void showSystemNavigationBar() {
        try {
            // Below API 23 the window is left unchanged; from 23 up it draws its own status-bar
            // background, drops translucency and paints the bar white.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getResources().getColor(R.color.white));
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sends every result, with its request and result codes, on the default EventBus so any
        // registered subscriber can handle it.
        EventBus.getDefault().post(new MessageEvent("ACTIVITY_RESULT", requestCode, resultCode, data));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the adapter is created, so every getItem call the pager makes comes after
        // it.
        FragmentFactory.clearHomeFragment();
        // With five pages, a limit of 4 on each side keeps every page's fragment alive whichever
        // tab is shown.
        binding.pager.setOffscreenPageLimit(4);
        HomeFragmentPagerAdapter homeFragmentPagerAdapter = new HomeFragmentPagerAdapter(getSupportFragmentManager());
        binding.pager.setAdapter(homeFragmentPagerAdapter);
        binding.pager.addOnPageChangeListener(new OnPageChangeListenerAdapter(){
            @Override
            public void onPageSelected(int position) {
                // Page 2 is looked up on every page change, so whether page 2 is entered or left,
                // its MyFragmentV2 gets the matching call.
                Fragment fragment1 = FragmentFactory.getHomeFragment(2);
                if (position == 2){
                    if (fragment1 instanceof MyFragmentV2){
                        ((MyFragmentV2) fragment1).refresh();
                    }
                }else {
                    if (fragment1 instanceof MyFragmentV2){
                        ((MyFragmentV2) fragment1).setupCanReceiveMessageEventByVipHelper();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.homeDialog.stopAnimator();
        }
        // Runs after the dialog animation is stopped and after super.onDestroy.
        FragmentFactory.onDestroy();
    }

    public void setCurrentIndex(int currentIndex) {
        // Tab changes go through the view model instead of setting the pager directly.
        viewModel.checkBottom(currentIndex);
    }

    public void resetStatusBar() {
        //恢复设置半透明状态栏
        try {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.alpha_70_black));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 5000 ms stores 5000; a second press at 5800 ms gives 800 <= 1000 and
        // finishes, while one at 6200 ms gives 1200, shows the toast and stores 6200.
        if (System.currentTimeMillis() - viewModel.backTime.get() <= 1000) {
            finish();
        } else {
            ToastUitl.show("再返回一次退出应用",3);
        }
        // Updated on every press, so each press that only shows the toast starts a new one-second
        // window.
        viewModel.backTime.set(System.currentTimeMillis());
    }

    public void showHomeDialog(){
        // Guards against showing the dialog after the activity is destroyed or before binding
        // exists.
        if (!isDestroyed() && binding != null){
            binding.homeDialog.show();
        }
    }

    public void onJumpSignPage() {
        if(viewModel != null){
            // Selects bottom index 2 through the view model; this does nothing if the view model
            // is not yet set.
            viewModel.checkBottom(2);
        }
    }
}
