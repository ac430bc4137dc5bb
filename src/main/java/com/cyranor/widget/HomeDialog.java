/*
 * An overlay that show() makes visible only while the HOME_DIALOG_SHOW preference is unset and the
 * firstpage_tc_switch preference is true. It then sets HOME_DIALOG_SHOW, so every later show()
 * leaves the view hidden. While the overlay is visible, a pulse animation plays on the open image,
 * started after the next layout pass. Each of the three tap targets hides the view and stops the
 * animation; open and layout also call the listener's insertVip, and layout and close send
 * analytics events.
 */
package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.seldeno.next.common.commonutils.PrefsUtil;
import com.cyranor.animator.AnimatorBuilder;
import com.cyranor.animator.Techniques;
import com.cyranor.design.R;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;

public class HomeDialog extends RelativeLayout {

    /**
     * Preference key; once it is true, show() keeps this view GONE.
     */
    public static final String HOME_DIALOG_SHOW = "HOME_DIALOG_SHOW";

    /**
     * The running pulse, or null when none was started or it was stopped; stopAnimator clears it
     * so a later start can create a new one.
     */
    private AnimatorBuilder.YoYoString pulse;
    private ImageView open;
    private OnHomeDialogListener listener;

    public HomeDialog(Context context) {
        super(context);
        initView(context, null);
    }

    public HomeDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public HomeDialog(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Unlike onLayoutClick, this sends no analytics event.
     */
    private void onOpenClick(View view) {
        if (listener != null) {
            listener.insertVip();
        }
        setVisibility(GONE);
        stopAnimator();

    }

    private void onLayoutClick(View v) {
        if (listener != null) {
            listener.insertVip();
        }
        SCEntryReportUtils.reportClick("首页弹窗点击图片", "首页修图页");
        UMengAgent.onEvent("firstpage_ntc_click");
        setVisibility(GONE);
        stopAnimator();
    }

    private void onCloseClick(View v) {
        SCEntryReportUtils.reportClick("首页弹窗点击关闭", "首页修图页");
        UMengAgent.onEvent("firstpage_ntc_qx");
        setVisibility(GONE);
        stopAnimator();
    }

    private void initView(Context context, AttributeSet attrs) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.home_dialog, this, true);
        open = inflate.findViewById(R.id.open);
        open.setOnClickListener(v -> onOpenClick(v));
        inflate.findViewById(R.id.layout).setOnClickListener(v -> onLayoutClick(v));
        inflate.findViewById(R.id.close).setOnClickListener(v -> onCloseClick(v));
    }

    /**
     * Waits for a global layout so the animation starts once the view has been laid out. The
     * listener removes itself after its first call, and the null check keeps a single pulse
     * reference for stopAnimator.
     */
    private void startAnimator(View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (pulse == null) {
                    pulse = AnimatorBuilder.with(Techniques.Pulse)
                            .duration(1000)
                            .interpolate(new LinearInterpolator())
                            .repeat(-1)
                            .setTag(1)
                            .playOn(view);
                }
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public void setOnHomeDialogListener(OnHomeDialogListener listener) {
        this.listener = listener;
    }

    public void show() {
        boolean home_dialog_show = PrefsUtil.getInstance().getBoolean(HOME_DIALOG_SHOW, false);
        boolean firstpage_tc_switch = PrefsUtil.getInstance().getBoolean("firstpage_tc_switch", false);
        // The show events fire exactly when the visibility test below yields VISIBLE.
        if (!home_dialog_show && firstpage_tc_switch) {
            UMengAgent.onEvent("firstpage_ntc_show");
            SCEntryReportUtils.reportShow("首页弹窗展示", "首页修图页");
        }
        setVisibility(home_dialog_show || !firstpage_tc_switch ? GONE : VISIBLE);
        if (getVisibility() == VISIBLE) {
            // Stored as soon as the view is shown, so the next show() hides it even if the user
            // never taps.
            PrefsUtil.getInstance().putBoolean(HOME_DIALOG_SHOW, true);
            startAnimator(open);
        }
    }

    /**
     * Once pulse is null, further calls do nothing.
     */
    public void stopAnimator() {
        if (pulse != null) {
            pulse.stop(true);
            pulse = null;
        }
    }

    public interface OnHomeDialogListener {
        void insertVip();
    }

}
