/*
 * One method, show, maps a fraction from 0 to 1 to a colour blended from normalColor to
 * selectedColor and a size between the two text sizes. The navigator callbacks only choose the
 * fraction: 1 when selected, 0 when deselected, the enter percent while coming in, and one minus
 * the leave percent while going out.
 */
package com.seldeno.next.common.commonwidget.indicator;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.ColorUtils;

/**
 * A text title that grows to selectedTextSize and turns selectedColor as its page comes in, and
 * goes back to its own text size and normalColor as the page leaves.
 */
public class ScaleTransitionPagerTitleView extends AppCompatTextView implements IPagerTitleView {
    private int normalColor;
    private int selectedColor;
    private float normalTextSize = 14f;
    /**
     * Both sizes start at 14 sp, so only the colour changes until the sizes are set apart.
     */
    private float selectedTextSize = 14f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // 10 dp of horizontal padding around the centred text.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    /** The text size (sp) when the page is not selected. */
    @Override
    public void setTextSize(float size) {
        normalTextSize = size;
        // show calls the superclass's unit-taking setTextSize, not this override, so animated
        // sizes never overwrite normalTextSize.
        super.setTextSize(size);
    }

    /** The text size (sp) when the page is selected. */
    public void setSelectedTextSize(float selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        show(1f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        show(0f);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        show(1f - leavePercent);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        show(enterPercent);
    }

    /** fraction 0 is the normal look, 1 the selected look. */
    private void show(float fraction) {
        setTextColor(ColorUtils.blendARGB(normalColor, selectedColor, fraction));
        // Worked example: normal 14 sp, selected 18 sp and fraction 0.25 give 15 sp.
        super.setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize + (selectedTextSize - normalTextSize) * fraction);
    }
}
