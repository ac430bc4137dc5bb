// Stand-in for the PuzzleLayout library (com.xiaopo.flying.puzzle, a fork), not served by Maven Central: called members only.
package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A collage view that is as tall as it is wide.
 */
public class SquarePuzzleView extends PuzzleView {

    public SquarePuzzleView(Context context) {
        super(context);
    }

    public SquarePuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A measured height of 0 falls back to the width in this stub, unlike the library, which
        // takes the smaller of the two sides.
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight() == 0 ? getMeasuredWidth() : getMeasuredHeight());
        setMeasuredDimension(size, size);
    }
}
