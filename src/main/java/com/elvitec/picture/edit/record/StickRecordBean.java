/*
 * Holds a sticker-to-Matrix map that iterates in insertion order, plus a delete flag, on top of
 * BaseRecordBean.
 */
package com.elvitec.picture.edit.record;

import android.graphics.Matrix;

import com.xiaopo.flying.sticker.Sticker;

import java.util.LinkedHashMap;

public class StickRecordBean extends BaseRecordBean {
    /**
     * Public, so it can be replaced directly as well as through the chainable setter; the getter
     * returns this same map.
     */
    public LinkedHashMap<Sticker, Matrix> drawableStickers;

    private boolean isDelete;

    public LinkedHashMap<Sticker, Matrix> getDrawableStickers() {
        return drawableStickers;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public StickRecordBean setDrawableStickers(LinkedHashMap<Sticker, Matrix> drawableStickers) {
        this.drawableStickers = drawableStickers;
        return this;
    }
}
