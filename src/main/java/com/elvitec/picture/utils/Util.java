/*
 * Converts a bitmap to PNG bytes for share thumbnails.
 */
package com.elvitec.picture.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 分享缩略图工具
 */
public class Util {

    /**
     * The picture as PNG bytes (a share's thumbnail); the bitmap is recycled afterwards when
     * needRecycle is set.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the platform ignores the quality of 100.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling comes after compress, so the bytes are already taken; the caller must not draw
        // the bitmap afterwards.
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
