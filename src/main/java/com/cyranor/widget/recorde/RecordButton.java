/*
 * Routes every click through onShutter, which either reports a picture or toggles a recording flag
 * and reports start or stop. The button text shows the mode or, in video mode, the percent
 * recorded so far.
 */
package com.cyranor.widget.recorde;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The camera's shutter. In picture mode a press takes a picture; in video mode a press starts the
 * recording and the next one stops it, and the progress of the recording shows on the button. The
 * click listener and the record state listener both hear of a picture.
 */
public class RecordButton extends AppCompatButton {

    private boolean pictureMode = true;
    private boolean recording;
    private float progress;
    private RecordStateListener recordStateListener;
    private OnClickListener takePictureListener;

    public RecordButton(Context context) {
        this(context, null);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("拍照");
        // The call goes to super because this class's setOnClickListener only stores the picture
        // listener, so callers can never replace onShutter.
        super.setOnClickListener(v -> onShutter());
    }

    private void onShutter() {
        if (pictureMode) {
            if (takePictureListener != null) {
                // The click listener is told before the record state listener.
                takePictureListener.onClick(this);
            }
            if (recordStateListener != null) {
                recordStateListener.onTakePicture();
            }
            return;
        }
        // Each press in video mode flips the flag, so presses alternate between start and stop.
        recording = !recording;
        if (recordStateListener != null) {
            if (recording) {
                recordStateListener.onRecordStart();
            } else {
                recordStateListener.onRecordStop();
            }
        }
    }

    /**
     * What a press does in picture mode.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        takePictureListener = listener;
    }

    public void setPictureMode(boolean pictureMode) {
        this.pictureMode = pictureMode;
        // Switching mode clears the recording flag without sending onRecordStop.
        recording = false;
        setText(pictureMode ? "拍照" : "录制");
    }

    public void setRecordStateListener(RecordStateListener listener) {
        this.recordStateListener = listener;
    }

    /**
     * @param progress the part of the longest recording done, 0 to 1
     */
    public void setProgress(float progress) {
        this.progress = progress;
        // The fraction is rounded to a whole percent, so 0.426 shows 43%; in picture mode the
        // label stays as it is.
        setText(pictureMode ? "拍照" : Math.round(progress * 100) + "%");
    }

    public void reset() {
        // In video mode this leaves the label at 0%.
        recording = false;
        setProgress(0);
    }

    public interface RecordStateListener {
        void onTakePicture();

        void onRecordStart();

        void onRecordStop();
    }
}
