/*
 * ViewPager2 page transformer that shrinks pages as they leave the centre and anchors each side
 * page at the edge nearest the centred one.
 */
package com.elvitec.picture.waller.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * 壁纸详情翻页：居中的一页原大，两侧的页缩到 minScale。
 */
public class ScaleInTransformer2 implements ViewPager2.PageTransformer {

    private final float minScale;

    public ScaleInTransformer2(float minScale) {
        this.minScale = minScale;
    }

    /**
     * position is 0 for the centred page and ±1 for its neighbours; the scale goes linearly from
     * 1 at the centre to minScale at ±1 and stays there beyond.
     */
    @Override
    public void transformPage(@NonNull View page, float position) {
        float distance = Math.min(Math.abs(position), 1f);
        float scale = 1f - (1f - minScale) * distance;
        // Pages on the left pivot on their right edge and pages on the right on their left, so
        // both shrink toward the centre. For example, minScale 0.8 at position -0.5 gives scale
        // 0.9 about the right edge.
        page.setPivotX(position < 0 ? page.getWidth() : position > 0 ? 0 : page.getWidth() / 2f);
        page.setPivotY(page.getHeight() / 2f);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
