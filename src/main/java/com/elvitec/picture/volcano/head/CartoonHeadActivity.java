/*
 * Runs the cartoon-head entry screen: it passes the EntranceEntity from the intent extras to the
 * view model and sizes the square preview area. A picked picture path can arrive in two ways:
 * through onActivityResult when the result code matches the view model's, or through onNewIntent.
 * Both read the "GALLERY_PATH" extra and pass it to usePicture, which either opens the editor or
 * decodes a preview and starts cartoon processing. Camera permission requests come from the view
 * model's single-fire event, and back presses are ignored while the view model reports loading.
 */
package com.elvitec.picture.volcano.head;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.zentetix.framework.BaseActivity;
import com.open.thirdparty.bigdata.SCPageReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityCartoonHeadBinding;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.sdk23permission.PermissionJump;
import com.xiaopo.flying.sticker.ScreenUtils;

/**
 * 卡通头像入口页
 */
public class CartoonHeadActivity extends BaseActivity<ActivityCartoonHeadBinding, CartoonHeadViewModel> {

    /**
     * 检查相机权限并跳转
     */
    private void jumpToCameraPermission(Boolean aBoolean) {
        PermissionJump.cameraCartoonActivityPermissionJump(viewModel, this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // immersionBar may not exist yet when the layout is chosen, so it is reset only if already
        // created.
        if (immersionBar != null) {
            immersionBar.reset();
        }
        return R.layout.activity_cartoon_head;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initParam() {
        super.initParam();
        immersionBar.statusBarView(R.id.v_tong_zhi_lan).statusBarColor(R.color.transparanet).statusBarDarkFont(true, 1f).init();
        Bundle bundle = getIntent().getExtras();
        // Init and square sizing both need the entity; without it cartoonManager stays null, which
        // usePicture checks before starting processing.
        if (null != bundle && null != bundle.getSerializable("ENTRANCE_KEY")) {
            EntranceEntity entranceEntity = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
            viewModel.init(entranceEntity);
            initSquareView();
        }
    }

    @Override
    public void initViewObservable() {
        // SingleLiveEvent hands each posted value to this observer once, so every insertCamera
        // call starts one permission flow.
        viewModel.startCameraPermission.observe(this, aBoolean -> jumpToCameraPermission(aBoolean));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is matched, not requestCode; the gallery is given this result code
        // through the EntranceEntity built in insertGallery.
        if (CartoonHeadViewModel.RESULT_CODE_SELECTED_PICTURE_FOR_CODE == resultCode && null != data) {
            String path = data.getStringExtra("GALLERY_PATH");
            if (!TextUtils.isEmpty(path)) {
                usePicture(path);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While processing runs, back does nothing at all, not even the analytics event.
        if (!viewModel.loading.get()) {
            UMengAgent.onEvent("mhltx_fh_click");
            super.onBackPressed();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (null != intent) {
            // Same extra as in onActivityResult, so a gallery that returns by re-launching this
            // activity takes the same path.
            String path = intent.getStringExtra("GALLERY_PATH");
            if (!TextUtils.isEmpty(path)) {
                usePicture(path);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        SCPageReportUtils.pageEnd(this, "头像介绍页面展示结束");
    }

    @Override
    public void onResume() {
        super.onResume();
        SCPageReportUtils.pageStart(this, "头像介绍页面展示开始");
    }

    /**
     * 使用图片
     */
    private void usePicture(String path) {
        // checkNormalHead is set by the view model's entry buttons; false starts the cartoon
        // processing, whose callbacks toggle loading and open the editor on success.
        if (viewModel.checkNormalHead) {
            viewModel.startEdit(path);
        } else {
            getPathBitmap(path);
            if (viewModel.cartoonManager != null) {
                viewModel.cartoonManager.startDispose(path, null);
            }
        }
    }

    /**
     * 获取图片的bitmap
     */
    private void getPathBitmap(String path) {

        //做处理，防止出现OOM
        BitmapHelper.recycler(viewModel.selectedBitmap.get());
        // Example at 1080 px wide and density 3: phoneHeight 840, margin 240, width 840, so the
        // decode is asked for 1080 - 840 = 240 by 840.
        int phoneWidth = ScreenUtils.getScreenWidth(this);
        int phoneHeight = DisplayUtil.dip2px(this, 280f);
        int margin = DisplayUtil.dip2px(this, 40f) * 2;
        int width = phoneWidth - margin;
        viewModel.selectedBitmap.set(BitmapHelper.getCalculateInSampleSizeBitmap(path, phoneWidth - width, phoneHeight));
    }

    private void initSquareView() {
        int screenHeight = ScreenUtils.getScreenHeight(this);

        ViewGroup.LayoutParams layoutParams = binding.square.getLayoutParams();
        // Only the height is set, to 35% of the screen, e.g. 2400 px gives 840; the width stays as
        // the layout defines it.
        layoutParams.height = (int) (screenHeight * 0.35f);

        binding.square.setLayoutParams(layoutParams);
    }
}
