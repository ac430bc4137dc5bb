/*
 * Shows a countdown as three boxes for hours, minutes and seconds with colon views between them,
 * driven by a TimerHelper that calls back into this view. The constructor reads the styled
 * attributes first. It then inflates and styles the child views from them, and only after that
 * registers itself with the timer. Each onProgress call splits a colon-separated time string
 * across the three boxes, while onOverTimer stops the timer and forwards to an optional listener.
 * setTimerEnable switches between the normal look and the disabled look, and disabling also stops
 * the timer.
 */
package com.cyranor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.seldeno.next.common.commonutils.TimerHelper;
import com.cyranor.design.R;

import com.blankj.utilcode.util.SizeUtils;

/**
 * @描述 倒计时控件
 */
public class TradeCountDownView extends ConstraintLayout implements TimerHelper.OnTimerHelperListener {
    /**
     * Applied only when hasTextColor is true, because the -1 default can't be told apart from a
     * color that really was set.
     */
    private int textColor;
    private boolean hasTextColor;
    /**
     * Text color for the disabled state; a value of -1 makes setTimerEnable(false) leave the
     * current text color in place.
     */
    private int enableColor;
    /**
     * Read once in initAttr and used only by initView, so it fixes the box size and text size for
     * the life of the view.
     */
    private boolean showBig;
    private Drawable colonBg;
    private Drawable frameBg;
    private TextView tvHour;
    private TextView tvmin;
    private TextView tvsecond;
    private Drawable enableFrameBg;
    private Drawable enableColonBg;
    /**
     * The four views that take colonBg or enableColonBg, depending on the enabled state.
     */
    private View view1;
    private View view2;
    private View view3;
    private View view4;

    /**
     * This view forwards only onOverTimer to it; onProgress may be left out.
     */
    public interface OnOverTimerListener extends TimerHelper.OnTimerHelperListener {
        @Override
        void onOverTimer(); //倒计时结束

    }

    /**
     * Owned by this view and wired to it in the constructor, so its callbacks arrive in onProgress
     * and onOverTimer.
     */
    private final TimerHelper mTimerHelper = new TimerHelper();

    /**
     * Optional; while it is null, the end of the countdown only stops the timer.
     */
    private OnOverTimerListener onOverTimerListener;


    public TradeCountDownView(Context context) {
        this(context, null);
    }

    public TradeCountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TradeCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initAttr must run first, because initView reads the drawables, colors and showBig flag
        // that it fills in.
        initAttr(context, attrs);
        initView(context);
        // Registered last, so any callback finds the TextViews already looked up and styled.
        mTimerHelper.setOnTimerHelperListener(this);
    }

    /**
     * With null attrs every field keeps its default. Without a text_color attribute the layout's
     * own text color stays. enableColor defaults to #333333, so disabled text is recolored
     * unless the attribute says otherwise.
     */
    private void initAttr(Context context, AttributeSet attrs) {
        TypedArray timerView = context.obtainStyledAttributes(attrs, R.styleable.TradeCountDownView);
        frameBg = timerView.getDrawable(R.styleable.TradeCountDownView_frame_bg);
        enableFrameBg = timerView.getDrawable(R.styleable
                .TradeCountDownView_enable_frame_bg);
        colonBg = timerView.getDrawable(R.styleable.TradeCountDownView_colon_bg);
        enableColonBg = timerView.getDrawable(R.styleable.TradeCountDownView_enable_colon_bg);
        textColor = timerView.getColor(R.styleable.TradeCountDownView_text_color, -1);
        // hasValue is needed because getColor alone returns -1 both for a missing attribute and
        // for a color whose value is -1.
        hasTextColor = timerView.hasValue(R.styleable.TradeCountDownView_text_color);
        showBig = timerView.getBoolean(R.styleable.TradeCountDownView_show_big, false);
        enableColor = timerView.getColor(R.styleable.TradeCountDownView_enable_color, Color.parseColor("#333333"));
        // All values are copied into fields before the TypedArray is recycled, and none of them is
        // read from it afterwards.
        timerView.recycle();
    }

    private void initView(Context ctx) {
        View v = LayoutInflater.from(ctx).inflate(R.layout.trade_count_down_view, this, true);
        tvHour = v.findViewById(R.id.hour);
        tvmin = v.findViewById(R.id.min);
        tvsecond = v.findViewById(R.id.second);
        RelativeLayout layout1 = v.findViewById(R.id.colon_layout1);
        RelativeLayout layout2 = v.findViewById(R.id.colon_layout2);
        view1 = v.findViewById(R.id.view1);
        view2 = v.findViewById(R.id.view2);
        view3 = v.findViewById(R.id.view3);
        view4 = v.findViewById(R.id.view4);
        // A missing drawable attribute leaves the background from the layout file untouched.
        if (colonBg != null) {
            view1.setBackground(colonBg);
            view2.setBackground(colonBg);
            view3.setBackground(colonBg);
            view4.setBackground(colonBg);
        }
        if (frameBg != null) {
            tvHour.setBackground(frameBg);
            tvmin.setBackground(frameBg);
            tvsecond.setBackground(frameBg);
        }
        if (hasTextColor) {
            tvHour.setTextColor(textColor);
            tvmin.setTextColor(textColor);
            tvsecond.setTextColor(textColor);
        }
        // Big mode uses 27x24 dp boxes with 16 sp text, and normal mode uses 21x18 dp with 14 sp.
        // Both modes give minutes and seconds a 15 dp left margin.
        if (showBig) {
            int width = SizeUtils.dp2px(27f);
            int height = SizeUtils.dp2px(24f);
            // The cast requires the TextViews' parent in the layout to be a ConstraintLayout, and
            // setLayoutParams is what makes the changed size take effect.
            ConstraintLayout.LayoutParams params0 = (LayoutParams) tvHour.getLayoutParams();
            params0.width = width;
            params0.height = height;
            tvHour.setLayoutParams(params0);
            ConstraintLayout.LayoutParams params1 = (LayoutParams) tvmin.getLayoutParams();
            params1.width = width;
            params1.height = height;
            params1.leftMargin = SizeUtils.dp2px(15f);
            tvmin.setLayoutParams(params1);
            ConstraintLayout.LayoutParams params2 = (LayoutParams) tvsecond.getLayoutParams();
            params2.width = width;
            params2.height = height;
            params2.leftMargin = SizeUtils.dp2px(15f);
            tvsecond.setLayoutParams(params2);
            // setTextSize(float) takes scaled pixels (sp), so 16 follows the user's font scale.
            tvHour.setTextSize(16);
            tvmin.setTextSize(16);
            tvsecond.setTextSize(16);
        } else {
            int width = SizeUtils.dp2px(21f);
            int height = SizeUtils.dp2px( 18f);
            ConstraintLayout.LayoutParams params0 = (LayoutParams) tvHour.getLayoutParams();
            params0.width = width;
            params0.height = height;
            tvHour.setLayoutParams(params0);
            ConstraintLayout.LayoutParams params1 = (LayoutParams) tvmin.getLayoutParams();
            params1.width = width;
            params1.height = height;
            params1.leftMargin = SizeUtils.dp2px( 15f);
            tvmin.setLayoutParams(params1);
            ConstraintLayout.LayoutParams params2 = (LayoutParams) tvsecond.getLayoutParams();
            params2.width = width;
            params2.height = height;
            params2.leftMargin = SizeUtils.dp2px(15f);
            tvsecond.setLayoutParams(params2);
            tvHour.setTextSize(14);
            tvmin.setTextSize(14);
            tvsecond.setTextSize(14);
        }
    }

    @Override
    public void onOverTimer() {
        // The timer is stopped before the outer listener is told, so the listener sees a stopped
        // timer.
        stopTimer();
        if (onOverTimerListener != null) {
            onOverTimerListener.onOverTimer();
        }
    }

    @Override
    public void onProgress(String time) {
        // Null or empty strings are ignored and leave the last shown values.
        if (TextUtils.isEmpty(time)) {
            return;
        }
        // The string must have at least three colon-separated parts. For example, "01:05:09" shows
        // "01", "05" and "09", and any further parts are ignored. With fewer parts, the array
        // access throws ArrayIndexOutOfBoundsException.
        String[] t = time.split(":");
        tvHour.setText(t[0]);
        tvmin.setText(t[1]);
        tvsecond.setText(t[2]);
    }

    /**
     * Passing null clears the listener.
     */
    public void setOnOverTimerListener(OnOverTimerListener onOverTimerListener) {
        this.onOverTimerListener = onOverTimerListener;
    }

    /**
     * With false, the timer stops and the disabled colors and backgrounds are applied. With true,
     * only the normal values that came from attributes are restored, and the timer is not
     * restarted.
     */
    public void setTimerEnable(boolean clickable) {
        if (!clickable) {
            stopTimer();
            // The default #333333 passes this check, so disabled text is recolored unless
            // enable_color is set to -1.
            if (enableColor != -1) {
                tvHour.setTextColor(enableColor);
                tvmin.setTextColor(enableColor);
                tvsecond.setTextColor(enableColor);
            }
            if (enableColonBg != null) {
                view1.setBackground(enableColonBg);
                view2.setBackground(enableColonBg);
                view3.setBackground(enableColonBg);
                view4.setBackground(enableColonBg);
            }
            if (enableFrameBg != null) {
                tvHour.setBackground(enableFrameBg);
                tvmin.setBackground(enableFrameBg);
                tvsecond.setBackground(enableFrameBg);
            }
        } else {
            if (colonBg != null) {
                view1.setBackground(colonBg);
                view2.setBackground(colonBg);
                view3.setBackground(colonBg);
                view4.setBackground(colonBg);
            }
            if (frameBg != null) {
                tvHour.setBackground(frameBg);
                tvmin.setBackground(frameBg);
                tvsecond.setBackground(frameBg);
            }
            if (hasTextColor) {
                tvHour.setTextColor(textColor);
                tvmin.setTextColor(textColor);
                tvsecond.setTextColor(textColor);
            }
        }
    }

    /**
     * The deadline is handed to TimerHelper unchanged, and its unit is defined there.
     */
    public void startTimer(int deadline) {
        mTimerHelper.startTimer(deadline);
    }

    public void stopTimer() {
        mTimerHelper.stopTimer();
    }


}
