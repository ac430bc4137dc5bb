/*
 * Pairs a bitmap with a float array, and both setters return this for chaining.
 */
package com.elvitec.picture.entity;

import android.graphics.Bitmap;

public class BitmapMatrixInfo {

    private Bitmap bitmap;
    private float[] glMatrix;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public float[] getGlMatrix() {
        return glMatrix;
    }

    public BitmapMatrixInfo setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    /**
     * Stores the array reference itself, so later changes to the caller's array show up here.
     */
    public BitmapMatrixInfo setGlMatrix(float[] glMatrix) {
        this.glMatrix = glMatrix;
        return this;
    }
}
