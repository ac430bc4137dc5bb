package com.cyranor.uitls.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.nio.ByteBuffer;

/**
 * Bitmap helpers for the preview's captured frames.
 */
public class BitmapUtils {

    /**
     * RGBA pixels, rows top to bottom, as read back from GL.
     */
    public static Bitmap getBitmapFromBuffer(ByteBuffer buffer, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        buffer.rewind();
        bitmap.copyPixelsFromBuffer(buffer);
        return bitmap;
    }

    /**
     * Mirrors the bitmap left to right when the scale is negative, and scales it by its size.
     */
    public static Bitmap flipBitmap(Bitmap bitmap, float scale) {
        if (bitmap == null || scale == 0f) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        float size = Math.abs(scale);
        matrix.postScale(scale < 0 ? -size : size, size);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * The bitmap brought to width x height.
     */
    public static Bitmap cropBitmap(Bitmap bitmap, int width, int height, boolean filter) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, filter);
    }

    /**
     * The part of the bitmap at x, y of width x height, kept inside the bitmap; null when none of
     * it lies inside.
     */
    public static Bitmap cropBitmap(Bitmap bitmap, int x, int y, int width, int height, boolean filter) {
        if (bitmap == null) {
            return null;
        }
        int left = Math.max(0, x);
        int top = Math.max(0, y);
        int right = Math.min(bitmap.getWidth(), x + width);
        int bottom = Math.min(bitmap.getHeight(), y + height);
        if (right <= left || bottom <= top) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top, null, filter);
    }

    /**
     * A picture sent as base64 text, or null when it does not decode.
     */
    public static Bitmap base64ToBitmap(String base64) {
        try {
            byte[] bytes = android.util.Base64.decode(base64, android.util.Base64.DEFAULT);
            return android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
