/*
 * Shows a bottom-anchored login sheet whose WeChat and Weibo buttons work only while the agreement
 * toggle (sexGirl) is selected; otherwise they show a toast and stay open. Each login choice, the
 * close button and the back key are reported to the optional LoginDialogInterface, and the dialog
 * then dismisses. onCreate finds the privacy and protocol labels in the agreement text with
 * indexOf, and getSpannableString turns those ranges into clickable links. Each link opens
 * CleanSimpleWebActivity with a URL read from PrefsUtil, or from a bundled string resource when
 * the stored value is empty.
 */
package com.elvitec.picture.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.zentetix.framework.BaseApplication;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.LoginDialogBinding;
import com.elvitec.picture.web.CleanSimpleWebActivity;

import org.jetbrains.annotations.NotNull;

public class LoginDialog extends Dialog {
    private Activity context;
    private LoginDialogInterface listener;
    /**
     * These labels both locate the link ranges in the agreement text and set their lengths;
     * PRIVACY is also the privacy page's title.
     */
    private final static String PRIVACY = "隐私政策";
    private final static String PROTOCOL = "用户协议";
    public LoginDialog(@NonNull Activity context) {
        super(context, R.style.Dialog_Fullscreen_f);
        this.context = context;
    }

    /**
     * The selected state of sexGirl is the only record of consent. The listener is told before
     * dismiss, and the dialog closes even when no listener is set.
     */
    private void onWechatClick(LoginDialogBinding binding, View v) {
        if (!binding.sexGirl.isSelected()) {
            ToastUitl.show("请同意用户协议和隐私政策", 3);
            return;
        }
        if (listener != null) {
            listener.loginWechat();
        }
        dismiss();
    }

    private void onWeiboClick(LoginDialogBinding binding, View v) {
        if (!binding.sexGirl.isSelected()) {
            ToastUitl.show("请同意用户协议和隐私政策", 3);
            return;
        }
        if (listener != null) {
            listener.loginWeibo();
        }
        dismiss();
    }

    /**
     * Closing needs no consent and always reports cancel before dismissing.
     */
    private void onCloseClick(View v) {
        if (listener != null) {
            listener.cancel();
        }
        dismiss();
    }

    /**
     * Each span covers [start, start + label length); since both labels are four characters, a
     * label found at index 10 gives the range 10 to 14. A start of -1 makes setSpan throw; the
     * catch then returns ss with only the spans set before the failure, so the result is null only
     * when the SpannableString constructor itself threw.
     */
    @NotNull
    private SpannableString getSpannableString(String str, int yinstart, int xieyistart) {
        SpannableString ss = null;
        try {
            ss = new SpannableString(str);
            ClickableSpan privacy = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // The click is skipped whenever AppUtils.isFastClick() returns true.
                    if (AppUtils.isFastClick()){
                        return;
                    }
                    String url = PrefsUtil.getInstance().getString("CLEAN_MY_WORLD_PRIVACY_URL");
                    // A missing or empty stored URL falls back to the bundled
                    // clean_user_yinshi_url string.
                    if (TextUtils.isEmpty(url))
                        url = BaseApplication.getInstance().getString(R.string.clean_user_yinshi_url);
                    Intent intent = new Intent(BaseApplication.getInstance(), CleanSimpleWebActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("webView", url);
                    intent.putExtra("title", PRIVACY);
                    LoginDialog.this.context.startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Both links use the same color and underline; super.updateDrawState runs
                    // first so these values override the defaults.
                    ds.setColor(BaseApplication.getInstance().getResources().getColor(R.color.color_fd87aa));
                    ds.setUnderlineText(true);
                }
            };
            ss.setSpan(privacy, yinstart, yinstart + PRIVACY.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ClickableSpan service = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (AppUtils.isFastClick()){
                        return;
                    }
                    String url = PrefsUtil.getInstance().getString("CLEAN_MY_WORLD_SERVICE_URL");
                    if (TextUtils.isEmpty(url))
                        url = BaseApplication.getInstance().getString(R.string.clean_user_xieyi_url);
                    Intent intent = new Intent(BaseApplication.getInstance(), CleanSimpleWebActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("webView", url);
                    // The page title here is a literal, not PROTOCOL, so it can differ from the
                    // text that was linked.
                    intent.putExtra("title", "用户服务协议");
                    LoginDialog.this.context.startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(BaseApplication.getInstance().getResources().getColor(R.color.color_fd87aa));
                    ds.setUnderlineText(true);
                }
            };
            ss.setSpan(service, xieyistart, xieyistart + PROTOCOL.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ss;
    }

    /**
     * The back key reports cancel just as the close button does, before the default back handling
     * dismisses the dialog.
     */
    @Override
    public void onBackPressed() {
        if (listener != null) {
            listener.cancel();
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.login_dialog, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogStyle);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        binding.llWechat.setOnClickListener(v -> {
            onWechatClick(binding, v);
        });
        binding.llWeibo.setOnClickListener(v -> {
            onWeiboClick(binding, v);
        });
        binding.close.setOnClickListener(v-> {
            onCloseClick(v);
        });
        // Each tap flips the selection that both login handlers check; a fresh binding is inflated
        // each time onCreate runs.
        binding.sexGirl.setOnClickListener(v -> {
            binding.sexGirl.setSelected(!binding.sexGirl.isSelected());
        });
        String privateContent = BaseApplication.getInstance().getString(R.string.text_private_logging_content);
        // indexOf returns -1 when a label is absent from the resource text, which makes
        // getSpannableString stop at that span.
        int yinstart = privateContent.indexOf(PRIVACY);
        int xieyistart = privateContent.indexOf(PROTOCOL);
        SpannableString ss = getSpannableString(privateContent, yinstart, xieyistart);
        if (ss != null)
            binding.privateContent.setText(ss);
    }

    public void setLoginDialogInterface(LoginDialogInterface listener) {
        this.listener = listener;
    }

    public interface LoginDialogInterface {
        void cancel();

        void loginWechat();

        void loginWeibo();
    }
}
