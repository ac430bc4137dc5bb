/*
 * Drives the screen shown after a photo is taken. It reads entrance and report data from a bundle
 * nested in the intent and passes them to the view model. It then observes view-model fields to
 * show a share dialog, a rating dialog or an ad fragment, or to reopen the camera. Back press,
 * cancel results and closing the rating dialog all call viewModel.goCamera() and then finish this
 * activity.
 */
package com.elvitec.picture.camera;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.seldeno.next.common.commonutils.HaopingUtil;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.zentetix.framework.BaseActivity;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.cyranor.camera.bean.CameraReportData;
import com.open.thirdparty.bigdata.SCPageReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.ad.fragment.camera.CameraFinishFragment;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.camera.router.CameraRouter;
import com.elvitec.picture.databinding.ActivityCameraFinishBinding;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;
import com.elvitec.picture.widget.dialog.RetouchDialog;
import com.elvitec.picture.widget.dialog.ShareDialog;
import com.bribero.camera.ui.feedback.FeedbackActivity;

import ad.model2.AdDetailWrapper;

public class CameraFinishActivity extends BaseActivity<ActivityCameraFinishBinding, CameraFinishViewModel> {

    private EntranceEntity entranceEntity;//拍摄完成编辑页入参
    private CameraReportData cameraReportData;//上报数据

    /**
     * The same tag adds the ad fragment and later finds it for removal, so both uses must match.
     */
    private static final String FRAGMENT_NEW_FINISH_CAMERA_TAG = "FRAGMENT_NEW_FINISH_CAMERA_TAG";
    /**
     * Cached ad fragment, reused by showFinishFragment and reset to null by removeFragment.
     */
    private CameraFinishFragment cameraFinishFragment;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Reset only when present; initParam configures and inits the same object.
        if (immersionBar != null) {
            immersionBar.reset();
        }
        return R.layout.activity_camera_finish;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initParam() {
        super.initParam();

        immersionBar
                .statusBarView(R.id.v_tong_zhi_lan)
                .statusBarColor(R.color.transparanet)
                .statusBarDarkFont(true, 1.0f)
                .init();

        Bundle bundle = null;

        // The data is a Bundle stored inside the extras under the BUNDLE key. If there are no
        // extras, bundle stays null and nothing reaches the view model.
        if (getIntent().getExtras() != null) {
            bundle = (Bundle) getIntent().getExtras().get(BaseViewModel.ParameterField.BUNDLE);
        }

        if (bundle != null) {
            entranceEntity = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
            cameraReportData = (CameraReportData) bundle.getSerializable("CAMERA_REPORT_DATA");
            // Called whenever the bundle exists, even if the report entry is absent and
            // cameraReportData is null.
            viewModel.insertReport(cameraReportData);
            // Insert type and path are forwarded only when an entrance entity was passed; setPath
            // also receives the binding.
            if (null != entranceEntity) {
                int insertType = entranceEntity.getInsertType();
                String path = entranceEntity.getPath();
                viewModel.setInsertType(insertType);
                viewModel.setPath(path, binding);
            }
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.loginDialog.observe(this, this::showShareDialog);
        viewModel.weiBo.observe(this, this::handleWeiBo);
        viewModel.openCamera.observe(this, this::handleOpenCamera);
        // VIP status is checked once here, so a later change neither adds nor removes the ad
        // observer.
        if (!Login.getInstance().isVip()) {
            viewModel.adEntity.observe(CameraFinishActivity.this, this::showFinishFragment);
        }
        viewModel.showDialog.observe(this, this::showRetouchDialog);
        viewModel.weChatStarter.observe(CameraFinishActivity.this, this::shareEmoji);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked: 262 or 0 (RESULT_CANCELED) from any launched activity
        // returns to the camera and closes this screen, while other codes keep it open.
        if (resultCode == 262 || resultCode == 0) {
            viewModel.goCamera();
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called; back logs an event, returns to the camera and finishes.
        UMengAgent.onEvent("cam_camps_re");
        viewModel.goCamera();
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with pageStart in onResume so each visible period is reported with the same page
        // name.
        SCPageReportUtils.pageEnd(this, "拍照完成编辑页结束");
    }

    @Override
    public void onResume() {
        super.onResume();
        SCPageReportUtils.pageStart(this, "拍照完成编辑页开始");
    }

    /**
     * 分享
     *
     * @param isShow
     */
    private void showShareDialog(Boolean isShow) {

        // isShow is ignored, and every emission builds a new dialog whose three buttons forward to
        // the view model.
        ShareDialog shareDialog = new ShareDialog(CameraFinishActivity.this);
        shareDialog.setShareInterface(new ShareDialog.ShareInterface() {
            @Override
            public void shareToWechat() {//分享微信
                viewModel.shareToWechat();
            }

            @Override
            public void shareToPyq() {//分享到朋友圈
                viewModel.shareToPyq();
            }

            @Override
            public void shareToWeibo() {//分享到微博
                viewModel.shareWeiBo();
            }
        });
        shareDialog.show();
    }

    private void handleWeiBo(Boolean isShow) {
    }

    private void handleOpenCamera(Boolean isShow) {
        // Any emission opens the camera, whatever its value.
        openCamera();
    }

    /**
     * 打开相机
     */
    public void openCamera() {
        // Without camera permission this returns silently and stays on the screen; no permission
        // request is made here.
        if (!PermissionSDK23Utils.isGrantedCameraPermission()) {
            return;
        }
        // Both denied flags are cleared before launching the camera, because permission is now
        // granted.
        PrefsUtil.getInstance().putBoolean("PERMISSION_DENIED_CAMERA", false);
        PrefsUtil.getInstance().putBoolean("PERMISSION_DENIED", false);
        CameraRouter.startCamera(CameraFinishActivity.this, true);
        // Finishing after starting the camera keeps this screen out of the back stack.
        finish();
    }

    /**
     * 显示评价弹窗
     */
    private void showRetouchDialog(Boolean isShow) {
        // Each emission creates a fresh dialog with its own listener.
        RetouchDialog retouchDialog = new RetouchDialog(CameraFinishActivity.this);
        retouchDialog.setOnCloseRetouchDialogListener(new RetouchDialog.OnCloseRetouchDialogListener() {
            @Override
            public void closeFromUser() {
                viewModel.goCamera();
                finish();
            }

            @Override
            public void like() {
                // Short-circuit order: the market is tried only when the switch preference is
                // true, and the toast appears only if that attempt fails.
                if (PrefsUtil.getInstance().getBoolean("cartoonface_dz_swicth", false) &&
                        !HaopingUtil.getInstance().goToApplicationMarket(CameraFinishActivity.this, BaseApplication.getInstance().getPackageName())) {
                    ToastUitl.showGravity("感谢鼓励！糖图会继续努力~", 3, Gravity.CENTER);
                }
            }

            @Override
            public void dispose() {
                // The dispose button goes to the feedback screen.
                viewModel.startActivity(FeedbackActivity.class);
            }
        });
        retouchDialog.show();
    }

    public void showFinishFragment(AdDetailWrapper detail) {
        // detail is used only on creation; while a cached fragment exists, newer ad details are
        // ignored.
        if (cameraFinishFragment == null) {
            cameraFinishFragment = CameraFinishFragment.newInstance(detail, 0);
        }
        // Listeners are set again on every call so a reused fragment still calls back into this
        // activity.
        cameraFinishFragment.setOnDoneAdListener(this::removeFinishFragment);
        cameraFinishFragment.setAdMonitorObservable(this::removeFragmentAndRequestAd);
        // The fragment is added into R.id.frame the first time and only shown afterwards;
        // commitAllowingStateLoss permits committing after state is saved, at the cost of losing
        // the change on restore.
        if (!cameraFinishFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame, cameraFinishFragment, FRAGMENT_NEW_FINISH_CAMERA_TAG).commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().show(cameraFinishFragment).commitAllowingStateLoss();
        }
    }

    private void removeFinishFragment() {
        removeFragment(FRAGMENT_NEW_FINISH_CAMERA_TAG);
    }

    private void removeFragmentAndRequestAd() {
        removeFragment(FRAGMENT_NEW_FINISH_CAMERA_TAG);
        // 再发送一个广告
        viewModel.requestAd(0);
    }

    private void removeFragment(String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        // Cleared even if no fragment was found, so the next showFinishFragment builds a fresh one
        // with the new detail.
        cameraFinishFragment = null;
    }

    private void shareEmoji(String path) {
        // Guarded against a null view model before forwarding the path.
        if (viewModel != null) {
            viewModel.shareEmoji(this, path);
        }
    }
}
