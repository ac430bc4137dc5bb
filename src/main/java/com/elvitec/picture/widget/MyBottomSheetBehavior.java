/*
 * BottomSheetBehavior subclass whose from() makes sure the view gets a behavior of this type,
 * without requiring one to be declared in the layout.
 */
package com.elvitec.picture.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * 首页功能区的底部面板行为：与 BottomSheetBehavior 相同，from() 在视图还没有行为时为它装上一个。
 */
public class MyBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public MyBottomSheetBehavior() {
        super();
    }

    public MyBottomSheetBehavior(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The view's behavior when it is one of these; otherwise a new one, set on the view when it
     * sits in a CoordinatorLayout.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static <V extends View> MyBottomSheetBehavior<V> from(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof CoordinatorLayout.LayoutParams) {
            // A behavior of this class already on the view is reused. Any other behavior, a plain
            // BottomSheetBehavior included, or none at all, is replaced by a new one below.
            CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
            if (behavior instanceof MyBottomSheetBehavior) {
                return (MyBottomSheetBehavior<V>) behavior;
            }
            MyBottomSheetBehavior<V> created = new MyBottomSheetBehavior<>();
            ((CoordinatorLayout.LayoutParams) params).setBehavior(created);
            return created;
        }
        // Outside a CoordinatorLayout the new behavior is attached to nothing, so settings made on
        // it do not affect the view.
        return new MyBottomSheetBehavior<>();
    }
}
