/*
 * A transparent top bar with back, close, flash, params toggle and settings buttons, where
 * settings opens a PopWin popup. Button clicks go to an OnTopViewListener. The popup gets a
 * PopWin.OnPopCheckListener, attached only when settings is tapped. State setters for flash, font,
 * delay, dim and light value update this bar's own views where relevant and pass the same value on
 * to the popup. hide and show slide the bar up by its measured height or back to rest.
 */
package com.cyranor.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.seldeno.next.common.commonutils.PrefsUtil;
import com.cyranor.design.R;
import com.open.thirdparty.bigdata.UMengAgent;

public class TopFactorLayout extends RelativeLayout {

    private View parentView;
    private FrameLayout flashView;
    private ImageView ivFlash;

    private ConstraintLayout paramsSetting;
    private ImageView ivFirst;

    private ImageView fenLei;

    /**
     * This listener is handed to popWin only inside the settings click, so setting it later takes
     * effect the next time the popup is opened.
     */
    private PopWin.OnPopCheckListener listener;

    public static final String SETTING_FIRST = "SETTING_FIRST";

    private ObjectAnimator animtorAlpha;
    /**
     * The params panel state shown by fenLei's selected flag. It starts true in initView and is
     * changed by onParamsToggle and fenleiStatus.
     */
    private boolean paramsOpen;
    private PopWin popWin;
    private OnTopViewListener onTopViewListener;


    /**
     * All three constructors call initView, so every instance has its child views and popWin.
     */
    public TopFactorLayout(Context context) {
        super(context);
        initView(context);
    }


    public void setFactorRotation(float fromDegress, float toDegress) {
    }

    private void onFlashClick(View v) {
        if (onTopViewListener != null) {
            onTopViewListener.flashClick();
        }
    }

    /**
     * SETTING_FIRST is stored and ivFirst hidden even with no listener, but the flip and the
     * paramsStatus callback need a listener. Without one, paramsOpen and fenLei stay as they were.
     * Example: with a listener, true becomes false, fenLei is unselected and paramsStatus(false)
     * is sent.
     */
    private void onParamsToggle(View v) {
        UMengAgent.onEvent("campage_sn_click");
        PrefsUtil.getInstance().putBoolean(SETTING_FIRST, true);
        ivFirst.setVisibility(GONE);
        if (onTopViewListener != null) {
            paramsOpen = !paramsOpen;
            fenLei.setSelected(paramsOpen);
            setFactorRotation(paramsOpen ? -90 : 0, !paramsOpen ? 90 : 0);
            onTopViewListener.paramsStatus(paramsOpen);
        }
    }

    private void initView(Context context) {

        parentView = LayoutInflater.from(context).inflate(R.layout.top_factor_layout, this, true);

        // An alpha of 00 makes the bar's own background fully transparent, so only the inflated
        // children show.
        setBackgroundColor(Color.parseColor("#00000000"));

        flashView = parentView.findViewById(R.id.fl_flash);
        ivFlash = parentView.findViewById(R.id.iv_flash);
        paramsSetting = parentView.findViewById(R.id.fl_params_setting);
        ivFirst = parentView.findViewById(R.id.iv_first);
        fenLei = parentView.findViewById(R.id.fenlei);
        fenLei.setSelected(true);
        paramsOpen = true;


        LinearLayout top = parentView.findViewById(R.id.top);
        // popWin is created once here, before any click handler can use it.
        if (popWin == null) {
            popWin = new PopWin(getContext());
        }


        flashView.setOnClickListener(this::onFlashClick);

        boolean openStatus = false;
        if (!PrefsUtil.getInstance().getBoolean(SETTING_FIRST, openStatus)) {
            ivFirst.setVisibility(GONE);
        } else {
            ivFirst.setVisibility(GONE);
        }
        fenLei.setOnClickListener(this::onParamsToggle);

        parentView.findViewById(R.id.fl_back_page).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTopViewListener != null) {
                    onTopViewListener.backPageClick();
                }
            }
        });

        parentView.findViewById(R.id.fl_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTopViewListener != null) {
                    onTopViewListener.finishPage();
                }
            }
        });

        parentView.findViewById(R.id.fl_setting).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // The popup is anchored at the top row. The current pop listener is attached only
                // if one is set, so a null value leaves whatever popWin already holds.
                popWin.showPop(top);
                if (listener != null) {
                    popWin.setOnPopCheckListener(listener);
                }

            }
        });


    }

    public void dismissPop() {
        if (popWin != null) {
            popWin.dismiss();
        }
    }

    /**
     * Sets the open state directly. Unlike onParamsToggle, it neither writes SETTING_FIRST nor
     * calls paramsStatus.
     */
    public void fenleiStatus(boolean status) {
        paramsOpen = status;
        fenLei.setSelected(paramsOpen);
        setFactorRotation(paramsOpen ? -90 : 0, paramsOpen ? 0 : -90);
    }


    public void hide() {
        // Unspecified measure specs give the bar's natural height, which becomes the upward
        // offset; for example, a 120 px bar ends at translationY -120 after 200 ms.
        measure(0, 0);
        animate().setDuration(200).translationY(-getMeasuredHeight());
    }

    public void show() {
        // Returning translationY to 0 puts the bar back at its layout position.
        animate().setDuration(200).translationY(0);
    }


    /**
     * ivFirst is hidden when ifRecord is false, or when SETTING_FIRST has not been stored as true.
     * Otherwise its visibility is left unchanged.
     */
    public void hideRotation(boolean ifRecord) {

        boolean openStatus = false;
        boolean settingFirst = PrefsUtil.getInstance().getBoolean(SETTING_FIRST, openStatus);
        if (!ifRecord) {
            ivFirst.setVisibility(GONE);
        } else if (!settingFirst) {
            ivFirst.setVisibility(GONE);
        }

    }

    public void setBorderDimStatus(boolean isBorderDim) {
        if (popWin != null) {
            popWin.setBorderDimStatus(isBorderDim);
        }
    }

    public void setDelay(boolean status) {
        if (popWin != null) {
            popWin.setDelay(status);
        }
    }

    /**
     * The flash icon's background selector and the popup receive the same state, so both show
     * whether flash is on.
     */
    public void setFlashStatus(boolean status) {
        if (ivFlash != null) {

            if (status) {
                ivFlash.setBackgroundResource(R.drawable.flash_open_status_slector);
            } else {
                ivFlash.setBackgroundResource(R.drawable.flash_close_status_slector);
            }
        }
        if (popWin != null) {
            popWin.setFlashStatus(status);
        }
    }

    private boolean font;

    /**
     * When font is true, flashView stops taking clicks and ivFlash is drawn disabled; false
     * re-enables both. The value is also forwarded to popWin.
     */
    public void setFont(boolean font) {
        this.font = font;
        if (flashView != null && ivFlash != null) {
            flashView.setClickable(!font);
            ivFlash.setEnabled(!font);
        }
        if (popWin != null) {
            popWin.setFont(font);
        }

    }

    public void setLightValueStatus(boolean simpleMode) {
        if (popWin != null) {
            popWin.setLightValueStatus(simpleMode);
        }
    }

    public void setOnTopViewListener(OnTopViewListener onTopViewListener) {
        this.onTopViewListener = onTopViewListener;
    }

    public void setOnPopCheckListener(PopWin.OnPopCheckListener listener) {
        this.listener = listener;
    }

    public void setPopHide(boolean ifRecord) {
        popWin.setVideoHide(ifRecord);
    }


    public TopFactorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TopFactorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * This nested interface is a separate type from PopWin.OnPopCheckListener, which is the type
     * the listener field and setOnPopCheckListener use.
     */
    public interface OnPopCheckListener {
        void lightCheck(boolean status);

        void dimCheck(boolean status);
    }

    /**
     * flashClick, paramsStatus, backPageClick and finishPage are raised by the flash, params, back
     * and close buttons respectively.
     */
    public interface OnTopViewListener {
        void flashClick();

        void delayClick();

        void paramsStatus(boolean status);

        void backPageClick();

        void finishPage();
    }

}
