// Stand-in for the StickerView library (com.xiaopo.flying.sticker, a fork), not served by Maven Central: called members only.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.elvitec.picture.entity.LocationEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout that draws stickers over its children. A touch picks the top sticker under the finger
 * (or a corner icon of the current one) and drags it; the listener hears of adds, clicks,
 * double taps, drags, zooms, flips and deletes.
 */
public class StickerView extends FrameLayout {

    private final List<Sticker> stickers = new ArrayList<>();
    /**
     * Starts empty in this stub, unlike the library, whose view begins with its own delete, zoom
     * and flip icons.
     */
    private final List<BitmapStickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Sticker currentSticker;
    private BitmapStickerIcon currentIcon;
    private OnStickerOperationListener listener;
    private boolean showBorder = true;
    private boolean showIcons = true;
    private boolean locked;
    private boolean constrained;
    private boolean moveBorderShow;
    private boolean hidden;
    private float downX;
    private float downY;
    private long lastUpTime;
    private boolean moved;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2f);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (hidden) {
            return;
        }
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (currentSticker != null && !locked && (showBorder || moveBorderShow)) {
            canvas.drawRect(currentSticker.getMappedBound(), borderPaint);
        }
        if (currentSticker != null && !locked && showIcons) {
            for (BitmapStickerIcon icon : icons) {
                placeIcon(icon, currentSticker.getMappedBound());
                icon.draw(canvas);
            }
        }
    }

    private void placeIcon(BitmapStickerIcon icon, RectF bound) {
        float x = icon.getPosition() == BitmapStickerIcon.LEFT_TOP || icon.getPosition() == BitmapStickerIcon.LEFT_BOTTOM ? bound.left : bound.right;
        float y = icon.getPosition() == BitmapStickerIcon.LEFT_TOP || icon.getPosition() == BitmapStickerIcon.RIGHT_TOP ? bound.top : bound.bottom;
        Matrix matrix = new Matrix();
        matrix.setTranslate(x - icon.getWidth() / 2f, y - icon.getHeight() / 2f);
        icon.setMatrix(matrix);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !locked && ev.getAction() == MotionEvent.ACTION_DOWN && (findIcon(ev.getX(), ev.getY()) != null || findSticker(ev.getX(), ev.getY()) != null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                moved = false;
                currentIcon = findIcon(downX, downY);
                if (currentIcon != null) {
                    if (currentIcon.getIconEvent() != null) {
                        currentIcon.getIconEvent().onActionDown(this, event);
                    }
                    return true;
                }
                currentSticker = findSticker(downX, downY);
                invalidate();
                return currentSticker != null;
            case MotionEvent.ACTION_MOVE:
                if (currentIcon != null) {
                    if (currentIcon.getIconEvent() != null) {
                        currentIcon.getIconEvent().onActionMove(this, event);
                    }
                } else if (currentSticker != null) {
                    currentSticker.getMatrix().postTranslate(event.getX() - downX, event.getY() - downY);
                    downX = event.getX();
                    downY = event.getY();
                    moved = true;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (currentIcon != null) {
                    if (currentIcon.getIconEvent() != null) {
                        currentIcon.getIconEvent().onActionUp(this, event);
                    }
                    currentIcon = null;
                } else if (currentSticker != null && listener != null) {
                    if (moved) {
                        listener.onStickerDragFinished(currentSticker);
                    } else if (event.getEventTime() - lastUpTime < 300) {
                        listener.onStickerDoubleTapped(currentSticker);
                    } else {
                        listener.onStickerClicked(currentSticker);
                    }
                }
                lastUpTime = event.getEventTime();
                return true;
            // Second-finger events land here and do nothing in this stub, unlike the library,
            // which zooms and turns the current sticker with a two-finger gesture.
            default:
                return true;
        }
    }

    private BitmapStickerIcon findIcon(float x, float y) {
        if (currentSticker == null || !showIcons) {
            return null;
        }
        for (BitmapStickerIcon icon : icons) {
            placeIcon(icon, currentSticker.getMappedBound());
            if (icon.contains(x, y)) {
                return icon;
            }
        }
        return null;
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    void removeCurrentSticker() {
        if (currentSticker != null) {
            remove(currentSticker);
        }
    }

    void flipCurrentSticker() {
        if (currentSticker == null) {
            return;
        }
        RectF bound = currentSticker.getMappedBound();
        currentSticker.getMatrix().postScale(-1, 1, bound.centerX(), bound.centerY());
        invalidate();
        if (listener != null) {
            listener.onStickerFlipped(currentSticker);
        }
    }

    void zoomAndRotateCurrentSticker(MotionEvent event) {
        if (currentSticker == null) {
            return;
        }
        RectF bound = currentSticker.getMappedBound();
        float oldDistance = (float) Math.hypot(downX - bound.centerX(), downY - bound.centerY());
        float newDistance = (float) Math.hypot(event.getX() - bound.centerX(), event.getY() - bound.centerY());
        double oldAngle = Math.toDegrees(Math.atan2(downY - bound.centerY(), downX - bound.centerX()));
        double newAngle = Math.toDegrees(Math.atan2(event.getY() - bound.centerY(), event.getX() - bound.centerX()));
        if (oldDistance > 0) {
            currentSticker.getMatrix().postScale(newDistance / oldDistance, newDistance / oldDistance, bound.centerX(), bound.centerY());
        }
        currentSticker.getMatrix().postRotate((float) (newAngle - oldAngle), bound.centerX(), bound.centerY());
        downX = event.getX();
        downY = event.getY();
        invalidate();
    }

    void notifyZoomFinished() {
        if (currentSticker != null && listener != null) {
            listener.onStickerZoomFinished(currentSticker);
        }
    }

    private void added(Sticker sticker, boolean first) {
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
        if (listener != null) {
            listener.onStickerAdded(sticker, first);
        }
    }

    /**
     * Adds the sticker at the place the bean gives (its sticker position plus the offsets), shrunk
     * to fit the bean's area when larger, or in the middle when there is none.
     */
    public void addSticker(Sticker sticker, LocationEntity.StickerBean position) {
        if (position == null) {
            translateCenter(sticker);
        } else {
            Matrix matrix = sticker.getMatrix();
            matrix.reset();
            if (position.getBitmapWidth() > 0 && position.getBitmapHeight() > 0) {
                float scale = Math.min(1f, Math.min(position.getBitmapWidth() / (float) sticker.getWidth(), position.getBitmapHeight() / (float) sticker.getHeight()));
                matrix.postScale(scale, scale);
            }
            matrix.postTranslate(position.getStickerX() + position.getOffsetX(), position.getStickerY() + position.getOffsetY());
        }
        added(sticker, true);
    }

    public void addNewSticker(Sticker sticker, Matrix matrix) {
        sticker.setMatrix(matrix);
        added(sticker, true);
    }

    public void addStickerNewImg(Sticker sticker) {
        translateCenter(sticker);
        added(sticker, true);
    }

    /**
     * Puts a drawing where it was drawn: at its last place in the picture, which lies in the
     * middle of the view at the size the entity gives.
     */
    public void addBitmapEntitySticker(Sticker sticker, BitmapEntity bitmapEntity) {
        sticker.setBitmapEntity(bitmapEntity);
        ResolutionRectF picture = bitmapEntity.getResolutionRectF();
        if (picture == null) {
            translateCenter(sticker);
        } else {
            sticker.getMatrix().setTranslate((getWidth() - picture.getWidth()) / 2f + bitmapEntity.getLastX(),
                    (getHeight() - picture.getHeight()) / 2f + bitmapEntity.getLastY());
            invalidate();
        }
        added(sticker, true);
    }

    /**
     * Puts the sticker in the middle of the view, shrunk to fit when it is larger.
     */
    public void translateCenter(Sticker sticker) {
        Matrix matrix = sticker.getMatrix();
        matrix.reset();
        float scale = 1f;
        if (getWidth() > 0 && getHeight() > 0) {
            scale = Math.min(1f, Math.min(getWidth() / (float) sticker.getWidth(), getHeight() / (float) sticker.getHeight()));
        }
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2f, (getHeight() - sticker.getHeight() * scale) / 2f);
        invalidate();
    }

    /**
     * Puts the sticker in the current one's place, keeping its matrix.
     */
    public boolean replace(Sticker sticker) {
        if (currentSticker == null) {
            return false;
        }
        return replaceNew(currentSticker.getMatrix(), sticker);
    }

    /**
     * Puts the sticker in the current one's place at the matrix, as replace does; a sticker
     * already on the layer only takes the matrix.
     */
    public boolean replaceNew(Matrix matrix, Sticker sticker) {
        if (stickers.contains(sticker)) {
            sticker.setMatrix(matrix);
            invalidate();
            return true;
        }
        if (currentSticker == null) {
            return false;
        }
        sticker.setMatrix(matrix);
        stickers.set(stickers.indexOf(currentSticker), sticker);
        currentSticker = sticker;
        invalidate();
        if (listener != null) {
            listener.onStickerAdded(sticker, false);
        }
        return true;
    }

    public boolean remove(Sticker sticker) {
        return remove(sticker, true);
    }

    public boolean remove(Sticker sticker, boolean notify) {
        boolean removed = stickers.remove(sticker);
        if (sticker == currentSticker) {
            currentSticker = null;
        }
        invalidate();
        if (removed && notify && listener != null) {
            listener.onStickerDeleted(sticker);
        }
        return removed;
    }

    public void removeAllStickers() {
        stickers.clear();
        currentSticker = null;
        invalidate();
    }

    public List<Sticker> getStickers() {
        return stickers;
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    public void hideAllSticker(boolean hide) {
        hidden = hide;
        invalidate();
    }

    /**
     * The view as a picture, without the border and icons.
     */
    public Bitmap createBitmap() {
        Sticker current = currentSticker;
        currentSticker = null;
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        currentSticker = current;
        return bitmap;
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons.clear();
        this.icons.addAll(icons);
        invalidate();
    }

    public StickerView setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
        return this;
    }

    public StickerView setShowIcons(boolean showIcons) {
        this.showIcons = showIcons;
        invalidate();
        return this;
    }

    public StickerView setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
        return this;
    }

    /**
     * The flag is stored but never read in this stub, unlike the library, which keeps a dragged
     * sticker inside the view while it is set.
     */
    public StickerView setConstrained(boolean constrained) {
        this.constrained = constrained;
        return this;
    }

    public void setMoveBoderShow(boolean moveBorderShow) {
        this.moveBorderShow = moveBorderShow;
        invalidate();
    }

    public StickerView setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnStickerOperationListener {

        void onStickerAdded(@NonNull Sticker sticker, boolean first);

        void onStickerClicked(@NonNull Sticker sticker);

        void onStickerDeleted(@NonNull Sticker sticker);

        void onStickerDoubleTapped(@NonNull Sticker sticker);

        default void onStickerDragFinished(@NonNull Sticker sticker) {
        }

        default void onStickerZoomFinished(@NonNull Sticker sticker) {
        }

        default void onStickerFlipped(@NonNull Sticker sticker) {
        }
    }
}
