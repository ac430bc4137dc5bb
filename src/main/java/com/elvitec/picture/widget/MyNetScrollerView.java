/*
 * NestedScrollView that never intercepts touch events: each intercept call is logged and returns
 * false, so this view never takes a touch stream away from its children.
 */
package com.elvitec.picture.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.seldeno.next.common.commonutils.Logger;

import org.jetbrains.annotations.NotNull;

public class MyNetScrollerView extends NestedScrollView {
    public MyNetScrollerView(@NonNull @NotNull Context context) {
        super(context);
    }

    public MyNetScrollerView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNetScrollerView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Logger.exi(Logger.ljl, "MyNetScrollerView-onInterceptTouchEvent-37-", "fast move");
        return false;
    }
}
