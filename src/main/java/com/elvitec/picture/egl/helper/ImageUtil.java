/*
 * Produces a new ARGB_8888 bitmap the size of a source image with a watermark bitmap drawn over
 * it, anchored at the top-left or bottom-right corner. Both public placement methods turn dp
 * paddings into pixels with dp2px and pass the final pixel offset to the private drawing helper,
 * which paints the source at the origin and the watermark on top. The bottom-right path first
 * enlarges the watermark by the ratio of image width to screen width.
 */
package com.elvitec.picture.egl.helper;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.zentetix.framework.BaseApplication;
import com.xiaopo.flying.sticker.ScreenUtils;

public class ImageUtil {

    // Draws the watermark onto a copy of src at the given pixel offsets
    private static Bitmap createWaterMaskBitmap(Bitmap src, Bitmap watermark,
                                                int paddingLeft, int paddingTop) {
        if (src == null) {
            return null;
        }
        int width = src.getWidth();
        int height = src.getHeight();
        // The output keeps the source size, so any part of the watermark past the edges is
        // clipped.
        Bitmap newb = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newb);
        canvas.drawBitmap(src, 0, 0, null);
        canvas.drawBitmap(watermark, paddingLeft, paddingTop, null);
        canvas.save();
        canvas.restore();
        return newb;
    }


    /**
     * Places the watermark at the top-left corner; paddings are in dp.
     */
    public static Bitmap createWaterMaskLeftTop(Bitmap src, Bitmap watermark,
                                                int paddingLeft, int paddingTop) {
        return createWaterMaskBitmap(src, watermark, dp2px(paddingLeft), dp2px(paddingTop));
    }

    /**
     * Places the watermark at the bottom-right corner; paddings are in dp.
     */
    public static Bitmap createWaterMaskRightBottom(Bitmap src, Bitmap watermark, int paddingRight, int paddingBottom) {
        if (src == null) {
            return null;
        }
        if (watermark == null) {
            return null;
        }
        int width = src.getWidth();
        int height = src.getHeight();
        Bitmap newBitmap = null;
        // Example: a 2160 px wide image on a 1080 px screen gives wScale 2, turning a 100x40
        // watermark into 200x80; at or below screen width the watermark is drawn unscaled.
        float wScale = 1.0f * width / ScreenUtils.getScreenWidth(BaseApplication.getInstance()) * 1.0f;
        // Scale the watermark up when the image is wider than the screen
        if (wScale > 1) {
            Matrix matrix = new Matrix();
            matrix.postScale(wScale, wScale);
            newBitmap = Bitmap.createBitmap(watermark, 0, 0, watermark.getWidth(), watermark.getHeight(), matrix, true);
            // The original watermark goes to BitmapHelper.recycler only when createBitmap returned
            // a different object, so the bitmap about to be drawn is never the one passed there.
            if (BitmapHelper.isNotEmpty(watermark) && BitmapHelper.isNotEmpty(newBitmap) && newBitmap != watermark) {
                BitmapHelper.recycler(watermark);
            }

        }

        // Example: image width 1000, scaled watermark width 200 and paddingRight 16 dp at density
        // 2 (32 px) put the watermark's left edge at x = 768.
        if (newBitmap != null)
            return createWaterMaskBitmap(src, newBitmap, width - newBitmap.getWidth() - dp2px(paddingRight),
                    height - newBitmap.getHeight() - dp2px(paddingBottom));
        return createWaterMaskBitmap(src, watermark, width - watermark.getWidth() - dp2px(paddingRight),
                height - watermark.getHeight() - dp2px(paddingBottom));
    }

    /**
     * Converts dp to px.
     */
    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds non-negative values to nearest: 10 dp at density
        // 2.75 is 27.5 + 0.5, giving 28 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
