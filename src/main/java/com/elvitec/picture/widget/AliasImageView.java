/*
 * Image view that shows a bitmap in one of two ways, picked by the flag passed to setMBitmap. When
 * the flag is false, the bitmap goes through the standard image-view path by a posted
 * setImageBitmap. When it is true, onDraw paints the stored bitmap itself through the stored
 * matrix. The paint built in initView is shared by every such draw, and setMatrix and
 * getNImageMatrix work on the same matrix that onDraw reads.
 */
package com.elvitec.picture.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.seldeno.next.common.commonutils.Logger;
import com.elvitec.picture.egl.helper.BitmapHelper;

public class AliasImageView extends AppCompatImageView {
    private Paint paint;
    private Bitmap bitmap;
    private Matrix currentMatrix 
         = new Matrix();
    /**
     * Stays null until setMBitmap or setMatrix supplies one, and while it is null onDraw draws
     * nothing of its own.
     */
    private  Matrix matrix;
    /**
     * True means onDraw paints the bitmap; false means the base class shows it through
     * setImageBitmap.
     */
    private boolean isEmpty;
    private int alpha = 1;

    public AliasImageView(@NonNull Context context) {
        super(context);
        initView();
    }

    public AliasImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AliasImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
    /**
     * Runs from the message queue through post, so the image is set on the UI thread after the
     * current work.
     */
    private void showBitmapDelayed(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }
    private void initView(){
        paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        paint.setFlags(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
    public Matrix getNImageMatrix() {
        return matrix;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            // Only in the isEmpty mode does this view draw the bitmap itself; otherwise the base
            // class draw above is all that appears.
            if(!isEmpty){
                return;
            }
            if(bitmap!=null&&matrix!=null){
                // The filter clears no flags and adds bitmap filtering and anti-aliasing to every
                // paint drawn on this canvas.
                PaintFlagsDrawFilter mDrawFilter
                        = new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
                canvas.setDrawFilter(mDrawFilter);
                if(BitmapHelper.isNotEmpty(bitmap)){
                    canvas.drawBitmap(bitmap,matrix,paint);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMAlpha(int alpha){
        Logger.exi(Logger.ljl, "MoveView-setShapeVisible-168-" + alpha);
        // Only whole numbers arrive here, so 0 becomes 0.0f and 1 becomes 1.0f.
        setAlpha(alpha*1.0f);
    }
    public void setMBitmap(Bitmap bitmap, Matrix matrix, boolean isEmpty){
        this.bitmap = bitmap;
        this.matrix = matrix;
        this.isEmpty = isEmpty;
         try {
             // All three values are stored first, so a later onDraw sees them. An empty bitmap
             // triggers neither the post nor invalidate.
             if(!isEmpty){
                 if(BitmapHelper.isNotEmpty(bitmap)){
                     post(()->showBitmapDelayed(bitmap));
                 }
             }else{
                 if(BitmapHelper.isNotEmpty(bitmap)){
                     invalidate();
                 }
             }
         } catch (Exception e) {
             e.printStackTrace();
         }
    }
    public void setMatrix(Matrix matrix){
        this.matrix = matrix;
        // Keeps the matrix onDraw uses and the base image matrix in step.
        setImageMatrix(matrix);
     }
}
