package com.cyranor.scrawl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The bottom sheet behaviour of the in-page picture picker; from() also attaches one to a view
 * whose layout does not name it.
 */
public class CommonBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public CommonBottomSheetBehavior() {
        super();
    }

    public CommonBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> CommonBottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) params;
        if (layoutParams.getBehavior() instanceof CommonBottomSheetBehavior) {
            return (CommonBottomSheetBehavior<V>) layoutParams.getBehavior();
        }
        CommonBottomSheetBehavior<V> behavior = new CommonBottomSheetBehavior<>();
        layoutParams.setBehavior(behavior);
        return behavior;
    }
}
