/*
 * Shows the outcome of a sign-in as a dialog fragment. It picks one of three panels from the
 * SignInfo handed to showRewardDialog: a first-sign panel with a jump to avatar editing, a
 * lucky-prompt panel with a random icon, or a pickup-code panel whose code can be copied to the
 * clipboard. The SignInfo must be set before the fragment is added, because initView reads it
 * during onViewCreated and dismisses at once when it is null, as it is for a fragment recreated by
 * the system. One pulse animation, held in a field, draws attention to the button to tap, and
 * dismiss and onDestroyView stop it. Each button dismisses first and then notifies the optional
 * listener.
 */
package com.elvitec.picture.home.newyear;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ToastUtils;
import com.cyranor.animator.AnimatorBuilder;
import com.cyranor.animator.Techniques;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.SignInfo;

import app.util.DensityUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.Random;

import org.jetbrains.annotations.NotNull;

public class RewardResultDialog extends DialogFragment {

    private static final String TAG = RewardResultDialog.class.getSimpleName();
    /**
     * Set only by showRewardDialog and not written to any Bundle, so it is null after the fragment
     * is recreated.
     */
    private SignInfo mSignInfo;
    /**
     * Context captured in onAttach, used to format strings and to reach the clipboard service.
     */
    private Context mContext;

    /**
     * May be null; each click handler checks it before calling.
     */
    private OnRewardResultListener onRewardResultListener;

    /**
     * Handle of the running pulse, null before the first start and after stopAnimator, so
     * startAnimator creates at most one at a time.
     */
    private AnimatorBuilder.YoYoString pulse;

    /**
     * Icons for the lucky-prompt panel; one is drawn at random each time that panel is filled.
     */
    private final int[] luckyImgs = new int[]{
            R.drawable.icon_flower,
            R.drawable.icon_healthy,
            R.drawable.icon_lucky_money,
            R.drawable.icon_success_sign
    };

    private final Random random = new Random();

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.FragmentDialog_bg);
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater,
                             @Nullable @org.jetbrains.annotations.Nullable ViewGroup container,
                             @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment places the returned view in its dialog
        // itself.
        return inflater.inflate(R.layout.dialog_reward_result_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view,
                              @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onActivityCreated(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Window settings are applied here, after the content view exists, so the dialog is sized
        // by the inflated layout.
        initAttr();
    }

    /**
     * 显示领取红包对话框
     */
    public void showRewardDialog(FragmentManager fragmentManager,
                                 SignInfo signInfo,
                                 OnRewardResultListener listener) {
        // Without a SignInfo the fragment is never added, and the listener is not stored either.
        if (signInfo == null) {
            return;
        }
        this.mSignInfo = signInfo;
        this.onRewardResultListener = listener;
        // The add runs synchronously and does not throw if state was already saved; such a
        // transaction can be lost on restore, and initView then finds no SignInfo.
        fragmentManager.beginTransaction()
                .add(this, TAG)
                .commitNowAllowingStateLoss();
    }

    /**
     * 初始化参数
     */
    private void initAttr() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        // Tapping outside does not close the dialog, so the close buttons, which also notify the
        // listener, are the visible way out.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams attrs = window.getAttributes();
        // WRAP_CONTENT on both axes lets the layout decide the dialog size instead of the theme's
        // default width.
        attrs.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attrs);
        // A fully transparent background removes the default window frame so only the layout draws
        // around its edges.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * 初始化视图
     */
    private void initView(View view) {
        // Reached when the fragment was shown without showRewardDialog or was recreated; there is
        // nothing to display.
        if (mSignInfo == null) {
            dismiss();
            return;
        }
        // Hidden tip that showSuccess makes visible for two seconds after a successful copy.
        TextView copySuccess = view.findViewById(R.id.copy_number_success); // 复制成功提示

        // 首次签到
        ConstraintLayout firstSignLayout = view.findViewById(R.id.first_sign_layout);
        ImageView first_close = view.findViewById(R.id.reward_close_first);
        TextView firstSignConter = view.findViewById(R.id.first_sign_counter); // 签到次数
        TextView index = view.findViewById(R.id.first_sign_jump); // 跳转个人信息
        first_close.setOnClickListener(this::onFirstCloseClick);
        // 非首次
        ConstraintLayout secondSignLayout = view.findViewById(R.id.second_sign_layout);
        TextView secondSignTitle = view.findViewById(R.id.second_sign_title);
        ConstraintLayout luckPromptLayout = view.findViewById(R.id.luck_prompt_layout);
        ImageView luckClose = view.findViewById(R.id.reward_close);
        TextView signPeriod = view.findViewById(R.id.second_sign_day);
        ImageView promptOptionIcon = view.findViewById(R.id.icon_prompt_option);
        ConstraintLayout rewardNumberLayout = view.findViewById(R.id.reward_number_layout);
        TextView iconNumberText = view.findViewById(R.id.icon_number_text);
        ImageView copyNumber = view.findViewById(R.id.copy_number_image);
        index.setOnClickListener(this::onJumpHeadEditClick);
        luckClose.setOnClickListener(this::onCloseClick);
        // The copy handler reads the pickup code from mSignInfo at click time, not when the
        // listener is set.
        copyNumber.setOnClickListener(v -> copyPickupCode(mSignInfo, copySuccess, v));

        // VIP users skip the continuous-day logic entirely; only whether a pickup code exists
        // decides the panel.
        if (mSignInfo.isVip()) {
            String pickupCode = mSignInfo.getPickupCode();
            // An empty or null code means none is left, so the lucky prompt with the no-codes text
            // is shown instead of the code panel.
            if (TextUtils.isEmpty(pickupCode)) {
                secondSignTitle.setText("尊贵的VIP");
                signPeriod.setText(R.string.not_surplus_number_prompt);
                // The 20 dp top padding is converted to pixels for the current screen density.
                signPeriod.setPadding(0, DensityUtils.dp2px(20.0F), 0, 0);

                // nextInt(4) yields 0 to 3, one index per icon in luckyImgs.
                int i = random.nextInt(luckyImgs.length);
                if (i >= 0 && i < luckyImgs.length) {
                    promptOptionIcon.setImageResource(luckyImgs[i]);
                }
                luckPromptLayout.setVisibility(View.VISIBLE);
                rewardNumberLayout.setVisibility(View.GONE);
            } else {
                secondSignTitle.setText(R.string.obtain_red_pack_reward);
                iconNumberText.setText(pickupCode);
                luckPromptLayout.setVisibility(View.GONE);
                rewardNumberLayout.setVisibility(View.VISIBLE);
                // 开始跳动点击领取
                startAnimator(copyNumber);
                // These reports fire each time the code panel is shown, not when the code is
                // copied.
                UMengAgent.onEvent("minepage_hbfmget_click");
                SCEntryReportUtils.reportClick("我的页面签到获取红包封面总次数", "我的页面");
            }
            return;
        }
        int continueDays = mSignInfo.getContinueDays();
        // A continuous run of exactly one day shows the first-sign panel; for example signDay 7
        // and continueDays 1 format the value 6 into first_sign_conter.
        if (continueDays == 1) {
            int first = mSignInfo.getSignDay() - continueDays;
            // The formatted resource string is parsed as HTML before it is set on the view.
            firstSignConter.setText(Html.fromHtml(String.format(mContext.getString(R.string.first_sign_conter), first)));
            firstSignLayout.setVisibility(View.VISIBLE);
            secondSignLayout.setVisibility(View.GONE);
            // 开始跳动点击去设置头像
            startAnimator(index);
        } else {
            firstSignLayout.setVisibility(View.GONE);
            secondSignLayout.setVisibility(View.VISIBLE);
            // signCompleted is given the target day count; when it holds, stock decides between a
            // pickup code and the no-codes prompt.
            if (mSignInfo.signCompleted(mSignInfo.getSignDay())) {
                if (mSignInfo.isStillHaveStock()) {
                    secondSignTitle.setText(R.string.obtain_red_pack_reward);
                    iconNumberText.setText(mSignInfo.getPickupCode());
                    luckPromptLayout.setVisibility(View.GONE);
                    rewardNumberLayout.setVisibility(View.VISIBLE);
                    // 开始跳动点击领取
                    startAnimator(copyNumber);
                    UMengAgent.onEvent("minepage_hbfmget_click");
                    SCEntryReportUtils.reportClick("我的页面签到获取红包封面总次数", "我的页面");
                } else {
                    secondSignTitle.setText(R.string.sign_succeed);
                    signPeriod.setText(StringUtils.getString(R.string.not_surplus_number_prompt));
                    signPeriod.setPadding(0, DensityUtils.dp2px(20.0F), 0, 0);

                    int i = random.nextInt(luckyImgs.length);
                    if (i >= 0 && i < luckyImgs.length) {
                        promptOptionIcon.setImageResource(luckyImgs[i]);
                    }
                    luckPromptLayout.setVisibility(View.VISIBLE);
                    rewardNumberLayout.setVisibility(View.GONE);
                }
            } else {
                secondSignTitle.setText(R.string.sign_succeed);
                // Days still to go, e.g. signDay 7 and continueDays 3 give 4, formatted into
                // second_sign_conter.
                int surplus = mSignInfo.getSignDay() - mSignInfo.getContinueDays();
                signPeriod.setText(Html.fromHtml(StringUtils.getString(R.string.second_sign_conter, surplus)));

                int i = random.nextInt(luckyImgs.length);
                if (i >= 0 && i < luckyImgs.length) {
                    promptOptionIcon.setImageResource(luckyImgs[i]);
                }
                luckPromptLayout.setVisibility(View.VISIBLE);
                rewardNumberLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Close button of the first-sign panel; behaves the same as onCloseClick.
     */
    private void onFirstCloseClick(View view) {
        dismiss();
        if (onRewardResultListener != null) {
            onRewardResultListener.onClose();
        }
    }

    /**
     * Dismisses before notifying so the listener can navigate without the dialog still on screen.
     */
    private void onJumpHeadEditClick(View view) {
        dismiss();
        if (onRewardResultListener != null) {
            onRewardResultListener.onJumpHeadEdit();
        }
    }

    private void onCloseClick(View view) {
        dismiss();
        if (onRewardResultListener != null) {
            onRewardResultListener.onClose();
        }
    }

    /**
     * If the clipboard service is unavailable nothing is copied and no tip appears; any exception
     * while copying shows a copy-failed toast instead.
     */
    private void copyPickupCode(SignInfo signInfo, TextView copySuccess, View v) {
        try {
            ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboardManager != null) {
                ClipData clipData = ClipData.newPlainText("Serial_Number", signInfo.getPickupCode());
                clipboardManager.setPrimaryClip(clipData);
                showSuccess(copySuccess);
            }
        } catch (Exception e) {
            ToastUtils.getDefaultMaker().show("复制失败");
        }
    }

    /**
     * 显示复制成功提示
     */
    private void showSuccess(View targetView) {
        // A tip that is already visible is left alone, so repeated taps within the two seconds do
        // not restart its timer.
        if (targetView == null) {
            return;
        }
        if (targetView.getVisibility() == View.VISIBLE) {
            return;
        }
        targetView.setAlpha(1f);
        targetView.setVisibility(View.VISIBLE);
        // Alpha animates from 1 to 1, so the animation changes nothing visible and only serves as
        // a two-second timer before the tip is hidden.
        targetView.animate()
                .setDuration(2000L)
                .alpha(1f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Skips hiding once the fragment is detached from its activity.
                        if (!isDetached() && targetView != null) {
                            targetView.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 开启动画
     */
    private void startAnimator(View targetView) {
        // Waits for the next layout pass so the view has its measured size before the pulse
        // starts; the listener removes itself after its first call.
        targetView.getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // If a pulse already exists, no second one is started, though the
                                // listener is still removed.
                                if (pulse == null) {
                                    pulse = AnimatorBuilder.with(Techniques.Pulse)
                                            .duration(1000)
                                            .interpolate(new LinearInterpolator())
                                            .repeat(ValueAnimator.INFINITE)
                                            .setTag(R.id.home_sign_button)
                                            .playOn(targetView);

                                }
                                targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        }
                );
    }

    private void stopAnimator() {
        // Clearing the field only after stopping lets a later startAnimator create a fresh pulse;
        // a pulse that is not running is left in place.
        if (pulse != null && pulse.isRunning()) {
            pulse.stop(true);
            pulse = null;
        }
    }

    @Override
    public void dismiss() {
        // The pulse is stopped after the dismiss, since it repeats forever otherwise.
        super.dismiss();
        stopAnimator();
    }

    @Override
    public void onDestroyView() {
        // Stopped before super so the pulse ends while its target view still exists.
        stopAnimator();
        super.onDestroyView();
    }

    /**
     * Callbacks fire after the dialog has been dismissed.
     */
    public interface OnRewardResultListener {

        void onClose();

        void onJumpHeadEdit();
    }
}
