/*
 * Subclass of TextureVideoView with no behavior of its own; it only forwards both constructors so
 * layouts can inflate it.
 */
package com.elvitec.picture.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same texture video view, under the name the cartoon pages' layouts use.
 */
public class TextureVideoView2 extends TextureVideoView {

    public TextureVideoView2(Context context) {
        super(context);
    }

    public TextureVideoView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
