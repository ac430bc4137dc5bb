// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper, a fork), not served by Maven Central: called members only.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.OutputStream;

/**
 * Shows a picture fitted to the view with a crop frame over it; the frame can be dragged. Saving
 * cuts the part of the picture under the frame and writes it to the given uri, then tells the
 * listener.
 */
public class CropImageView extends View {

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final Matrix imageMatrix = new Matrix();
    private Bitmap bitmap;
    private Rect cropRect;
    private int limitHeight;
    private float lastX;
    private float lastY;
    private OnCropImageCompleteListener onCropImageCompleteListener;
    private OnSetCropOverlayReleasedListener onSetCropOverlayReleasedListener;
    private OnActionDownListener onActionDownListener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3f);
        shadePaint.setColor(0x88000000);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    /**
     * Takes the frame in view pixels, unlike the library's setCropRect, which takes it in pixels
     * of the source bitmap.
     */
    public void setCropRect(Rect rect) {
        this.cropRect = new Rect(rect);
        invalidate();
    }

    /**
     * Gives back the frame itself, in view pixels, so changing the returned rectangle changes the
     * frame; the library returns a new rectangle in pixels of the source bitmap.
     */
    public Rect getCropRect() {
        return cropRect;
    }

    /**
     * The tallest the crop frame may be, in pixels.
     */
    public void setLimitHeight(int limitHeight) {
        this.limitHeight = limitHeight;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        this.onCropImageCompleteListener = listener;
    }

    public void setOnSetCropOverlayReleasedListener(OnSetCropOverlayReleasedListener listener) {
        this.onSetCropOverlayReleasedListener = listener;
    }

    public void setOnActionDownListener(OnActionDownListener listener) {
        this.onActionDownListener = listener;
    }

    private void updateImageMatrix() {
        imageMatrix.reset();
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        imageMatrix.postScale(scale, scale);
        imageMatrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f, (getHeight() - bitmap.getHeight() * scale) / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        updateImageMatrix();
        canvas.drawBitmap(bitmap, imageMatrix, null);
        if (cropRect != null) {
            canvas.drawRect(0, 0, getWidth(), cropRect.top, shadePaint);
            canvas.drawRect(0, cropRect.bottom, getWidth(), getHeight(), shadePaint);
            canvas.drawRect(0, cropRect.top, cropRect.left, cropRect.bottom, shadePaint);
            canvas.drawRect(cropRect.right, cropRect.top, getWidth(), cropRect.bottom, shadePaint);
            canvas.drawRect(cropRect, framePaint);
        }
    }

    /**
     * Only moves the frame as a whole, kept inside the view; in the library the crop window can
     * also be resized by its corners and edges.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                if (onActionDownListener != null) {
                    onActionDownListener.onActionDown();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (cropRect != null) {
                    int dx = (int) (event.getX() - lastX);
                    int dy = (int) (event.getY() - lastY);
                    cropRect.offset(Math.max(-cropRect.left, Math.min(dx, getWidth() - cropRect.right)),
                            Math.max(-cropRect.top, Math.min(dy, getHeight() - cropRect.bottom)));
                    lastX = event.getX();
                    lastY = event.getY();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (onSetCropOverlayReleasedListener != null && cropRect != null) {
                    onSetCropOverlayReleasedListener.onCropOverlayReleased(new Rect(cropRect));
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * The part of the picture under the crop frame (the whole picture without a frame).
     */
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        if (cropRect == null) {
            return bitmap;
        }
        updateImageMatrix();
        Matrix inverse = new Matrix();
        imageMatrix.invert(inverse);
        RectF area = new RectF(cropRect);
        if (limitHeight > 0 && area.height() > limitHeight) {
            area.bottom = area.top + limitHeight;
        }
        inverse.mapRect(area);
        Rect pixels = new Rect();
        area.round(pixels);
        if (!pixels.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, pixels.left, pixels.top, pixels.width(), pixels.height());
    }

    /**
     * Cuts and writes the picture off the main thread; the listener hears on the main thread.
     */
    public void saveCroppedImageAsync(Uri saveUri) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Exception error = null;
            try (OutputStream out = getContext().getContentResolver().openOutputStream(saveUri)) {
                Bitmap cropped = getCroppedImage();
                if (cropped == null || out == null) {
                    throw new IllegalStateException("nothing to crop");
                }
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (Exception e) {
                error = e;
            }
            CropResult result = new CropResult(error == null ? saveUri : null, error);
            main.post(() -> {
                if (onCropImageCompleteListener != null) {
                    onCropImageCompleteListener.onCropImageComplete(this, result);
                }
            });
        }).start();
    }

    public static class CropResult {

        private final Uri uri;
        private final Exception error;

        CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }

        public boolean isSuccessful() {
            return error == null;
        }
    }

    public interface OnCropImageCompleteListener {

        void onCropImageComplete(CropImageView view, CropResult result);
    }

    public interface OnSetCropOverlayReleasedListener {

        void onCropOverlayReleased(Rect rect);
    }

    public interface OnActionDownListener {

        void onActionDown();
    }
}
