/*
 * Prepares sticker paths, initialises Blink from the model directory and, unless inner face
 * detection is off, creates a detector handle. That handle is stored on the manager and given to
 * the renderer.
 */
package com.syronix.android.util;

import android.content.Context;

import com.syronix.android.Blink;

public class StickerInitTask implements Runnable {

  public final Context context;
  public final String modelPath;
  public final StickerManager manager;

  public StickerInitTask(final StickerManager manager, final Context context, final String modelPath) {
    this.manager = manager;
    this.context = context;
    this.modelPath = modelPath;
  }

  @Override
  public void run() {

    StickerPaths stickerPaths = new StickerPaths();
    stickerPaths.prepare(context);

    // blink model initialization
    Blink.init(StickerPaths.getModelDir(context));
    if (!StickerManager.isNoInnerFace()) {
      StickerManager.setFaceHandle(manager, StickerManager.getFaceInfoDetector()
          .onFaceDetectInit(StickerPaths.getModelDir(context), 3,
              modelPath));
      StickerManager.getRenderer(manager).setDetectorHandle(StickerManager.getFaceHandle(manager));
    }

    // The initialized flag and notification come last, so they follow the handle setup.
    StickerManager.setInitialized(manager, true);

    StickerManager.notifyInitialized();
  }

}
