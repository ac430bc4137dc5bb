/*
 * Hosts the avatar cropping screen: it reads an EntranceEntity from the launching intent, hands it
 * to CartoonHeadEditViewModel, and sets up a crop rectangle whose height equals the screen width.
 * The view model drives the activity through two events: moveRelease triggers an asynchronous save
 * of the cropped image, and replacePic re-runs crop setup after the picture changes. Pictures
 * chosen in the gallery arrive through onActivityResult or onNewIntent and pass through
 * usePicture. That method either swaps the bitmap directly or starts cartoon processing, and while
 * processing runs, the view model's loading flag blocks the back button.
 */
package com.elvitec.picture.volcano.edit;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.Logger;
import com.zentetix.framework.BaseActivity;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.SCPageReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityCartoonHeadEditBinding;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.EntranceEntity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.xiaopo.flying.sticker.ScreenUtils;

public class CartoonHeadEditActivity extends BaseActivity<ActivityCartoonHeadEditBinding, CartoonHeadEditViewModel> {

    /**
     * Assigned only when initCropView runs, and replaced on every crop setup; saveCroppedImage
     * derives the output Uri from it.
     */
    private CropImageOptions cropImageOptions;
    private @Nullable EntranceEntity entranceEntity;
    /**
     * Screen width in pixels, used both as the crop view's height limit and as the bottom edge of
     * the crop rect, so the crop area is never taller than the screen is wide.
     */
    private int cropLimitHeight;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Clears earlier status-bar settings before the layout is inflated; initParam applies the
        // transparent status bar afterwards.
        if (immersionBar != null) {
            immersionBar.reset();
        }
        return R.layout.activity_cartoon_head_edit;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initParam() {
        super.initParam();
        immersionBar.statusBarView(R.id.v_tong_zhi_lan)
                .statusBarColor(R.color.transparanet)
                .statusBarDarkFont(true, 1.0f)
                .init();
        Bundle extras = getIntent().getExtras();
        // Without an entrance entity the screen keeps no picture: the view model is not
        // initialised and no crop rect is set.
        if (extras == null || extras.getSerializable("ENTRANCE_KEY") == null) {
            return;
        }
        entranceEntity = (EntranceEntity) extras.getSerializable("ENTRANCE_KEY");
        cropLimitHeight = ScreenUtils.getScreenWidth(this);
        binding.cropImageView.setLimitHeight(cropLimitHeight);
        viewModel.init(entranceEntity);
        initCropView();
    }

    /**
     * The crop rect spans the full view width minus the inset on each side. For example, width
     * 1080 and inset 111 gives Rect(111, 0, 969, cropLimitHeight). This needs the view to be laid
     * out, because getWidth() is 0 before layout.
     */
    private void setCropInset(int inset) {
        int width = binding.cropImageView.getWidth();
        int height = binding.cropImageView.getHeight();
        Logger.exi(Logger.ljl, "CartoonHeadEditActivity-run-67-", "height", height);
        Logger.exi(Logger.ljl, "CartoonHeadEditActivity-run-68-", "width1", width);
        binding.cropImageView.setCropRect(new Rect(inset, 0, width - inset, cropLimitHeight));
    }

    @Override
    public void initViewObservable() {
        // Both the overlay release and the Next button post moveRelease; the view model's save
        // flag decides what happens once the cropped file is written.
        viewModel.moveRelease.observe(this, aBoolean -> saveCroppedImage(aBoolean));
        viewModel.replacePic.observe(this, replaced -> onPictureReplaced(replaced));
        // Touching the crop frame only reports analytics; the crop itself is handled by the view.
        binding.cropImageView.setOnActionDownListener(() -> {
            UMengAgent.onEvent("txcj_cjk_click");
            SCEntryReportUtils.reportClick("头像裁剪页点击裁剪框", "头像裁剪页");
        });
    }

    private void saveCroppedImage(Boolean aBoolean) {
        binding.cropImageView.saveCroppedImageAsync(BitmapHelper.getOutputUri(cropImageOptions, this));
    }

    private void getPathBitmap(String path) {
        // The previous preview bitmap is recycled before it is replaced, so its pixel memory is
        // released.
        BitmapHelper.recycler(viewModel.selectedBitmap.get());
        int width = ScreenUtils.getScreenWidth(this);
        // The width passed below, width - viewWidth, reduces to twice the 40dp margin, for example
        // about 240px at 3x density, and 280dp gives about 840px; together they bound the sampled
        // decode.
        int viewWidth = width - DisplayUtil.dip2px(this, 40) * 2;
        int targetHeight = DisplayUtil.dip2px(this, 280);
        viewModel.selectedBitmap.set(BitmapHelper.getCalculateInSampleSizeBitmap(path, width - viewWidth, targetHeight));
    }

    private void onPictureReplaced(Boolean aBoolean) {
        initCropView();
    }

    private void initCropView() {
        cropImageOptions = new CropImageOptions();
        // A 37dp inset is about 111px at 3x density, which matches the Rect example on
        // setCropInset.
        int atLeast = DisplayUtil.dip2px(this, 37);
        // Posted so that it runs after layout, when the view's width is no longer 0.
        binding.cropImageView.post(() -> setCropInset(atLeast));
    }


    @Override
    public void onResume() {
        super.onResume();
        SCPageReportUtils.pageStart(this, "头像裁剪页展示开始");
    }

    @Override
    public void onPause() {
        super.onPause();
        SCPageReportUtils.pageEnd(this, "头像裁剪页展示结束");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches on the result code the gallery was told to return (89), not on the request code.
        if (resultCode == CartoonHeadEditViewModel.RESULT_CODE_SELECTED_PICTURE_FOR_CODE && data != null) {
            usePicture(data.getStringExtra("GALLERY_PATH"));
        }
    }


    private void usePicture(String path) {
        if (!TextUtils.isEmpty(path)) {
            // Normal-head entries only swap the displayed bitmap; the replacePic event then makes
            // this activity re-run crop setup.
            if(entranceEntity != null && entranceEntity.isCheckNormalHead()){
                Bitmap bitmap = BitmapHelper.getAdequateBitmap(path);
                if (bitmap != null) {
                    BitmapHelper.recycler(viewModel.mBitmap.get());
                    viewModel.mBitmap.set(bitmap);
                    viewModel.replacePic.postValue(true);
                }
            }else{
                // Otherwise the picture is decoded for preview and handed to the cartoon manager,
                // whose callbacks in the view model toggle loading and replace mBitmap on success.
                getPathBitmap(path);
                if(viewModel.cartoonManager != null){
                    viewModel.cartoonManager.startDispose(path, null);
                }
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Pictures can also arrive as a new intent; both routes share usePicture, which
            // ignores a null or empty path.
            usePicture(intent.getStringExtra("GALLERY_PATH"));
        }
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored while cartoon processing runs; the view model sets loading in
        // startDispose and clears it in its result callbacks.
        if(!viewModel.loading.get()){
            super.onBackPressed();
        }
    }
}
