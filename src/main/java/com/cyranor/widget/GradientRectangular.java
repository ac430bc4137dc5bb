/*
 * Draws the outline of a rounded rectangle whose stroke is coloured by a vertical three-stop
 * gradient. initView reads the corner radius, three colours and the stroke width from XML
 * attributes, falling back to 12dp, fixed default colours and 1dp, and prepares a stroke Paint.
 * onDraw rebuilds the gradient from the current height on each pass and strokes a rectangle inset
 * by the radius on every side.
 */
package com.cyranor.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.cyranor.design.R;

public class GradientRectangular extends View {
    
    /**
     * Stroke-only and anti-aliased; its shader is replaced on every draw.
     */
    private Paint paint;
    /**
     * 渐变颜色
     * * startColor
     * * endColor
     */
    private int startColor;
    private int endColor;
    /**
     * 渐变颜色数组：起始色、中间色、结束色
     */
    private int[] colors;
    /**
     * 圆角大小等效于Radius大小
     */
    private float radius;
    /**
     * Stroke width in pixels, 1dp by default.
     */
    private float strokeWidth;
    /**
     * 渐变位置
     */
    private float[] position;
    /**
     * Colour placed at the 0.8 stop.
     */
    private int centerColor;
    
    public GradientRectangular(Context context) {
        super(context);
        initView(context, null);
    }
    
    /**
     * Attributes, the paint and the colour stops are set by initView, which every
     * constructor calls.
     */
    public GradientRectangular(Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }
    
    private void initView(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientRectangular_Style);
        // The radius serves three purposes: it is the corner radius, the inset of the rectangle
        // from each edge, and the amount cut from the gradient's length.
        radius = typedArray.getDimension(R.styleable.GradientRectangular_Style_gradient_corner, DisplayUtil.dip2px(context, 12));
        startColor = typedArray.getColor(R.styleable.GradientRectangular_Style_gradient_start_color, Color.parseColor("#f7f7f7"));
        endColor = typedArray.getColor(R.styleable.GradientRectangular_Style_gradient_end_color, Color.parseColor("#ffffff"));
        centerColor = typedArray.getColor(R.styleable.GradientRectangular_Style_gradient_center_color, Color.parseColor("#fafafa"));
        strokeWidth = typedArray.getDimension(R.styleable.GradientRectangular_Style_gradient_stroke_width, DisplayUtil.dip2px(
                        context, 1));
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        // Stops pair with colors by index: startColor at 0, centerColor at 0.8 and endColor at
        // 1.0.
        position = new float[]{0f, 0.8f, 1.0f};
        colors = new int[]{startColor, centerColor, endColor};
        typedArray.recycle();
    }
    
    public GradientRectangular(Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }
    
    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int mWidth = getMeasuredWidth();
        if (getMeasuredHeight() == 0) {
            // A spec of 0 means MeasureSpec.UNSPECIFIED with size 0, so a view with no measured
            // height is measured before drawing.
            measure(0, 0);
        }
        int mHeight = getMeasuredHeight();
        // The gradient runs top to bottom from y=0 to y=height-radius and clamps beyond that. For
        // example, height 100px and radius 12px put the centre colour at y=70.4 and endColor from
        // y=88 down.
        LinearGradient linearGradient = new LinearGradient(0f, 0f, 0f, mHeight - radius,
                colors, position,
                Shader.TileMode.CLAMP);
        paint.setShader(linearGradient);
        // Strokes the rectangle from (radius, radius) to (width-radius, height-radius), so half
        // the stroke falls inside that edge; with width 200, height 100 and radius 12 it spans x
        // 12..188 and y 12..88.
        canvas.drawRoundRect(radius, radius, mWidth - radius, mHeight - radius, radius, radius, paint);
    }
}
