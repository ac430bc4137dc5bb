/*
 * Shows a login prompt as a dialog fragment that a host adds with showLoginPrompt, which stores
 * the listener before committing the fragment. Once the view exists, the login, not-now and close
 * buttons are wired up, and each one calls dismiss. The overridden dismiss always reports
 * onCancel, so the login button reports onCancel before onLogin. Analytics events go out when the
 * prompt is shown and on the login and not-now clicks. initAttr runs once the dialog window exists
 * and makes that window wrap its content with a transparent background.
 */
package com.elvitec.picture.home.newyear;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;

import org.jetbrains.annotations.NotNull;

/**
 * @Package : com.elvitec.picture.home.newyear
 * @Description : 登录弹窗提示
 */
public class LoginPromptFragment extends DialogFragment {

    private static final String TAG = "LoginPromptFragment";

    private OnLoginPromptListener onLoginPromptListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, so it is called here rather
        // than in a later callback.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FragmentDialog_bg);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_prompt, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // By this point the dialog and its window have been created, so initAttr can size the
        // window; earlier, getDialog may still be null.
        initAttr();
        UMengAgent.onEvent("minepage_dlyd_show");
        SCEntryReportUtils.reportClick("我的页面登录引导弹窗展示次数", "我的页面");
    }

    private void initAttr() {
        Dialog dialog = getDialog();
        if (dialog == null) return;
        // Only outside taps are disabled, so a stray tap beside the prompt cannot close it.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window == null) return;
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Clears the default window background so that only the inflated layout is drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void initView(View view) {
        LinearLayout promptLogin = view.findViewById(R.id.prompt_login);
        TextView promptCancel = view.findViewById(R.id.prompt_cancel);
        ImageView closePrompt = view.findViewById(R.id.icon_close_prompt);

        promptLogin.setOnClickListener(this::onLoginClicked);
        promptCancel.setOnClickListener(this::onNotNowClicked);
        closePrompt.setOnClickListener(this::onCloseClicked);
    }

    private void onLoginClicked(View view) {
        // Dismissing first triggers onCancel through the overridden dismiss, then onLogin follows,
        // so the listener receives both calls in that order.
        dismiss();
        UMengAgent.onEvent("minepage_dlyddl_click");
        SCEntryReportUtils.reportClick("我的页面登录引导弹窗点击立即登陆", "我的页面");
        if (onLoginPromptListener != null) {
            onLoginPromptListener.onLogin();
        }
    }

    private void onNotNowClicked(View view) {
        dismiss();
        UMengAgent.onEvent("minepage_dlydbdl_click");
        SCEntryReportUtils.reportClick("我的页面登录引导弹窗点击暂不登陆", "我的页面");
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    @Override
    public void dismiss() {
        // Every close that goes through this method, including the login click, notifies the
        // listener's onCancel.
        super.dismiss();
        if (onLoginPromptListener != null) {
            onLoginPromptListener.onCancel();
        }
    }

    public boolean isShowing() {
        // getDialog is null before the dialog is created, so this returns false in that case
        // instead of throwing.
        return getDialog() != null && getDialog().isShowing();
    }

    public void showLoginPrompt(FragmentManager manager, OnLoginPromptListener listener) {
        // The listener is only a field and is not saved in any bundle, so after recreation it is
        // null and the null checks skip the callbacks.
        onLoginPromptListener = listener;
        FragmentTransaction transition = manager.beginTransaction();
        transition.add(this, TAG);
        // Allowing state loss lets the prompt be added even after the host's state was saved, but
        // that add can then be dropped.
        transition.commitAllowingStateLoss();
    }

    /**
     * onCancel has an empty default, so implementers only need onLogin.
     */
    public interface OnLoginPromptListener {
        /**
         * 取消
         */
        default void onCancel() {
        }

        /**
         * 登录
         */
        void onLogin();
    }
}
