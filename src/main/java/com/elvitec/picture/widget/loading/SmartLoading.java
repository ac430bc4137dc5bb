/*
 * Indeterminate progress bar. startLoadingContent makes it visible and gives its turning animation
 * a linear interpolator, so it spins at an even speed.
 */
package com.elvitec.picture.widget.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

/**
 * The loading sign of the smart tools: it turns while content loads.
 */
public class SmartLoading extends ProgressBar {

    public SmartLoading(Context context) {
        this(context, null);
    }

    public SmartLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public void startLoadingContent() {
        setVisibility(VISIBLE);
        setInterpolator(new LinearInterpolator());
    }
}
