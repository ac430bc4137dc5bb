/*
 * Undo record for a sticker deletion, holding each removed sticker together with its matrix.
 */
package com.elvitec.picture.edit.record;

import android.graphics.Matrix;

import com.xiaopo.flying.sticker.Sticker;

import java.util.LinkedHashMap;

/**
 * A deleted sticker with the matrix it had, so undo can put it back where it was.
 */
public class DeleteStickerRecordBean extends BaseRecordBean {

    /**
     * A LinkedHashMap keeps the stickers in insertion order; the setter stores the map it is
     * given, not a copy, and returns this for chaining.
     */
    private LinkedHashMap<Sticker, Matrix> drawableStickers;

    public LinkedHashMap<Sticker, Matrix> getDrawableStickers() {
        return drawableStickers;
    }

    public DeleteStickerRecordBean setDrawableStickers(LinkedHashMap<Sticker, Matrix> drawableStickers) {
        this.drawableStickers = drawableStickers;
        return this;
    }
}
