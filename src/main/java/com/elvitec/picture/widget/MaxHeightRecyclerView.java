/*
 * RecyclerView whose height can be capped by a dimension from its XML attributes. The cap is read
 * once at construction; when it is positive, the height measure spec becomes AT_MOST that value,
 * so the list wraps its content up to the cap.
 */
package com.elvitec.picture.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.R;

public class MaxHeightRecyclerView extends RecyclerView {

    private int mMaxHeight;

    /**
     * Built without attributes, the cap stays 0 and measuring is unchanged.
     */
    public MaxHeightRecyclerView(Context context) {

        super(context);

    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {

        super(context, attrs);

        initialize(context, attrs);

    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);

        initialize(context, attrs);

    }

    private void initialize(Context context, AttributeSet attrs) {

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);

        // Index 0 of the MaxHeightRecyclerView styleable is read as a layout dimension, defaulting
        // to 0 (no cap); negative values such as match_parent also leave the height uncapped.
        mMaxHeight = typedArray.getLayoutDimension(0, mMaxHeight);

        typedArray.recycle();

    }

    @Override

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (mMaxHeight > 0) {

            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);

        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

}
