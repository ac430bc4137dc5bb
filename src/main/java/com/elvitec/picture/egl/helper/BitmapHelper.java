/*
 * A set of static bitmap helpers for Android. Most file loaders first decode bounds only, then
 * pick an inSampleSize or a Matrix scale against the screen width or a target height. They read
 * the EXIF rotation through readPictureDegree, build the result with Bitmap.createBitmap, and
 * recycle the source through recycler only when a new bitmap came back. Other methods draw views
 * into bitmaps, merge or encode frames as GIF, and write PNG or JPEG files to DCIM/Camera or the
 * app cache, sending a media-scan broadcast for gallery files. The sticker helpers read PNG sizes
 * from a template folder and change position, centre flags and scale on each StickerBean through
 * getScale.
 */
package com.elvitec.picture.egl.helper;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.ImageLoaderUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.zentetix.framework.BaseApplication;
import com.cyranor.uitls.utils.FileUtils;
import com.elvitec.picture.R;
import com.elvitec.picture.egl.decorder.AnimatedGifEncoder;
import com.elvitec.picture.entity.LocationEntity;
import com.elvitec.picture.entity.SelfRect;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.xiaopo.flying.puzzle.PuzzleView;
import com.xiaopo.flying.sticker.ScreenUtils;
import com.xiaopo.flying.sticker.StickerRectEntity;

import app.config.home.callback.HomeDrawableCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.IntBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

public class BitmapHelper {
    private static final String TAG = "BitmapHelper";

    /**
     * Returns a copy of the bitmap with rounded corners of radius 14 px and a transparent outside.
     * If anything throws, for example when the source has zero width or height so createBitmap
     * fails, the original bitmap is returned unchanged and nothing is recycled.
     */
    public static Bitmap GetRoundedCornerBitmap(Bitmap bitmap) {
        try {
            Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);

            final int color = 0xff000000;
            final Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, bitmap.getWidth(),
                    bitmap.getHeight());
            final RectF rectF = new RectF(new Rect(0, 0, bitmap.getWidth(),
                    bitmap.getHeight()));
            final float roundPx = 14;
            paint.setAntiAlias(true);
            // Clears the new bitmap to fully transparent, so the corner areas outside the rounded
            // rectangle stay transparent after compositing.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(color);

            canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

            // SRC_IN keeps source pixels only where the destination is already opaque. It must
            // come after drawRoundRect, because the black rounded rectangle is the mask that
            // decides which pixels survive.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(),
                    bitmap.getHeight()), rect, paint);

            return output;
        } catch (Exception e) {
            return bitmap;
        }
    }

    /**
     * Bitmap转换为InputStream
     *
     * @param bm
     * @return
     */
    public static InputStream bitmap2InputStream(Bitmap bm) {
        // Encodes the whole bitmap as lossless PNG in memory, where the quality value has no
        // effect, and wraps the bytes in a stream. The encoded bytes are held twice for a moment,
        // once in the output buffer and once in the array copy.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return new ByteArrayInputStream(baos.toByteArray());
    }

    /**
     * 计算合适的options的值
     *
     * @param options
     * @param reqWidth
     * @param reqHeight
     * @return 返回options的inSampleSize值
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,
                                            int reqHeight) {
        // 原图的宽
        final int width = options.outWidth;
        // 原图的高
        final int height = options.outHeight;
        // Starts at 1, so an image that already fits inside both requested bounds decodes at full
        // size.
        int inSampleSize = 1;

        if (width > reqWidth || height > reqHeight) {
            // Picks the factor from the shorter side: the height ratio for landscape images, the
            // width ratio otherwise. For example, 4000x3000 with a request of 1080x1920 gives
            // round(3000/1920) = round(1.56) = 2. The chosen ratio can round to 0, as with
            // 2000x500 against 1080x1920, and BitmapFactory treats any value below 1 as 1.
            if (width > height) {
                inSampleSize = Math.round((float) height / (float) reqHeight);
            } else {
                inSampleSize = Math.round((float) width / (float) reqWidth);
            }
        }
        Logger.exi(Logger.ljl, "BitmapHelper-calculateInSampleSize-661-", "inSampleSize", inSampleSize);
        return inSampleSize;
    }

    /**
     * 计算合适的options的值
     *
     * @param options
     * @param reqWidth
     * @param reqHeight
     * @return 返回options的inSampleSize值
     */
    public static int calculateInWallerSampleSize(BitmapFactory.Options options, int reqWidth,
                                                  int reqHeight) {
        // 原图的宽
        final int width = options.outWidth;
        // 原图的高
        final int height = options.outHeight;
        int inSampleSize = 1;

        // Picks the factor from the longer side instead, so it shrinks more than
        // calculateInSampleSize does. For example, 4000x3000 with a request of 1080x1920 gives
        // round(4000/1080) = round(3.70) = 4.
        if (width > reqWidth || height > reqHeight) {
            if (width > height) {
                inSampleSize = Math.round((float) width / (float) reqWidth);
            } else {
                inSampleSize = Math.round((float) height / (float) reqHeight);
            }
        }
        Logger.exi(Logger.ljl, "BitmapHelper-calculateInSampleSize-661-", "inSampleSize", inSampleSize);
        return inSampleSize;
    }

    /**
     * 捕获View
     *
     * @param v
     * @return
     */
    public static Bitmap captureView(View v) {
        Bitmap screenshot;
        // Uses the view's current laid-out size. A view that has not been measured yet has width
        // or height 0, and createBitmap then throws.
        screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(screenshot);
        v.draw(c);
        return screenshot;
    }

    public static Bitmap casualStroke(Bitmap bitmap, float scale) {
        // Scales both axes by the same factor, for example 0.5 turns 800x600 into 400x300. The
        // source is recycled only when createBitmap returned a different object; with a scale of 1
        // it can return the source itself, which must stay alive.
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (isNotEmpty(bitmap) && bitmap != resizeBmp) {
            recycler(bitmap);
        }
        return resizeBmp;
    }


    /**
     * 对大图进行压缩，直到小于指定的kb值
     *
     * @param image
     * @return
     */
    public static String compressImage(Bitmap image) {
        if (image == null || image.isRecycled()) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG quality starts at 100 and drops by 10 on each pass until the encoded size, in whole
        // KB, is no more than 2048. For example, about 5 MB at 100, 3 MB at 90 and 1.9 MB at 80
        // stops with quality 80.
        int options = 100;
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        while (baos.size() / 1024 > 2048) // 循环判断如果压缩后图片是否大于2mb,大于继续压缩
        {
            // Clears the buffer before each pass, so every encode starts empty and does not add to
            // the previous attempt.
            baos.reset();
            options -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        Logger.exi(Logger.ljl, "BitmapHelper-compressImage-257-", "the options is", options);
        String storage;
        // Uses the external cache when external storage is mounted or not removable, otherwise the
        // internal cache. The file is named after the current time in milliseconds.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            storage = com.zentetix.framework.BaseApplication.getInstance().getExternalCacheDir().getPath();
        } else {
            storage = com.zentetix.framework.BaseApplication.getInstance().getCacheDir().getPath();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(storage, fileName);

        // Write errors are only printed. The path is still returned, so a caller can receive the
        // path of a file that is missing or incomplete.
        try {
            FileOutputStream fos = new FileOutputStream(file);

            // 把压缩后的数据baos存放到磁盘中
            byte[] bytes = baos.toByteArray();
            fos.write(bytes);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }


    /**
     * 复制图片
     *
     * @param context
     * @param path
     * @return
     */
    public static String copyPic(Context context, String path) {
        // An empty or null source path returns an empty string, and nothing is copied or created.
        String copyPath = "";
        if (!TextUtils.isEmpty(path)) {
            // The target folder is DCIM/Camera on the primary external storage, created if it does
            // not exist.
            String storage = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
            final File dir = new File(storage);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            long time = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); // 时间格式
            String beforeStr = sdf.format(new Date(time));
            // The copy is named after the current time in milliseconds with a .png extension,
            // whatever the format of the source file.
            String fileName = System.currentTimeMillis() + ".png";
            File file = new File(dir, fileName);
            copyPath = file.getAbsolutePath();
            FileUtils.copyFile(context, path, copyPath);
            // The media-scanner broadcast makes the new file show up in gallery apps without
            // waiting for a full rescan.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
        }

        return copyPath;
    }

    public static Bitmap createBitmap(PuzzleView puzzleView) {
        puzzleView.clearHandling();
        puzzleView.invalidate();
        // The snapshot matches the puzzle view's current size, so the view must be laid out first.
        Bitmap bitmap = Bitmap.createBitmap(puzzleView.getWidth(), puzzleView.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        puzzleView.draw(canvas);
        return bitmap;
    }

    /**
     * Only ever enlarges the bitmap. If the target width is larger than the source width, it
     * scales by the width ratio; otherwise, if the target height is larger than the source height,
     * it scales by the height ratio. The width check wins. For example, a 500x800 source with a
     * 1000x600 target gets a scale of 2 and becomes 1000x1600. The source is not recycled.
     */
    public static Bitmap cropBitmapCustom(Bitmap src, int newWidth, int newHeight) {
        if (src == null) {
            return null;
        }
        float scale = 1;
        Matrix matrix = new Matrix();
        if (newWidth > src.getWidth()) {
            scale = ((float) newWidth) / src.getWidth();
        } else if (newHeight > src.getHeight()) {
            scale = ((float) newHeight) / src.getHeight();
        }
        // Returns the same instance when no enlargement is needed, so the caller must not recycle
        // the input and the result as two separate bitmaps.
        if (scale == 1) {
            return src;
        }
        matrix.postScale(scale, scale);
        src = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        return src;
    }


    public static Bitmap frameToBitmap(int startWidth, int startHeight, IntBuffer strBuffer) {
        // array() returns the whole backing array and ignores the buffer's position. The buffer
        // must therefore be array-backed and hold at least startWidth*startHeight ints from index
        // 0. The data is changed in place.
        int data[] = strBuffer.array();
        int w = startWidth;
        int h = startHeight;
        int half = h / 2;
        // 在原数组中上下翻转，同时交换红蓝通道（保留透明度和绿色）
        for (int i = 0; i < half; i++) {
            for (int j = 0; j < w; j++) {
                int top = i * w + j;
                int bottom = (h - 1 - i) * w + j;
                // Both pixels are read before either is written, so each side gets the other's
                // original value.
                int p = data[top];
                int q = data[bottom];
                // q & ~0xff00ff keeps bytes 3 and 1; q >> 16 & 0xff moves byte 2 into byte 0; q <<
                // 16 & 0xff0000 moves byte 0 into byte 2. For example, 0x11223344 becomes
                // 0x11443322. The mask also drops the sign bits that the arithmetic shift brings
                // in.
                data[top] = q & ~0xff00ff | q >> 16 & 0xff | q << 16 & 0xff0000;
                data[bottom] = p & ~0xff00ff | p >> 16 & 0xff | p << 16 & 0xff0000;
            }
        }
        // With an odd height, the middle row has no partner to swap with and only needs its
        // channels exchanged. For example, h = 5 gives half = 2: rows 0 and 4 swap, rows 1 and 3
        // swap, and row 2 is handled here.
        if (h % 2 == 1) {
            for (int j = 0; j < w; j++) {
                int index = half * w + j;
                int p = data[index];
                data[index] = p & ~0xff00ff | p >> 16 & 0xff | p << 16 & 0xff0000;
            }
        }
        // The colour array is copied into a new immutable ARGB_8888 bitmap, so the buffer can be
        // reused afterwards.
        return Bitmap.createBitmap(data, w, h, Bitmap.Config.ARGB_8888);
    }

    /**
     * Decodes the file at full resolution with no sampling. It enlarges the image to the screen
     * width only when the image is narrower than the screen; wider images come back at their
     * original size. For example, a 540-wide image on a 1080-wide screen gets a scale of 2.
     */
    public static Bitmap getAdequateBitmap(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        int screenW = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
        Bitmap bitmap1 = BitmapFactory.decodeFile(url);
        if (bitmap1 == null) return null;
        float scale = 1;
        if (bitmap1.getWidth() < screenW) {
            scale = 1f * screenW / bitmap1.getWidth();
        }
        if (scale == 1) {
            return bitmap1;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap1, 0, 0, bitmap1.getWidth(), bitmap1.getHeight(), matrix, true);
        if (isNotEmpty(bitmap1) && bitmap1 != resizeBmp) {
            recycler(bitmap1);
        }
        return resizeBmp;
    }

    public static Bitmap getBaseBitmap(int color, int w, int h) {
        // A zero width or height returns null instead of letting createBitmap throw.
        if (w == 0 || h == 0) {
            return null;
        }
        Bitmap baseBm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Fills every pixel with the given ARGB colour. A colour with zero alpha gives a fully
        // transparent canvas.
        baseBm.eraseColor(color);
        return baseBm;
    }

    public static void getBitmap(Context context, String url, SimpleTarget<Bitmap> bitmapTarget) {
        // The load runs asynchronously through Glide, so this method returns before the bitmap
        // exists. The bitmap is only delivered later, through the given target.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .into(bitmapTarget);
    }

    public static Bitmap getBitmapFormDrawable(Context context, Drawable drawable) {
        // Drawables with no intrinsic size report a value of 0 or less and give null. Drawing them
        // would need a size from outside.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        // Opaque drawables use RGB_565 at 2 bytes per pixel, while any drawable that may have
        // transparency keeps alpha with ARGB_8888.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), drawable
                .getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // The drawable draws only into its bounds, so they are set to the full bitmap. This
        // changes the bounds of the drawable object that was passed in.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap getBitmapFormResources(Context context, int drawableId) {
        return BitmapFactory.decodeResource(context.getResources(), drawableId);
    }

    public static Bitmap getBitmapsForLast(List<Bitmap> list) {
        Bitmap bitmap = null;
        // Returns the second-to-last element, so the list needs at least two entries. For example,
        // a list of size 3 returns index 1, and a list of size 1 returns null.
        if (list != null && list.size() > 1) {
            bitmap = list.get(list.size() - 2);
        }
        return bitmap;
    }

    public static Bitmap getBitmapsForOne(List<Bitmap> list) {
        Bitmap bitmap = null;
        // Returns the last element, or null for a null or empty list.
        if (list != null && list.size() > 0) {
            bitmap = list.get(list.size() - 1);
        }
        return bitmap;
    }

    public static Bitmap getBorderImageThumbnail(String imagePath, int height) {
        Logger.exi(Logger.ljl, "BitmapHelper-getNMImageThumbnail-508-", height);
        // The EXIF rotation is read first, because the scale decision below uses the upright
        // dimensions.
        int degree = readPictureDegree(imagePath);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // 获取屏的宽
        int screenWidth = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
        // 只建议图片大小,不去捕获图片
        opts.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled in; no pixels are
        // allocated and the call returns null.
        BitmapFactory.decodeFile(imagePath, opts);
        // 获取到这个图片的原始宽度和高度
        int picWidth = opts.outWidth;
        int picHeight = opts.outHeight;
        int screenHeight = height;
        // isSampleSize是表示对图片的缩放程度，比如值为2图片的宽度和高度都变为以前的1/2
        opts.inSampleSize = 1;
        // For landscape the sample size is (int)(picWidth / screenWidth). Any picture narrower than
        // the screen gives 0, which decodes at full size. For portrait, integer division is used:
        // picHeight 3000 with height 1500 gives 2.
        if (picWidth >= picHeight) {
            opts.inSampleSize = (int) (1.0f * picWidth / screenWidth * 1.0f);
        } else {
            opts.inSampleSize = (int) (picHeight / screenHeight * 1.0f);
        }
        // 根据屏的大小和图片大小计算出缩放比例
        // 这次再真正地生成一个有像素的，经过缩放了的bitmap
        opts.inJustDecodeBounds = false;
        opts.inScaled = false;
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            opts.outConfig = Bitmap.Config.RGBA_F16;
        }
        // A file that cannot be decoded leaves bmp null, and the dimension reads below then throw
        // a NullPointerException to the caller.
        Bitmap bmp = BitmapFactory.decodeFile(imagePath, opts);
        int bmpWidth = 0;
        int bmpHeight = 0;
        float scale = 1;
        // For a rotation of 90 or 270 degrees, width and height are swapped, so the scale is
        // worked out on the image as it will be displayed.
        if (degree == 90 || degree == 270) {
            bmpWidth = bmp.getHeight();
            bmpHeight = bmp.getWidth();
        } else {
            bmpWidth = bmp.getWidth();
            bmpHeight = bmp.getHeight();
        }
        // The scale is skipped only when the image fits inside both bounds and one of its sides
        // exactly matches a bound. Otherwise, landscape and square images fit the screen width and
        // portrait images fit the target height. For example, an upright 1500x2000 image with a
        // screen of 1080 and a height of 1500 scales by 0.75 to 1125x1500, which can end up wider
        // than the screen.
        if (bmpWidth < screenWidth && bmpHeight < screenHeight || bmpWidth > screenWidth || bmpHeight > screenHeight) {
            // 长度或高度都要与期望尺寸相同
            if (bmpWidth >= bmpHeight) {
                scale = 1.0f * (1.0f * screenWidth / bmpWidth);
            } else {
                scale = 1.0f * (1.0f * screenHeight / bmpHeight);
            }
        }

        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale); // 长和宽放大缩小的比例
        // The rotation is applied after the scale, which is why the scale was worked out on the
        // swapped, upright sizes.
        matrix.postRotate(degree);
        Bitmap resizeBmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
        if (isNotEmpty(bmp) && bmp != resizeBmp) {
            recycler(bmp);
        }
        return resizeBmp;
    }


    public static Bitmap getBorderStickerNewBitmap(String url, int w, int h, LocationEntity.StickerBean bean) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // A bounds-only decode gives the sticker's pixel size before any memory is spent on its
        // pixels.
        BitmapFactory.decodeFile(url, options);
        int screenWidth = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
        int bitmapWidth = options.outWidth;
        int bitmapHeight = options.outHeight;

        // top and left place a w×h box centred vertically within bean.getLocation() and
        // horizontally on the screen. getScale uses them for its right-edge and bottom-edge
        // checks.
        int top = (int) ((bean.getLocation() - h) / 2f);
        int left = (int) ((screenWidth - w) / 2f);
        int originCropWidth = bean.getOriginCropWidth();
        int originCropHeight = bean.getOriginCropHeight();

        // This is the offset that would centre the sticker inside its original crop. For example,
        // a crop width of 1080 and a sticker width of 880 give 100. When the stored sticker
        // position equals this offset, the bean is marked as centred on that axis.
        int centerX = (originCropWidth - bitmapWidth) / 2;
        int centerY = (originCropHeight - bitmapHeight) / 2;
        if (centerX == bean.getStickerX()) {
            bean.setCenterX(true);
        }
        if (centerY == bean.getStickerY()) {
            bean.setCenterY(true);
        }
        // getScale changes stickerX and stickerY on the bean as a side effect. It runs once on the
        // original size and, after resizing, once more on the new size, so a sticker that still
        // breaks another limit after the first fit is adjusted a second time.
        float scale = getScale(w, h, bean, bitmapWidth, bitmapHeight, top, left);
        options.inJustDecodeBounds = false;
        // The second decode reuses options with the default sample size, so the full-resolution
        // image is loaded.
        Bitmap bitmap = BitmapFactory.decodeFile(url, options);
        if (scale == 1) {
            return bitmap;
        }
        Logger.exi(Logger.ljl, "BitmapHelper-getBorderStickerNewBitmap-820-", "scale", scale);
        Matrix matrix1 = new Matrix();
        matrix1.postScale(scale, scale);

        // Only the first factor is stored on the bean. The second factor from scaleEd changes the
        // bitmap but is not recorded on the bean.
        bean.setScale(scale);
        Bitmap resizeBmp1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix1, true);
        float scaleEd = getScale(w, h, bean, resizeBmp1.getWidth(), resizeBmp1.getHeight(), top, left);
        if (scaleEd == 1) {
            if (isNotEmpty(bitmap) && bitmap != resizeBmp1) {
                bitmap.isRecycled();
            }
            return resizeBmp1;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scaleEd, scaleEd);

        Bitmap resizeBmp = Bitmap.createBitmap(resizeBmp1, 0, 0, resizeBmp1.getWidth(), resizeBmp1.getHeight(), matrix, true);
        if (isNotEmpty(resizeBmp1) && resizeBmp1 != resizeBmp) {
            resizeBmp1.isRecycled();
        }
        return resizeBmp;
    }

    public static Uri getCacheUri() {
        // The result has no scheme. getRealFilePath treats a URI without a scheme as a plain path.
        return Uri.parse(com.zentetix.framework.BaseApplication.getInstance().getCacheDir().getPath());
    }


    public static Bitmap getCalculateInSampleSizeBitmap(String imagePath, int shortSize, int height) {
        // An empty or null path returns null before any file is touched.
        if (TextUtils.isEmpty(imagePath)) {
            return null;
        }
        int degree = readPictureDegree(imagePath);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // 只建议图片大小,不去捕获图片
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, opts);

        // isSampleSize是表示对图片的缩放程度，比如值为2图片的宽度和高度都变为以前的1/2
        // 这次再真正地生成一个有像素的，经过缩放了的bitmap
        int inSampleSize = calculateInSampleSize(opts, shortSize, height);
        Logger.exi(Logger.ljl, "BitmapHelper-getCalculateInSampleSizeBitmap-1105-", inSampleSize);
        inSampleSize = 2;
        opts.inSampleSize = inSampleSize;
        opts.inJustDecodeBounds = false;
        Bitmap bmp = BitmapFactory.decodeFile(imagePath, opts);
        // Only a rotation of 90 or 270 degrees is applied here; a 180-degree EXIF value returns
        // the image unrotated.
        if (degree == 90 || degree == 270) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            Bitmap resizeBmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
            // bmp is replaced with the rotated copy only when a different object came back, so the
            // bitmap that is returned is never one that has been recycled.
            if (isNotEmpty(bmp) && bmp != resizeBmp) {
                recycler(bmp);
                bmp = resizeBmp;
            }
        } else {
            if (bmp != null && !bmp.isRecycled()) {
                return bmp;
            } else {
                return null;
            }
        }
        return bmp;
    }

    public static Bitmap getCameraImageThumbnail(String imagePath, int height) {
        Logger.exi(Logger.ljl, "BitmapHelper-getNMImageThumbnail-508-", height);
        int degree = readPictureDegree(imagePath);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        int widthPixels = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
        int heightPixels = height;
        // 只建议图片大小,不去捕获图片
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, opts);

        // isSampleSize是表示对图片的缩放程度，比如值为2图片的宽度和高度都变为以前的1/2
        opts.inSampleSize = calculateInSampleSize(opts, widthPixels, heightPixels);
        // 这次再真正地生成一个有像素的，经过缩放了的bitmap
        opts.inJustDecodeBounds = false;
        opts.inScaled = false;
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            opts.outConfig = Bitmap.Config.RGBA_F16;
        }
        Bitmap bmp = BitmapFactory.decodeFile(imagePath, opts);
        int bmpWidth = 0;
        int bmpHeight = 0;
        if (degree == 90 || degree == 270) {
            bmpWidth = bmp.getHeight();
            bmpHeight = bmp.getWidth();
        } else {
            bmpWidth = bmp.getWidth();
            bmpHeight = bmp.getHeight();
        }
        float scale = 1;
        // Only enlarges, and only when the upright height is below the target. For example, an
        // upright 2000x1500 image with a target of 1920 scales by 1.28 to 2560x1920. Taller images
        // keep their decoded size.
        if (bmpHeight < heightPixels) {
            // 高度放大到期望高度
            scale = 1.0f * (1.0f * heightPixels / bmpHeight);
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale); // 长和宽放大缩小的比例
        // The rotation comes after the scale. Since the scale is uniform, the upright height after
        // rotation equals the target.
        matrix.postRotate(degree);
        Bitmap resizeBmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
        if (isNotEmpty(bmp) && bmp != resizeBmp) {
            recycler(bmp);
        }
        return resizeBmp;
    }

    public static Drawable getDrawableFormBitmap(Context context, Bitmap bitmap) {
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    public static Drawable getDrawableFromResources(Context context, int drawableId) {
        return context.getResources().getDrawable(drawableId);
    }


    public static Bitmap getFinishImageThumbnail(String imagePath, int width, int height) {
        // The width parameter only goes to the log. The bounds are the screen width and the height
        // parameter.
        int degree = readPictureDegree(imagePath);
        int widthPixels = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
        int heightPixels = height;
        Bitmap bitmap = null;
        try {
            float scale = 1;
            Logger.exi(Logger.ljl, "BitmapHelper-getImageThumbnail-126-", "width=" + width, "height=" + height);
            // Decodes at full resolution. If the decode fails, the first getWidth call throws, the
            // exception is caught, and the method returns null.
            Bitmap bitmap1 = BitmapFactory.decodeFile(imagePath);
            // Only shrinks: it fits the screen width if the image is wider, otherwise it fits the
            // target height if the image is taller. The checks use the unrotated dimensions. For
            // example, 2160x3000 on a 1080 screen gives 0.5, so 1080x1500.
            if (bitmap1.getWidth() > widthPixels) {
                scale = 1.0f * widthPixels / bitmap1.getWidth() * 1;
            } else if (bitmap1.getHeight() > heightPixels) {
                scale = 1.0f * heightPixels / bitmap1.getHeight() * 1;
            }
            Matrix matrix = new Matrix();
            // setScale replaces the matrix, and postRotate then applies the EXIF rotation after
            // the scale.
            matrix.setScale(scale, scale);
            matrix.postRotate(degree);
            bitmap = Bitmap.createBitmap(bitmap1, 0, 0, bitmap1.getWidth(), bitmap1.getHeight(), matrix, true);
            if (isNotEmpty(bitmap1) && bitmap1 != bitmap) {
                recycler(bitmap1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static void getHomeDrawable(final String stringUrl, final String stringUrl2, final HomeDrawableCallback callback) {
        // Loads two images one after the other. The callback fires only after both are ready, with
        // the first drawable and then the second. If either load fails, the callback is never
        // called, because onException does nothing.
        if (TextUtils.isEmpty(stringUrl) || TextUtils.isEmpty(stringUrl2) || callback == null) {
            return;
        }
        // A fixed host prefix in the URL is swapped for another host before loading.
        // getHomeDrawableT does the same for the second URL.
        String loadUrl = !TextUtils.isEmpty(stringUrl) && stringUrl.contains("http://img.origin-images.example") ? stringUrl.replace("http://img.origin-images.example", "http://d.mirror-images.example") : stringUrl;
        ImageLoaderUtils.preloadImg(BaseApplication.getInstance(), loadUrl, new RequestListener<String, Drawable>() {
            @Override
            public boolean onResourceReady(final Drawable drawable, String model, Target<Drawable> target, boolean isFromMemoryCache, boolean isFirstResource) {

                getHomeDrawableT(drawable, stringUrl2, callback);
                // Returning false lets Glide go on with its normal handling of the resource; the
                // callback here only triggers the next load.
                return false;
            }

            @Override
            public boolean onException(Exception e, String model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }
        });

    }

    private static void getHomeDrawableT(final Drawable drawable, String stringUrl, final HomeDrawableCallback callback) {
        // The first drawable is carried into the second listener, so the callback can receive both
        // images together.
        String loadUrl = !TextUtils.isEmpty(stringUrl) && stringUrl.contains("http://img.origin-images.example") ? stringUrl.replace
                ("http://img.origin-images.example", "http://d.mirror-images.example") : stringUrl;
        ImageLoaderUtils.preloadImg(BaseApplication.getInstance(), loadUrl, new RequestListener<String,
                Drawable>() {
            @Override
            public boolean onResourceReady(final Drawable drawable2, String model, Target<Drawable> target, boolean
                    isFromMemoryCache, boolean isFirstResource) {

                callback.homeDrawableLoadSuccess(drawable, drawable2);
                return false;
            }

            @Override
            public boolean onException(Exception e, String model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }
        });
    }

    /**
     * Follows the same rules as getFinishImageThumbnail, except that an image fitting within both
     * bounds is scaled to the screen width, so small images are enlarged. For example, 540x720
     * with a screen of 1080 and a target height of 1920 scales by 2 to 1080x1440.
     */
    public static Bitmap getImageThumbnail(String imagePath, int width, int height) {
        int degree = readPictureDegree(imagePath);
        int widthPixels = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
        int heightPixels = height;
        Bitmap bitmap = null;
        try {
            float scale = 1;
            Logger.exi(Logger.ljl, "BitmapHelper-getImageThumbnail-126-", "width=" + width, "height=" + height);
            Bitmap bitmap1 = BitmapFactory.decodeFile(imagePath);
            // The width check comes first. An image narrower than the screen but taller than the
            // target, such as 1000x3000 against a height of 1920, uses the height ratio of 0.64.
            if (bitmap1.getWidth() > widthPixels) {
                scale = 1.0f * widthPixels / bitmap1.getWidth() * 1;
            } else if (bitmap1.getHeight() > heightPixels) {
                scale = 1.0f * heightPixels / bitmap1.getHeight() * 1;
            } else {
                scale = 1.0f * widthPixels / bitmap1.getWidth() * 1;
            }
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            matrix.postRotate(degree);
            Logger.exi(Logger.ljl, "BitmapHelper-getImageThumbnail-431-", "the scale is", scale);
            bitmap = Bitmap.createBitmap(bitmap1, 0, 0, bitmap1.getWidth(), bitmap1.getHeight(), matrix, true);
            if (isNotEmpty(bitmap1) && bitmap1 != bitmap) {
                recycler(bitmap1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 获取缩略图
     *
     * @param imagePath
     * @param height
     * @return
     */
    public static Bitmap getNMImageThumbnail(String imagePath, int height) {
        try {
            if (TextUtils.isEmpty(imagePath)) {
                return null;
            }
            int degree = readPictureDegree(imagePath);
            int widthPixels = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // 获取屏的宽
            int screenWidth = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
            // 只建议图片大小,不去捕获图片
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, opts);
            // 获取到这个图片的原始宽度和高度
            int picWidth = opts.outWidth;
            int picHeight = opts.outHeight;
            int screenHeight = height;
            if (picWidth < picHeight) {
                int heightRatio = picHeight / height;
            }
            // The sample size is chosen against the screen width and the target height, so the
            // full-size pixels are never loaded for large files.
            opts.inSampleSize = calculateInSampleSize(opts, widthPixels, height);
            // isSampleSize是表示对图片的缩放程度，比如值为2图片的宽度和高度都变为以前的1/2
            // 这次再真正地生成一个有像素的，经过缩放了的bitmap
            opts.inJustDecodeBounds = false;
            opts.inScaled = false;
            opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                opts.outConfig = Bitmap.Config.RGBA_F16;
            }
            Bitmap bmp = BitmapFactory.decodeFile(imagePath, opts);
            // A failed decode returns null here instead of reaching the size reads.
            if (bmp == null || bmp.isRecycled()) {
                return null;
            }
            int bmpWidth = 0;
            int bmpHeight = 0;
            if (degree == 90 || degree == 270) {
                bmpWidth = bmp.getHeight();
                bmpHeight = bmp.getWidth();
            } else {
                bmpWidth = bmp.getWidth();
                bmpHeight = bmp.getHeight();
            }
            float scale = 1;
            // Enlarges only when the upright image is smaller than both bounds: landscape and
            // square fit the screen width, portrait fits the target height. For example, an
            // upright 800x600 image on a 1080 screen becomes 1080x810 with a scale of 1.35. Larger
            // images keep their sampled size.
            if (bmpWidth < screenWidth && bmpHeight < screenHeight) {
                // 长度或高度都要与期望尺寸相同
                if (bmpWidth >= bmpHeight) {
                    scale = 1.0f * (1.0f * screenWidth / bmpWidth);
                } else {
                    scale = 1.0f * (1.0f * screenHeight / bmpHeight);
                }
            }
            Matrix matrix = new Matrix();
            // 长和宽放大缩小的比例
            matrix.postScale(scale, scale);
            matrix.postRotate(degree);
            Bitmap resizeBmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
            if (isNotEmpty(bmp) && bmp != resizeBmp) {
                recycler(bmp);
            }
            return resizeBmp;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Bitmap getNotBorderSticker(String url, int w, int h, int screenHeight, LocationEntity.StickerBean bean) {
        // Decodes at full resolution. The bean's centre flags are set from the real pixel size, in
        // the same way as in getBorderStickerNewBitmap.
        Bitmap bitmap = BitmapFactory.decodeFile(url);
        int screenWidth = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
        if (bitmap == null) {
            return null;
        }
        float scale = 1;
        Matrix matrix = new Matrix();

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();


        int originCropWidth = bean.getOriginCropWidth();
        int originCropHeight = bean.getOriginCropHeight();

        int centerX = (originCropWidth - bitmapWidth) / 2;
        int centerY = (originCropHeight - bitmapHeight) / 2;
        if (centerX == bean.getStickerX()) {
            bean.setCenterX(true);
        }
        if (centerY == bean.getStickerY()) {
            bean.setCenterY(true);
        }

        // A sticker exactly 1080 wide is scaled evenly to the screen width. For example, a 720
        // screen gives a scale of about 0.667.
        if (bitmap.getWidth() == 1080) {
            scale = 1f * screenWidth / bitmap.getWidth() * 1;
            matrix.postScale(scale, scale);
        } else {
            int max_width = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
            // The box is capped at the screen width, and at screenHeight unless screenHeight is 0.
            if (w > max_width) {
                w = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
            }
            if (h > screenHeight && screenHeight != 0) {
                h = screenHeight;
            }
            float scaleWidth = 1;
            float scalecHeight = 1;
            // Each axis is scaled on its own, only when that side is larger than the box, so the
            // aspect ratio can change. For example, 1200x500 in a 1000x800 box gives 0.833
            // horizontally and 1 vertically.
            if (bitmap.getWidth() > w) {
                scaleWidth = (float) w / bitmap.getWidth();
            }
            if (bitmap.getHeight() > h) {
                scalecHeight = (float) h / bitmap.getHeight();
            }
            int top = (int) ((bean.getLocation() - h) / 2f);
            int left = (int) ((max_width - w) / 2f);
            // The returned factor is not applied to the matrix, but the call still moves stickerX
            // and stickerY on the bean.
            float scaleEd = getScale(w, h, bean, bitmapWidth, bitmapHeight, top, left);
            matrix.postScale(scaleWidth, scalecHeight);
        }
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (isNotEmpty(bitmap) && bitmap != resizeBmp) {
            bitmap.isRecycled();
        }
        return resizeBmp;
    }


    public static Uri getOutputUri(CropImageOptions options, Context context) {
        Uri outputUri = options.outputUri;
        // The crop options' output URI is used when one is set. A null or empty URI gets a new
        // temporary file in the cache dir instead.
        if (outputUri == null || outputUri.equals(Uri.EMPTY)) {
            try {
                // The extension follows the compress format: JPEG gives .jpg, PNG gives .png, and
                // any other format gives .webp.
                String ext = options.outputCompressFormat == Bitmap.CompressFormat.JPEG
                        ? ".jpg"
                        : options.outputCompressFormat == Bitmap.CompressFormat.PNG ? ".png" : ".webp";
                // If the temporary file cannot be created, the IOException is ignored and the
                // original null or empty URI is returned.
                outputUri =
                        Uri.fromFile(File.createTempFile("cropped", ext, context.getCacheDir()));
            } catch (IOException e) {
            }
        }
        return outputUri;
    }

    /**
     * 获取真实的文件路径
     *
     * @param context
     * @param imageUri
     * @return
     */
    public static String getRealFilePath(Context context, Uri imageUri) {
        if (null == imageUri) {
            return null;
        }
        String strImagePath = null;
        String scheme = imageUri.getScheme();
        // A URI with no scheme or with the file scheme already holds the path. A content URI is
        // looked up through the DATA column. Any other scheme returns null.
        if (scheme == null) {
            strImagePath = imageUri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            strImagePath = imageUri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor =
                    context
                            .getContentResolver()
                            .query(imageUri, new String[]{MediaStore.Images.ImageColumns.DATA},
                                    null, null, null);
            // The query can return null, and a provider without the DATA column gives an index of
            // -1; both cases leave the result null. The cursor is closed once it has been read.
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        strImagePath = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return strImagePath;
    }

    /**
     * Goes through the stickers in order, looking for a PNG under templatePath that is at least
     * 1080 wide and 400 high. Such a sticker gets its centre flags set. If it is exactly 1080
     * wide, its height scaled to the screen width is returned, for example 1080x600 on a 720
     * screen gives 400. Wider qualifying stickers are flagged and the search continues. The result
     * is 0 when nothing matches.
     */
    public static int getRectFBorder(List<LocationEntity.StickerBean> list, String templatePath) {
        if (list != null && list.size() > 0) {
            int screenWidth = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
            for (int i = 0; i < list.size(); i++) {
                StickerRectEntity rectEntity = list.get(i);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                if (rectEntity != null) {
                    String stickerName = rectEntity.getStickerName();
                    if (!TextUtils.isEmpty(stickerName)) {
                        // The file name is the sticker name followed by a suffix taken from a
                        // string resource.
                        String absoluteFile = stickerName + AppUtils.getString(BaseApplication.getInstance(),
                                R.string.text_png_last);

                        File file = new File(templatePath, absoluteFile);
                        boolean isFile = AppUtils.existsFile(file);
                        if (isFile) {
                            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                            int w = options.outWidth;

                            int h = options.outHeight;
                            if (w >= 1080 && h >= 400) {
                                int originCropWidth = rectEntity.getOriginCropWidth();
                                int originCropHeight = rectEntity.getOriginCropHeight();
                                int centerX = (originCropWidth - w) / 2;
                                int centerY = (originCropHeight - h) / 2;
                                if (centerX == rectEntity.getStickerX()) {
                                    rectEntity.setCenterX(true);
                                }
                                if (centerY == rectEntity.getStickerY()) {
                                    rectEntity.setCenterY(true);
                                }
                                if (w == 1080) {
                                    return (int) (1f * screenWidth / w * 1 * h);
                                }
                            }
                        }
                    }
                }
            }
        }
        return 0;
    }

    public static String getRootCache() {
        String storage = null;
        // Chooses the directory in the same way as compressImage and saveTemplatePic, but returns
        // null instead of throwing when the chosen cache directory is unavailable.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            if (com.zentetix.framework.BaseApplication.getInstance().getExternalCacheDir() != null) {
                storage = com.zentetix.framework.BaseApplication.getInstance().getExternalCacheDir().getPath();
            }
        } else if (com.zentetix.framework.BaseApplication.getInstance().getCacheDir() != null) {
            storage = com.zentetix.framework.BaseApplication.getInstance().getCacheDir().getPath();
        }
        return storage;
    }

    public static String getSavePath() {
        // Only builds a path. The DCIM/Camera folder is created, but the file is not. Two calls in
        // the same millisecond return the same path.
        String storage = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        final File dir = new File(storage);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String fileName = System.currentTimeMillis() + ".png";
        File file = new File(dir, fileName);
        return file.getAbsolutePath();
    }

    /**
     * Checks these conditions in order and stops at the first match: wider than the box, taller
     * than the box, past the right edge, past the bottom edge, otherwise a factor of 1. Each
     * branch also changes the bean's position. The factor (1 - scale + 1) equals 2 - scale.
     */
    private static float getScale(int w, int h, LocationEntity.StickerBean bean, int bitmapWidth, int bitmapHeight, int top, int left) {
        float scale;
        if (bitmapWidth > w) {
            // Fits the width and moves the sticker to x 0. For example, a width of 1350 in a 1080
            // box gives 0.8, and stickerY is multiplied by 1.2.
            scale = 1f * w / bitmapWidth * 1;
            bean.setStickerX(0);
            bean.setStickerY((int) (bean.getStickerY() * (1 - scale + 1)));
        } else if (bitmapHeight > h) {
            scale = 1f * h / bitmapHeight * 1;
            bean.setStickerY(0);
            // The new x adds the old x times (2 - scale). For example, x = 50 with a scale of 0.5
            // becomes 50 + 75 = 125.
            bean.setStickerX((int) (bean.getStickerX() + bean.getStickerX() * (1 - scale + 1)));
        } else if (bitmapWidth + left + bean.getStickerX() > w + left) {// 判断是否超出右边界
            int tempRight = bitmapWidth + left;
            int tempPoint = bean.getStickerX() + tempRight;
            int screenTempRight = w + left;
            // Shrinks by the ratio of the box's right edge to the sticker's right edge. For
            // example, w 1000, left 40, width 900 and x 200 give 1040 / 1140 ≈ 0.912.
            scale = 1f * screenTempRight / tempPoint;
            bean.setStickerX((int) (bean.getStickerX() * (1 - scale + 1)));
        } else if (bitmapHeight + top + bean.getStickerY() > h + top) {
            int tempBottom = bitmapHeight + top;
            int tempPoint = bean.getStickerY() + tempBottom;
            int screenTempBottom = h + top;
            // Shrinks by the ratio of the box's bottom edge, h + top, to the sticker's bottom
            // edge, stickerY + bitmapHeight + top.
            scale = 1f * screenTempBottom / tempPoint;
            bean.setStickerX((int) (bean.getStickerX() * (1 - scale + 1)));
        } else {
            scale = 1;
        }
        return scale;
    }

    public static Bitmap getSmartBitmap(String url, int h, LocationEntity.StickerBean bean) {
        try {
            int screenWidth = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(url, options);
            // The factor depends only on the screen width, compared with 1080. A 1440 screen gives
            // 0.75, a 720 screen gives about 0.667, and a screen exactly 1080 wide gives 1. Both
            // wider and narrower screens shrink the sticker.
            float scale = 1;
            if (screenWidth > 1080) {
                scale = 1080f / screenWidth * 1;
            }
            if (screenWidth < 1080) {
                scale = 1f * screenWidth / 1080;
            }
            options.inJustDecodeBounds = false;
            // The second decode reuses options with the default sample size, which gives full
            // resolution. A failed decode leads to an exception in createBitmap that is caught and
            // returns null. When the scale is 1, the null bitmap is returned directly.
            Bitmap bitmap = BitmapFactory.decodeFile(url, options);
            if (bean != null) {
                // The factor is stored on the bean even when it is 1, so later placement code can
                // rely on it being set.
                bean.setScale(scale);
            }
            if (scale == 1) {
                return bitmap;
            }
            Matrix matrix1 = new Matrix();
            matrix1.postScale(scale, scale);
            Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix1, true);
            if (isNotEmpty(bitmap) && bitmap != resizeBmp) {
                bitmap.isRecycled();
            }
            return resizeBmp;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns a rect for the first sticker whose PNG exists and is exactly 1080 wide: the screen
     * width, and the height scaled by the same ratio. For example, 1080x540 on a 1440 screen gives
     * 1440x720. The result is null when no sticker matches. Unlike the similar methods, list
     * elements and names are not checked for null.
     */
    public static SelfRect getStickSelfRect(List<LocationEntity.StickerBean> list, String templatePath) {
        SelfRect selfRect = null;
        if (list != null && list.size() > 0) {
            int screenWidth = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
            for (int i = 0; i < list.size(); i++) {
                StickerRectEntity rectEntity = list.get(i);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                String stickerName = rectEntity.getStickerName();
                String absoluteFile = stickerName + AppUtils.getString(BaseApplication.getInstance(), R.string.text_png_last);

                File file = new File(templatePath, absoluteFile);
                boolean isFile = AppUtils.existsFile(file);
                if (isFile) {
                    BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    int w = options.outWidth;
                    int h = options.outHeight;
                    if (w == 1080) {
                        selfRect = new SelfRect();
                        selfRect.setWidth(screenWidth);
                        selfRect.setHeight((int) (h * (1f * screenWidth / w * 1)));
                        return selfRect;
                    }
                }
            }
        }
        return selfRect;
    }

    /**
     * 从View中获取缓存的Bitmap
     *
     * @param view
     * @return
     */
    public static Bitmap getViewCache(View view) {
        if (view == null)
            return null;
        // Turns on the drawing cache so buildDrawingCache renders the view into a bitmap that the
        // view owns.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
        Bitmap cache = view.getDrawingCache();
        // The cache is copied as an immutable bitmap, because destroyDrawingCache releases the
        // view-owned original right after.
        Bitmap bitmap = cache == null ? null : cache.copy(cache.getConfig(), false);
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Uses the same file lookup and size limits as getRectFBorder. It returns true as soon as one
     * sticker PNG is at least 1080x400, and false for a null or empty list.
     */
    public static boolean isBorder(List<LocationEntity.StickerBean> list, String templatePath) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                StickerRectEntity rectEntity = list.get(i);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                if (rectEntity != null) {
                    String stickerName = rectEntity.getStickerName();
                    if (!TextUtils.isEmpty(stickerName)) {
                        String absoluteFile = stickerName + AppUtils.getString(BaseApplication.getInstance(), R.string.text_png_last);

                        File file = new File(templatePath, absoluteFile);
                        boolean isFile = AppUtils.existsFile(file);
                        if (isFile) {
                            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                            int w = options.outWidth;
                            int h = options.outHeight;
                            if (w >= 1080 && h >= 400) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    public static boolean isLowMemory(Context context) {
        if (context == null) {
            return false;
        }
        // Asks the system whether it is currently low on memory. A null context returns false.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(mi);
        boolean lowMemory = mi.lowMemory;
        Logger.exi(Logger.ljl, "BitmapHelper-isLowMemory-917-", "FBI WARNING !!! THE MEMORY IS LOW!! PLEASE RECYCLER BITMAP !!! ", lowMemory);
        return lowMemory;
    }

    public static boolean isMoreEmpty(Bitmap... bitmaps) {
        // True as soon as any entry is null or recycled. A null or empty argument list returns
        // false.
        if (bitmaps != null && bitmaps.length > 0) {
            for (int i = 0; i < bitmaps.length; i++) {
                Bitmap bitmap = bitmaps[i];
                if (bitmap == null || bitmap.isRecycled()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isMoreThanEqual(Bitmap... bitmaps) {
        // True only when every bitmap has the same width. Heights are collected for the log only.
        // No arguments gives an empty set, which returns false; a null entry throws.
        HashSet hashSetW = new HashSet();
        HashSet hashSetH = new HashSet();
        boolean bRet = false;
        for (int i = 0; i < bitmaps.length; i++) {
            hashSetW.add(bitmaps[i].getWidth());
            hashSetH.add(bitmaps[i].getHeight());
        }
        Logger.exi(Logger.ljl, "BitmapHelper-isMoreThanWdithEqual-1902-", hashSetW.size(), "hashSetH", hashSetH.size());
        return hashSetW.size() == 1 ? true : bRet;
    }

    public static boolean isNotEmpty(Bitmap src) {
        // A bitmap counts as usable when it is non-null and not recycled. The other helpers check
        // this before recycling or reusing a bitmap.
        if (src != null && !src.isRecycled()) {
            return true;
        }
        return false;
    }

    public static void getScaleBitmap(Bitmap loadView) {
    }

    public static String jpgToGif(String path, List<String> imageList, int delay, int width, int height) {
        String newPath = null;
        try {
            // The whole GIF is built in memory first and written to the file only after
            // encoder.finish.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            AnimatedGifEncoder encoder = new AnimatedGifEncoder();
            encoder.start(baos);
            encoder.setRepeat(0);
            encoder.setDelay(delay);
            if (imageList.size() > 0) {
                for (int i = 0; i < imageList.size(); i++) {
                    Bitmap bitmap = BitmapFactory.decodeFile(imageList.get(i));
                    // Each frame is stretched to exactly width×height. A path that cannot be
                    // decoded gives a null frame, zoomImage throws, and the method returns null,
                    // because newPath is not yet set.
                    bitmap = zoomImage(bitmap, width, height);
                    encoder.addFrame(bitmap);
                }
            }

            encoder.finish();
            // The output goes to a fixed folder in the root of external storage, created when
            // missing, with the file named path + ".gif".
            File file = new File(Environment.getExternalStorageDirectory()
                    .getPath() + "/LiliNote");
            if (!file.exists()) file.mkdir();
            newPath = Environment.getExternalStorageDirectory()
                    .getPath() + "/LiliNote/" + path + ".gif";
            FileOutputStream fos = new FileOutputStream(newPath);
            baos.writeTo(fos);
            baos.flush();
            fos.flush();
            baos.close();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newPath;
    }

    /**
     * 生成最终图片的Bitmap
     *
     * @param view 生成图片所在的View
     * @return
     */
    public static Bitmap loadBitmapFromView(EditText view) {
        if (view == null) {
            return null;
        }
        int measuredWidth = view.getWidth();
        int measuredHeight = view.getHeight();

        // A view that has not been laid out has size 0 and returns null instead of making
        // createBitmap throw.
        if (measuredWidth == 0 || measuredHeight == 0) {
            return null;
        }
        Bitmap bmp = Bitmap.createBitmap(measuredWidth, measuredHeight,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        // Fills the canvas with transparent black, so areas the view does not paint stay
        // see-through.
        canvas.drawColor(0);
        // Lays the view out at the origin, so it draws at the bitmap's top-left corner. This
        // changes the view's real position until the next layout pass.
        view.layout(0, 0, measuredWidth, measuredHeight);
        view.draw(canvas);
        return bmp;
    }

    /**
     * 融合Bitmap
     *
     * @param bitmap1
     * @param bitmap2
     * @return
     */
    public static Bitmap mergerBitmap(Bitmap bitmap1, Bitmap bitmap2) {
        // The base is copied as a mutable ARGB_8888 bitmap, so drawing is possible even if bitmap1
        // is immutable.
        Bitmap bmpMerger = bitmap1.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bmpMerger);
        Rect canvasRect = new Rect(0, 0, bitmap1.getWidth(), bitmap1.getHeight());
        Rect logoRect = new Rect(0, 0, bitmap2.getWidth(), bitmap2.getHeight());
        // The overlay is stretched over the whole base. For example, a 540x540 overlay on a
        // 1080x1080 base is drawn at double size.
        canvas.drawBitmap(bitmap2, logoRect, canvasRect, null);
        // bitmap1 is recycled, so the caller must stop using it. bitmap2 stays untouched and
        // remains the caller's to release.
        recycler(bitmap1);
        return bmpMerger;

    }

    public static int readPictureDegree(String fileUrl) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(fileUrl);
            // A missing orientation tag reads as normal. Only the three plain rotation values map
            // to degrees; mirrored orientations give 0.
            int orjentation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            Logger.exi(Logger.ljl, "BitmapHelper-readPictureDegree-390-", "the orientation is", orjentation);
            switch (orjentation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    public static void recycler(Bitmap... bitmaps) {
        // Null entries and bitmaps that are already recycled are skipped, so passing the same
        // bitmap twice does no harm.
        if (bitmaps != null && bitmaps.length > 0) {
            for (int i = 0; i < bitmaps.length; i++) {
                Bitmap bitmap = bitmaps[i];
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        }
    }

    public static void releaseList(List<Bitmap> bitmapList) {
        if (bitmapList != null && bitmapList.size() > 0) {
            // Each bitmap is recycled but stays in the list, so the caller should clear the list
            // before reusing it.
            for (Bitmap bitmap : bitmapList) {
                if (isNotEmpty(bitmap)) {
                    bitmap.recycle();
                }
            }
        }
    }

    public static String rotationPicture(String path) {
        int degree = readPictureDegree(path);
        Logger.exi(Logger.ljl, "BitmapHelper-rotationPicture-51-", degree);
        // Only a positive EXIF rotation writes a new file; otherwise the original path is returned
        // unchanged.
        if (degree > 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);

            Bitmap bitmap = BitmapFactory.decodeFile(path);
            Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0,
                    bitmap.getWidth(), bitmap.getHeight(), matrix,
                    true);
            // saveTemplatePic writes the rotated copy to the cache dir and recycles resizeBmp
            // itself. The PNG it writes carries no EXIF tag, so the new file will not be rotated
            // again.
            path = saveTemplatePic(resizeBmp);
            if (isNotEmpty(bitmap) && bitmap != resizeBmp) {
                recycler(bitmap);
            }
            return path;
        } else {
            return path;
        }
    }

    /**
     * 保存相机模版图片
     *
     * @param view
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static String saveCameraPic(Context context, Bitmap view) {
        FileOutputStream fos = null;
        // Like the other gallery savers, this writes into DCIM/Camera, creating the folder when
        // needed.
        String storage = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        final File dir = new File(storage);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        long time = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); // 时间格式
        String beforeStr = sdf.format(new Date(time));
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(dir, fileName);
        try {
            fos = new FileOutputStream(file);
            view.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            // The media scan is broadcast only after a successful write, because it sits inside
            // the try block.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The path is returned even when writing failed, so callers can get a path with no file
        // behind it.
        return file.getAbsolutePath();
    }

    /**
     * 保存相机模版图片
     *
     * @param view
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static String savePPic(Context context, Bitmap view) {
        FileOutputStream fos = null;
        // Works like saveCameraPic, but the file name ends in .png.
        String storage = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        final File dir = new File(storage);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        long time = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); // 时间格式
        String beforeStr = sdf.format(new Date(time));
        String fileName = System.currentTimeMillis() + ".png";
        File file = new File(dir, fileName);
        try {
            fos = new FileOutputStream(file);
            view.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file.getAbsolutePath();
    }

    public static String savePic(Context context, Bitmap view, String localPath) {
        // An empty or recycled bitmap returns an empty string without touching storage.
        if (!isNotEmpty(view)) {
            return "";
        }
        FileOutputStream fos = null;
        File file = null;
        // Without a local path, a timestamped .png in DCIM/Camera is used. Otherwise the given
        // path is written over. Its folder is not created here, so a missing folder only leads to
        // the printed FileNotFoundException.
        if (TextUtils.isEmpty(localPath)) {
            String storage = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
            final File dir = new File(storage);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            long time = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); // 时间格式
            String beforeStr = sdf.format(new Date(time));
            String fileName = System.currentTimeMillis() + ".png";
            file = new File(dir, fileName);
        } else {
            file = new File(localPath);
        }
        try {
            fos = new FileOutputStream(file);
            view.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file.getAbsolutePath();
    }

    /**
     * 保存模版图片
     *
     * @param view
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static String saveTemplatePic(Bitmap view) {
        FileOutputStream fos = null;
        String storage;
        // The file goes to the external cache when storage is mounted or not removable, and to the
        // internal cache otherwise.
        if ((Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable())) {
            storage = com.zentetix.framework.BaseApplication.getInstance().getExternalCacheDir().getPath();
        } else {
            storage = com.zentetix.framework.BaseApplication.getInstance().getCacheDir().getPath();
        }
        Logger.exi(Logger.ljl, "BitmapHelper-saveTemplatePic-250-", storage);

        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(storage, fileName);
        try {
            fos = new FileOutputStream(file);
            view.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
                // The input bitmap is recycled once the file is closed, so this method takes
                // ownership of it. If close throws, the recycle is skipped.
                recycler(view);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file.getAbsolutePath();
    }


    public static void setColorSelectorDrawable(TextView textView, String selectedColor, String normalColor) {
        try {
            // Two state sets are given in order: selected, then not selected.
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_selected}, // 选中
                    new int[]{-android.R.attr.state_selected}  // 未选中
            };
            // The colours must be strings Color.parseColor accepts, such as #RRGGBB or #AARRGGBB.
            // A bad string throws, is caught, and leaves the text colour unchanged.
            int[] colors = new int[]{
                    Color.parseColor(selectedColor),
                    Color.parseColor(normalColor)
            };
            ColorStateList colorList = new ColorStateList(states, colors);
            textView.setTextColor(colorList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setSelectorDrawable(ImageView imageView, Drawable defaultDrawable, Drawable selectedDrawable) {
        // Nothing happens unless both drawables are given.
        if (defaultDrawable != null && selectedDrawable != null) {
            StateListDrawable stateListDrawable = new StateListDrawable();
            // StateListDrawable uses the first state set that matches, so the selected state is
            // checked first.
            stateListDrawable.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
            stateListDrawable.addState(new int[]{-android.R.attr.state_selected}, defaultDrawable);
            imageView.setBackground(stateListDrawable);
        }
    }

    /**
     * Scales each axis separately, so the result is exactly newWidth×newHeight and the aspect
     * ratio can change. For example, 400x300 to 800x800 uses 2 horizontally and about 2.67
     * vertically. The source is not recycled.
     */
    public static Bitmap zoomImage(Bitmap bgimage, double newWidth,
                                   double newHeight) {
        // 获取这个图片的宽和高
        float width = bgimage.getWidth();
        float height = bgimage.getHeight();
        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();
        // 计算宽高缩放率
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap bitmap = Bitmap.createBitmap(bgimage, 0, 0, (int) width,
                (int) height, matrix, true);
        return bitmap;
    }

    public static Bitmap zoomNewImage(Bitmap bitmap, float w, float h) {

        Matrix matrix = new Matrix();

        float scaleWidht = 1;
        float scaleHeight = 1;
        // Scales evenly in both directions and only enlarges. If only the width is short, the
        // width ratio is used; if only the height is short, the height ratio. If both are short,
        // portrait images use the width ratio and others the height ratio. For example, 500x800
        // into 1000x1000 gives 2, so 1000x1600. A bitmap that already covers both sides gets a
        // scale of 1.
        if (bitmap.getWidth() < w && bitmap.getHeight() >= h) {
            scaleWidht = w / bitmap.getWidth();
            scaleHeight = scaleWidht;
        }
        if (bitmap.getHeight() < h && bitmap.getWidth() >= w) {
            scaleWidht = h / bitmap.getHeight();
            scaleHeight = scaleWidht;
        }
        if (bitmap.getHeight() < h && bitmap.getWidth() < w) {
            if (bitmap.getHeight() > bitmap.getWidth()) {
                scaleWidht = w / bitmap.getWidth();
                scaleHeight = w / bitmap.getWidth();
            } else {
                scaleWidht = h / bitmap.getHeight();
                scaleHeight = h / bitmap.getHeight();
            }
        }

        matrix.postScale(scaleWidht, scaleHeight);
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        return resizeBmp;
    }

    public byte[] generateGIF(ArrayList<Bitmap> frames) {
        // Encodes all frames into GIF bytes in memory. The frames are not recycled, so they remain
        // the caller's to release.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        AnimatedGifEncoder encoder = new AnimatedGifEncoder();
        encoder.start(baos);
        for (Bitmap bitmap : frames) {
            encoder.addFrame(bitmap);
        }
        encoder.finish();
        return baos.toByteArray();
    }

    public Bitmap getLocalBitMap(String filePath, String fileNme) {
        // Decodes at full resolution and returns null when the file is missing or cannot be
        // decoded.
        File file = new File(filePath, fileNme);
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    /**
     * 根据View(主要是ImageView)的宽和高来获取捕捉View中的图片的Bitmap
     *
     * @param w:控件的宽
     * @param h:控件的高
     * @param view：控件
     * @return:Bitmap
     * @throws OutOfMemoryError
     */
    public static Bitmap createBitmap(int w, int h, View view)
            throws OutOfMemoryError {
        // The bitmap size comes from the parameters, not from the view. The view draws at the
        // top-left corner, anything beyond w×h is clipped, and any spare area stays transparent.
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        view.draw(canvas);
        return bmp;
    }

    public static Bitmap getCameraImageThumbnail(Bitmap bitmap, int height) {
        Logger.exi(Logger.ljl, "BitmapHelper-getNMImageThumbnail-508-", height);

        int widthPixels = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
        int heightPixels = height;

        int bmpWidth = 0;
        int bmpHeight = 0;
        // Works like the path-based getCameraImageThumbnail, but on a bitmap already in memory,
        // without decoding or EXIF rotation.
        bmpWidth = bitmap.getWidth();
        bmpHeight = bitmap.getHeight();
        float scale = 1;
        if (bmpHeight < heightPixels) {
            // 高度放大到期望高度
            scale = 1.0f * (1.0f * heightPixels / bmpHeight);
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale); // 长和宽放大缩小的比例
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The input is recycled when a new bitmap is made. When the height already reaches the
        // target, createBitmap can return the input itself, and it is kept.
        if (isNotEmpty(bitmap) && bitmap != resizeBmp) {
            recycler(bitmap);
        }
        return resizeBmp;
    }

    /**
     * 保存相机模版图片
     *
     * @param view
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static String savePic(Context context, Bitmap view) {
        if (!isNotEmpty(view)) {
            return "";
        }
        FileOutputStream fos = null;
        // The default gallery folder, created when missing.
        String storage = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        final File dir = new File(storage);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        long time = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); // 时间格式
        String beforeStr = sdf.format(new Date(time));
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(dir, fileName);
        try {
            fos = new FileOutputStream(file);
            // Encodes as JPEG at quality 100. JPEG has no alpha channel, so transparent pixels do
            // not stay transparent.
            view.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file.getAbsolutePath();
    }


}
