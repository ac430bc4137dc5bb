/*
 * Shows a zoomed piece of another view. setTouch copies the target into an offscreen bitmap and
 * records the touch point. onDraw draws the square around that point, scaled up, at this layout's
 * top-left corner, and release frees the bitmap. The touch coordinates index that bitmap directly,
 * so the events must be in the target's own coordinates.
 */
package com.prilaren.hotdl.gleffect.big;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A magnifier: while a finger paints on the target view, it shows the area under the finger,
 * twice as large, in a corner box; it hides when the finger lifts.
 */
public class MagnifierLayout extends FrameLayout {

    private static final float ZOOM = 2f;
    private final Paint border = new Paint();
    private Bitmap snapshot;
    private float touchX;
    private float touchY;
    private boolean showing;

    public MagnifierLayout(Context context) {
        this(context, null);
    }

    public MagnifierLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default; without this call the box is never drawn.
        setWillNotDraw(false);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(4f);
        border.setColor(0xFFFFFFFF);
    }

    /**
     * Follows the event on the target view.
     */
    public void setTouch(MotionEvent event, View target) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            showing = false;
            invalidate();
            return;
        }
        if (target.getWidth() <= 0 || target.getHeight() <= 0) {
            return;
        }
        // The bitmap is rebuilt only when the target's size changes. Otherwise it is cleared,
        // because draw paints over the old pixels and transparent parts would keep the last frame.
        if (snapshot == null || snapshot.getWidth() != target.getWidth() || snapshot.getHeight() != target.getHeight()) {
            if (snapshot != null) {
                snapshot.recycle();
            }
            snapshot = Bitmap.createBitmap(target.getWidth(), target.getHeight(), Bitmap.Config.ARGB_8888);
        } else {
            snapshot.eraseColor(0);
        }
        target.draw(new Canvas(snapshot));
        touchX = event.getX();
        touchY = event.getY();
        showing = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showing || snapshot == null) {
            return;
        }
        // Example: a 900x1200 layout gives a 300 px box and a half of 75, so the 150 px square
        // around the touch fills the 300 px box at twice its size.
        int size = Math.min(getWidth(), getHeight()) / 3;
        int half = (int) (size / ZOOM / 2);
        Rect source = new Rect((int) touchX - half, (int) touchY - half, (int) touchX + half, (int) touchY + half);
        Rect box = new Rect(0, 0, size, size);
        canvas.drawBitmap(snapshot, source, box, null);
        canvas.drawRect(box, border);
    }

    /**
     * After this, onDraw draws nothing until setTouch builds a new bitmap.
     */
    public void release() {
        showing = false;
        if (snapshot != null) {
            snapshot.recycle();
            snapshot = null;
        }
    }
}
