/*
 * Computes target sizes for a picture from its file and rescales bitmaps to them. getOriginRect
 * and getRatioRect read only the image header and swap width and height when BitmapHelper reports
 * 90 or 270 degrees. getRatioRect also fits the size into a box as wide as the screen and base
 * tall. Of the two startDispose overloads, the path version scales a bitmap so its width matches
 * the file's oriented width, and the ResolutionRectF version fits the bitmap's longer side to the
 * rectangle.
 */
package com.elvitec.picture.edit.single;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;

import com.seldeno.next.common.commonutils.Logger;
import com.zentetix.framework.BaseApplication;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.xiaopo.flying.sticker.ResolutionRectF;
import com.xiaopo.flying.sticker.ScreenUtils;

/**
 * 图片分辨率处理
 */

public class PictureResolutionDispose {


    /**
     * 获取原图的实际比例
     * @param path 图像路径地址
     * @return 一个图片原图的实际比例
     */
    public static ResolutionRectF getOriginRect(String path){
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        int width;
        int height;
        int degree = BitmapHelper.readPictureDegree(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds, decodeFile only fills outWidth and outHeight and allocates no
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // For a rotated image the stored dimensions are swapped, so a 4000x3000 file with degree
        // 90 yields 3000x4000.
        if (degree == 90 || degree == 270) {
            //旋转90度
            width = options.outHeight;
            height = options.outWidth;
        } else {
            width = options.outWidth;
            height = options.outHeight;

        }

        return new ResolutionRectF().setWidth(width).setHeight(height);
    }

    /**
     * 获取统一比例
     * @param path 图像路径地址
     * @param base 根据需要比例计算分别率
     * @return 一个图片原图的实际比例
     */
    public static ResolutionRectF getRatioRect(String path, int base){
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        int width;
        int height;
        int degree = BitmapHelper.readPictureDegree(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (degree == 90 || degree == 270) {
            //旋转90度
            width = options.outHeight;
            height = options.outWidth;
        } else {
            width = options.outWidth;
            height = options.outHeight;
        }
        int maxWidth = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
        int maxHeight = base;
        int finalHeight=maxHeight;
        int finalWidth=maxWidth;
        // The box is as wide as the screen and base tall; with a 1080 screen and base 1440,
        // maxRatio is 0.75.
        double maxRatio = (double) maxWidth / maxHeight;
        //特殊分辨率处理
        if (width == 1079 || width == 1081 || width == 1078 || width == 1082) {
            width = 1080;
        }

        float currentRatio = width * 1.0f / height;
        // Narrower images keep the full height: 1000x2000 has ratio 0.5, below 0.75, giving
        // 720x1440. Wider images keep the screen width: 4000x3000 has ratio about 1.33, giving
        // 1080x810.
        if (currentRatio < maxRatio) {
            finalWidth = (int) (finalHeight * currentRatio);
        }else{
            finalHeight=(int)(finalWidth/currentRatio);
        }


        return new ResolutionRectF().setWidth(finalWidth).setHeight(finalHeight);
    }

    /**
     * 开始处理背景分辨率
     *
     * @param bitmap         原图
     * @param resolutionRect 期望比例
     * @return 一个完美分辨率的Bitmap
     */
    private static Bitmap setPictureResolution(Bitmap bitmap, ResolutionRectF resolutionRect) {
        if (resolutionRect == null) {
            return null;
        }

        if (!BitmapHelper.isNotEmpty(bitmap)) {
            return null;
        }

        int finalWidth=resolutionRect.getWidth();
        Matrix matrix = new Matrix();
        // One uniform scale makes the width match the rectangle's width, and the height follows
        // the bitmap's aspect; the rectangle's height is ignored. For example, a 500-wide bitmap
        // and a width of 2000 give a scale of 4.
        float scaleX =  finalWidth / (float) bitmap.getWidth() ;
        matrix.postScale(scaleX, scaleX);

        if (bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return null;
        }
        // With filter set to true, createBitmap applies the matrix with smoothing and returns the
        // scaled copy.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 开始处理背景分辨率
     *
     * @param bitmap 原图
     * @param resolutionRect 期望比例
     * @return 一个完美分辨率的Bitmap
     */
    private static Bitmap setPictureResolutionPuzzle(Bitmap bitmap, ResolutionRectF resolutionRect) {
        if (resolutionRect == null) {
            return null;
        }

        if (bitmap == null) {
            return null;
        }
        if (bitmap.isRecycled()) {
            return null;
        }

        int finalHeight = resolutionRect.getHeight();
        int finalWidth=resolutionRect.getWidth();
        Logger.exi(Logger.ljl, "PictureResolutionDispose-setPictureResolution-57-","needHeight" + finalHeight, "needWidth" + finalWidth);
        Matrix matrix = new Matrix();
        float scaleXH;
        // The longer side is fitted: an 800x600 bitmap with a width of 400 scales by 0.5 to
        // 400x300. Square bitmaps fall to the height branch.
        if (bitmap.getWidth() > bitmap.getHeight()) {
            //宽大于高
            scaleXH = finalWidth / (float) bitmap.getWidth();
        }else{
            scaleXH = finalHeight / (float) bitmap.getHeight();
        }
        matrix.postScale(scaleXH, scaleXH);

        Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        Logger.exi(Logger.ljl, "PictureResolutionDispose-setPictureResolution-57-","bitmap width" + bitmap1.getWidth(), "bitmap height" + bitmap1.getHeight());
        return bitmap1;
    }

    /**
     * @param source         原图
     * @param path           图像路径地址,按原图比例处理
     * @return 一个Bitmap
     */
    public static Bitmap startDispose(Bitmap source, String path) {
        // Scales the bitmap so its width matches the oriented width read from the file at path.
        return setPictureResolution(source, PictureResolutionDispose.getOriginRect(path));
    }

    /**
     * @param source         原图
     * @param resolutionRect 图片高度属性根据宽度属性判断
     * @return 一个Bitmap
     */
    public static Bitmap startDispose(Bitmap source, ResolutionRectF resolutionRect) {
        // Scales the bitmap so its longer side fits the given rectangle.
        return setPictureResolutionPuzzle(source, resolutionRect);
    }
}
