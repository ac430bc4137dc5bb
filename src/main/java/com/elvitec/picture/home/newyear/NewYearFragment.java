/*
 * Drives the sign-in page: it lays out a horizontal list of sign-in configs and turns view-model
 * events into dialogs, image loads, icon changes and permission requests. refresh fetches user
 * info and sign config, and each non-empty list that arrives is shown and followed 100 ms later by
 * a login check that may emit sendLoginPrompt. The jumpLogin flag spans a trip away to WeChat
 * login: while it is set, view-model prompts are ignored, and onResume clears it and shows the
 * prompt only if the user is still logged out. userClickShare and openGalleryPage are one-shot
 * flags in the view model that are cleared before they are acted on.
 */
package com.elvitec.picture.home.newyear;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldeno.next.common.commonutils.ImageHelper;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseFragment;
import com.blankj.utilcode.util.ThreadUtils;
import com.cyranor.animator.AnimatorBuilder;
import com.cyranor.camera.adapter.HorizontalItemDecoration;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.FragmentNewYearBinding;
import com.elvitec.picture.entity.SignInfo;
import com.elvitec.picture.sdk23permission.PermissionJump;
import com.elvitec.picture.widget.dialog.YouKuFlowDialog;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;

public class NewYearFragment extends BaseFragment<FragmentNewYearBinding, NewYearFragmentViewModel>
        implements PermissionJump.OnPermissionInterface {

    private static final String TAG = NewYearFragment.class.getSimpleName();
    /**
     * 动画手势移动
     */
    private AnimatorBuilder.YoYoString jumpMoveAnimation;
    /**
     * 签到配置的适配器
     */
    private SignConfigAdapter mSignConfigAdapter;
    /**
     * 用户是否需要在返回之后登录
     */
    private boolean jumpLogin;
    /**
     * 登录弹窗
     */
    private LoginPromptFragment loginPromptFragment;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_new_year;
    }

    @Override
    public int initVariableId() {
        return 39;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running animation with true passed to stop, and clears the field so the finished
        // fragment no longer holds it.
        if (jumpMoveAnimation != null && jumpMoveAnimation.isRunning()) {
            jumpMoveAnimation.stop(true);
            jumpMoveAnimation = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (jumpLogin) {
            // The flag is cleared before the check, so the prompt is considered once per login
            // trip, not on every resume.
            jumpLogin = false;
            if (!Login.getInstance().isLogin()) {
                showLoginPrompt();
            }
        }

        if (viewModel != null && viewModel.userClickShare) {
            // Reset first, so a later resume does not send the share sign-in request again.
            viewModel.userClickShare = false;
            if (!viewModel.isShareSigned()) {
                viewModel.requestShareSign();
            }
        }
    }


    private void startFingerAnimation() {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initViewObservable() {

        // Must run before the observers are registered, because setSignConfigList and
        // updateSignConfig drop data while the adapter is null.
        setupSignConfig();
        viewModel.showFlow.observe(this, this::showFlowDialog);
        viewModel.headUrl.observe(this, this::loadHeadImage);
        viewModel.signConfigList.observe(this, this::setSignConfigList);
        viewModel.permission.observe(this, this::requestGalleryPermission);
        viewModel.signDaysEvent.observe(this, this::updateSignConfig);
        viewModel.sendLoginPrompt.observe(this, this::handleLoginPrompt);
        viewModel.showRewardDialog.observe(this, this::showRewardDialog);
        viewModel.vipIconSelector.observe(this, this::updateVipIcon);
        viewModel.copyNumberSuccess.observe(this, this::showCopySuccessPrompt);
        viewModel.closeLoginPromptFragment.observe(this, this::dismissLoginPrompt);
        startFingerAnimation();

    }

    private void showFlowDialog(Boolean aBoolean) {
        // The emitted value is ignored, so each emission opens a new flow dialog.
        new YouKuFlowDialog(getActivity()).show();
    }

    private void loadHeadImage(String url) {
        ImageHelper.displayImageCircle(binding.personalIcon, url, R.drawable.icon_me_avatar,
                BaseApplication.getInstance());
    }

    private void checkLoginPrompt() {
        if (isDetached() || viewModel == null) return;
        // 判断登录弹窗
        viewModel.checkUserLoginAndPrompt();
    }

    /**
     * A null or empty list leaves the adapter unchanged and skips the login check. Otherwise the
     * check is posted 100 ms later on the main thread, after the new list has been set.
     */
    private void setSignConfigList(List signConfigInfos) {
        if (signConfigInfos != null && signConfigInfos.size() > 0) {
            if (mSignConfigAdapter != null) {
                mSignConfigAdapter.setNewInstance(signConfigInfos);
                ThreadUtils.getMainHandler().postDelayed(this::checkLoginPrompt, 100);
            }
        }
    }

    private void requestGalleryPermission(Boolean aBoolean) {
        // The flag is set before the request, so that requestSuccess can tell the grant was made
        // for opening the gallery.
        viewModel.openGalleryPage = true;
        PermissionJump.requestPermission(this);
    }

    private void handleLoginPrompt(Boolean loginPrompt) {
        // While jumpLogin is set, onResume decides about the prompt itself, so a view-model prompt
        // here would duplicate it.
        if (!jumpLogin) {
            showLoginPrompt();
        }
    }

    private void updateVipIcon(Integer resId) {
        // -1, like null, means there is no icon to apply, and the current background is kept.
        if (resId != null && resId != -1) {
            binding.openVip.setBackgroundResource(resId);
        }
    }

    private void showCopySuccessPrompt(boolean isSuccess) {
        if (isSuccess) {
            // An already visible notice is left alone, so repeated copies do not restart its
            // timer.
            if (binding.copyNumberSuccess.getVisibility() == View.VISIBLE) {
                return;
            }
            binding.copyNumberSuccess.setAlpha(1);
            binding.copyNumberSuccess.setVisibility(View.VISIBLE);
            // Alpha goes from 1 to 1, so the animation serves as a 3000 ms timer that then hides
            // the notice in onAnimationEnd.
            binding.copyNumberSuccess.animate().setDuration(3000L).alpha(1)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (isDetached() || binding.copyNumberSuccess == null) return;
                            binding.copyNumberSuccess.setVisibility(View.GONE);
                        }
                    });

        }
    }

    private void dismissLoginPrompt(Boolean dismiss) {
        if (loginPromptFragment != null && loginPromptFragment.isShowing()) {
            loginPromptFragment.dismiss();
            // The listener's onCancel also clears this field during dismiss, so it ends up null
            // either way.
            loginPromptFragment = null;
        }
    }

    /*
    * 页面刷新
    * */
    public void refresh(boolean jumpAutoLogin) {
        if (isDetached() || viewModel == null) return;
        // Only when auto-login is requested and the user is logged out does this mark jumpLogin
        // and start WeChat login. User info and sign config are refreshed in every case.
        if (jumpAutoLogin && !Login.getInstance().isLogin()) {
            jumpLogin = true;
            viewModel.loginWechat();
        }
        viewModel.refreshUserInfo();
        viewModel.requestSignConfig();
    }

    /**
     * 显示签到界面
     */
    private void setupSignConfig() {
        // Despite the name, px holds the screen width in dp. For example, a 1080-pixel screen at
        // density 3 gives 360, so space is (360 - 280) / 6 = 13. The integer division drops any
        // remainder, and a width below 280 makes space negative.
        int px = SizeUtils.px2dp(ScreenUtils.getScreenWidth());
        int space = (px - 280) / 6;
        HorizontalItemDecoration horizontalItemDecoration = new HorizontalItemDecoration(getContext(),
                space,
                space,0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.signRecycler.setLayoutManager(linearLayoutManager);
        binding.signRecycler.addItemDecoration(horizontalItemDecoration);
        mSignConfigAdapter = new SignConfigAdapter();
        binding.signRecycler.setAdapter(mSignConfigAdapter);
    }

    private void showLoginPrompt() {
        // Each call creates a new dialog and overwrites the field. Because dismiss runs before
        // onLogin, the field is already null when WeChat login starts.
        loginPromptFragment = new LoginPromptFragment();
        loginPromptFragment.showLoginPrompt(getChildFragmentManager(), new LoginPromptFragment.OnLoginPromptListener() {
            @Override
            public void onCancel() {
                loginPromptFragment = null;
            }

            @Override
            public void onLogin() {
                viewModel.loginWechat();
            }
        });
    }

    @Override
    public void requestSuccess() {
        // Acts only when the grant came from the gallery path, and clears the flag so that a later
        // grant does not open head editing again.
        if (viewModel != null && viewModel.openGalleryPage) {
            viewModel.openGalleryPage = false;
            viewModel.jumpNewYearHeadEdit();
        }
    }

    @Override
    public void jumpPermissionDeniedActivity() {
        if (viewModel != null) {
            // A denial also clears the flag, so that a grant requested for another purpose does
            // not open head editing.
            viewModel.openGalleryPage = false;
        }
    }

    @Override
    public void reportPermission(List<String> permission, boolean granted) {

    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void stopLoad() {
    }

    /**
     * 显示签到红包弹窗
     *
     * @param signInfo
     */
    private void showRewardDialog(SignInfo signInfo) {
        // Choosing head editing in the reward dialog is forwarded to viewModel.openGallery, and
        // closing the dialog does nothing here.
        RewardResultDialog rewardResultDialog = new RewardResultDialog();
        rewardResultDialog.showRewardDialog(
                getChildFragmentManager(),
                signInfo,
                new RewardResultDialog.OnRewardResultListener() {
                    @Override
                    public void onJumpHeadEdit() {
                        viewModel.openGallery();
                    }

                    @Override
                    public void onClose() {
                    }
                }
        );
    }

    /**
     * 更新签到配置
     *
     * @param days 签到天数
     */
    private void updateSignConfig(Integer days) {
        // A null day count or a missing adapter ignores the event. Otherwise the view model
        // rebuilds the list from the adapter's current data, and a null result leaves the list as
        // it is.
        if (days == null || mSignConfigAdapter == null) return;
        List<SignInfo> updateSignInfos = viewModel.convertSignConfigInfo(mSignConfigAdapter.getData(), days);
        if (updateSignInfos != null) {
            mSignConfigAdapter.setNewInstance(updateSignInfos);
        }
    }
}
