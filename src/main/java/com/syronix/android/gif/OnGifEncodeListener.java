/*
 * Each encode stage has its own callback, and only the finished stage carries the output path.
 */
package com.syronix.android.gif;

/**
 * Hears of a GIF recording: started, written to its path, or failed.
 */
public interface OnGifEncodeListener {

    void onEncodeStart();

    void onEncodeOver(String gifPath);

    void onEncodeError();
}
