// Stand-in for the PhotoEditor library fork (ja.burhanrashid52.photoeditor), not served by Maven Central: called members only.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;

/**
 * Drives the drawing layer of a PhotoEditorView: brush mode, shape, undo, and the drawing saved
 * as a bitmap.
 */
public class PhotoEditor implements BrushViewChangeListener {

    private final PhotoEditorView parentView;
    private final DrawingView drawingView;
    private OnPhotoEditorListener listener;

    protected PhotoEditor(Builder builder) {
        parentView = builder.parentView;
        drawingView = parentView.getDrawingView();
        drawingView.setBrushViewChangeListener(this);
    }

    public void setOnPhotoEditorListener(OnPhotoEditorListener listener) {
        this.listener = listener;
    }

    public void setBrushDrawingMode(boolean brushDrawingMode) {
        drawingView.enableDrawing(brushDrawingMode);
    }

    public void setShape(ShapeBuilder shapeBuilder) {
        drawingView.setShapeBuilder(shapeBuilder);
    }

    /**
     * Only drawn lines are taken back here, as this stub holds no other views. PhotoEditor's undo
     * also takes back the text, image or emoji view that was added last.
     */
    public boolean undo() {
        return drawingView.undo();
    }

    public void clearAllViews() {
        drawingView.clearAll();
        if (listener != null) {
            listener.onRemoveViewListener(ViewType.BRUSH_DRAWING, 0);
        }
    }

    public void drawingViewDestroy() {
        drawingView.clearAll();
        drawingView.setBrushViewChangeListener(null);
    }

    /**
     * The lines alone, cut to the area they cover; the cut's left and top go to h.a.a.a.
     */
    public void saveAsBitmap(OnSaveBitmap onSaveBitmap) {
        try {
            RectF bounds = drawingView.getShapeBounds();
            Rect area = new Rect();
            bounds.roundOut(area);
            if (!area.intersect(0, 0, Math.max(1, drawingView.getWidth()), Math.max(1, drawingView.getHeight())) || area.isEmpty()) {
                onSaveBitmap.onFailure(new IllegalStateException("nothing drawn"));
                return;
            }
            Bitmap bitmap = Bitmap.createBitmap(area.width(), area.height(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.translate(-area.left, -area.top);
            drawingView.drawShapes(canvas);
            h.a.a.a.a = area.left;
            h.a.a.a.b = area.top;
            onSaveBitmap.onBitmapReady(bitmap);
        } catch (Exception e) {
            onSaveBitmap.onFailure(e);
        }
    }

    @Override
    public void onViewAdd(DrawingView drawingView) {
        if (listener != null) {
            listener.onAddViewListener(ViewType.BRUSH_DRAWING, drawingView.getShapeCount());
        }
    }

    @Override
    public void onViewRemoved(DrawingView drawingView) {
        if (listener != null) {
            listener.onRemoveViewListener(ViewType.BRUSH_DRAWING, drawingView.getShapeCount());
        }
    }

    @Override
    public void onStartDrawing() {
        if (listener != null) {
            listener.onStartViewChangeListener(ViewType.BRUSH_DRAWING);
        }
    }

    @Override
    public void onStopDrawing() {
        if (listener != null) {
            listener.onStopViewChangeListener(ViewType.BRUSH_DRAWING);
        }
    }

    @Override
    public void onBushTouch(MotionEvent event) {
        if (listener != null) {
            listener.onBushTouch(event);
        }
    }

    public static class Builder {
        final Context context;
        final PhotoEditorView parentView;
        boolean pinchTextScalable = true;

        public Builder(Context context, PhotoEditorView photoEditorView) {
            this.context = context;
            this.parentView = photoEditorView;
        }

        /**
         * The flag is stored, but nothing in this stub reads it. In PhotoEditor, it decides
         * whether text added to the picture can be scaled with a pinch.
         */
        public Builder setPinchTextScalable(boolean pinchTextScalable) {
            this.pinchTextScalable = pinchTextScalable;
            return this;
        }

        public PhotoEditor build() {
            return new PhotoEditor(this);
        }
    }
}
