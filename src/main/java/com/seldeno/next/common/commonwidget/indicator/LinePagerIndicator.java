/*
 * Keeps the title bounds from its navigator. On each scroll it interpolates a line between the
 * line for the current page and the line for the next, sets the colour and redraws; onDraw only
 * paints that rectangle. Until bounds arrive, scroll events do nothing. Height, width, radius and
 * colours are read on the next scroll, not at the moment they are set.
 */
package com.seldeno.next.common.commonwidget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A line under the selected title that slides with the pager. Its width follows the mode: the
 * title's full width (MODE_MATCH_EDGE), the title's width too (MODE_WRAP_CONTENT, as titles wrap
 * their text), or lineWidth (MODE_EXACTLY), centred under the title. With several colours the line
 * takes the colour of the page in turn.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    /**
     * This is the navigator's own list, kept by reference. CommonNavigator clears and refills that
     * same list on each layout.
     */
    private List<RectF> titleBounds = new ArrayList<>();
    private List<Integer> colors = new ArrayList<>();
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    @Override
    public void onTitleBounds(List<RectF> titleBounds) {
        this.titleBounds = titleBounds;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (titleBounds.isEmpty()) {
            return;
        }
        // On the last page, position + 1 clamps to the last index, so from and to are the same
        // rectangle: with three titles, position 2 uses index 2 for both.
        RectF from = lineFor(Math.min(position, titleBounds.size() - 1));
        RectF to = lineFor(Math.min(position + 1, titleBounds.size() - 1));
        // Worked example: from spans 0 to 100 and to spans 100 to 260; offset 0.5 gives a line
        // from 50 to 180. It sits on the view's bottom edge, lineHeight tall.
        line.set(from.left + (to.left - from.left) * positionOffset, getHeight() - lineHeight,
                from.right + (to.right - from.right) * positionOffset, getHeight());
        if (!colors.isEmpty()) {
            // The colour follows the left page of the pair and is not blended. With two colours,
            // page 3 uses the second one.
            paint.setColor(colors.get(position % colors.size()));
        }
        invalidate();
    }

    private RectF lineFor(int index) {
        RectF title = titleBounds.get(index);
        if (mode == MODE_EXACTLY) {
            // Only left and right matter here; onPageScrolled sets the top and bottom itself.
            return new RectF(title.centerX() - lineWidth / 2, 0, title.centerX() + lineWidth / 2, 0);
        }
        return new RectF(title.left, 0, title.right, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }
}
