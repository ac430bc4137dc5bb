// Stand-in for the PhotoEditor library fork (ja.burhanrashid52.photoeditor), not served by Maven Central: called members only.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;
import ja.burhanrashid52.photoeditor.shape.ShapeType;

/**
 * Draws the finger's lines as the shape builder says: brush, outlined brush, bitmap stamps or a
 * filled lasso. Each finished line is one shape, and undo takes the last one away.
 */
public class DrawingView extends View {

    static final class Shape {
        final Path path = new Path();
        final ShapeType type;
        final int color;
        final float size;
        final float space;
        final Bitmap[] bitmaps;

        Shape(ShapeBuilder builder) {
            type = builder.getShapeType();
            color = builder.getShapeColor();
            size = builder.getShapeSize();
            space = Math.max(1f, builder.getSpace());
            bitmaps = builder.getShapeBitmap();
        }
    }

    private final List<Shape> shapes = new ArrayList<>();
    private final List<Shape> redoShapes = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ShapeBuilder shapeBuilder = new ShapeBuilder();
    private Shape current;
    private boolean drawingEnabled;
    private BrushViewChangeListener listener;

    public DrawingView(Context context) {
        this(context, null);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setShapeBuilder(ShapeBuilder shapeBuilder) {
        this.shapeBuilder = shapeBuilder;
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }

    public void setBrushViewChangeListener(BrushViewChangeListener listener) {
        this.listener = listener;
    }

    public void enableDrawing(boolean enable) {
        drawingEnabled = enable;
    }

    public void enable(boolean enable) {
        enableDrawing(enable);
    }

    public boolean isDrawingEnabled() {
        return drawingEnabled;
    }

    public boolean haveShape() {
        return !shapes.isEmpty();
    }

    public int getShapeCount() {
        return shapes.size();
    }

    public void clearAll() {
        shapes.clear();
        redoShapes.clear();
        current = null;
        invalidate();
    }

    public boolean undo() {
        if (shapes.isEmpty()) {
            return false;
        }
        redoShapes.add(shapes.remove(shapes.size() - 1));
        invalidate();
        if (listener != null) {
            listener.onViewRemoved(this);
        }
        return true;
    }

    /**
     * The bounds of everything drawn, in view coordinates, widened by the line widths.
     */
    public RectF getShapeBounds() {
        RectF all = new RectF();
        RectF one = new RectF();
        for (Shape shape : shapes) {
            shape.path.computeBounds(one, true);
            float half = shape.type == ShapeType.BITMAP ? shape.size * 2 : shape.size / 2f + 1;
            one.inset(-half, -half);
            all.union(one);
        }
        return all;
    }

    /**
     * Draws the finished shapes alone onto a canvas, as they show on this view.
     */
    public void drawShapes(Canvas canvas) {
        for (Shape shape : shapes) {
            drawShape(canvas, shape);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawShapes(canvas);
        if (current != null) {
            drawShape(canvas, current);
        }
    }

    private void drawShape(Canvas canvas, Shape shape) {
        paint.setShader(null);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        switch (shape.type) {
            case LASSO:
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(shape.color);
                canvas.drawPath(shape.path, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(shape.size);
                canvas.drawPath(shape.path, paint);
                break;
            case STROKE_BRUSH:
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(shape.color);
                paint.setStrokeWidth(shape.size);
                canvas.drawPath(shape.path, paint);
                paint.setColor(Color.WHITE);
                paint.setStrokeWidth(shape.size / 2f);
                canvas.drawPath(shape.path, paint);
                break;
            case BITMAP:
                drawStamps(canvas, shape);
                break;
            default:
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(shape.color);
                paint.setStrokeWidth(shape.size);
                canvas.drawPath(shape.path, paint);
                break;
        }
    }

    private void drawStamps(Canvas canvas, Shape shape) {
        if (shape.bitmaps == null || shape.bitmaps.length == 0) {
            return;
        }
        PathMeasure measure = new PathMeasure(shape.path, false);
        float[] pos = new float[2];
        Matrix matrix = new Matrix();
        int index = 0;
        do {
            float length = measure.getLength();
            for (float d = 0; d <= length; d += shape.space) {
                measure.getPosTan(d, pos, null);
                Bitmap stamp = shape.bitmaps[index++ % shape.bitmaps.length];
                if (stamp == null || stamp.isRecycled()) {
                    continue;
                }
                matrix.reset();
                matrix.postTranslate(pos[0] - stamp.getWidth() / 2f, pos[1] - stamp.getHeight() / 2f);
                canvas.drawBitmap(stamp, matrix, null);
            }
        } while (measure.nextContour());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!drawingEnabled) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        if (listener != null) {
            listener.onBushTouch(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Shape(shapeBuilder);
                current.path.moveTo(x, y);
                if (shapeBuilder.getShapeType() != ShapeType.BITMAP) {
                    current.path.lineTo(x + 0.1f, y + 0.1f);
                }
                redoShapes.clear();
                if (listener != null) {
                    listener.onStartDrawing();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.path.lineTo(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (current != null) {
                    current.path.lineTo(x, y);
                    if (current.type == ShapeType.LASSO) {
                        current.path.close();
                    }
                    shapes.add(current);
                    current = null;
                    h.a.a.a.a = (int) x;
                    h.a.a.a.b = (int) y;
                    if (listener != null) {
                        listener.onStopDrawing();
                        listener.onViewAdd(this);
                    }
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }
}
