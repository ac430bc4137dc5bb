/*
 * It has a single method, so it can be a lambda. It passes both bitmaps and the chosen data, and
 * the receiver may ignore either bitmap.
 */
package com.cyranor.camera.inter;

import android.graphics.Bitmap;

import com.cyranor.camera.bean.CompositionData;

/**
 * A pose guide was chosen: its structure lines and its shooting aid, both loaded.
 */
public interface OnCompositionItemClickListener {

    void changeComposition(Bitmap line, Bitmap aid, CompositionData data);
}
