/*
 * Pulls the picture in horizontally towards a centre line by sampling each column from farther
 * out. The pull is strongest next to the line and falls off quadratically to nothing at the band's
 * half-width. The GPU shader and applyToPixels compute the same mapping. Setters store center,
 * width and amount, and onDrawArraysPre uploads them before each draw through the handles found in
 * onInitialized.
 */
package com.cyranor.filter.glfilter.base;

import android.content.Context;
import android.opengl.GLES20;

/**
 * 瘦身: pulls the picture in towards a vertical centre line, most at the line and fading out
 * over the given width, so what stands there looks slimmer.
 */
public class WeightFilter extends GLImageFilter {

    /**
     * With center 0.5, width 0.25 and amount 0.3, output x 0.6 gives d 0.1, t 0.4 and factor
     * 1.108, so it samples 0.6108; that content moves inward. Where abs(d) is at least width,
     * factor is 1 and nothing moves. The max with 0.001 keeps the division finite.
     */
    private static final String FRAGMENT = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputTexture;\n"
            + "uniform float center;\n"
            + "uniform float width;\n"
            + "uniform float amount;\n"
            + "void main() {\n"
            + "    float d = textureCoordinate.x - center;\n"
            + "    float w = max(width, 0.001);\n"
            + "    float t = clamp(abs(d) / w, 0.0, 1.0);\n"
            + "    float factor = 1.0 + amount * (1.0 - t) * (1.0 - t);\n"
            + "    float x = center + d * factor;\n"
            + "    gl_FragColor = texture2D(inputTexture, vec2(x, textureCoordinate.y));\n"
            + "}\n";

    private float center = 0.5f;
    private float width = 0.5f;
    private float amount;
    private int centerHandle;
    private int widthHandle;
    private int amountHandle;

    public WeightFilter(Context context) {
        super(context, VERTEX_SHADER, FRAGMENT);
    }

    /**
     * The band that is pulled in, from start to end (0 left, 1 right); its middle is the line.
     */
    public void setWeightScale(float start, float end) {
        // Uses the midpoint of start and end as the line and half the span as the width, so (0.3,
        // 0.7) and (0.7, 0.3) both give center 0.5 and width 0.2. The width never drops below
        // 0.01.
        this.center = (start + end) / 2f;
        this.width = Math.max(Math.abs(end - start) / 2f, 0.01f);
    }

    /**
     * 0 leaves the picture, 1 pulls it in the most.
     */
    public void setWeight(float degree) {
        // Clamps degree to 0..1 and multiplies by 0.3, so sampling reaches at most 30% farther
        // out, right next to the line.
        amount = Math.max(0f, Math.min(1f, degree)) * 0.3f;
    }

    public float getAmount() {
        return amount;
    }

    @Override
    protected void onInitialized() {
        centerHandle = GLES20.glGetUniformLocation(mProgramHandle, "center");
        widthHandle = GLES20.glGetUniformLocation(mProgramHandle, "width");
        amountHandle = GLES20.glGetUniformLocation(mProgramHandle, "amount");
    }

    @Override
    protected void onDrawArraysPre() {
        GLES20.glUniform1f(centerHandle, center);
        GLES20.glUniform1f(widthHandle, width);
        GLES20.glUniform1f(amountHandle, amount);
    }

    /**
     * The same pull done on the CPU: ARGB pixels of a width x height picture in, the result out.
     */
    public int[] applyToPixels(int[] pixels, int width, int height) {
        int[] out = new int[pixels.length];
        for (int x = 0; x < width; x++) {
            float d = (x + 0.5f) / width - center;
            // The parameter width (pixel columns) shadows the field, so this.width is used here
            // for the band's half-width.
            float t = Math.min(1f, Math.abs(d) / Math.max(this.width, 0.001f));
            float source = center + d * (1f + amount * (1f - t) * (1f - t));
            // Floors the source position to a column and clamps it to the picture. Whole columns
            // are copied, so rows keep their order.
            int sx = Math.max(0, Math.min(width - 1, (int) (source * width)));
            for (int y = 0; y < height; y++) {
                out[y * width + x] = pixels[y * width + sx];
            }
        }
        return out;
    }
}
