/*
 * Passes reserved 0, so on a 1080 px screen each item is 1080 / 5.5 = 196 px wide.
 */
package com.cyranor.adapter;

import android.content.Context;

/**
 * The auto beauty strengths strip. Drawn as the editor's tool strip, filling the whole width.
 */
public class BeautyBottomTabAdapter extends BottomTabAdapter {

    public BeautyBottomTabAdapter(Context context, int resId) {
        super(context, resId, 0);
    }
}
