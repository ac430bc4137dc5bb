// Stand-in for the ShadowLayout library's view (com.lihang): a plain frame that draws no shadow and keeps the shadow width it would reserve.
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    private float shadowLimit;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Width reserved on each side for the shadow; no shadow is drawn here, so nothing is reserved. */
    public float getShadowLimit() {
        return shadowLimit;
    }
}
