/*
 * Hosts the cartoon processing screen. It reads the entrance entity from its launch extras, hands
 * it to DealCartoonViewModel, and drives the view side of a chain that the view model completes.
 * After the first layout, the view model loads a blurred copy of the photo. When that succeeds it
 * signals loadScanImage, and this activity loads the sharp preview into a rounded 3:4 scan area;
 * processing starts only once that preview is ready. loadingStatus toggles the scan overlay and
 * blocks the back key, and showVipPrompt opens a VIP dialog whose close button ends the screen.
 */
package com.elvitec.picture.volcano.cartoon;

import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seldeno.next.common.commonutils.Logger;
import com.zentetix.framework.BaseActivity;
import com.cyranor.widget.SizeUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityDealCartoonBinding;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.home.mypage.myvip.VipPackageActivity;
import com.xiaopo.flying.sticker.ScreenUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class DealCartoonActivity extends BaseActivity<ActivityDealCartoonBinding, DealCartoonViewModel> {

    private String filePath;


    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        // Each missing piece (extras, the entrance entry, its cast value) returns early, leaving
        // the view model uninitialised and no image load scheduled.
        if (bundle == null) return;
        if (bundle.getSerializable("ENTRANCE_KEY") == null) return;
        EntranceEntity entranceEntity = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
        if (entranceEntity == null) return;
        this.filePath = entranceEntity.getPath();
        viewModel.init(entranceEntity);

        // Deferred until the first global layout and unregistered on that first call, so the
        // blurred image is sized and loaded once rather than on every later layout change.
        binding.dealImg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.dealImg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                viewModel.loadImage(DealCartoonActivity.this, binding.dealImg, filePath);
            }
        });

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_deal_cartoon;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    /**
     * A load failure only hides loading; success starts processing, so processing never begins
     * from a preview that failed to show. Returning false lets Glide go on with its default
     * handling, which includes setting the image on the target.
     */
    private void loadPreviewImage(Boolean aBoolean) {
        Glide.with(this)
                .load(filePath)
                .centerCrop()
                .crossFade()
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        viewModel.showLoading(false);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemory, boolean isFirstResource) {
                        viewModel.doCartoonImage(filePath);
                        return false;
                    }
                })
                .into(binding.scanAreaImage);
    }

    @Override
    public void initViewObservable() {
        // The scan area is the screen width minus 80dp, and its height is four thirds of that
        // width. Example: a 1080px screen at density 3 gives 1080 - 240 = 840 wide and 840 * 4 / 3
        // = 1120 high.
        final int width = ScreenUtils.getScreenWidth(this) - SizeUtils.dp2px(this, 80);
        final int height = width * 4 / 3;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.scanAreaImage.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        binding.scanAreaImage.setLayoutParams(layoutParams);

        // The outline uses the same computed size with 10dp corners, and clipping to it rounds
        // whatever the scan area draws.
        binding.scanArea.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, width, height, SizeUtils.dp2px(DealCartoonActivity.this, 10));
            }
        });
        binding.scanArea.setClipToOutline(true);

        viewModel.showVipPrompt.observe(this, this::showVipPromptDialog);

        viewModel.loadingStatus.observe(this, this::loading);

        viewModel.loadScanImage.observe(this, this::loadPreviewImage);

    }

    /**
     * 加载动画开启
     */
    private void loading(boolean isLoading) {
        // The overlay and the scan image are shown and hidden together, so turning loading off
        // also hides the preview.
        if (isLoading) {
            binding.scanAreaImage.setVisibility(View.VISIBLE);
            binding.markLayout.setVisibility(View.VISIBLE);
        } else {
            binding.markLayout.setVisibility(View.GONE);
            binding.scanAreaImage.setVisibility(View.GONE);
        }
    }

    private void openVip() {
        Logger.exi(Logger.ljl, "DealCartoonActivity-openVip-186-", "viewModel.pageTitle.get()", viewModel.pageTitle.get());

        // The page title goes along as the origin of the VIP page; the answer comes back in
        // onActivityResult, which checks only the result code.
        Intent intent = new Intent(this, VipPackageActivity.class);
        intent.putExtra("comeFrom", viewModel.pageTitle.get());
        startActivityForResult(intent, DealCartoonViewModel.DEAL_CARTOON_ACTIVITY_REQUEST_CODE);
    }


    /**
     * Once the dialog shows, the loading animation stops. Closing it ends this screen, while the
     * VIP button only records an analytics event here.
     */
    private void showVipPromptDialog(String planName) {
        UMengAgent.onEvent("nmhl_schtc_show");
        VipPromptDialog vipPromptDialog = new VipPromptDialog();
        vipPromptDialog.showAllowLoss(getSupportFragmentManager(), planName, new VipPromptDialog.OnVipPromptCallback() {
            @Override
            public void jumpVipPage() {
                UMengAgent.onEvent("mhschtc_hc_click");
            }

            @Override
            public void onClose() {
                UMengAgent.onEvent("mhschtc_gb_click");
                finish();
            }

            @Override
            public void onShow() {
                viewModel.showLoading(false);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //  VIP页面返回结果码
        if (resultCode == DealCartoonViewModel.DEAL_CARTOON_ACTIVITY_RESULT_CODE) {
            if (Login.getInstance().isVip()) {//是vip才进行处理请求
                viewModel.handleDisposeResult();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //漫画生成时,不能按返回键
            if (viewModel.loadingStatus.getValue() != null && viewModel.loadingStatus.getValue()) {
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }
}
