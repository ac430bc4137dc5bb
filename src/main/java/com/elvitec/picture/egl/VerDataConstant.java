package com.elvitec.picture.egl;

/**
 * Vertex data the shaders share.
 */
public class VerDataConstant {

    /**
     * Full-screen quad in clip space, in triangle-fan order: bottom-left, top-left, top-right,
     * bottom-right.
     */
    public static final float[] pointData = {
            -1f, -1f,
            -1f, 1f,
            1f, 1f,
            1f, -1f,
    };

    /**
     * Texture coordinates matching pointData vertex by vertex, v flipped.
     */
    public static final float[] verData = {
            0.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f,
            1.0f, 1.0f,
    };

    /**
     * Interleaved x, y, s, t per vertex in triangle strip order, with t=0 at the top edge (y=1).
     */
    public static final float[] CUBE = {
            -1.0f, -1.0f, 0.0f, 1.0f,
            1.0f, -1.0f, 1.0f, 1.0f,
            -1.0f, 1.0f, 0.0f, 0.0f,
            1.0f, 1.0f, 1.0f, 0.0f,
    };
}
