/*
 * Completion screen shown after an edit, driven by a view model whose LiveData events call back
 * into this activity. initParam reads the EntranceEntity from the intent and defers its use to
 * onGlobalLayout, where the retouch view has been measured and the saved image thumbnail can be
 * sized. Permission requests share isRetouch and isSmart, which are set before each request so the
 * success and denial callbacks know which flow to continue. For non-VIP users an ad fragment is
 * added under a fixed tag and later removed or rebuilt.
 */
package com.elvitec.picture.edit.result;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.HaopingUtil;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.zentetix.framework.BaseActivity;
import com.zentetix.framework.BaseApplication;
import com.open.thirdparty.bigdata.SCPageReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.ad.fragment.finish.FinishFragment;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityFinishBinding;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.sdk23permission.PermissionJump;
import com.elvitec.picture.sdk23permission.permission.PermissionReport;
import com.elvitec.picture.widget.dialog.RetouchDialog;
import com.elvitec.picture.widget.dialog.ShareDialog;
import com.bribero.camera.ui.feedback.FeedbackActivity;
import com.xiaopo.flying.sticker.ScreenUtils;

import ad.common.AdJumpHelper;
import ad.model2.AdDetailWrapper;

import java.io.File;
import java.util.List;

/**
 * @Description: 修图完成页
 */

public class FinishActivity extends BaseActivity<ActivityFinishBinding, FinishViewModel> implements ViewTreeObserver.OnGlobalLayoutListener, PermissionJump.OnPermissionInterface {

    /**
     * Insert type from the entity; requestSuccess opens the regular gallery when it is 0 and the
     * puzzle gallery otherwise.
     */
    private int type;
    private boolean smart;
    /**
     * Kept for onResume and onStop, which send page start and end reports only when it equals 20.
     */
    private int jumpEntrance;
    /**
     * Set together with isSmart right before each permission request, so requestSuccess and
     * jumpPermissionDeniedActivity can tell the retouch and smart requests apart.
     */
    private boolean isRetouch;
    private boolean isSmart;
    private EntranceEntity entranceEntity;
    /**
     * Cached across adEntity emissions and nulled by removeFragment, so the next emission after a
     * removal builds a new instance.
     */
    private FinishFragment finishFragment;
    private static final String FRAGMENT_NEW_FINISH_TAG = "FRAGMENT_NEW_FINISH_TAG";
    /**
     * Reused buffer that getLocationOnScreen fills in onGlobalLayout.
     */
    private int[] location = new int[2];

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_finish;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        // Without extras, initData is skipped; with extras but no entity, it still runs with type
        // left at 0.
        if (bundle != null) {
            entranceEntity = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
            if (entranceEntity != null) {
                type = entranceEntity.getInsertType();
                jumpEntrance = entranceEntity.getJumpEntrance();
            }
            viewModel.initData(type);
        }
        // View sizes are known only after layout, so thumbnail loading waits for the first global
        // layout callback.
        binding.tvRetouch.getViewTreeObserver().addOnGlobalLayoutListener(this);
        // The flag is read before the page jump check; the VIP jump happens only when no jump page
        // was opened and the flag is set, and the flag is cleared first so it fires once.
        boolean tableScreenGdtDetail = PrefsUtil.getInstance().getBoolean("xcb_jlspad_switch", false);
        if (!AdJumpHelper.tableScreenJumpPage(this, "firstpage_tcad_switch", "\u4fee\u56fe\u5b8c\u6210\u9875")) {
            if (tableScreenGdtDetail) {
                PrefsUtil.getInstance().putBoolean("xcb_jlspad_switch", false);
                AdJumpHelper.jumpVip(getApplication(), "\u4fee\u56fe\u5b8c\u6210\u9875");
            }
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.permission.observe(this, this::requestRetouchPermission);//编辑页面图片进行修图的权限
        viewModel.smartPermission.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                isRetouch = false;
                isSmart = true;
                PermissionJump.requestPermission(FinishActivity.this);
            }
        });
        viewModel.weiBo.observe(this, this::shareToWb);//share to weibo
        viewModel.loginDialog.observe(this, this::showShareDialog);//share dialog
        viewModel.showDialog.observe(this, this::showRetouchDialog);
        // Checked once when observers are registered; the ad observer stays active even if VIP
        // status changes afterwards.
        if (!Login.getInstance().isVip()) {
            viewModel.adEntity.observe(this, this::showFinishFragment);
        }
        viewModel.closeAd.observe(this, this::jumpVipAfterCloseAd);
    }


    private void shareToWb(Boolean aBoolean) {
    }


    @Override
    public void onGlobalLayout() {
        // Removed first because global layout callbacks repeat, and this body must run only once.
        binding.tvRetouch.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        binding.tvRetouch.getLocationOnScreen(location);
        // Target thumbnail height; for example, a measured height of 1200px with 43dp equal to
        // 129px gives 1071.
        int h = binding.tvRetouch.getMeasuredHeight() - DisplayUtil.dp2px(this, 43);
        if (entranceEntity != null) {
            String path = entranceEntity.getPath();
            int labelId = entranceEntity.getLabelId();
            int templateId = entranceEntity.getTemplateId();
            int jumpEntrance = entranceEntity.getJumpEntrance();
            boolean puzzle = entranceEntity.isPuzzleType();
            boolean isCollect = entranceEntity.getCollect();
            boolean isDetail = entranceEntity.isDetail();
            String templateName = entranceEntity.getTemplateName();
            //lut information
            int lutId = entranceEntity.getLutId();
            int lutLabelId = entranceEntity.getLutLabelId();
            boolean useLut = entranceEntity.isUseLut();
            String materName = entranceEntity.getMaterName();
            // Overwrites the type read in initParam with the same entity's value, and records
            // smart for the report.
            type = entranceEntity.getInsertType();
            smart = entranceEntity.isSmart();
            viewModel.setEntranceEntity(entranceEntity);
            viewModel.setLutInfo(lutId, lutLabelId, useLut, materName);
            viewModel.insertReport(jumpEntrance, puzzle, type, smart, isCollect, isDetail, templateName);
            viewModel.setLabelId(templateId);
            viewModel.setTemplateId(labelId);
            viewModel.report();
            viewModel.setType(type);
            File file = new File(path);
            // If the file is missing, saveSuccess is not called and no path or bitmap reaches the
            // view model.
            if (AppUtils.existsFile(file)) {
                viewModel.saveSuccess();
                Bitmap bitmap = BitmapHelper.getFinishImageThumbnail(path, ScreenUtils.getScreenWidth(this), h);
                viewModel.setPath(path);
                viewModel.setBitmap(bitmap);
                // The path and bitmap go to the view model even when the bitmap is empty, but the
                // image view is set only for a non-empty one.
                if (BitmapHelper.isNotEmpty(bitmap)) {
                    binding.ivPicture.setImageBitmap(bitmap);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onStop: the start report passes true and the end report passes false.
        if (jumpEntrance == 20) {
            SCPageReportUtils.reportCustomPageReport(this, "\u6d82\u9e26\u6587\u5b57\u5b8c\u6210\u9875\u5f00\u59cb", true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (jumpEntrance == 20) {
            SCPageReportUtils.reportCustomPageReport(this, "\u6d82\u9e26\u6587\u5b57\u5b8c\u6210\u9875\u7ed3\u675f", false);
        }
    }

    @Override
    public void reportPermission(List<String> list, boolean isReject) {
        PermissionReport.reportFinish(list, isReject);
    }

    @Override
    public void requestSuccess() {
        // The smart flag takes priority over type; after any gallery starts, the view model is
        // told to finish this screen.
        if (!isSmart) {
            if (type == 0) {
                viewModel.startGallery();
            } else {
                viewModel.startPuzzleGallery();
            }
        } else {
            viewModel.startSmartGallery();
        }
        viewModel.finish();
    }

    @Override
    public void jumpPermissionDeniedActivity() {
        // Passes isRetouch so the denial screen knows which request was refused.
        viewModel.startPermissionDenied(isRetouch);
    }


    /**
     * The Boolean value is ignored; every emission starts a retouch permission request.
     */
    private void requestRetouchPermission(Boolean aBoolean) {
        //申请编辑权限
        isRetouch = true;
        isSmart = false;
        PermissionJump.requestPermission(this);
    }

    private void showShareDialog(Boolean aBoolean) {
        // A new dialog is built for each emission, and its share buttons forward to the view
        // model.
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.setShareInterface(new ShareDialog.ShareInterface() {
            @Override
            public void shareToPyq() {
                viewModel.shareToPyq();
            }

            @Override
            public void shareToWechat() {
                viewModel.shareToWechat();
            }

            @Override
            public void shareToWeibo() {
                viewModel.shareWeiBo();
            }
        });
        shareDialog.show();
    }


    @Override
    public void onBackPressed() {
        // super is not called, so back presses never finish the activity directly; the view model
        // decides what happens.
        viewModel.finishBack(false);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showRetouchDialog(Boolean aBoolean) {
        RetouchDialog retouchDialog = new RetouchDialog(this);
        retouchDialog.setOnCloseRetouchDialogListener(new RetouchDialog.OnCloseRetouchDialogListener() {
            @Override
            public void closeFromUser() {

            }

            @Override
            public void dispose() {
                UMengAgent.onEvent("finishpage_backmain_tcclick");
                viewModel.startActivity(FeedbackActivity.class);
            }

            @Override
            public void like() {
                // Only acts when the preference switch is on; if the app market cannot be opened,
                // a centered toast is shown instead.
                if (PrefsUtil.getInstance().getBoolean("cartoonface_dz_swicth", false)) {
                    UMengAgent.onEvent("finishpage_backmain_goodclick");
                    if (!HaopingUtil.getInstance().goToApplicationMarket(FinishActivity.this, BaseApplication.getInstance().getPackageName())) {
                        ToastUitl.showGravity("感谢鼓励！糖图会继续努力~", 3, Gravity.CENTER);
                    }
                }

            }
        });
        // Every dismissal, whichever button was used, leads to insertHomePage.
        retouchDialog.setOnDismissListener(dialog -> {
            onRetouchDialogDismiss(dialog);
        });
        UMengAgent.onEvent("finishpage_backmain_show");
        retouchDialog.show();
    }

    private void onRetouchDialogDismiss(DialogInterface dialog) {
        viewModel.insertHomePage();
    }


    private void jumpVipAfterCloseAd(Boolean aBoolean) {
        // Same one-shot VIP jump as in initParam, triggered after the ad is closed.
        if (PrefsUtil.getInstance().getBoolean("xcb_jlspad_switch", false)) {
            PrefsUtil.getInstance().putBoolean("xcb_jlspad_switch", false);
            AdJumpHelper.jumpVip(getApplication(), "\u4fee\u56fe\u5b8c\u6210\u9875");
        }
    }

    /**
     * Removes the ad and clears adShow without asking for another ad.
     */
    private void removeFinishFragmentOnDone() {
        removeFragment(FRAGMENT_NEW_FINISH_TAG);
        viewModel.adShow.set(false);
    }

    private void refreshFinishAd() {
        removeFragment(FRAGMENT_NEW_FINISH_TAG);
        viewModel.adShow.set(false);
        // Because removeFragment nulled finishFragment, an ad arriving after this request is shown
        // in a newly created fragment.
        viewModel.requestAd(0);
    }

    /**
     * 展示修图完成页广告
     */
    public void showFinishFragment(AdDetailWrapper mModel) {

        // Reuses the existing fragment when one is cached, so a new model only takes effect after
        // removeFragment clears it.
        if (finishFragment == null) {
            finishFragment = FinishFragment.newInstance(mModel, "\u5b8c\u6210\u9875\u63a8\u8350\u4f4d");
        }

        // Both listeners are set again on every call, including on a reused fragment.
        finishFragment.setOnDoneAdListener(()->removeFinishFragmentOnDone());

        finishFragment.setRefreshAdListener(()->refreshFinishAd());

        // A fragment that is not yet added goes into the frame under the tag used by
        // removeFragment; an added one is only shown again. commitAllowingStateLoss lets this run
        // after state is saved, at the cost of losing the change on restore.
        if (!finishFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frame, finishFragment, FRAGMENT_NEW_FINISH_TAG)
                    .commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .show(finishFragment)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * 按标签移除广告Fragment
     */
    private void removeFragment(String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null)
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        // Cleared even when no fragment matched the tag, so showFinishFragment always rebuilds
        // afterwards.
        finishFragment = null;
    }
}
