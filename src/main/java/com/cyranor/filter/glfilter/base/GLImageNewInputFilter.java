/*
 * Adds nothing to GLImageFilter, so it draws a texture with the base filter's own setup; the
 * preview uses it to load, display and capture the picture.
 */
package com.cyranor.filter.glfilter.base;

import android.content.Context;

/**
 * Draws the picture's texture unchanged: the first pass that feeds the others.
 */
public class GLImageNewInputFilter extends GLImageFilter {

    public GLImageNewInputFilter(Context context) {
        super(context);
    }
}
