/*
 * Shows a membership purchase page inside a host activity and handles a retention view that
 * appears when a purchase is abandoned, reporting page and click events to two analytics helpers
 * along the way. newInstance stores the entry source, template id and pay entry in static fields,
 * and lazyLoad later copies them into the view model, so it must run before the fragment loads.
 * initViewObservable wires LiveData from the view model to the package card, the retention view
 * and the pay channel icons. The retention view calls back through onPayVip, onRetainClose and
 * overTime, and onResume re-checks 300 ms later whether a retention view is needed after a failed
 * pay.
 */
package com.elvitec.picture.home.mypage.myvip;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.seldeno.next.common.commonutils.ImageHelper;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.gyf.immersionbar.BarHide;
import com.zentetix.framework.BaseFragment;
import com.blankj.utilcode.util.ThreadUtils;
import com.cyranor.animator.AnimatorBuilder;
import com.cyranor.animator.Techniques;
import com.cyranor.entity.RetainEntity;
import com.cyranor.widget.RetainView;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.SCPageReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityMyvipdialogBinding;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.UserInfoEntity;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.home.mypage.myvip.alipay.PayHelper;

import ad.common.AdCodeUtils;
import app.util.DensityUtils;

import org.greenrobot.eventbus.EventBus;

public class MyVipDialogFragment extends BaseFragment<ActivityMyvipdialogBinding, MyVipDialogFragmentViewModel> implements RetainView.OnRetainViewListener {

  /**
   * Looping pulse on the open button; kept so startAnimator creates it once and stopAnimator can
   * cancel it.
   */
  private AnimatorBuilder.YoYoString pulse;

  /**
   * Static, so the value from the latest newInstance call is what every later lazyLoad reads; -1
   * until set.
   */
  private static int mTemplateId = -1;
  private static String clickComeFrom;
  /**
   * True until the first lazyLoad, so the show events below fire once per fragment instance even
   * if lazyLoad runs again.
   */
  public boolean isCreate = true;
  public int id;
  public boolean isRetouch;

  /**
   * Asks the view model for a retention view only when the fragment is attached, none is showing,
   * no login interceptor is active, and paying needs a login the user does not yet have.
   */
  private void checkRetainAfterPayFailed() {
    if (!isDetached()) {
      if (viewModel != null && !viewModel.showRetainViewVisible.get() && !viewModel.loginSuccessInterceptor) {
        if (viewModel.payBeforeLogin() && !Login.getInstance().isLogin()) {
          viewModel.doRetainAfterPayFailed();
        }
      }
    }
  }

  /**
   * Waits for the first global layout so the view has its size before the pulse starts; the
   * listener removes itself after one call, and the null check keeps repeat lazyLoad calls from
   * stacking a second animator.
   */
  private void startAnimator(View view) {
    view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        if (pulse == null) {
          pulse = AnimatorBuilder.with(Techniques.Pulse)
              .duration(1000)
              .interpolate(new LinearInterpolator())
              .repeat(ValueAnimator.INFINITE)
              .setTag(R.id.open_vip)
              .playOn(view);
        }
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      }
    });
  }

  /**
   * Clears pulse after stopping so a later startAnimator can build a new one.
   */
  private void stopAnimator() {
    if (pulse != null && pulse.isRunning()) {
      pulse.stop(true);
      pulse = null;
    }
  }

  /**
   * Writes the shared static fields and reports the page show before the instance exists; sign
   * true gives payEntry "sign", false gives an empty string.
   */
  public static MyVipDialogFragment newInstance(String _clickComeFrom, int templateId, boolean sign) {
    payEntry = sign ? "sign" : "";
    mTemplateId = templateId;
    UMengAgent.onEventOneKeyCount("hy_page_show", "add_name", _clickComeFrom);
    SCEntryReportUtils.reportClick("会员页面展示", "会员");
    clickComeFrom = _clickComeFrom;
    return new MyVipDialogFragment();
  }

  public static String payEntry;

  @Override
  public void initParam() {
    super.initParam();
  }

  @Override
  public void lazyLoad() {
    // Hands the static arguments to the view model, which reads them in isCartoonFrom, isSkinFrom
    // and similar checks.
    viewModel.mTemplateId = mTemplateId;
    viewModel.comeFrom = clickComeFrom;
    if (getActivity() instanceof HomeActivity) {
      // The status bar is hidden in HomeActivity only without a pay entry; in VipPackageActivity
      // it is always hidden, and the left view is hidden in every branch.
      if (TextUtils.isEmpty(payEntry)) {
        HomeActivity mainActivity = ((HomeActivity) getActivity());
        mainActivity.immersionBar.reset();
        mainActivity.immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
        binding.left.setVisibility(View.GONE);
      } else {
        binding.left.setVisibility(View.GONE);
      }
    } else if (getActivity() instanceof VipPackageActivity) {
      VipPackageActivity vipActivity = ((VipPackageActivity) getActivity());
      vipActivity.immersionBar.reset();
      vipActivity.immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
      binding.left.setVisibility(View.GONE);
    }

    //视频解锁弹窗
    boolean videoSwitchOpen = AdCodeUtils.getInstance().isMoreThanTime("vip_dialog_rewardvideo_switch");
    // The reward video option needs all of: one of the two listed sources, the stored unlock
    // switch, an ad config for the key, and its time check.
    boolean comeFromVideoUnlock = "vip_from_repair".equals(clickComeFrom) ||
        "vip_from_cartoon_finish".equals(clickComeFrom);
    if (comeFromVideoUnlock) {
      boolean cartoonVideoUnlockSwitch = PrefsUtil.getInstance().getBoolean("vip_get_rewardvideo_to_unlock");
      if (cartoonVideoUnlockSwitch &&
          AdCodeUtils.getInstance().haveAdConfig("vip_dialog_rewardvideo_switch") && videoSwitchOpen) {
        viewModel.showRewardVideo.set(true);
      }
    }

    WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
    // Short-edges cutout mode exists only from API 28, so older devices keep their default.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
      lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    getActivity().getWindow().setAttributes(lp);

    if (viewModel != null) {
      if (isCreate) {
        isCreate = false;
        if (viewModel.isCartoonFrom()) {
          UMengAgent.onEvent("mhlall_hytc_show");
          SCPageReportUtils.pageStart(this, "漫画脸弹出会员弹窗展示");
        }
        if (viewModel.isWxCallPhone()) {
          UMengAgent.onEvent("ldx_hyzf_click");
          SCPageReportUtils.pageStart(this, "来电秀列表页会员支付弹窗展示开始");
        }
        if (viewModel.isSkinFrom()) {
          UMengAgent.onEventOneKeyCount("hf_qyy_show", "add_name", viewModel.comeFrom);
        }
      }
    }
    // Outside the isCreate guard, so this event fires on every lazyLoad.
    UMengAgent.onEvent("all_hytc_show");
    startAnimator(binding.openVip);
  }

  @Override
  public void initViewObservable() {
    // Computed once and captured by the outline provider below.
    int radius = DensityUtils.dp2px(10);
    // The rounded clip is set after the first layout and the listener removed at once, so it is
    // applied a single time when the view has a size.
    binding.vipShowArea.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        binding.vipShowArea.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        binding.vipShowArea.setOutlineProvider(new ViewOutlineProvider() {
          @Override
          public void getOutline(View view, Outline outline) {
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
          }
        });
        binding.vipShowArea.setClipToOutline(true);
      }
    });
    binding.singleVipLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        binding.singleVipLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        binding.singleVipLayout.setOutlineProvider(new ViewOutlineProvider() {
          @Override
          public void getOutline(View view, Outline outline) {
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtils.dp2px(10));
          }
        });
        binding.singleVipLayout.setClipToOutline(true);
      }
    });
    binding.retainView.setOnRetainViewListener(this);
    //更新默认展示的会员包信息
    viewModel.defaultVipContent.observe(this, this::updateDefaultVipContent);
    viewModel.updateRetainView.observe(this, this::updateRetainView);
    viewModel.switchPayChannelEvent.observe(this, this::updatePayChannel);
    // Syncs the icons with the stored channel at start, since the LiveData only reports later
    // switches.
    updatePayChannel(PayHelper.getPayChannel());

  }

  /**
   * 更新默认会员包信息
   *
   * @param memberPackagesEntity 会员信息
   */
  private void updateDefaultVipContent(VipMemberPackageEntity.MemberPackagesEntity memberPackagesEntity) {
    // A null package leaves the card as it is.
    if (memberPackagesEntity == null)
      return;
    if (Login.getInstance().isLogin()) {
      UserInfoEntity userInfoEntity = Login.getInstance().getAppUserInfo();
      // The activity tag is hidden for a logged-in user who is VIP or has any expire time;
      // logged-out users and logged-in users with neither see the icon and tag.
      if (Login.getInstance().isVip() || !TextUtils.isEmpty(userInfoEntity.getVipExpireTime())) {
        viewModel.vipTagSwitchVisible.set(false);
      } else {
        ImageHelper.displayNormal(binding.vipFlagImg, memberPackagesEntity.getActivityIconUrl(), getContext());
        viewModel.vipTagSwitchVisible.set(true);
      }
    } else {
      ImageHelper.displayNormal(binding.vipFlagImg, memberPackagesEntity.getActivityIconUrl(), getContext());
      viewModel.vipTagSwitchVisible.set(true);
    }
    binding.singleVipTitle.setText(memberPackagesEntity.getName());
    // Each number is turned into a string with "" + before it fills the format, so a price of 30
    // becomes "30".
    binding.vipDefaultPrice.setText(getString(R.string.single_price_format, "" + memberPackagesEntity.getPrice()));
    binding.vipDefaultOriginalPrice.setText(getString(R.string.single_origin_price_format, "" + memberPackagesEntity.getOriginalPrice()));
    binding.vipDefaultDayCoast.setText(getString(R.string.single_desc_format, "" + memberPackagesEntity.getDailyCost()));
    binding.vipDefaultOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
  }

  @Override
  public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return R.layout.activity_myvipdialog;
  }

  @Override
  public int initVariableId() {
    return 20;
  }

  @Override
  public void stopLoad() {

  }

  /**
   * Shows the retention view with its content and sets showRetainViewVisible, which
   * checkRetainAfterPayFailed reads to avoid asking again and onDestroy reads to end the page
   * report.
   */
  private void updateRetainView(RetainEntity retainEntity) {
    if (retainEntity == null)
      return;
    // Defaults to true when the preference was never stored.
    boolean allowHybrid = PrefsUtil.getInstance().getBoolean("rjj_tc_switch", true);
    binding.retainView.updateRetainContent(retainEntity, allowHybrid);
    viewModel.showRetainViewVisible.set(true);
    if (!Login.getInstance().isLogin()) {
      if (viewModel.notLoginWithPay) {
        UMengAgent.onEventOneKeyCount("wdl_zfwl_show", "add_name", viewModel.comeFrom);
        SCPageReportUtils.pageStart(this, "未登录支付挽留弹窗展示开始");
      }
    }
    SCPageReportUtils.pageStart(this, "挽留弹窗展示开始");
    UMengAgent.onEventOneKeyCount("wl_tc_show", "add_name", "权益页会员弹窗");
    if (viewModel.isSkinFrom()) {
      UMengAgent.onEvent("hf_zfwl_show");
      SCPageReportUtils.pageStart(this, "换肤列表支付挽留弹窗展示");
    }
    if (viewModel.isWxCallPhone()) {
      UMengAgent.onEvent("ldx_wltc_show");
      SCPageReportUtils.pageStart(this, "来电秀挽留弹窗展示开始");
    }

  }

  /**
   * 切换支付渠道
   *
   * @param channel 渠道
   */
  private void updatePayChannel(int channel) {
    // Channel 0 selects the WeChat icon and 1 the Alipay icon, storing the choice through
    // PayHelper; any other value changes nothing.
    if (channel == 0) {
      PayHelper.changePayChannel(0);
      binding.ivWxPay.setSelected(true);
      binding.ivAliPay.setSelected(false);
    } else if (channel == 1) {
      PayHelper.changePayChannel(1);
      binding.ivWxPay.setSelected(false);
      binding.ivAliPay.setSelected(true);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
  }

  @Override
  public void onDestroy() {
    // Reports end only for the sources whose start was reported in lazyLoad or updateRetainView.
    super.onDestroy();
    if (viewModel != null && viewModel.isCartoonFrom())
      SCPageReportUtils.pageEnd(this, "漫画脸弹出会员弹窗结束");
    if (viewModel != null && viewModel.isWxCallPhone())
      SCPageReportUtils.pageEnd(this, "来电秀列表页会员支付弹窗展示结束");

    if (viewModel.showRetainViewVisible.get()) {
      SCPageReportUtils.pageEnd(this, "挽留弹窗展示结束");
      SCPageReportUtils.pageEnd(this, "换肤列表支付挽留弹窗结束");
    }
    // Releases the retention view and stops the pulse so neither keeps running past the fragment.
    binding.retainView.release();
    stopAnimator();
  }

  /**
   * Leaves to the view model whether closing first shows the retention view.
   */
  public void close() {
    viewModel.checkCloseShowRetain(true);
  }

  @Override
  public void onPayVip() {
    SCEntryReportUtils.reportClick("挽留弹窗点开通", "挽留弹窗");
    UMengAgent.onEventOneKeyCount("wl_tckt_click", "add_name", "权益页");
    if (!Login.getInstance().isLogin()) {
      if (viewModel.notLoginWithPay) {
        UMengAgent.onEventOneKeyCount("wdl_zfwlkt_click", "add_name", viewModel.comeFrom);
        SCEntryReportUtils.reportClick("未登录支付挽留弹窗点击开通次数", viewModel.comeFrom);
      }
    }
    if (viewModel.isSkinFrom()) {
      UMengAgent.onEvent("hf_zfwlkt_click");
      SCEntryReportUtils.reportClick("换肤列表支付挽留弹窗点击开通次数", "换肤页面");
    }

    if (viewModel.isWxCallPhone()) {
      UMengAgent.onEvent("ldx_wltckt_click");
      SCEntryReportUtils.reportClick("来电秀挽留弹窗点击开通次数", "来电秀页面");
    }

    // Set before opening the package so the view model can tell this purchase came from the
    // retention view.
    viewModel.isRetainPay = true;
    viewModel.openVipMemberPackage();
  }

  @Override
  public void onRetainClose() {
    UMengAgent.onEvent("wl_tc_close");
    SCEntryReportUtils.reportClick("挽留弹窗关闭", "挽留弹窗");
    if (!Login.getInstance().isLogin()) {
      if (viewModel.notLoginWithPay) {
        UMengAgent.onEvent("wdl_zfwlgb_click");
        SCPageReportUtils.pageEnd(this, "未登录支付挽留弹窗展示结束");
        SCEntryReportUtils.reportClick("未登录支付挽留弹窗关闭次数", viewModel.comeFrom);
      }
    }
    if (viewModel.isSkinFrom()) {
      UMengAgent.onEvent("hf_zfwlgb_click");
      SCEntryReportUtils.reportClick("换肤列表支付挽留弹窗点击关闭次数", "换肤页面");
    }
    if (viewModel.isWxCallPhone()) {
      UMengAgent.onEvent("ldx_wltcgb_click");
      SCPageReportUtils.pageEnd(this, "来电秀挽留弹窗展示结束");
      SCEntryReportUtils.reportClick("来电秀挽留弹窗点击关闭次数", "来电秀页面");
    }
    // Other listeners learn the retention view closed before the view model finishes the page.
    EventBus.getDefault().post(new MessageEvent("RETAIN_DIALOG_CLOSE"));
    viewModel.finish();
  }

  /**
   * On timeout the host activity is finished directly; the null check covers a fragment that is no
   * longer attached.
   */
  @Override
  public void overTime() {
    EventBus.getDefault().post(new MessageEvent("RETAIN_DIALOG_CLOSE"));
    if (getActivity() != null)
      getActivity().finish();

  }

  @Override
  public void onResume() {
    super.onResume();
    // The 300 ms delay lets a pay result reach the view model before the retention check runs.
    ThreadUtils.getMainHandler().postDelayed(() -> checkRetainAfterPayFailed(), 300);
  }


}
