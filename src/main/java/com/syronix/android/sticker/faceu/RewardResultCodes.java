package com.syronix.android.sticker.faceu;

import com.syronix.awfacebeauty.util.SurfaceRender;

/**
 * The sticker renderer's quad drawer: a texture over the viewport through a matrix.
 */
public class RewardResultCodes extends SurfaceRender {

    public void init() {
        onSurfaceCreate();
    }

    public void draw(int textureId, float[] matrix) {
        drawFaceuTexture(textureId, matrix);
    }
}
