// Stand-in for the StickerView library (com.xiaopo.flying.sticker, a fork), not served by Maven Central: called members only.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Something drawn on the sticker view through its own matrix: moved, scaled, turned and mirrored
 * by changing the matrix.
 */
public abstract class Sticker {

    private final Matrix matrix = new Matrix();
    private Matrix origenMatrix;
    private String stickerName;
    private boolean isTemplate;
    private boolean add;
    private boolean border;
    private BitmapEntity bitmapEntity;
    private float[] stickerGlMatrix;

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract Drawable getDrawable();

    public Matrix getMatrix() {
        return matrix;
    }

    public Sticker setMatrix(Matrix matrix) {
        this.matrix.set(matrix);
        return this;
    }

    public Matrix getOrigenMatrix() {
        return origenMatrix;
    }

    public void setOrigenMatrix(Matrix origenMatrix) {
        this.origenMatrix = origenMatrix;
    }

    public String getStickerName() {
        return stickerName;
    }

    public void setStickerName(String stickerName) {
        this.stickerName = stickerName;
    }

    public boolean isTemplate() {
        return isTemplate;
    }

    public void setIsTemplate(boolean isTemplate) {
        this.isTemplate = isTemplate;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public boolean isBorder() {
        return border;
    }

    /**
     * A border sticker spans the whole width of the picture.
     */
    public void setBorder(boolean border) {
        this.border = border;
    }

    public BitmapEntity getBitmapEntity() {
        return bitmapEntity;
    }

    public void setBitmapEntity(BitmapEntity bitmapEntity) {
        this.bitmapEntity = bitmapEntity;
    }

    public float[] getStickerGlMatrix() {
        return stickerGlMatrix;
    }

    public void setStickerGlMatrix(float[] stickerGlMatrix) {
        this.stickerGlMatrix = stickerGlMatrix;
    }

    /**
     * The scale the matrix gives along x, whatever the turn.
     */
    public float getCurrentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    /**
     * The sticker's area on the view, after its matrix.
     */
    public RectF getMappedBound() {
        RectF bound = new RectF(0, 0, getWidth(), getHeight());
        matrix.mapRect(bound);
        return bound;
    }

    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= getWidth() && point[1] <= getHeight();
    }
}
