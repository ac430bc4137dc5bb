/*
 * Runs a paged template detail screen. initParam reads an EntranceEntity from the launch extras,
 * reports the entry and asks the view model to load pages. initViewObservable links the view
 * model's live values to permission requests, login, share and feedback dialogs, and status-bar
 * changes. Dialog callbacks send the user's choice back into the view model, so the activity keeps
 * little state of its own: the entrance code and one reused RoastDialog. The status bar starts
 * translucent black until a stored flag is set, and it turns white once the rlGui area is hidden.
 */
package com.elvitec.picture.temple;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.zentetix.framework.AppManager;
import com.zentetix.framework.BaseActivity;
import com.zentetix.framework.BaseViewModel;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityTemplateDetailBinding;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.sdk23permission.PermissionJump;
import com.elvitec.picture.sdk23permission.permission.PermissionReport;
import com.elvitec.picture.widget.dialog.LoginDialog;
import com.elvitec.picture.widget.dialog.RoastDialog;
import com.elvitec.picture.widget.dialog.ShareDialog;
import com.elvitec.picture.widget.dialog.SpecialTwoBottomDialog;

import java.io.File;
import java.util.List;

public class TemplateDetailActivity extends BaseActivity<ActivityTemplateDetailBinding, TemplateDetailViewModel> {

    /**
     * Created on first use and then reused, so repeated requests never stack several feedback
     * dialogs.
     */
    private RoastDialog roastDialog;
    /**
     * Entrance code copied from the EntranceEntity. It stays 0 when no entity arrives, and
     * onBackPressed compares it with 2.
     */
    private int jumpEntrance;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_template_detail;
    }

    @Override
    public int initVariableId() {
        return 34;
    }

    @Override
    public void initParam() {
        super.initParam();

        // The flag defaults to false, so the first visits get the 70%-alpha black bar while the
        // gui area is visible. Once the flag is stored as true, the bar starts white.
        if (!PrefsUtil.getInstance().getBoolean("TEMPLATE_GUI_TIME", false)) {
            resetStatusBar(R.color.alpha_70_black);
        } else {
            resetStatusBar(R.color.white);
        }

        // 控制页面跳转后缓存四页数据
        binding.viewpager2.setOffscreenPageLimit(4);
        // ViewPager2 holds its pages in a RecyclerView that is its first child. Change animations
        // are turned off so that payload rebinds in the adapter swap the image in place without an
        // animated change.
        RecyclerView recyclerView = (RecyclerView) binding.viewpager2.getChildAt(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // The entity may sit directly in the extras or inside a nested Bundle stored under
        // BaseViewModel.ParameterField.BUNDLE. The nested bundle is used whenever it exists. With
        // no extras at all, bundle stays null and nothing is loaded.
        Bundle bundle = getIntent().getExtras();
        Bundle serializable = bundle != null ? (Bundle) bundle.get(BaseViewModel.ParameterField.BUNDLE) : null;
        if (bundle == null || serializable != null) {
            bundle = serializable;
        }
        if (bundle != null) {
            EntranceEntity entranceEntity = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
            // With no entity the screen loads no data and jumpEntrance keeps its default of 0.
            if (entranceEntity == null) {
                return;
            }
            int labelId = entranceEntity.getLabelId();
            int templateId = entranceEntity.getTemplateId();
            jumpEntrance = entranceEntity.getJumpEntrance();
            String templateName = entranceEntity.getTemplateName();
            // The entry is reported before loading starts, using the same ids that are passed to
            // startData.
            viewModel.insertReport(labelId, templateId, jumpEntrance, templateName);
            viewModel.startData(labelId, templateId, jumpEntrance);
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.shouldShow.observe(this, this::requestGalleryPermission);
        viewModel.loginDialog.observe(this, this::showLoginDialog);
        viewModel.weiBo.observe(this, aBoolean -> {
        });
        // A downloaded file first gets a confirmation dialog. Only the confirm button passes it on
        // to viewModel.share.
        viewModel.showDownloadDialog.observe(this, file -> {
            showShareConfirmDialog(file);
        });
        viewModel.shareFile.observe(this, file -> {
            showShareDialog(file);
        });
        viewModel.shareWeiBo.observe(this, aBoolean -> {
        });
        viewModel.permission.observe(this, this::requestDownloadPermission);
        viewModel.guiPost.observe(this, this::postHideGui);
        viewModel.resetBar.observe(this, this::resetStatusBarWhite);
        viewModel.showRoastDialog.observe(this, templateBean -> showRoastDialog(templateBean));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 260 for request 259 starts the image download. Any other result for that
        // request, and every other request, gets only the base handling. The null check covers a
        // result that arrives before the view model exists.
        if (requestCode == 259) {
            if (null != viewModel && resultCode == 260) {
                viewModel.downloadImg();
            }
        }
    }


    /*----------------------------private func-----------------------------*/
    private void requestGalleryPermission(LabelSourceEntity entity) {
        // On success the gallery opens for the tapped entity. On denial the view model's denied
        // flow runs. In both cases the denied permissions are reported separately through
        // PermissionReport.
        PermissionJump.requestPermission(new PermissionJump.OnPermissionInterface() {
            @Override
            public void requestSuccess() {
                viewModel.startGallery(entity);
            }

            @Override
            public void jumpPermissionDeniedActivity() {
                viewModel.startPermissionDenied(entity);
            }

            @Override
            public void reportPermission(List<String> denied, boolean quickDenied) {
                PermissionReport.reportUserGeneity(denied, quickDenied);
            }
        });
    }

    private void showLoginDialog(Boolean aBoolean) {
        // A new dialog is built for each emission. Cancelling only logs an event, while each login
        // button hands off to the view model, and taps outside the dialog cannot dismiss it.
        LoginDialog loginDialog = new LoginDialog(this);
        loginDialog.setLoginDialogInterface(new LoginDialog.LoginDialogInterface() {
            @Override
            public void cancel() {
                UMengAgent.onEvent("label_material_detailpagecollect_cancelinput");
            }

            @Override
            public void loginWechat() {
                viewModel.loginWechat();
            }

            @Override
            public void loginWeibo() {
                viewModel.loginWeibo();
            }
        });
        loginDialog.show();
        loginDialog.setCanceledOnTouchOutside(false);
    }

    private void showRoastDialog(LabelSourceEntity templateBean) {
        if (roastDialog == null) {
            roastDialog = new RoastDialog(TemplateDetailActivity.this);
        }
        // initStatus runs on every request, even while the dialog is already open. The event, ids
        // and show() happen only when it is closed, so a repeat tap while it is open logs nothing.
        roastDialog.initStatus();
        if (!roastDialog.isShowing()) {
            UMengAgent.onEventOneKeyCount("modpage_tc_click", "mod_name", templateBean.getTemplateName());
            roastDialog.setLabelId(String.valueOf(templateBean.getOriginalLabelId()));
            roastDialog.setTemplateId(String.valueOf(templateBean.getId()));
            roastDialog.show();
        }
    }

    /**
     * A fresh dialog is built for each file. Only sure() shares the file, and the other callbacks
     * just log events; the checkbox logs only when it is ticked.
     */
    private void showShareConfirmDialog(File file) {
        SpecialTwoBottomDialog specialTwoBottomDialog = new SpecialTwoBottomDialog(this);
        specialTwoBottomDialog.setHeadContent(AppUtils.getString(this, R.string.head_content))
                .setContent(AppUtils.getString(this, R.string.is_share))
                .setCancelContent(AppUtils.getString(this, R.string.cancel_share))
                .setSureContent(AppUtils.getString(this, R.string.sure_share))
                .setCheckContent(AppUtils.getString(this, R.string.text_check_title))
                .setTwoBottomListener(new SpecialTwoBottomDialog.TwoBottomListener() {
                    @Override
                    public void cancel() {
                        UMengAgent.onEvent("detailpage_sharehodeon_click");
                    }

                    @Override
                    public void sure() {
                        viewModel.share(file);
                    }

                    @Override
                    public void checkBox(boolean isChecked) {
                        if (isChecked) {
                            UMengAgent.onEvent("detailpage_nomind_click");
                        }
                    }

                    @Override
                    public void close() {
                        UMengAgent.onEvent("detailpage_close_click");
                    }
                })
                .show();
    }

    private void showShareDialog(File file) {
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.setShareInterface(new ShareDialog.ShareInterface() {
            @Override
            public void shareToWeibo() {
                viewModel.shareWeiBo();
            }

            @Override
            public void shareToWechat() {
                viewModel.shareToWechat();
            }

            @Override
            public void shareToPyq() {
                viewModel.shareToPyq();
            }
        });
        shareDialog.show();
    }

    /**
     * The Boolean value is ignored, and any emission starts the download permission flow.
     */
    private void requestDownloadPermission(Boolean aBoolean) {
        PermissionJump.tempDetailDownloadPermissionJump(viewModel, this);
    }

    private void postHideGui(Boolean aBoolean) {
        // hideGui runs 2000 ms later on the rlGui view's handler. Several emissions queue several
        // runs, but after the first run the guiVisible check turns the rest into no-ops.
        binding.rlGui.postDelayed(() -> hideGui(), 2000);

    }

    /**
     * The status bar turns white only when the area was visible, so hiding it twice does not
     * reapply the bar.
     */
    private void hideGui() {
        if (viewModel.guiVisible.get()) {
            viewModel.guiVisible.set(false);
            resetStatusBar(R.color.white);
        }
    }

    /*重置status*/
    private void resetStatusBarWhite(Boolean aBoolean) {
        resetStatusBar(R.color.white);
    }

    @Override
    public void onBackPressed() {
        // Entrance code 2 is the only case that logs a close event on back.
        if (jumpEntrance == 2) {
            UMengAgent.onEvent("label_material_detailpageclose_click");
        }
        // If no HomeActivity is tracked by AppManager, one is started before this screen finishes,
        // so backing out still leads to the home screen.
        if ((AppManager.getAppManager().getActivity(HomeActivity.class)) == null) {
            viewModel.startActivity(HomeActivity.class);
        }
        super.onBackPressed();
    }

    public void resetStatusBar(int colorId) {
        // The bar is reset before new settings are applied. Any exception during setup is printed
        // and swallowed, which leaves the previous bar color in place.
        try {
            immersionBar.reset();
            immersionBar.statusBarView(R.id.v_tong_zhi_lan)
                    .statusBarColor(colorId)
                    .statusBarDarkFont(true, 1)
                    .init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
