/*
 * Forwards each orientation sensor value to the manager's renderer, after
 * StickerManager.rotationOf converts it using the manager's camera info.
 */
package com.syronix.android.util;

import device.orientation.sensor.event.listener.OrientationListener;

public class StickerCallback implements OrientationListener {

  public final StickerManager manager;

  public StickerCallback(final StickerManager manager) {
    this.manager = manager;
  }

  @Override
  public void onOrientationChanged(final int value) {
    StickerManager.getRenderer(manager)
        .setOrientation(StickerManager.rotationOf(manager, StickerManager.getCameraInfo(manager), value));
  }
}
