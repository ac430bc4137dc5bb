// Stand-in for the StickerView library (com.xiaopo.flying.sticker, a fork), not served by Maven Central: called members only.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

/**
 * Scales and turns the current sticker around its centre as the icon is dragged.
 */
public class ZoomIconEvent implements StickerIconEvent {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomAndRotateCurrentSticker(event);
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.notifyZoomFinished();
    }
}
