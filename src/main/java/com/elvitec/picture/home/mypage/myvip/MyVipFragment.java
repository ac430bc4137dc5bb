/*
 * Shows the membership purchase page and keeps it in step with the view model: the agreement
 * toggles, the pay-channel choice, the head picture and the default package card all flow through
 * its live data or fields. newInstance stores the entry source and template id in static fields.
 * initViewObservable reads the template id to show or hide the back and open controls, and
 * lazyLoad copies both values into the view model during its one-time setup. Because the fields
 * are static, every instance sees the values of the latest newInstance call. The pulse started on
 * the open button is stopped in onDestroy.
 */
package com.elvitec.picture.home.mypage.myvip;

import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.seldeno.next.common.commonutils.ImageHelper;
import com.gyf.immersionbar.BarHide;
import com.zentetix.framework.BaseActivity;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseFragment;
import com.cyranor.animator.AnimatorBuilder;
import com.cyranor.animator.Techniques;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityMyvipBinding;
import com.elvitec.picture.entity.UserInfoEntity;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.home.mypage.myvip.alipay.PayHelper;

import com.blankj.utilcode.util.SizeUtils;

public class MyVipFragment extends BaseFragment<ActivityMyvipBinding, MyVipFragmentViewModel> {

    /**
     * Template id that hides the back layout and the open button in initViewObservable; any other
     * stored id, including the initial -1, shows both.
     */
    public static final int HOME_TAB_OPEN_PAGE = -100;

    public int id;

    /**
     * True until lazyLoad has run its one-time setup; initContentView sets it back to true, so the
     * setup runs again whenever the view is recreated.
     */
    public boolean isCreate = true;

    /**
     * Static so that newInstance can store it before the fragment exists; it is sent with the
     * agreement-click events and copied into the view model in lazyLoad.
     */
    private static String clickComeFrom;

    private static int mTemplateId = -1;
    public boolean isRetouch;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isCreate = true;
        return R.layout.activity_myvip;
    }


    @Override
    public int initVariableId() {
        return 20;
    }

    @Override
    public void initParam() {
        super.initParam();
    }


    @Override
    public void initViewObservable() {
        if (mTemplateId == HOME_TAB_OPEN_PAGE) {
            ((ActivityMyvipBinding) binding).ivBackLayout.setVisibility(View.GONE);
            ((ActivityMyvipBinding) binding).openVip.setVisibility(View.GONE);
        } else {
            ((ActivityMyvipBinding) binding).ivBackLayout.setVisibility(View.VISIBLE);
            ((ActivityMyvipBinding) binding).openVip.setVisibility(View.VISIBLE);
        }
        ((ActivityMyvipBinding) binding).recycler.setItemAnimator(null);

        ((ActivityMyvipBinding) binding).singleVipLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Waits for the first layout so the view has its final size, then removes itself so
            // the outline provider is installed only once.
            @Override
            public void onGlobalLayout() {
                ((ActivityMyvipBinding) binding).singleVipLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ((ActivityMyvipBinding) binding).singleVipLayout.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        // Rounds the outline to the view's current bounds with a 10dp corner
                        // radius; setClipToOutline below makes the content follow that shape.
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), SizeUtils.dp2px(10f));
                    }
                });
                ((ActivityMyvipBinding) binding).singleVipLayout.setClipToOutline(true);
            }
        });

        //是否同意协议
        ((ActivityMyvipBinding) binding).selectAgreementIv.setOnClickListener(view -> toggleAgreement(view));
        ((ActivityMyvipBinding) binding).vipAgreementLlyt.setOnClickListener(view -> toggleVipAgreement(view));

        //观察获取VIP会员信息后的事件
        ((MyVipFragmentViewModel) viewModel).defaultVipContent.observe(this, memberPackagesEntity -> updateDefaultVipContent(memberPackagesEntity));

        ((MyVipFragmentViewModel) viewModel).headUrl.observe(this, s -> loadHeadPicture(s));

        //切换支付方式
        ((MyVipFragmentViewModel) viewModel).switchPayChannelEvent.observe(this, channel -> updatePayChannel((int) channel));
        //刷新支付方式
        updatePayChannel(PayHelper.getPayChannel());
    }


    /**
     * Flips the check mark, mirrors the new state into the view model's agreementSeleted flag,
     * then logs the click with the stored entry source.
     */
    private void toggleAgreement(View view) {
        ((ActivityMyvipBinding) binding).selectAgreementIv.setSelected(!((ActivityMyvipBinding) binding).selectAgreementIv.isSelected());
        ((MyVipFragmentViewModel) viewModel).agreementSeleted = ((ActivityMyvipBinding) binding).selectAgreementIv.isSelected();

        UMengAgent.onEventOneKeyCount("hy_pagehyxy_click", "add_name", clickComeFrom);
        SCEntryReportUtils.reportClick("会员页面点击同意会员协议", "会员");
    }


    /**
     * Same toggle as toggleAgreement, reached by tapping the agreement row instead of the check
     * mark, so both controls keep the check mark and the view model flag in step.
     */
    private void toggleVipAgreement(View view) {
        ((ActivityMyvipBinding) binding).selectAgreementIv.setSelected(!((ActivityMyvipBinding) binding).selectAgreementIv.isSelected());
        ((MyVipFragmentViewModel) viewModel).agreementSeleted = ((ActivityMyvipBinding) binding).selectAgreementIv.isSelected();

        UMengAgent.onEventOneKeyCount("hy_pagehyxy_click", "add_name", clickComeFrom);
        SCEntryReportUtils.reportClick("会员页面点击同意会员协议", "会员");
    }

    private void loadHeadPicture(String url) {
        // A null or empty URL shows the default head portrait drawable instead of loading an
        // image.
        if (!TextUtils.isEmpty(url)) {
            ImageHelper.displayImageCircle(((ActivityMyvipBinding) binding).headPicture, url, R.drawable.my_icon_head_portrait_nor, BaseApplication.getInstance());
        } else {
            ((ActivityMyvipBinding) binding).headPicture.setImageResource(R.drawable.my_icon_head_portrait_nor);
        }
    }

    /**
     * Fills the default package card from the package the view model publishes; a null package
     * leaves the card unchanged. The original price is struck through.
     */
    private void updateDefaultVipContent(VipMemberPackageEntity.MemberPackagesEntity entity) {
        if (entity == null) {
            return;
        }

        // The activity tag is shown to logged-out users and to logged-in users who are not VIP and
        // have no expire time; a VIP user, or one whose expire time is set, gets the tag hidden.
        if (Login.getInstance().isLogin()) {
            UserInfoEntity appUserInfo = Login.getInstance().getAppUserInfo();
            if (!Login.getInstance().isVip() && TextUtils.isEmpty(appUserInfo.getVipExpireTime())) {
                ImageHelper.displayNormal(((ActivityMyvipBinding) binding).vipFlagImg, entity.getActivityIconUrl(), getContext());
                ((MyVipFragmentViewModel) viewModel).vipTagSwitchVisible.set(true);
            } else {
                ((MyVipFragmentViewModel) viewModel).vipTagSwitchVisible.set(false);
            }
        } else {
            ImageHelper.displayNormal(((ActivityMyvipBinding) binding).vipFlagImg, entity.getActivityIconUrl(), getContext());
            ((MyVipFragmentViewModel) viewModel).vipTagSwitchVisible.set(true);
        }


        ((ActivityMyvipBinding) binding).singleVipTitle.setText(entity.getName());
        ((ActivityMyvipBinding) binding).vipDefaultPrice.setText(getString(R.string.single_price_format, entity.getPrice() + ""));
        ((ActivityMyvipBinding) binding).vipDefaultOriginalPrice.setText(getString(R.string.single_origin_price_format, entity.getOriginalPrice() + ""));
        ((ActivityMyvipBinding) binding).vipDefaultDayCoast.setText(getString(R.string.single_desc_format, entity.getDailyCost() + ""));
        ((ActivityMyvipBinding) binding).vipDefaultOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }


    /**
     * Logs the page-show event on every call, even before the fragment is attached, and overwrites
     * the static values that initViewObservable and lazyLoad read later.
     */
    public static MyVipFragment newInstance(String comeFrom, int templateId) {
        mTemplateId = templateId;
        UMengAgent.onEventOneKeyCount("hy_page_show", "add_name", comeFrom);
        SCEntryReportUtils.reportClick("会员页面展示", "会员");
        clickComeFrom = comeFrom;
        MyVipFragment menuFragment = new MyVipFragment();

        return menuFragment;
    }

    @Override
    public void lazyLoad() {
        // Runs once per view: copies the static values into the view model, styles the status bar
        // for the host, preselects the agreement, starts the pulse and colors part of the
        // agreement text.
        if (isCreate) {
            isCreate = false;
            ((MyVipFragmentViewModel) viewModel).mTemplateId = mTemplateId;

            ((MyVipFragmentViewModel) viewModel).comeFrom = clickComeFrom;
            // Both host types reset the immersion bar and keep the bar shown; only HomeActivity
            // also asks for a dark status-bar font, and any other host leaves the bar untouched.
            if (getActivity() instanceof HomeActivity) {
                //设置状态栏

                BaseActivity activity = (BaseActivity) getActivity();
                activity.immersionBar.reset();
                activity.immersionBar.hideBar(BarHide.FLAG_SHOW_BAR).statusBarDarkFont(true, 0.2f).init();
            } else if (getActivity() instanceof VipPackageActivity) {
                BaseActivity activity = (BaseActivity) getActivity();
                activity.immersionBar.reset();
                activity.immersionBar.hideBar(BarHide.FLAG_SHOW_BAR).init();
            }

            ((ActivityMyvipBinding) binding).selectAgreementIv.setSelected(true);
            ((MyVipFragmentViewModel) viewModel).agreementSeleted = ((ActivityMyvipBinding) binding).selectAgreementIv.isSelected();
            startAnimator(((ActivityMyvipBinding) binding).openVip);

            SpannableString spannableString = new SpannableString(((ActivityMyvipBinding) binding).vipAgreementContentTv.getText());
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#e1b16d"));
            // Colors the characters at indices 2 to 5 of the agreement text; the text must be at
            // least 6 characters long, or setSpan throws.
            spannableString.setSpan(foregroundColorSpan, 2, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ((ActivityMyvipBinding) binding).vipAgreementContentTv.setText(spannableString);
        }
    }

    /**
     * Running pulse on the open button; null when none has been created yet or after stopAnimator
     * has cleared it.
     */
    private AnimatorBuilder.YoYoString pulse;

    private void startAnimator(View view) {
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (pulse == null) {
                    // Creates the pulse only if none exists, so repeated layouts don't stack
                    // animations; a repeat count of -1 keeps it looping until it is stopped.
                    pulse = AnimatorBuilder.with(Techniques.Pulse).duration(1000).interpolate(new LinearInterpolator()).repeat(-1).setTag(R.id.open_vip).playOn(view);
                }
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void stopAnimator() {
        if (pulse != null) {
            // The field is cleared only when the animation is still running; a pulse that has
            // finished stays referenced, so startAnimator would not create a new one.
            if (pulse.isRunning()) {
                pulse.stop(true);
                pulse = null;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopAnimator();
    }


    @Override
    public void stopLoad() {

    }


    /**
     * Calls the view model in this order: reset the pay status, refresh the UI data, reload VIP
     * info, then the open-VIP reward call.
     */
    public void queryVoucher() {
        viewModel.resetPayStatus();
        viewModel.refreshUIdata();
        viewModel.getVipInfo();
        viewModel.openVipObtainReward();
    }

    // 0: 微信支付, 1: 支付宝支付
    private void updatePayChannel(int channel) {
        // Channel 0 or 1 is saved through PayHelper, and its layout and icon are selected while
        // the other channel's are cleared; any other value changes neither the saved channel nor
        // the views.
        if (channel == 0) {
            PayHelper.changePayChannel(0);
            ((ActivityMyvipBinding) binding).wxPayLayout.setSelected(true);
            ((ActivityMyvipBinding) binding).ivWxPay.setSelected(true);

            ((ActivityMyvipBinding) binding).aliPayLayout.setSelected(false);
            ((ActivityMyvipBinding) binding).ivAliPay.setSelected(false);
        } else if (channel == 1) {
            PayHelper.changePayChannel(1);

            ((ActivityMyvipBinding) binding).wxPayLayout.setSelected(false);
            ((ActivityMyvipBinding) binding).ivWxPay.setSelected(false);

            ((ActivityMyvipBinding) binding).aliPayLayout.setSelected(true);
            ((ActivityMyvipBinding) binding).ivAliPay.setSelected(true);

        }
    }
}
