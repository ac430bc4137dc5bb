/*
 * Shows the cartoon or meme entry screen. initParam reads the launch entity, passes its function
 * name and rotation template to the view model, and starts a looping pulse on the go button that
 * suits the template. Picked image paths arrive through onActivityResult or onNewIntent and go to
 * the view model's cartoonManager with no operate type. Registration with MessageBus in
 * initContentView is paired with unregistration in onDestroy. templateType decides both which
 * button is animated and whether page start and end are reported.
 */
package com.elvitec.picture.volcano;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.zentetix.framework.BaseActivity;
import com.cyranor.animator.AnimatorBuilder;
import com.cyranor.animator.Techniques;
import com.open.thirdparty.bigdata.SCPageReportUtils;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityCartoonBinding;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.RotationEntity;

import lib.event.bus.MessageBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 漫画页面
 */
public class CartoonActivity extends BaseActivity<ActivityCartoonBinding, CartoonViewModel> {
    private boolean hasRewardConfig = true;
    //跳转入口
    private int jumpEntrance;
    /**
     * Pulse animation handle: startAnimator creates it only while it is null, and stopAnimator
     * clears it once the animation is stopped.
     */
    private AnimatorBuilder.YoYoString pulse = null;
    //模板类型，10 为漫画脸
    private int templateType;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        if (immersionBar != null)
            immersionBar.reset();
        // onDestroy undoes this registration, so the bus does not keep delivering events to a
        // destroyed activity.
        MessageBus.getDefault().register(this);
        return R.layout.activity_cartoon;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initParam() {
        super.initParam();
        immersionBar.statusBarView(R.id.v_tong_zhi_lan)
                .statusBarColor(R.color.transparanet)
                .statusBarDarkFont(true, 1.0f)
                .init();

        Bundle bundle = getIntent().getExtras();
        // With no extras or no entrance entity, templateType stays 0, so no button animation
        // starts and no page reports are sent.
        if (bundle == null) return;

        if (null == bundle.getSerializable("ENTRANCE_KEY"))
            return;
        EntranceEntity entrance = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
        if (null != entrance) {
            // 跳转类型
            jumpEntrance = entrance.getJumpEntrance();
            viewModel.setFunctionName(entrance.getFunctionName());
        }
        RotationEntity.TopRotationListBean type = entrance.getTopRotationListBean();
        if (null != type) {
            viewModel.setType(type);
            templateType = type.getTemplateType();
            View manbaLayout = null;
            //按钮文字特殊化处理
            if (type.getTemplateType() == 10) {
                manbaLayout = binding.ivCartoonGo;
                manbaLayout.setBackgroundResource(R.drawable.icon_cartoon_now);
            } else {
                manbaLayout = binding.manbaLayout;
                binding.tvManbaGo.setText("立即体验我的趣味表情");
            }
            startAnimator(manbaLayout);
        }


    }


    //开启动画
    private void startAnimator(View controlView) {
        // The pulse starts on the first global layout pass, so it begins after the view has been
        // laid out; the listener then removes itself, so later layouts do not run it again.
        controlView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (pulse == null) {
                    pulse = AnimatorBuilder.with(Techniques.Pulse)
                            .duration(1000)
                            .interpolate(new LinearInterpolator())
                            .repeat(-1)
                            .setTag(R.id.tv_manba_go)
                            .playOn(controlView);
                }

                controlView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    //停止动画
    private void stopAnimator() {
        if (pulse != null) {
            if (pulse.isRunning()) {
                pulse.stop(true);
                pulse = null;
            }
        }

    }


    @Override
    public void initViewObservable() {

    }


    @Override
    public void onBackPressed() {
        // Back presses are swallowed while the view model reports loading, so the screen cannot be
        // left in the middle of processing.
        if (viewModel.loading.get()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageBus.getDefault().unregister(this);
        stopAnimator();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (null == event || event.getMessage() == null) {
            return;
        }
        switch (event.getMessage()) {
            case "LOGIN_SUCCESS":
            case "VIP_INFO_REFRESH":
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Processing starts only for result code 86 with a non-empty GALLERY_PATH extra, and only
        // if the view model has a cartoonManager; the null operate type goes on to
        // CartoonManager.startDispose.
        if (resultCode == 86 && data != null) {
            String imgPath = data.getStringExtra("GALLERY_PATH");
            if (TextUtils.isEmpty(imgPath)) return;
            if (viewModel.cartoonManager != null) {
                viewModel.cartoonManager.startDispose(imgPath, null);
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (templateType == 10) {
            // Page start and end are reported only for template 10, pairing the true flag here
            // with the false flag sent from onStop.
            SCPageReportUtils.reportCustomPageReport(this, "漫画脸页面开始", true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (templateType == 10) {
            SCPageReportUtils.reportCustomPageReport(this, "漫画脸页面结束", false);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Handles the image path the same way as onActivityResult, for when it arrives as a
            // new intent to this existing activity.
            String imgPath = intent.getStringExtra("GALLERY_PATH");
            if (TextUtils.isEmpty(imgPath)) return;
            if (viewModel.cartoonManager != null) {
                viewModel.cartoonManager.startDispose(imgPath, null);
            }
        }
    }

}
