package com.cyranor.mosaic;

import android.graphics.Bitmap;

/**
 * Mosaic (pixelated) copies of pictures.
 */
public class MosaicUtil {

    /**
     * The picture in square blocks, each filled with the average of its pixels; the block side is
     * a fortieth of the larger side, at least 4 pixels.
     */
    public static Bitmap getMosaic(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int block = Math.max(4, Math.max(width, height) / 40);
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int top = 0; top < height; top += block) {
            for (int left = 0; left < width; left += block) {
                int right = Math.min(width, left + block);
                int bottom = Math.min(height, top + block);
                long a = 0, r = 0, g = 0, b = 0;
                int count = (right - left) * (bottom - top);
                for (int y = top; y < bottom; y++) {
                    for (int x = left; x < right; x++) {
                        int p = pixels[y * width + x];
                        a += p >>> 24;
                        r += (p >> 16) & 0xff;
                        g += (p >> 8) & 0xff;
                        b += p & 0xff;
                    }
                }
                int average = (int) ((a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count));
                for (int y = top; y < bottom; y++) {
                    for (int x = left; x < right; x++) {
                        pixels[y * width + x] = average;
                    }
                }
            }
        }
        Bitmap mosaic = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        mosaic.setPixels(pixels, 0, width, 0, 0, width, height);
        return mosaic;
    }
}
