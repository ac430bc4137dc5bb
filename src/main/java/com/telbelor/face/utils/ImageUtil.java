/*
 * Decodes an image file at full size as ARGB_8888 and rotates it upright from its EXIF orientation
 * tag. It returns null when the file is missing or when any step throws.
 */
package com.telbelor.face.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;

import java.io.File;

public class ImageUtil {

    public static Bitmap decodeImage(String path) {
        File file = new File(path);
        if (!file.exists()){
            Log.e("decodeImage","file is not exists");
            return null;
        }
        String absolutePath = file.getAbsolutePath();
        Bitmap res = null;
        try{
            ExifInterface exif = new ExifInterface(absolutePath);
            // A missing tag defaults to NORMAL. Only the 90, 180 and 270 values cause rotation;
            // mirrored orientations are left as they are.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 1 means no downscaling, so memory is width × height × 4 bytes.
            options.inSampleSize = 1;
            options.inJustDecodeBounds = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            res = BitmapFactory.decodeFile(absolutePath, options);
            Matrix matrix = new Matrix();
            if(orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
            }
            // Rotating by 90 or 270 swaps the dimensions, so 4000x3000 becomes 3000x4000. If
            // decodeFile returned null, getWidth throws, and the catch returns null.
            res = Bitmap.createBitmap(res, 0, 0, res.getWidth(), res.getHeight(), matrix, true);
        }catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return res;
    }
}
