/*
 * Shows a list of picture files as one strip of ImageViews, side by side across the screen width
 * or, in mode 2, stacked down the screen height, and lets the user drag, pinch and rotate the
 * whole strip. setPics stores the files and mode, works out the target width and height, then
 * calls initPath, which sums every picture's bounds, derives the view's own size (viewWdh,
 * viewHgt) and fills the ImageViews from a per-mode cached array or from a fresh decode. A fresh
 * decode runs decodeBitmaps, caculateSampleSize and scaleImage and ends in showBitmaps, which
 * caches the array for the mode and adds the views. onMeasure then forces the size to viewWdh by
 * viewHgt, and onLayout places the children in a row or a column.
 */
package com.elvitec.picture.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.Logger;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.xiaopo.flying.sticker.ScreenUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LongPuzzleView extends FrameLayout implements GestureDetector.OnGestureListener{

    /**
     * Sums of all picture heights and widths, each starting at 1, so the later divisions by them
     * never divide by zero even with no pictures; pictures 2000 and 1000 pixels tall leave
     * allHeight at 3001.
     */
    public int allHeight = 1;
    public int allWidth = 1;
    private ArrayList<File> pics;
    /**
     * Array that decodeBitmaps fills and emits; showBitmaps stores that same array object as
     * horBitmaps or verBitmaps.
     */
    private Bitmap[] bitmaps;
    /**
     * Per-mode caches: verBitmaps holds the decode for mode 2 and horBitmaps the decode for any
     * other mode; setPics clears both when the file list changes, so initPath decodes again.
     */
    private Bitmap[] horBitmaps;
    private Bitmap[] verBitmaps;//新数组
    private ImageView[] imageViews;
    /**
     * Picture count, equal to pics.size() after setPics; every loop over pictures and views runs
     * up to it.
     */
    private int pathNum;
    /**
     * Raw screen position of the last onDown; onScroll measures pathOffsetX and pathOffsetY from
     * it.
     */
    public float pty;
    public float ptx;
    public float pathOffsetY;
    public float pathOffsetX;
    /**
     * Total height of the stacked children, summed in onLayout for mode 2 and used there to center
     * the column.
     */
    public int realAllHeight = 1;


    public LongPuzzleView(@NonNull Context context) {
        super(context);
    }

    public LongPuzzleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LongPuzzleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * View position captured in onDown; onScroll sets the translation to this position plus the
     * finger offset.
     */
    private int startY;
    private int startX;
    /**
     * Two-finger state for onTouchEvent: degree and spacing are recorded at ACTION_POINTER_DOWN,
     * while rotation and scale accumulate the applied transform, which reset() returns to 0 and 1.
     */
    private float degree;
    private float rotation;
    private float scale = 1;
    /**
     * Target area set by setPics: the screen width, and the screen height minus 108dp.
     */
    private int width;
    private int height;
    /**
     * Mode 2 stacks the pictures vertically; mode 1 lays them in a row and shrinks the height; any
     * other value lays them in a row at the full width and height.
     */
    private int mode;
    private float spacing;
    private float translationX;
    private float translationY;
    private float actionX;
    private float actionY;
    /**
     * Touch state: 0 idle, 1 one-finger drag, 2 two-finger pinch and rotate.
     */
    private int moveType;

    /**
     * 分别根据每张图片的大小来解析图片
     */
    private void initPath() {
        // Clears any drag, scale and rotation so the rebuilt strip starts untransformed.
        reset();
        allHeight = 1;
        allWidth = 1;
        realAllHeight = 1;
        // An empty list gives 0 for the widest and tallest picture below.
        ArrayList<Integer> bitmapWidth = new ArrayList<>();
        ArrayList<Integer> bitmapHeight = new ArrayList<>();
        // One new ImageView per picture; initPath is reached only from setPics, which has already
        // removed the previous children.
        imageViews = new ImageView[pathNum];
        // The array is reused by later calls while the picture count stays the same.
        if (bitmaps == null || bitmaps.length != pathNum) {
            bitmaps = new Bitmap[pathNum];
        }
        // This pass reads only bounds (inJustDecodeBounds), so it allocates no pixel memory.
        for (int i = 0; i < pathNum; i++) {
            imageViews[i] = new ImageView(getContext());
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(pics.get(i).getAbsolutePath(), opts);
            int wdh = opts.outWidth;
            int hgt = opts.outHeight;
            Logger.exi(Logger.ljl, "LongPuzzleView-initPath-100-", "bmp wdh is" ,wdh);
            Logger.exi(Logger.ljl, "LongPuzzleView-initPath-100-", "bmp hgt is" ,hgt);
            allHeight = allHeight + hgt;
            allWidth = allWidth + wdh;
            bitmapWidth.add(wdh);
            bitmapHeight.add(hgt);
            opts.inJustDecodeBounds = false;
        }

        //内部使用最宽和最高
        int lastWdh = bitmapWidth.isEmpty() ? 0 : Collections.max(bitmapWidth);
        int lastHgt = bitmapHeight.isEmpty() ? 0 : Collections.max(bitmapHeight);

        //view的宽和高
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        // Widest and tallest picture, each capped by the available width or height.
        int newWidth = Math.min(lastWdh, screenWidth);
        int newHeight = Math.min(lastHgt, height);
        viewWdh = width;
        viewHgt = height;

        //超长按照最长的移动
        if (mode == 1) {
            // Mode 1 keeps the full width and scales the capped tallest height by width over the
            // summed widths; with width 1080, pictures 1000 and 2000 wide (allWidth 3001) and a
            // tallest height of 1500 give 1500 * 1080 / 3001 = 539.
            viewHgt = newHeight * viewWdh / allWidth;
        } else if (mode == 2) {
            //超宽按照最宽的移动
            viewHgt = height;
            // Mode 2 keeps the full height and scales the widest picture by height over the summed
            // heights, capped at the width; widest 1000, height 1800 and allHeight 3001 give 1000
            // * 1800 / 3001 = 599.
            viewWdh = newWidth * viewHgt / allHeight;
            if (viewWdh >= width) {
                viewWdh = width;
            }
        }

        // A cached decode for the current mode is shown directly; bounds are read again only to
        // size each view.
        if (mode == 2 && verBitmaps != null && verBitmaps.length > 0) {//竖切
            for (int i = 0; i < pathNum; i++) {
                imageViews[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(pics.get(i).getAbsolutePath(), opts);
                int hgt = opts.outHeight;
                // Each view gets the share of the height that its picture has of allHeight: 2000
                // of 3001 over 1800 pixels gives 1199.
                int newHeight1 = (int) (1.000f * height * ((1.000f * hgt / allHeight)));
                imageViews[i].setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, newHeight1));
                opts = new BitmapFactory.Options();
                opts.inJustDecodeBounds = false;
                imageViews[i].setImageBitmap(verBitmaps[i]);
                addView(imageViews[i]);
            }
            requestLayout();
        } else if (mode != 2 && horBitmaps != null && horBitmaps.length > 0) {//横切
            for (int i = 0; i < pathNum; i++) {
                imageViews[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(pics.get(i).getAbsolutePath(), opts);
                int wdh = opts.outWidth;
                // Same proportional share, taken across the width for the row layout.
                int newWdh1 = (int) (1.000f * width * ((1.000f * wdh / allWidth)));
                Logger.exi(Logger.ljl, "LongPuzzleView-initPath-214-", "每张图片的宽=",wdh);
                Logger.exi(Logger.ljl, "LongPuzzleView-initPath-215-", "总宽=",allWidth);
                Logger.exi(Logger.ljl, "LongPuzzleView-initPath-216-", "比例=",1.000f * wdh / allWidth);
                Logger.exi(Logger.ljl, "LongPuzzleView-initPath-217-", "计算后的宽=",newWdh1);
                imageViews[i].setLayoutParams(new LayoutParams(newWdh1, LayoutParams.WRAP_CONTENT));
                opts = new BitmapFactory.Options();
                opts.inJustDecodeBounds = false;
                imageViews[i].setImageBitmap(horBitmaps[i]);
                addView(imageViews[i]);
                Logger.exi(Logger.ljl, "LongPuzzleView-initPath-172-", "horBitmaps is" ,i);
            }
            requestLayout();
        } else {
            //首次初始化
            Observable.create((ObservableOnSubscribe<Bitmap[]>) emitter -> decodeBitmaps(emitter))//
                    .subscribeOn(AndroidSchedulers.mainThread())//
                    .observeOn(AndroidSchedulers.mainThread())//
                    .subscribe(new Consumer<Bitmap[]>() {
                        @Override
                        public void accept(Bitmap[] bitmaps) throws Throwable {
                            // Runs after decodeBitmaps emits; the decode and this callback both
                            // run on the main thread, because subscribeOn and observeOn both name
                            // it.
                            showBitmaps(bitmaps);
                        }
                    });
        }
    }

    /**
     * Decodes every picture at a reduced sample size, sizes its ImageView, scales and rotates it
     * to cover viewWdh by viewHgt, and emits the filled array once; when either view dimension is
     * 0 it returns without emitting, so no pictures are shown.
     */
    private void decodeBitmaps(ObservableEmitter<Bitmap[]> emitter) throws Throwable {
        if (viewHgt == 0 || viewWdh == 0) {
            return;
        }
        for (int i = 0; i < pathNum; i++) {
            imageViews[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(pics.get(i).getAbsolutePath(), opts);
            int wdh = opts.outWidth;
            int hgt = opts.outHeight;
            int size;
            if (mode == 2) {
                int newHeight1 = (int) (1.000f * height * ((1.000f * hgt / allHeight)));
                imageViews[i].setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, newHeight1));
                // The sample size aims at this picture's share of the height and at the view
                // width.
                size = caculateSampleSize(wdh, hgt, viewWdh, newHeight1);
            } else {
                int newWdh1 = (int) (1.000f * width * ((1.000f * wdh / allWidth)));
                size = caculateSampleSize(wdh, hgt, newWdh1, viewHgt);
                imageViews[i].setLayoutParams(new LayoutParams(newWdh1, LayoutParams.WRAP_CONTENT));
            }
            Logger.exi(Logger.ljl, "LongPuzzleView-initPath-253-", "the size is " ,size);
            opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = false;
            // A result of 0 or 1 decodes at full size, since BitmapFactory treats values below 1
            // as 1.
            opts.inSampleSize = size;
            opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // The angle returned by BitmapHelper.readPictureDegree is passed to scaleImage, which
            // rotates the scaled bitmap by it.
            int degrees = BitmapHelper.readPictureDegree(pics.get(i).getPath());
            Bitmap scr = BitmapFactory.decodeFile(pics.get(i).getAbsolutePath(), opts);
            // A file that fails to decode gives null, which scaleImage returns unchanged, leaving
            // a null entry.
            bitmaps[i] = scaleImage(scr, viewWdh, viewHgt, i, degrees);
        }

        emitter.onNext(bitmaps);
    }

    /**
     * Caches the array under the current mode, then shows each bitmap and adds its view; it relies
     * on imageViews built by the same initPath call.
     */
    private void showBitmaps(Bitmap[] bitmaps) throws Throwable {
        if (mode == 2) {
            verBitmaps = bitmaps;
        } else {
            horBitmaps = bitmaps;
        }

        for (int i = 0; i < pathNum; i++) {
            imageViews[i].setImageBitmap(bitmaps[i]);
            addView(imageViews[i]);
        }
        requestLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The base measure sizes the children first; this view's own size is then forced to
        // viewWdh by viewHgt.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(viewWdh, viewHgt);
    }

    private int viewHgt;
    private int viewWdh;

    /**
     * Takes the smaller of the two integer shrink ratios and returns the largest power of two
     * strictly below it, or 1 when it is 2 or less; 4000x3000 to 1000x600 gives ratios 4 and 5,
     * zoom 4, result 2, while a zoom of 5 gives 4. It returns 0 when either requested side already
     * reaches the original.
     */
    private int caculateSampleSize(int originWidth, int originHeight,
                                   int requestWidth, int requestHeight) {
        if (requestWidth >= originWidth || requestHeight >= originHeight) {
            return 0;
        }
        int widthZoom =  originWidth / requestWidth;
        int heightZoom = originHeight/ requestHeight;
        int zoom = widthZoom > heightZoom ? heightZoom : widthZoom;
        int newVal = 2;
        while (zoom > newVal) {
            newVal *= 2;
        }
        return (newVal >> 1);
    }

    /**
     * Same computation as caculateSampleSize, with the same early 0.
     */
    private int collateralize(int wdh, int hgt, int viewWdh, int viewHgt) {
        if (viewWdh >= wdh || viewHgt >= hgt) {
            return 0;
        }
        int widthZoom =  wdh / viewWdh;
        int heightZoom = hgt/ viewHgt;
        int zoom = widthZoom > heightZoom ? heightZoom : widthZoom;
        int newval = 2;
        while (zoom > newval) {
            newval *= 2;
        }
        return (newval >> 1);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Any vertical drag offset is cleared on every layout pass before the children are placed.
        setTranslationY(0);
        if (imageViews != null && imageViews.length > 0) {
            if (mode == 2) {
                int allHgt = 0;
                int topHgt = 0;
                realAllHeight = 0;
                // Column layout: children are stacked top to bottom at the heights the base layout
                // gave them, each spanning viewWdh.
                for (int i = 0; i < pathNum; i++) {
                    if (imageViews != null && imageViews.length > 0) {
                        allHgt = allHgt + imageViews[i].getHeight();
                        imageViews[i].layout(0, topHgt, viewWdh, allHgt);
                        topHgt += imageViews[i].getHeight();
                        realAllHeight += imageViews[i].getHeight();
                    }

                }
                // Shifts the column down by half the gap between the target height and the stacked
                // height; 1800 against 1200 gives 300.
                setTranslationY(Math.abs((height - realAllHeight) / 2));
            } else {
                int allWdh = 0;
                int topWdh = 0;
                // Row layout: children are placed left to right at their current widths, each
                // spanning the full viewHgt.
                for (int i = 0; i < pathNum; i++) {
                    if (imageViews != null && imageViews.length > 0) {
                        allWdh = allWdh + imageViews[i].getWidth();
                        imageViews[i].layout(topWdh, 0, allWdh, viewHgt);
                        topWdh += imageViews[i].getWidth();
                    }

                }
            }
        }
    }

    /**
     * Scales by the larger of the two ratios so the result covers the whole viewWdh by viewHgt
     * area, then rotates by degrees; a 2000x1500 source for a 600x1199 area takes max(0.3, 0.799)
     * = 0.799, giving about 1599x1199.
     */
    private Bitmap scaleImage(Bitmap scr, int viewWdh, int viewHgt, int i, int degrees) {
        if (scr == null) {
            return null;
        }
        int wdh = scr.getWidth();
        int hgt = scr.getHeight();
        float scale = (float) viewWdh / wdh;
        float scaleHgt = (float) viewHgt / hgt;
        if (!(scale >= scaleHgt)) {
            scale = scaleHgt;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postRotate(degrees);
        Bitmap newBitmap = Bitmap.createBitmap(scr, 0, 0, wdh, hgt, matrix, true);
        // The source is recycled only when createBitmap returned a new object, since createBitmap
        // can return the source itself.
        if (scr != null && !scr.isRecycled() && newBitmap != scr) {
            scr.recycle();
        }
        return newBitmap;
    }


    @Override
    public boolean onDown(MotionEvent event) {
        // Records where the gesture started, both in raw screen coordinates and as the view's
        // position, for onScroll.
        ptx = event.getRawX();
        pty = event.getRawY();
        pathOffsetX = 0;
        pathOffsetY = 0;

        startX = (int) getX();
        startY = (int) getY();
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // The offset is the total finger travel since onDown, not the per-event distance
        // arguments.
        pathOffsetX = e2.getRawX() - ptx;
        pathOffsetY = e2.getRawY() - pty;
        setTranslationY(startY + pathOffsetY);
        setTranslationX(startX + pathOffsetX);
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }


    /**
     * Sets all three bitmap array fields to null, so the next setPics allocates a new array and
     * decodes again.
     */
    public void release() {
        if (bitmaps != null && bitmaps.length > 0) {
            //首先回收之前的图片
            for (Bitmap bitmap : bitmaps) {
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.isRecycled();
                }
            }
            bitmaps = null;
        }

        if (horBitmaps != null && horBitmaps.length > 0) {
            //首先回收之前的图片
            for (Bitmap bitmap : horBitmaps) {
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.isRecycled();
                }
            }
            horBitmaps = null;
        }

        if (verBitmaps != null && verBitmaps.length > 0) {
            //首先回收之前的图片
            for (Bitmap bitmap : verBitmaps) {
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.isRecycled();
                }
            }
            verBitmaps = null;
        }

    }

    /**
     * Returns both the values that onTouchEvent accumulates and the applied view properties to no
     * translation, rotation 0 and scale 1.
     */
    public void reset() {
        translationX = 0;
        translationY = 0;
        scale = 1;
        rotation = 0;
        setTranslationX(0);
        setTranslationY(0);
        setRotation(0);
        setScaleX(1);
        setScaleY(1);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Masking drops the pointer index bits, so ACTION_POINTER_DOWN and ACTION_POINTER_UP match
        // for any finger.
        int actionCode = action & MotionEvent.ACTION_MASK;
        switch (actionCode) {
            case MotionEvent.ACTION_DOWN:
                moveType = 1;
                actionX = event.getRawX();
                actionY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                //移動
                if (moveType == 1) {
                    // Raw movement since the previous event is added to the running translation.
                    translationX += event.getRawX() - actionX;
                    translationY += event.getRawY() - actionY;
                    setTranslationX(translationX);
                    setTranslationY(translationY);
                    actionX = event.getRawX();
                    actionY = event.getRawY();
                } else if (moveType == 2) {
                    //缩放加旋转
                    scale = scale * getSpacing(event) / spacing;
                    setScaleX(scale);
                    setScaleY(scale);
                    rotation = rotation + getDegree(event) - degree;
                    // Rotation is brought back by 360 once it passes plus or minus 360.
                    if (rotation > 360) {
                        rotation = rotation - 360;
                    }
                    if (rotation < -360) {
                        rotation = rotation + 360;
                    }
                    setRotation(rotation);
                }

                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger ends the gesture; the remaining finger does not drag until a
                // new ACTION_DOWN.
                moveType = 0;
                break;

            //多点，表示双指操作
            case MotionEvent.ACTION_POINTER_DOWN:
                moveType = 2;
                spacing = getSpacing(event);
                degree = getDegree(event);
                break;

            default:
                break;
        }
        // Consuming every event keeps the later MOVE and UP events coming to this view.
        return true;
    }

    /**
     * Distance between the first two pointers; the event must hold at least two pointers.
     */
    private float getSpacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Angle in degrees, from -180 to 180, of the line from pointer 1 to pointer 0.
     */
    private float getDegree(MotionEvent event) {
        double delta_y = event.getY(0) - event.getY(1);
        double delta_x = event.getX(0) - event.getX(1);
        return (float) Math.toDegrees(Math.atan2(delta_y, delta_x));
    }

    private float getDistance(MotionEvent event) {
        float x = event.getX(1) - event.getX(0);
        float y = event.getY(1) - event.getY(0);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Midpoint of the first two pointers, in view coordinates.
     */
    private PointF getMidPoint(MotionEvent event) {
        float x = (event.getX(0) + event.getX(1)) / 2;
        float y = (event.getY(0) + event.getY(1)) / 2;
        return new PointF(x, y);
    }

    private float getRotation(MotionEvent event) {
        double delta_y = event.getY(0) - event.getY(1);
        double delta_x = event.getX(0) - event.getX(1);
        return (float) Math.toDegrees(Math.atan2(delta_y, delta_x));
    }


    /**
     * Changes only the mode field; nothing is rebuilt until the next setPics.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Copies the list (null becomes empty), keeps the per-mode caches only when the files equal
     * the previous list, removes the old children and rebuilds through initPath.
     */
    public void setPics(List<File> pics, int mode) {
        this.mode = mode;
        //view的宽和高
        width = ScreenUtils.getScreenWidth(getContext());
        height = ScreenUtils.getScreenHeight(getContext()) - DisplayUtil.dip2px(getContext(),  108);
        ArrayList<File> newPics = new ArrayList<>();
        if (pics != null) {
            newPics.addAll(pics);
        }
        if (!newPics.equals(this.pics)) {
            horBitmaps = null;
            verBitmaps = null;
        }
        this.pics = newPics;
        this.pathNum = this.pics.size();
        removeAllViews();
        initPath();
    }
}
