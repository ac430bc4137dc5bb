package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.cyranor.widget.recorde.RecordButton;

/**
 * The bottom bar of the camera and of its panels: fold the panel, the shutter, and reset.
 */
public class BottomCommonTab extends LinearLayout {

    private final Button closeDown;
    private final RecordButton shutter;
    private final Button reset;
    private onBottomTabClick onBottomTabClick;

    public BottomCommonTab(Context context) {
        this(context, null);
    }

    public BottomCommonTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        closeDown = new Button(context);
        closeDown.setText("收起");
        closeDown.setOnClickListener(v -> {
            if (onBottomTabClick != null) {
                onBottomTabClick.closeDown();
            }
        });
        shutter = new RecordButton(context);
        shutter.setOnClickListener(v -> {
            if (onBottomTabClick != null) {
                onBottomTabClick.takePicture();
            }
        });
        reset = new Button(context);
        reset.setText("重置");
        reset.setOnClickListener(v -> {
            if (onBottomTabClick != null) {
                onBottomTabClick.reset();
            }
        });
        addView(closeDown);
        addView(shutter);
        addView(reset);
    }

    public void setOnBottomTabClick(onBottomTabClick onBottomTabClick) {
        this.onBottomTabClick = onBottomTabClick;
    }

    public void resetVisible(boolean visible) {
        reset.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The shutter as the panels show it: smaller, beside the fold button.
     */
    public void setCameraLittleIcon() {
        shutter.setTextSize(12);
    }

    public void performRecordDown() {
        shutter.performClick();
    }

    /**
     * @param isLike true in picture mode, false in video mode
     */
    public void resetButtonStatus(boolean isLike) {
        shutter.setPictureMode(isLike);
    }

    public void resetClick() {
        shutter.reset();
    }

    public void setRecordListener(RecordButton.RecordStateListener listener) {
        shutter.setRecordStateListener(listener);
    }

    public void setRecordProgress(float progress) {
        shutter.setProgress(progress);
    }

    public interface onBottomTabClick {
        void closeDown();

        void takePicture();

        void reset();
    }
}
