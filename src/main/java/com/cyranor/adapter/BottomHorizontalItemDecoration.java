/*
 * Fixes top at 0, so items get only space to their right, and the last gets none.
 */
package com.cyranor.adapter;

import android.content.Context;

/**
 * Even space between the items of a bottom strip.
 */
public class BottomHorizontalItemDecoration extends FunctionHorizontalItemDecoration {

    public BottomHorizontalItemDecoration(Context context, int space) {
        super(context, 0, space);
    }
}
