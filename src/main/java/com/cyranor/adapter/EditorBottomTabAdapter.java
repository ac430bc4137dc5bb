/*
 * Reserves 0 px, so each tool is the screen width divided by 5.5.
 */
package com.cyranor.adapter;

import android.content.Context;

/**
 * The eraser's tool strip (brush, lasso). Drawn as the editor's tool strip, filling the whole width.
 */
public class EditorBottomTabAdapter extends BottomTabAdapter {

    public EditorBottomTabAdapter(Context context, int resId) {
        super(context, resId, 0);
    }
}
