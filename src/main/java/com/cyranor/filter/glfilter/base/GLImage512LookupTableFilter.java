/*
 * Reuses the 64-wide lookup filter's texture loading, strength and CPU path, and changes only
 * where each colour is found. The fragment shader adds a tile offset to the red-green position,
 * and lookupIndex mirrors that layout for the CPU path.
 */
package com.cyranor.filter.glfilter.base;

import android.content.Context;

/**
 * Colour lookup filter. A 512x512 lookup table: 64 tiles of 64x64 in an 8x8 grid, one per blue level. The strength mixes the looked-up colour with the original.
 */
public class GLImage512LookupTableFilter extends GLImage64LookupTableFilter {

    /**
     * Blue picks two neighbouring tiles, and the result blends between them by blue's fraction; a
     * tile's offset is its column and row divided by 8, since one eighth of 512 is 64 pixels.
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
            + "    vec2 p = vec2(color.r * 63.0 + 0.5, color.g * 63.0 + 0.5) / 512.0;\n"
            + "    vec4 c0 = texture2D(lutTexture, p + vec2(mod(slice0, 8.0), floor(slice0 / 8.0)) / 8.0);\n"
            + "    vec4 c1 = texture2D(lutTexture, p + vec2(mod(slice1, 8.0), floor(slice1 / 8.0)) / 8.0);\n"
            + "    vec4 lut = mix(c0, c1, fract(blue));\n"
            + "    gl_FragColor = vec4(mix(color.rgb, lut.rgb, strength), color.a);\n"
            + "}\n";

    public GLImage512LookupTableFilter(Context context, String lutPath) {
        super(context, lutPath, FRAGMENT);
    }

    @Override
    protected int lookupIndex(int r, int g, int slice, int lutWidth) {
        // The tile column is slice % 8 and the row is slice / 8: r 5, g 7 and slice 10 in a
        // 512-wide table land at row 71, column 133, so the index is 71 * 512 + 133 = 36485.
        return ((slice / 8) * 64 + g) * lutWidth + ((slice % 8) * 64 + r);
    }
}
