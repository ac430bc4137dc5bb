/*
 * Draws a round color swatch: a filled circle in outsideColor with a radius of half the view's
 * width, and, while selected, a black stroked ring inside it. onSizeChanged builds both circle
 * paths from the width, and onDraw paints them.
 */
package com.cyranor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.cyranor.design.R;

public class AutoColorView extends RelativeLayout {

    //外层圆颜色
    private int outsideColor;
    //外层画笔
    private Paint outSidePaint;
    //小点的宽度风格
    public float smallStrokeWidth = 11F ;
    //小点的画笔
    private Paint smallPaint;
    //外层圆路径
    private Path outSidePath;
    //圆半径中心位置
    private int center;
    //内层圆路径
    private Path insidePath;
    private boolean isSelected ;


    public AutoColorView(Context context) {
        super(context);
        initView(context,null);
    }

    public AutoColorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context,attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AutoColorView);
        // Falls back to opaque black when the attribute is absent.
        outsideColor = array.getColor(R.styleable.AutoColorView_autoColor_Color,0xff000000);
        outSidePaint = new Paint();
        outSidePaint.setStyle(Paint.Style.FILL);
        outSidePaint.setColor(outsideColor);
        outSidePaint.setAntiAlias(true);
        outSidePaint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        smallPaint = new Paint();
        smallPaint.setAntiAlias(true); // 抗锯齿
        smallPaint.setStyle(Paint.Style.STROKE);
        smallPaint.setStrokeWidth(smallStrokeWidth);
        smallPaint.setColor(0xff000000);
        smallPaint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // Setting a background also makes this ViewGroup run onDraw, which it skips by default.
        setBackgroundColor(0xff000000);
        array.recycle();
    }


    public AutoColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    /**
     * Updates only the paint and does not call invalidate, so the new color appears on the next
     * redraw, such as one from checkSelected.
     */
    public void setOutSideColor(int outSideColor){
        this.outsideColor = outSideColor;
        if(outSidePaint != null)
        outSidePaint.setColor(outSideColor);
    }


    public void checkSelected(boolean selected){
        isSelected = selected ;
        invalidate();

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(outSidePath,outSidePaint);
        if(isSelected)
        canvas.drawPath(insidePath,smallPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the width sets the geometry: a view 60 px wide gives center 30, an outer circle of
        // radius 30 and an inner ring of radius 20 (30 / 1.5).
        center = getWidth()/2;
        outSidePath = new Path();
        insidePath = new Path();
        outSidePath.addCircle(center,center,center, Path.Direction.CW);
        insidePath.addCircle(center,center,center/1.5F, Path.Direction.CW);
    }
}
