package com.cyranor.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom bar of the camera result page: back, save, share, my page and beauty, each reported to
 * the listener. The save entry shows itself selected once the picture is saved.
 */
public class CameraBottomTab extends LinearLayout {
    private OnCameraBottomTabListener listener;
    private final TextView download;

    public interface OnCameraBottomTabListener {
        void cameraBack();

        void cameraDownload();

        void cameraShare();

        void cameraPerson();

        void cameraBeauty();
    }

    public CameraBottomTab(Context context) {
        this(context, null);
    }

    public CameraBottomTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        addEntry("Back", 0);
        download = addEntry("Save", 1);
        addEntry("Share", 2);
        addEntry("Me", 3);
        addEntry("Beauty", 4);
    }

    private TextView addEntry(String label, int index) {
        TextView entry = new TextView(getContext());
        entry.setText(label);
        entry.setGravity(Gravity.CENTER);
        entry.setTextColor(Color.WHITE);
        entry.setOnClickListener(v -> dispatch(index));
        addView(entry, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return entry;
    }

    private void dispatch(int index) {
        if (listener == null) {
            return;
        }
        switch (index) {
            case 0: listener.cameraBack(); break;
            case 1: listener.cameraDownload(); break;
            case 2: listener.cameraShare(); break;
            case 3: listener.cameraPerson(); break;
            default: listener.cameraBeauty(); break;
        }
    }

    public void setOnCameraBottomTabListener(OnCameraBottomTabListener listener) {
        this.listener = listener;
    }

    public void setIvDownloadSelected(boolean selected) {
        download.setSelected(selected);
        download.setText(selected ? "Saved" : "Save");
    }

    /**
     * The "Me" and "Beauty" entries apply to a still picture only: shown for one, hidden for a GIF.
     */
    public void showPersonBeautyShareView(boolean show) {
        getChildAt(3).setVisibility(show ? VISIBLE : GONE);
        getChildAt(4).setVisibility(show ? VISIBLE : GONE);
    }
}
