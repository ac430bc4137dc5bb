/*
 * CoordinatorLayout that never intercepts touch events: each intercept call is logged and answered
 * with false, so touches go on to the children.
 */
package com.elvitec.picture.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.seldeno.next.common.commonutils.Logger;

import org.jetbrains.annotations.NotNull;

public class MyCoordinatorLayout extends CoordinatorLayout {
    public MyCoordinatorLayout(@NonNull @NotNull Context context) {
        super(context);
    }

    public MyCoordinatorLayout(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCoordinatorLayout(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Logger.exi(Logger.ljl, "MyCoordinatorLayout-onInterceptTouchEvent-35-", "fast move");
        return false;
    }
}
