/*
 * Takes space before top but passes them to the parent as (top, space), so keep that order when
 * editing.
 */
package com.cyranor.adapter;

import android.content.Context;

/**
 * Spacing for the home page's top function list: space between items and a top margin.
 */
public class FunctionToHorizontalItemDecoration extends FunctionHorizontalItemDecoration {

    public FunctionToHorizontalItemDecoration(Context context, int space, int top) {
        super(context, top, space);
    }
}
