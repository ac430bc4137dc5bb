/*
 * Holds a sticker-to-Matrix map kept in insertion order plus a delete flag, on top of
 * BaseRecordBean; same shape as StickRecordBean but a separate type.
 */
package com.elvitec.picture.edit.record;

import android.graphics.Matrix;

import com.xiaopo.flying.sticker.Sticker;

import java.util.LinkedHashMap;

public class TemplateStickRecordBean extends BaseRecordBean {

    public LinkedHashMap<Sticker, Matrix> drawableStickers;

    /**
     * Defaults to false; only setDelete changes it.
     */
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

    public TemplateStickRecordBean setDrawableStickers(LinkedHashMap<Sticker, Matrix> drawableStickers) {
        this.drawableStickers = drawableStickers;
        return this;
    }
}
