/*
 * Seven callbacks; brush size arrives as a float both with a checked item and through
 * repairGriffitiPaintSize, and colour arrives as an int.
 */
package com.elvitec.picture.listener;

import com.elvitec.picture.entity.GraffitiEntity;

/**
 * 涂鸦笔页回调
 */
public interface GraffitiEditListener {

    void graffitiItemCheck(GraffitiEntity item, float paintSize);

    void setIntensity(GraffitiEntity item, float value);

    void onCheckColor(int color);

    void repairGriffitiPaintSize(float paintSize);

    void undo();

    void applyGraffiti();

    void unApplyGraffiti();
}
