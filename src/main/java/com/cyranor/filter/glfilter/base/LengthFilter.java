/*
 * Stretches a horizontal band of the picture by scale and squeezes the whole result back into the
 * picture's height, once on the GPU through its fragment shader and once on the CPU through
 * applyToPixels, with the same mapping in both. The setters only store top, bottom and scale.
 * onInitialized looks up the uniform locations once the program exists, and onDrawArraysPre
 * uploads the stored values before each draw, so a setter takes effect on the next draw.
 */
package com.cyranor.filter.glfilter.base;

import android.content.Context;
import android.opengl.GLES20;

/**
 * 增高: stretches the band of the picture from top to bottom (0..1, from the top) by scale; the
 * parts above and below are pushed out and the picture is sampled to fit.
 */
public class LengthFilter extends GLImageFilter {

    /**
     * Works from the top down: y is the output position scaled to the stretched length total, then
     * mapped back to a source position. With top 0.5, bottom 1 and scale 1.5, total is 1.25;
     * output 0.8 gives y 1.0, which lies inside the band, so src is 0.5 + 0.5 / 1.5 ≈ 0.833.
     * Positions above the band are sampled unchanged, and those below it are shifted by the band's
     * extra length.
     */
    private static final String FRAGMENT = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputTexture;\n"
            + "uniform float top;\n"
            + "uniform float bottom;\n"
            + "uniform float scale;\n"
            + "void main() {\n"
            + "    float band = bottom - top;\n"
            + "    float total = 1.0 + band * (scale - 1.0);\n"
            + "    float y = (1.0 - textureCoordinate.y) * total;\n"
            + "    float src;\n"
            + "    if (y < top) { src = y; }\n"
            + "    else if (y < top + band * scale) { src = top + (y - top) / scale; }\n"
            + "    else { src = y - band * (scale - 1.0); }\n"
            + "    gl_FragColor = texture2D(inputTexture, vec2(textureCoordinate.x, 1.0 - src));\n"
            + "}\n";

    private float top = 0.5f;
    private float bottom = 1f;
    private float scale = 1f;
    private int topHandle;
    private int bottomHandle;
    private int scaleHandle;

    public LengthFilter(Context context) {
        super(context, VERTEX_SHADER, FRAGMENT);
    }

    /**
     * The band to stretch, both edges from 0 (top) to 1 (bottom).
     */
    public void setHeightScale(float top, float bottom) {
        // Puts the two edges in order and clamps them, so (0.8, 0.2) becomes top 0.2 and bottom
        // 0.8.
        this.top = Math.max(0f, Math.min(top, bottom));
        this.bottom = Math.min(1f, Math.max(top, bottom));
    }

    /**
     * How much longer the band gets: 0 leaves it, 1 doubles it.
     */
    public void setLength(float degree) {
        // A negative degree is treated as 0, which gives scale 1 and leaves the picture unchanged.
        scale = 1f + Math.max(0f, degree);
    }

    public float getScale() {
        return scale;
    }

    @Override
    protected void onInitialized() {
        topHandle = GLES20.glGetUniformLocation(mProgramHandle, "top");
        bottomHandle = GLES20.glGetUniformLocation(mProgramHandle, "bottom");
        scaleHandle = GLES20.glGetUniformLocation(mProgramHandle, "scale");
    }

    @Override
    protected void onDrawArraysPre() {
        GLES20.glUniform1f(topHandle, top);
        GLES20.glUniform1f(bottomHandle, bottom);
        GLES20.glUniform1f(scaleHandle, scale);
    }

    /**
     * The same stretch done on the CPU: ARGB pixels of a width x height picture in, the result out.
     */
    public int[] applyToPixels(int[] pixels, int width, int height) {
        int[] out = new int[pixels.length];
        float band = bottom - top;
        float total = 1f + band * (scale - 1f);
        for (int y = 0; y < height; y++) {
            // Takes the row's centre in 0..1 and scales it by total. With height 100, row 80 and
            // the values above, position is 1.00625, source is 0.8375 and the source row is 83.
            // Whole rows are copied (nearest neighbour), so the output keeps the input's size and
            // row-major layout.
            float position = (y + 0.5f) / height * total;
            float source = position < top ? position : position < top + band * scale ? top + (position - top) / scale : position - band * (scale - 1f);
            int sy = Math.max(0, Math.min(height - 1, (int) (source * height)));
            System.arraycopy(pixels, sy * width, out, y * width, width);
        }
        return out;
    }
}
