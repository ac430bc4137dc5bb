/*
 * Pairs a sticker Drawable with a float array matrix, set through chained setters; both are stored
 * as the given references, so edits to the array after setGlMatrix are seen through getGlMatrix.
 */
package com.elvitec.picture.entity;

import android.graphics.drawable.Drawable;

/**
 * 贴纸矩阵信息
 */
public class StickerMatrixInfo {

    // 贴纸图片
    private Drawable drawable;

    // 贴纸矩阵
    private float[] glMatrix;

    public Drawable getDrawable() {
        return drawable;
    }

    public float[] getGlMatrix() {
        return glMatrix;
    }

    public StickerMatrixInfo setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    public StickerMatrixInfo setGlMatrix(float[] glMatrix) {
        this.glMatrix = glMatrix;
        return this;
    }
}
