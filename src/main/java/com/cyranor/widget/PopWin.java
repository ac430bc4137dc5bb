/*
 * Builds a vertical column of four check boxes inside a dropdown popup. Only the first two boxes
 * report changes, through OnPopCheckListener. The other two are set from code to mirror state held
 * elsewhere, and setFont and setVideoHide disable or hide them for the front camera and for video
 * mode.
 */
package com.cyranor.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * The camera's settings popup: simple light mode, dim border, delayed shot and flash.
 */
public class PopWin extends PopupWindow {

    private final CheckBox light;
    private final CheckBox dim;
    private final CheckBox delay;
    private final CheckBox flash;
    private OnPopCheckListener listener;

    public PopWin(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.DKGRAY);
        // check adds each box to the column in call order, and that order is the order on screen.
        light = check(content, "简易模式");
        dim = check(content, "暗角");
        delay = check(content, "延时拍摄");
        flash = check(content, "闪光灯");
        // CompoundButton also calls this listener for changes made by setChecked, so
        // setLightValueStatus and setBorderDimStatus reach the listener too when they pass a new
        // value.
        light.setOnCheckedChangeListener((button, checked) -> {
            if (listener != null) {
                listener.lightCheck(checked);
            }
        });
        dim.setOnCheckedChangeListener((button, checked) -> {
            if (listener != null) {
                listener.dimCheck(checked);
            }
        });
        // Shown here, changed from the top bar.
        delay.setClickable(false);
        flash.setClickable(false);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.DKGRAY));
        // With a background drawable set, a touch outside closes the popup; because it is
        // focusable, it also takes key events such as back while it is shown.
        setOutsideTouchable(true);
        setFocusable(true);
    }

    private static CheckBox check(LinearLayout content, String text) {
        CheckBox box = new CheckBox(content.getContext());
        box.setText(text);
        box.setTextColor(Color.WHITE);
        content.addView(box);
        return box;
    }

    public void showPop(View anchor) {
        // Opens below the anchor, aligned to its bottom-left corner.
        showAsDropDown(anchor);
    }

    public void setOnPopCheckListener(OnPopCheckListener listener) {
        this.listener = listener;
    }

    public void setLightValueStatus(boolean simpleMode) {
        light.setChecked(simpleMode);
    }

    public void setBorderDimStatus(boolean isBorderDim) {
        dim.setChecked(isBorderDim);
    }

    public void setDelay(boolean status) {
        delay.setChecked(status);
    }

    public void setFlashStatus(boolean status) {
        flash.setChecked(status);
    }

    /**
     * The front camera has no flash.
     */
    public void setFont(boolean font) {
        flash.setEnabled(!font);
    }

    /**
     * A delayed shot is for pictures only.
     */
    public void setVideoHide(boolean ifRecord) {
        delay.setVisibility(ifRecord ? View.GONE : View.VISIBLE);
    }

    /**
     * lightCheck and dimCheck come from the parent interface; this interface adds nothing.
     */
    public interface OnPopCheckListener extends TopFactorLayout.OnPopCheckListener {
    }
}
