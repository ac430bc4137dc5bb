// Stand-in for the PuzzleLayout library (com.xiaopo.flying.puzzle, a fork), not served by Maven Central: called members only.
package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.elvitec.picture.entity.ImageItem;
import com.xiaopo.flying.puzzle.slant.SlantPuzzleLayout;
import com.xiaopo.flying.puzzle.straight.StraightPuzzleLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws one picture per area of a layout, each filling its area (centre-cropped), with a gap
 * (padding) and rounded corners. A tap selects a piece; the selected piece can be turned,
 * mirrored or replaced.
 */
public class PuzzleView extends View {

    private final List<Bitmap> pieces = new ArrayList<>();
    private final List<Matrix> pieceMatrices = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PuzzleLayout puzzleLayout;
    private boolean needDrawLine;
    private boolean needDrawOuterLine;
    private boolean touchEnable = true;
    private int lineSize = 4;
    private int animateDuration;
    private float piecePadding;
    private float pieceRadian;
    private int handlingPiece = -1;
    private int lineColor = Color.WHITE;
    private int selectedLineColor = Color.WHITE;
    private int handleBarColor = Color.WHITE;
    private OnPieceSelectedListener onPieceSelectedListener;

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public void setPuzzleLayout(PuzzleLayout puzzleLayout) {
        this.puzzleLayout = puzzleLayout;
        handlingPiece = -1;
        pieces.clear();
        pieceMatrices.clear();
        invalidate();
    }

    public void addPiece(Bitmap bitmap) {
        pieces.add(bitmap);
        pieceMatrices.add(new Matrix());
        invalidate();
    }

    public void addPieces(List<Bitmap> bitmaps) {
        for (Bitmap bitmap : bitmaps) {
            addPiece(bitmap);
        }
    }

    /**
     * Puts the picture in the selected piece's place, or in the first place when none is
     * selected.
     */
    public void replace(Bitmap bitmap, String path) {
        int position = handlingPiece >= 0 ? handlingPiece : 0;
        if (position < pieces.size()) {
            pieces.set(position, bitmap);
            pieceMatrices.set(position, new Matrix());
        } else {
            addPiece(bitmap);
        }
        invalidate();
    }

    public void rotate(float degrees) {
        transformHandling(matrix -> matrix.postRotate(degrees));
    }

    public void flipHorizontally() {
        transformHandling(matrix -> matrix.postScale(-1, 1));
    }

    public void flipVertically() {
        transformHandling(matrix -> matrix.postScale(1, -1));
    }

    private void transformHandling(java.util.function.Consumer<Matrix> change) {
        if (handlingPiece >= 0 && handlingPiece < pieceMatrices.size()) {
            change.accept(pieceMatrices.get(handlingPiece));
            invalidate();
        }
    }

    public boolean hasPieceSelected() {
        return handlingPiece >= 0;
    }

    public int getHandlingPiecePosition() {
        return handlingPiece;
    }

    public void clearHandling() {
        handlingPiece = -1;
        invalidate();
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        this.needDrawLine = needDrawLine;
        invalidate();
    }

    public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
        this.needDrawOuterLine = needDrawOuterLine;
        invalidate();
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    public int getLineSize() {
        return lineSize;
    }

    public void setLineSize(int lineSize) {
        this.lineSize = lineSize;
        invalidate();
    }

    /**
     * Only stored in this stub, which animates nothing; the library times its piece animations
     * with it.
     */
    public void setAnimateDuration(int animateDuration) {
        this.animateDuration = animateDuration;
    }

    public float getPiecePadding() {
        return piecePadding;
    }

    public void setPiecePadding(float piecePadding) {
        this.piecePadding = piecePadding;
        invalidate();
    }

    public float getPieceRadian() {
        return pieceRadian;
    }

    public void setPieceRadian(float pieceRadian) {
        this.pieceRadian = pieceRadian;
        invalidate();
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        invalidate();
    }

    public void setSelectedLineColor(int selectedLineColor) {
        this.selectedLineColor = selectedLineColor;
        invalidate();
    }

    /**
     * Colour of the selected piece's handles; this stand-in draws the selected outline only.
     */
    public void setHandleBarColor(int handleBarColor) {
        this.handleBarColor = handleBarColor;
    }

    public void setOnPieceSelectedListener(OnPieceSelectedListener listener) {
        this.onPieceSelectedListener = listener;
    }

    /**
     * The older collage screen's layout: one straight area per slot, side by side, with the
     * given gap.
     */
    public void setPathCoordinate(List<ImageItem> items, int widthSpace, int height) {
        final int count = Math.max(items == null ? 0 : items.size(), 1);
        // The pictures come through setPics, before or after; they stay.
        puzzleLayout = new StraightPuzzleLayout() {
            @Override
            public void layout() {
                addColumns(repeat(1, count));
            }
        };
        handlingPiece = -1;
        setPiecePadding(widthSpace);
    }

    public void setPics(List<File> files) {
        pieces.clear();
        pieceMatrices.clear();
        for (File file : files) {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (bitmap != null) {
                addPiece(bitmap);
            }
        }
    }

    public void setPosition(Integer position) {
        handlingPiece = position == null ? -1 : position;
        invalidate();
    }

    public void setSpace(int space) {
        setPiecePadding(space);
    }

    public void initPath() {
        invalidate();
    }

    /** Clears the selection, so that a capture of the collage shows no outline. */
    public void reset() {
        handlingPiece = -1;
        invalidate();
    }

    public void release() {
        reset();
        pieces.clear();
        pieceMatrices.clear();
        puzzleLayout = null;
    }

    private static int[] repeat(int value, int count) {
        int[] values = new int[count];
        java.util.Arrays.fill(values, value);
        return values;
    }

    private Path areaPath(int index) {
        RectF unit = puzzleLayout.getArea(index);
        float width = getWidth();
        float height = getHeight();
        RectF area = new RectF(unit.left * width + piecePadding, unit.top * height + piecePadding,
                unit.right * width - piecePadding, unit.bottom * height - piecePadding);
        Path path = new Path();
        if (puzzleLayout instanceof SlantPuzzleLayout) {
            float slant = ((SlantPuzzleLayout) puzzleLayout).getSlant() * area.width();
            float leftShift = unit.left > 0 ? slant : 0;
            float rightShift = unit.right < 1 ? slant : 0;
            path.moveTo(area.left + leftShift, area.top);
            path.lineTo(area.right + rightShift, area.top);
            path.lineTo(area.right - rightShift, area.bottom);
            path.lineTo(area.left - leftShift, area.bottom);
            path.close();
        } else {
            path.addRoundRect(area, pieceRadian, pieceRadian, Path.Direction.CW);
        }
        return path;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (puzzleLayout == null) {
            return;
        }
        int count = Math.min(puzzleLayout.getAreaCount(), pieces.size());
        for (int i = 0; i < puzzleLayout.getAreaCount(); i++) {
            Path path = areaPath(i);
            RectF bounds = new RectF();
            path.computeBounds(bounds, true);
            if (i < count && pieces.get(i) != null) {
                Bitmap piece = pieces.get(i);
                float scale = Math.max(bounds.width() / piece.getWidth(), bounds.height() / piece.getHeight());
                Matrix matrix = new Matrix();
                matrix.postTranslate(-piece.getWidth() / 2f, -piece.getHeight() / 2f);
                matrix.postConcat(pieceMatrices.get(i));
                matrix.postScale(scale, scale);
                matrix.postTranslate(bounds.centerX(), bounds.centerY());
                canvas.save();
                canvas.clipPath(path);
                canvas.drawBitmap(piece, matrix, paint);
                canvas.restore();
            }
            if (needDrawLine || i == handlingPiece) {
                linePaint.setColor(i == handlingPiece ? selectedLineColor : lineColor);
                linePaint.setStrokeWidth(i == handlingPiece ? lineSize * 2 : lineSize);
                canvas.drawPath(path, linePaint);
            }
        }
        if (needDrawOuterLine) {
            linePaint.setColor(lineColor);
            linePaint.setStrokeWidth(lineSize);
            canvas.drawRect(0, 0, getWidth(), getHeight(), linePaint);
        }
    }

    /**
     * Only a tap picks a piece here, when the finger lifts; the library's view also lets the
     * selected piece be dragged and pinch-zoomed, and the lines between areas be moved.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnable || puzzleLayout == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            handlingPiece = -1;
            for (int i = 0; i < puzzleLayout.getAreaCount(); i++) {
                RectF unit = puzzleLayout.getArea(i);
                if (unit.contains(event.getX() / getWidth(), event.getY() / getHeight())) {
                    handlingPiece = i;
                    break;
                }
            }
            invalidate();
            if (handlingPiece >= 0 && onPieceSelectedListener != null) {
                onPieceSelectedListener.onPieceSelected(this, handlingPiece);
            }
        }
        return true;
    }

    public interface OnPieceSelectedListener {

        void onPieceSelected(PuzzleView view, int position);
    }
}
