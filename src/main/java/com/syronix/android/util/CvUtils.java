/*
 * Static helpers for camera frames. They convert NV21 preview bytes to bitmaps, rotate and mirror
 * face rectangles and landmark points between frame orientations, draw detection overlays on a
 * Canvas, and filter detected faces. The RenderScript objects and label paints are static fields,
 * built lazily on first use and shared by every later call. filterFaces combines isNotOverlapping,
 * which compares each face against the first one, with isValidFace, which checks landmark layout
 * and crops the face.
 */
package com.syronix.android.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicYuvToRGB;
import android.renderscript.Type;
import android.util.TimingLogger;

import com.syronix.facesdk.FaceInfo;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Computer vision utilities
 */
public class CvUtils {
    public static final String TIMING_TAG = "CvUtils timing";

    /**
     * Created together on the first nv21ToRgbaBitmap call, sized to that call's width and height,
     * and reused while renderScript stays non-null. outputBitmap is also the object returned to
     * callers.
     */
    public static RenderScript renderScript;
    public static ScriptIntrinsicYuvToRGB yuvConverter;
    public static Allocation yuvInput;
    public static Allocation rgbaOutput;
    public static Bitmap outputBitmap;
    public static final float DEFAULT_RATIO = 0.08f;
    public static final int DEFAULT_TIMEOUT = 10000;
    public static final int DEFAULT_SIZE = 200;

    public static float[] landmarkBuffer = new float[32];
    /**
     * Skips null and already recycled bitmaps, so repeated calls are harmless.
     */
    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Returns a new rotated bitmap and leaves the source intact, or null when the source is null
     * or recycled.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        if (null == bitmap || bitmap.isRecycled()) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
    }

    /**
     * Returns row-major ARGB ints with a stride equal to width, or null for any config other than
     * ARGB_8888.
     */
    public static int[] getArgbPixels(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = null;
        if (bitmap.getConfig().equals(Bitmap.Config.ARGB_8888)) {
            pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        }
        return pixels;
    }

    public static void drawBlueRect(Canvas canvas, Rect rect, int width, int height, boolean mirror) {
        if (canvas == null) {
            return;
        }
        Paint paint = new Paint();
        paint.setColor(Color.rgb(57, 138, 243));
        // Stroke width is rect height divided by 64, with a floor of 2: a 256 px tall rect gives
        // 4, while a 100 px rect gives 1 and falls back to 2.
        int widthSeg = (rect.bottom - rect.top) / 8 / 8;
        if (widthSeg >= 2) {
            paint.setStrokeWidth(widthSeg);
        } else {
            paint.setStrokeWidth(2);
        }
        // Copies the rect so the caller's rect is not mirrored in place. The mirror swaps the
        // edges so left stays below right: width 640 with left 100 and right 200 becomes left 440
        // and right 540.
        Rect newRect=new Rect(rect);
        if(mirror){    //horizontal mirror
            int tmp = newRect.left;
            newRect.left=width - newRect.right;
            newRect.right=width - tmp;
        }
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(newRect, paint);
    }

    public static void drawGreenRect(Canvas canvas, Rect rect, int width, int height, boolean mirror){
        if (canvas == null) {
            return;
        }
        Paint paint = new Paint();
        paint.setColor(Color.argb(150, 0, 255, 0));
        paint.setStrokeWidth(2);
        // Same copy-and-mirror as drawBlueRect, but with a fixed 2 px stroke.
        Rect newRect=new Rect(rect);
        if(mirror){    //horizontal mirror
            int tmp = newRect.left;
            newRect.left=width - newRect.right;
            newRect.right=width - tmp;
        }
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(newRect, paint);
    }


    public static void drawPoints(Canvas canvas, PointF[] points, int width, int height, boolean mirror) {
        if (canvas == null) {
            return;
        }
        Paint paint = new Paint();
        paint.setColor(Color.rgb(57, 138, 243));
        paint.setStrokeWidth(2);
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < points.length; i++) {
            // Each point is copied before mirroring, so the caller's array keeps its coordinates.
            // Mirroring maps x to width minus x.
            PointF tmpPoint=new PointF();
            tmpPoint.set(points[i]);
            if(mirror){//horizontal mirror
                tmpPoint.x=width-tmpPoint.x;
            }
            canvas.drawPoint(tmpPoint.x, tmpPoint.y, paint);
        }
    }

    public static void drawWhitePoints(Canvas canvas, PointF[] points, int width, int height, boolean mirror) {
        if (canvas == null) {
            return;
        }
        Paint paint = new Paint();
        paint.setColor(Color.rgb(255, 255, 255));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        for (int i = 0; i < points.length; i++) {
            PointF tmpPoint=new PointF();
            tmpPoint.set(points[i]);
            if(mirror){//horizontal mirror
                tmpPoint.x=width-tmpPoint.x;
            }
            canvas.drawPoint(tmpPoint.x, tmpPoint.y, paint);
        }
    }

    /**
     * Shared by every drawLabel call and built once when first found null, so a change to their
     * settings affects all later labels.
     */
    public static Paint bgPaint;
    public static Paint textPaint;
    @SuppressLint("NewApi")
    public static void drawLabel(Canvas canvas, Rect rect, String label) {
        if (canvas == null) {
            return;
        }
        if(bgPaint == null){
            bgPaint = new Paint();
            bgPaint.setAntiAlias(true);
            bgPaint.setColor(Color.argb(150, 0, 255, 0));
        }
        if(textPaint == null){
            textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(Color.rgb(255, 255, 255));
            textPaint.setTextSize(18);
        }
        Rect bounds = new Rect();
        textPaint.getTextBounds(label, 0, label.length(), bounds);

        int w = bounds.width();
        int h = bounds.height();
        int textHeight = 10;

        // Centres the text over the rect, with its baseline h pixels above the top: left 100,
        // right 300 and text width 60 give posX 170.
        int posX = (rect.left + rect.right - w) / 2;
        int posY = rect.top - h;
        // The float drawRoundRect overload exists from API 21, so older devices draw only the
        // pointer triangle and the text.
        if (Integer.valueOf(android.os.Build.VERSION.SDK) >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawRoundRect(posX-8, posY - h-2, posX + w+8, posY + textHeight, 6, 6, bgPaint);
        }
        // Triangle 20 px wide and 10 px tall, pointing down from the bottom of the label box and
        // centred on the text.
        Path path = new Path();
        int centerX = posX + w/2;
        float centerY = posY + textHeight;
        path.moveTo(centerX - 10, centerY );
        path.lineTo(centerX + 10, centerY );
        path.lineTo(centerX, centerY + 10);
        path.close();
        canvas.drawPath(path, bgPaint);
        canvas.drawText(label, posX, posY, textPaint);
    }

    //rotate90
    public static Rect rotateRect(Rect rect, int width, int height) {
        // Rotates by 90 degrees inside a frame of the given height, mutating and returning the
        // same rect. With height 480, (left 10, top 20, right 50, bottom 60) becomes (420, 10,
        // 460, 50).
        int tmp = rect.left;
        rect.left = height-rect.bottom;
        rect.bottom = rect.right;
        rect.right = height-rect.top;
        rect.top = tmp;
        return rect;
    }

    /**
     * Point version of rotateRect, also in place: (x, y) maps to (height - y, x), so (10, 20) with
     * height 480 becomes (460, 10).
     */
    public static PointF rotatePoint(PointF point, int width, int height) {
        float tmp = point.x;
        point.x = height-point.y;
        point.y = tmp;
        return point;
    }

    /**
     * Undoes rotateRect when width here equals the height given there, and also mutates its
     * argument: (420, 10, 460, 50) with width 480 returns to (10, 20, 50, 60).
     */
    public static Rect rotateRectBack(Rect rect, int width, int height) {//rotate 90 degrees the other way
        int tmp = rect.left;
        rect.left=rect.top;
        rect.top=width - rect.right;
        rect.right=rect.bottom;
        rect.bottom=width - tmp;
        return rect;
    }

    /**
     * Undoes rotatePoint under the same condition: (460, 10) with width 480 maps back to (10, 20).
     */
    public static PointF rotatePointBack(PointF point, int width, int height) {//rotate 90 degrees the other way
        float tmp = point.x;
        point.x=point.y;
        point.y=width-tmp;
        return point;
    }

    @SuppressLint("NewApi")
    public static Bitmap nv21ToRgbaBitmap(byte[] nv21, int w, int h, Context context) {
        TimingLogger timings = new TimingLogger(TIMING_TAG, "NV21ToRGBABitmap");

        Rect rect = new Rect(0, 0, w, h);
        try {
            //check if device supports RS yuv to rgba conversion
            Class<?> kindClass = Class.forName("android.renderscript.Element$DataKind");
            // These reflection probes throw when the YUV data kind or the intrinsic is absent.
            // That exception, or any thrown later in the block, switches to the JPEG path in the
            // catch.
            kindClass.getField("PIXEL_YUV");
            Class.forName("android.renderscript.ScriptIntrinsicYuvToRGB");

            // Setup runs only while renderScript is null, so a later call with a different w or h
            // still copies into allocations sized by the first call.
            if(renderScript == null) {
                renderScript = RenderScript.create(context);
                yuvConverter = ScriptIntrinsicYuvToRGB.create(renderScript, Element.U8_4(renderScript));

                Type.Builder yuvTypeBuilder = new Type.Builder(renderScript, Element.createPixel(renderScript, Element.DataType.UNSIGNED_8, Element.DataKind.PIXEL_YUV));
                yuvTypeBuilder.setX(w);
                yuvTypeBuilder.setY(h);
                yuvTypeBuilder.setMipmaps(false);
                yuvTypeBuilder.setYuvFormat(ImageFormat.NV21);

                yuvInput = Allocation.createTyped(renderScript, yuvTypeBuilder.create(), Allocation.USAGE_SCRIPT);
                timings.addSplit("Prepare for ain");

                Type.Builder rgbaTypeBuilder = new Type.Builder(renderScript, Element.RGBA_8888(renderScript));
                rgbaTypeBuilder.setX(w);
                rgbaTypeBuilder.setY(h);
                rgbaTypeBuilder.setMipmaps(false);

                rgbaOutput = Allocation.createTyped(renderScript, rgbaTypeBuilder.create(), 0);
                timings.addSplit("Prepare for aOut");

                outputBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                timings.addSplit("Create Bitmap");
            }

            //copy preview data to allocation
            yuvInput.copyFrom(nv21);
            timings.addSplit("ain copyFrom");

            //run RS conversion
            yuvConverter.setInput(yuvInput);
            timings.addSplit("setInput ain");
            // Fills rgbaOutput from the input set just before. The copy then writes into the
            // shared outputBitmap, which the next call overwrites.
            yuvConverter.forEach(rgbaOutput);
            timings.addSplit("NV21 to ARGB forEach");
            rgbaOutput.copyTo(outputBitmap);
            timings.addSplit("Allocation to Bitmap");

        }catch (Exception e) {
            // Encodes the whole frame to JPEG at quality 90 and decodes it, giving a lossy result.
            // Each call replaces outputBitmap with a new bitmap.
            YuvImage yuvImage = new YuvImage(nv21, ImageFormat.NV21, w, h, null);
            timings.addSplit("NV21 bytes to YuvImage");
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            yuvImage.compressToJpeg(rect, 90, baos);
            byte[] c = baos.toByteArray();
            timings.addSplit("YuvImage crop and compress to Jpeg Bytes");
            outputBitmap = BitmapFactory.decodeByteArray(c, 0, c.length);
            timings.addSplit("Jpeg Bytes to Bitmap");
        }

        timings.dumpToLog();
        return outputBitmap;
    }

    /**
     * Same JPEG round trip, but at quality 100 and with no shared state: each call returns a fresh
     * bitmap.
     */
    public static Bitmap nv21ToJpegBitmap(byte[] nv21, int w, int h) {
        YuvImage yuvImage = new YuvImage(nv21, ImageFormat.NV21, w, h, null);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(new Rect(0, 0, w, h), 100, baos);
        byte[] c = baos.toByteArray();
        return BitmapFactory.decodeByteArray(c, 0, c.length);
    }

    /**
     * Returns null, not an empty array, for null or empty input. The first face is kept only if
     * valid. Each later face must also not overlap the first face's rect, which is used even when
     * that first face was rejected.
     */
    public static FaceInfo[] filterFaces(FaceInfo[] faceInfos, Bitmap bitmap) {
        if (faceInfos == null || faceInfos.length == 0) {
            return null;
        }
        List<FaceInfo> resultFaces = new ArrayList<FaceInfo>();
        Rect tmpRect = new Rect(faceInfos[0].getFaceRect());
        for(int i = 0; i < faceInfos.length; i++) {
            if (i==0){
                if (!isValidFace(faceInfos[i].points, faceInfos[i].getFaceRect(), bitmap)) {
                    continue;
                }
                resultFaces.add(faceInfos[i]);
            }else {
                if (isNotOverlapping(tmpRect, faceInfos[i].getFaceRect()) &&
                        isValidFace(faceInfos[i].points, faceInfos[i].getFaceRect(), bitmap))
                    resultFaces.add(faceInfos[i]);
            }
        }

        FaceInfo[] filteredFaceInfos = new FaceInfo[resultFaces.size()];
        resultFaces.toArray(filteredFaceInfos);

        return filteredFaceInfos;
    }

    /**
     * Intersects a copy, so rect1 is untouched. Only widths are compared, and the half uses
     * integer division: with rect1 width 100, an overlap 49 wide counts as not overlapping and one
     * 50 wide counts as overlapping.
     */
    public static boolean isNotOverlapping(Rect rect1, Rect rect2) {
        Rect intersect = new Rect(rect1);
        return !intersect.intersect(rect2)
                || intersect.width() < rect1.width() / 2 ? true : false;
    }

    public static boolean isValidFace(float[] landmarks, Rect faceRect, Bitmap bitmap) {
        // Needs at least 95 landmark points stored as interleaved x, y floats, which is 190
        // values.
        if (faceRect == null || landmarks == null || landmarks.length < 95 * 2) {
            return false;
        }

        // Filter face on right left eye height, filter face on face's upper right
        float eyeMarginX1 = landmarks[39 * 2] + landmarks[45 * 2];
        float eyeMarginHeight1 = landmarks[39 * 2 + 1] + landmarks[45 * 2 + 1];

        float eyeMarginX2 = landmarks[51 * 2] + landmarks[57 * 2];
        float eyeMarginHeight2 = landmarks[51 * 2 + 1] + landmarks[57 * 2 + 1];

        float eyesCenterHeight = landmarks[87 * 2 + 1] + landmarks[91 * 2 + 1];
        // The sums stand for doubled midpoints, so comparing them equals comparing midpoints. The
        // 51/57 pair must lie to the right of the 39/45 pair. The 87/91 pair must have a larger y,
        // meaning lower in bitmap coordinates, than both.
        boolean valid = eyeMarginX2 > eyeMarginX1
                && eyesCenterHeight > eyeMarginHeight1
                && eyesCenterHeight > eyeMarginHeight2;

        // Rects with zero or negative width or height fail here before any crop.
        boolean isRectValid = faceRect.width() > 0 && faceRect.height() > 0;

        if(valid == true && isRectValid == true) {
            Rect resultRect = new Rect(faceRect);
            // With ratio zero the insets vanish. The crop is the face rect clamped at 0 on the
            // left and top and at the bitmap size on the right and bottom.
            final float ratio = 0.0f;
            int width = resultRect.width();
            int height = resultRect.height();
            int left = (int) Math.max(resultRect.left + width * ratio, 0);
            int top = Math.max(resultRect.top, 0);
            int right = (int) Math.min(resultRect.right - width * ratio, bitmap.getWidth());
            int bottom = (int) Math.min(resultRect.bottom - height * ratio, bitmap.getHeight());

            Bitmap face = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
            if (isValidCrop(face)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Accepts every crop, so isValidFace depends only on the landmark and rect checks and on the
     * crop being created.
     */
    private static boolean isValidCrop(Bitmap face) {
        return true;
    }
}
