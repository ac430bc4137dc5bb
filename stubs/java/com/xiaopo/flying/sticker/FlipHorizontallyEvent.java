// Stand-in for the StickerView library (com.xiaopo.flying.sticker, a fork), not served by Maven Central: called members only.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

/**
 * Mirrors the current sticker left to right.
 */
public class FlipHorizontallyEvent implements StickerIconEvent {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.flipCurrentSticker();
    }
}
