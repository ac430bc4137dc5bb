/*
 * Reserves 0 px, so each function item is a 5.5th of the screen width.
 */
package com.cyranor.adapter;

import android.content.Context;

/**
 * The home page's function strip. Drawn as the editor's tool strip, filling the whole width.
 */
public class FunctionAdapter extends BottomTabAdapter {

    public FunctionAdapter(Context context, int resId) {
        super(context, resId, 0);
    }
}
