package com.cyranor.mosaic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture with a mosaic brush: where the finger goes (between startTag and endTag) the
 * mosaic copy shows through. Each line can be undone; the listener hears how many there are.
 */
public class DrawMosaicView extends View {

    public interface OnMosaicStateListener {
        void mosaicAmount(int amount);
    }

    private static final class Stroke {
        final Path path = new Path();
        final float width;

        Stroke(float width) {
            this.width = width;
        }
    }

    private final List<Stroke> strokes = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap background;
    private Bitmap mosaic;
    private int brushWidth = 20;
    private boolean drawing;
    private Stroke current;
    private OnMosaicStateListener listener;

    public DrawMosaicView(Context context) {
        this(context, null);
    }

    public DrawMosaicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setOnMosaicStateListener(OnMosaicStateListener listener) {
        this.listener = listener;
    }

    /**
     * The picture shown under the mosaic brush.
     */
    public void setMosaicBackgroundResource(Bitmap bitmap, boolean clear) {
        background = bitmap;
        if (clear) {
            strokes.clear();
        }
        invalidate();
    }

    public void setMosaicResource(Bitmap bitmap) {
        mosaic = bitmap;
        paint.setShader(bitmap == null ? null : new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        invalidate();
    }

    /**
     * Brush width in picture pixels.
     */
    public void setMosaicBrushWidth(int width) {
        brushWidth = Math.max(1, width);
    }

    public void startTag() {
        drawing = true;
    }

    public void endTag() {
        drawing = false;
    }

    public void undoMosaic() {
        if (!strokes.isEmpty()) {
            strokes.remove(strokes.size() - 1);
            invalidate();
            notifyAmount();
        }
    }

    public int getMosaicCount() {
        return strokes.size();
    }

    private void notifyAmount() {
        if (listener != null) {
            listener.mosaicAmount(strokes.size());
        }
    }

    private float scale() {
        if (background == null || getWidth() == 0) {
            return 1f;
        }
        return getWidth() / (float) background.getWidth();
    }

    /**
     * The picture with the mosaic lines drawn into it, at the picture's size; the picture itself
     * when nothing is drawn.
     */
    public Bitmap getMosaicBitmap() {
        if (background == null || strokes.isEmpty() || mosaic == null) {
            return background;
        }
        Bitmap result = background.copy(Bitmap.Config.ARGB_8888, true);
        drawStrokes(new Canvas(result));
        return result;
    }

    private void drawStrokes(Canvas canvas) {
        for (Stroke stroke : strokes) {
            paint.setStrokeWidth(stroke.width);
            canvas.drawPath(stroke.path, paint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (background == null) {
            return;
        }
        canvas.save();
        float scale = scale();
        canvas.scale(scale, scale);
        canvas.drawBitmap(background, 0, 0, null);
        if (mosaic != null) {
            drawStrokes(canvas);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!drawing || background == null) {
            return false;
        }
        float scale = scale();
        float x = event.getX() / scale;
        float y = event.getY() / scale;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Stroke(brushWidth);
                current.path.moveTo(x, y);
                current.path.lineTo(x + 0.1f, y + 0.1f);
                strokes.add(current);
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.path.lineTo(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                current = null;
                notifyAmount();
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    public void destroy() {
        strokes.clear();
        background = null;
        mosaic = null;
        paint.setShader(null);
    }
}
