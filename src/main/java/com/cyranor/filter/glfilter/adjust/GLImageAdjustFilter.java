/*
 * Applies four colour adjustments in one fragment shader pass, and the same arithmetic on the CPU
 * for raw pixels. setAdJustStrength stores a preset and a strength, and each draw turns the
 * preset's values into uniforms through value(); reset puts back neutral values that leave the
 * image unchanged. Brightness is added first, contrast stretches around mid-grey, saturation mixes
 * with the luma, temperature shifts red up and blue down, and only the final result is clamped.
 */
package com.cyranor.filter.glfilter.adjust;

import android.content.Context;
import android.opengl.GLES20;

import com.cyranor.filter.glfilter.adjust.bean.AdjustParam;
import com.cyranor.filter.glfilter.base.GLImageFilter;
import com.seldeno.next.common.entity.ImageParams;

/**
 * Brightness, contrast, saturation and colour temperature from a preset (each -100..100), at the
 * chosen strength. With no preset the picture is left as it is.
 */
public class GLImageAdjustFilter extends GLImageFilter {

    /**
     * Order matters: brightness is added before contrast, so the offset is stretched as well, and
     * because clamping happens only at the end, intermediate values may leave 0..1.
     */
    private static final String FRAGMENT = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputTexture;\n"
            + "uniform float brightness;\n"
            + "uniform float contrast;\n"
            + "uniform float saturation;\n"
            + "uniform float temperature;\n"
            + "void main() {\n"
            + "    vec4 color = texture2D(inputTexture, textureCoordinate);\n"
            + "    vec3 rgb = color.rgb + vec3(brightness);\n"
            + "    rgb = (rgb - 0.5) * contrast + 0.5;\n"
            + "    float luma = dot(rgb, vec3(0.299, 0.587, 0.114));\n"
            + "    rgb = mix(vec3(luma), rgb, saturation);\n"
            + "    rgb += vec3(temperature, 0.0, -temperature);\n"
            + "    gl_FragColor = vec4(clamp(rgb, 0.0, 1.0), color.a);\n"
            + "}\n";

    /**
     * Read on every draw; onDrawArraysPre copies imageParams into a local once, so a single draw
     * uses a single preset.
     */
    private AdjustParam.AdJustStrength adJustStrength;
    private ImageParams imageParams;
    private int brightnessHandle;
    private int contrastHandle;
    private int saturationHandle;
    private int temperatureHandle;

    public GLImageAdjustFilter(Context context) {
        super(context, VERTEX_SHADER, FRAGMENT);
    }

    public void setAdJustStrength(AdjustParam.AdJustStrength adJustStrength, ImageParams imageParams) {
        this.adJustStrength = adJustStrength;
        this.imageParams = imageParams;
    }

    /**
     * After reset, draws send 0, 1, 1 and 0, which the shader turns back into the input colour,
     * and applyToPixels returns at once.
     */
    public void reset() {
        adJustStrength = null;
        imageParams = null;
    }

    public AdjustParam.AdJustStrength getAdJustStrength() {
        return adJustStrength;
    }

    public ImageParams getImageParams() {
        return imageParams;
    }

    /**
     * Turns a preset value into a fraction and scales it by the strength, using full strength when
     * none is set: 40 at SMALL gives 40 / 100 * 0.6 = 0.24.
     */
    private float value(int presetValue) {
        float factor = adJustStrength == null ? 1f : adJustStrength.getFactor();
        return presetValue / 100f * factor;
    }

    @Override
    protected void onInitialized() {
        // Runs once after the program links; a handle is -1 if the compiler drops an unused
        // uniform, and glUniform1f then ignores it.
        brightnessHandle = GLES20.glGetUniformLocation(mProgramHandle, "brightness");
        contrastHandle = GLES20.glGetUniformLocation(mProgramHandle, "contrast");
        saturationHandle = GLES20.glGetUniformLocation(mProgramHandle, "saturation");
        temperatureHandle = GLES20.glGetUniformLocation(mProgramHandle, "temperature");
    }

    @Override
    protected void onDrawArraysPre() {
        ImageParams params = imageParams;
        // Each control has its own scale: at full strength, brightness reaches ±0.25, contrast
        // 0.5..1.5, saturation 0..2 and temperature ±0.1. For example, contrast 100 at MAX gives 1
        // + 1 * 0.5 = 1.5.
        GLES20.glUniform1f(brightnessHandle, params == null ? 0f : value(params.getBrightness()) * 0.25f);
        GLES20.glUniform1f(contrastHandle, params == null ? 1f : 1f + value(params.getContrast()) * 0.5f);
        GLES20.glUniform1f(saturationHandle, params == null ? 1f : 1f + value(params.getSaturation()));
        GLES20.glUniform1f(temperatureHandle, params == null ? 0f : value(params.getColorTemperature()) * 0.1f);
    }

    /**
     * The same adjustment done on the CPU, on ARGB pixels in place (for when no GL context draws).
     */
    public void applyToPixels(int[] pixels) {
        ImageParams params = imageParams;
        if (params == null) {
            return;
        }
        // Uses the same formulas as onDrawArraysPre, so both paths apply the same settings.
        float brightness = value(params.getBrightness()) * 0.25f;
        float contrast = 1f + value(params.getContrast()) * 0.5f;
        float saturation = 1f + value(params.getSaturation());
        float temperature = value(params.getColorTemperature()) * 0.1f;
        for (int i = 0; i < pixels.length; i++) {
            int color = pixels[i];
            // Unpacks red, green and blue from the ARGB int into 0..1; alpha is carried over
            // separately below.
            float[] rgb = {((color >> 16) & 0xff) / 255f, ((color >> 8) & 0xff) / 255f, (color & 0xff) / 255f};
            for (int c = 0; c < 3; c++) {
                // Applies brightness, then contrast, to each channel: red 128 (about 0.502) with
                // brightness 0.06 and contrast 1.5 becomes (0.502 + 0.06 - 0.5) * 1.5 + 0.5 ≈
                // 0.593.
                rgb[c] = (rgb[c] + brightness - 0.5f) * contrast + 0.5f;
            }
            // Computes luma from the already adjusted channels, as the shader does.
            float luma = rgb[0] * 0.299f + rgb[1] * 0.587f + rgb[2] * 0.114f;
            int out = color & 0xff000000;
            for (int c = 0; c < 3; c++) {
                // Matches the shader's mix followed by the temperature shift, which only red (c 0)
                // and blue (c 2) receive, with opposite signs.
                float v = luma + (rgb[c] - luma) * saturation + (c == 0 ? temperature : c == 2 ? -temperature : 0f);
                // Clamps to 0..1, rounds to 0..255 and shifts the value into place: c 0 goes to
                // bits 16..23, c 1 to 8..15 and c 2 to 0..7.
                out |= Math.round(Math.max(0f, Math.min(1f, v)) * 255f) << (16 - c * 8);
            }
            pixels[i] = out;
        }
    }
}
