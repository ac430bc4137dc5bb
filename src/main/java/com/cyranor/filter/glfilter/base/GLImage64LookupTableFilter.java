/*
 * Maps each pixel's colour through a lookup-table image and blends the result with the original by
 * strength, either on the GPU or on raw pixels. The table is decoded and uploaded once in
 * onInitialized, bound to texture unit 1 before each draw, and deleted in release; a later draw
 * rebuilds the program and so reloads the table. Subclasses change the layout by passing their own
 * shader and overriding lookupIndex, which only the CPU path uses.
 */
package com.cyranor.filter.glfilter.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLUtils;

/**
 * Colour lookup filter. A 64-wide lookup table: 64 slices of 64x64 stacked top to bottom, one per blue level. The strength mixes the looked-up colour with the original.
 */
public class GLImage64LookupTableFilter extends GLImageFilter {

    /**
     * Blue is split into two neighbouring slices blended by its fraction; red and green address a
     * pixel inside a 64x64 slice, and each slice moves down by slice / 64 in a 64x4096 table.
     */
    private static final String FRAGMENT = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputTexture;\n"
            + "uniform sampler2D lutTexture;\n"
            + "uniform float strength;\n"
            + "void main() {\n"
            + "    vec4 color = texture2D(inputTexture, textureCoordinate);\n"
            + "    float blue = color.b * 63.0;\n"
            + "    float slice0 = floor(blue);\n"
            + "    float slice1 = min(slice0 + 1.0, 63.0);\n"
            + "    vec2 p = vec2(color.r * 63.0 + 0.5, color.g * 63.0 + 0.5) / vec2(64.0, 4096.0);\n"
            + "    vec4 c0 = texture2D(lutTexture, p + vec2(0.0, slice0 / 64.0));\n"
            + "    vec4 c1 = texture2D(lutTexture, p + vec2(0.0, slice1 / 64.0));\n"
            + "    vec4 lut = mix(c0, c1, fract(blue));\n"
            + "    gl_FragColor = vec4(mix(color.rgb, lut.rgb, strength), color.a);\n"
            + "}\n";

    private final String lutPath;
    /**
     * Starts at full strength, and setStrength keeps it within 0..1.
     */
    private float strength = 1.0f;
    /**
     * 0 means no table is loaded: before onInitialized, after release, or when decoding failed.
     */
    private int lutTexture;
    private int lutTextureHandle;
    private int strengthHandle;

    public GLImage64LookupTableFilter(Context context, String lutPath) {
        this(context, lutPath, FRAGMENT);
    }

    /** For a table laid out otherwise: its fragment shader, and {@link #lookupIndex} to match. */
    protected GLImage64LookupTableFilter(Context context, String lutPath, String fragmentShader) {
        super(context, VERTEX_SHADER, fragmentShader);
        this.lutPath = lutPath;
    }

    /** Where the table keeps the colour for red r, green g and blue slice (each 0..63). */
    protected int lookupIndex(int r, int g, int slice, int lutWidth) {
        return (slice * 64 + g) * lutWidth + r;
    }

    public String getLutPath() {
        return lutPath;
    }

    public float getStrength() {
        return strength;
    }

    public void setStrength(float strength) {
        // Clamps, so 1.3 becomes 1 and -0.2 becomes 0.
        this.strength = Math.max(0f, Math.min(1f, strength));
    }

    @Override
    protected void onInitialized() {
        lutTextureHandle = GLES20.glGetUniformLocation(mProgramHandle, "lutTexture");
        strengthHandle = GLES20.glGetUniformLocation(mProgramHandle, "strength");
        // A null result (a missing or unreadable file) leaves lutTexture at 0, and draws then send
        // strength 0, so the input shows unchanged.
        Bitmap lut = BitmapFactory.decodeFile(lutPath);
        if (lut != null) {
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            // GL keeps its own copy of the pixels, so the Bitmap can be recycled right after the
            // upload.
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, lut, 0);
            lut.recycle();
            lutTexture = textures[0];
        }
    }

    @Override
    protected void onDrawArraysPre() {
        // Uses unit 1 so the input stays on unit 0, then switches back so that drawFrame's final
        // unbind applies to the input's unit.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, lutTexture);
        GLES20.glUniform1i(lutTextureHandle, 1);
        GLES20.glUniform1f(strengthHandle, lutTexture == 0 ? 0f : strength);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
    }

    @Override
    public void release() {
        // Resetting to 0 means the next program build in drawFrame reloads the table through
        // onInitialized.
        if (lutTexture != 0) {
            GLES20.glDeleteTextures(1, new int[]{lutTexture}, 0);
            lutTexture = 0;
        }
        super.release();
    }

    /**
     * The same lookup done on the CPU, on ARGB pixels in place (for when no GL context draws).
     */
    public void applyToPixels(int[] pixels) {
        Bitmap lut;
        // Decodes the table on every call; a missing file or a read error leaves the pixels
        // unchanged.
        try (java.io.InputStream in = new java.io.FileInputStream(lutPath)) {
            lut = BitmapFactory.decodeStream(in);
        } catch (java.io.IOException e) {
            return;
        }
        if (lut == null) {
            return;
        }
        int[] table = new int[lut.getWidth() * lut.getHeight()];
        int lutWidth = lut.getWidth();
        lut.getPixels(table, 0, lutWidth, 0, 0, lutWidth, lut.getHeight());
        for (int i = 0; i < pixels.length; i++) {
            int color = pixels[i];
            // Scales 0..255 down to 0..63 by integer division, rounding down: 200 gives 200 * 63 /
            // 255 = 49. Blue is rounded down the same way to a single slice, without the blending
            // between slices that the shader does.
            int r = ((color >> 16) & 0xff) * 63 / 255;
            int g = ((color >> 8) & 0xff) * 63 / 255;
            int slice = (color & 0xff) * 63 / 255;
            int index = lookupIndex(r, g, slice, lutWidth);
            // If the table is too small for the layout, the pixel is skipped and left unchanged
            // instead of throwing.
            if (index < 0 || index >= table.length) {
                continue;
            }
            int looked = table[index];
            // Blends each channel linearly by strength: an original of 100 and a table value of
            // 200 at strength 0.5 give 150.
            int outR = Math.round(((color >> 16) & 0xff) + (((looked >> 16) & 0xff) - ((color >> 16) & 0xff)) * strength);
            int outG = Math.round(((color >> 8) & 0xff) + (((looked >> 8) & 0xff) - ((color >> 8) & 0xff)) * strength);
            int outB = Math.round((color & 0xff) + ((looked & 0xff) - (color & 0xff)) * strength);
            // Alpha is copied from the input pixel.
            pixels[i] = (color & 0xff000000) | (outR << 16) | (outG << 8) | outB;
        }
        lut.recycle();
    }
}
