/*
 * Hosts a small left thumbnail and a full-size center image, and zooms the thumbnail up to full
 * size over the center image with a 330 ms scale-and-fade when it is tapped. initView must run
 * first because it inflates the layout and assigns every child view field and click handler.
 * setWidth and setHeight must be called before setLeftBitmap or setCenterBitmap, which leave the
 * images untouched while height is 0. Start and stop animations share isZoom, the control
 * visibilities and the OnZoomScaleListener callbacks, and the seek bar's progress sets the zoomed
 * thumbnail's alpha.
 */
package com.cyranor.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldeno.next.common.commonutils.PrefsUtil;
import com.cyranor.design.R;
import com.open.thirdparty.bigdata.UMengAgent;

/**
 * Acts as its own seek bar listener so progress drives the thumbnail alpha; the compare callbacks
 * are intentionally empty.
 */
public class ZoomFactorImage extends RelativeLayout implements SeekBarTab.OnSeeBarTabListener {

    private static final String TAG = ZoomFactorImage.class.getSimpleName();
    // Zoom Function
    public static final float SCALE_VALUE = 4;
    /**
     * Alpha the thumbnail fades to while zoomed; times 100 it is also the seek bar's starting
     * progress, 40.
     */
    public static final float ALPHA_VAlUE = 0.4f;
    /**
     * Preference key that stays false until the first initView shows the guide image.
     */
    public static final String ZOOM_GUI_SHOW = "ZOOM_GUI_SHOW";

    private View parentView;    // 父对象
    private ImageView studyMe;  // 类似学我的
    private int width;
    private int height;

    // 背景和右侧控件
    private RelativeLayout rlLayout;
    /**
     * Pivot offset for the zoom, set to 0 in initView, which places the pivot at the thumbnail's
     * bottom-left corner.
     */
    private int space;
    private ImageView ivLeft;
    private ImageView ivCenter;
    private ImageView ivRemove;
    private ImageView ivClose;

    private SeekBarTab seekBarTab;
    private ImageView reZoom;
    private ImageView close;

    /**
     * Becomes true as soon as the start animation is launched, but false only when the stop
     * animation ends.
     */
    private boolean isZoom;
    private AnimatorSet startAnimationSet;
    private AnimatorSet stopAnimationSet;
    private OnZoomScaleListener listener;
    /**
     * Read when the start animation ends, so a value set while not zoomed takes effect on the next
     * zoom.
     */
    private boolean seekBarTabVisible = true;

    public ZoomFactorImage(@NonNull Context context) {
        super(context);
    }

    public ZoomFactorImage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomFactorImage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 初始化GUI
     */
    @SuppressLint("ClickableViewAccessibility")
    public void initView(Context context) {
        // Stops any set still running from an earlier initialization; on the first call both sets
        // are null and nothing happens.
        cancelAnimation();

        // With attachToRoot true the inflated children are added to this layout and the returned
        // root is this view itself.
        parentView = LayoutInflater.from(context).inflate(R.layout.zoom_factor_layout, ZoomFactorImage.this, true);
        studyMe = parentView.findViewById(R.id.study_to_me);
        // The guide is shown only once; setShow persists the flag so later initializations skip
        // it.
        if (!isShow()) {
            studyMe.setVisibility(View.VISIBLE);
            setShow();
        }

        // Returning false leaves the touch unconsumed, so any touch on the layout just hides the
        // guide and still reaches other handlers.
        parentView.findViewById(R.id.layout).setOnTouchListener((view, event)
                -> onStudyMeTouch(view, event));


        isZoom = false;
        reZoom = parentView.findViewById(R.id.re_zoom);    // 重新放大按钮
        ivClose = parentView.findViewById(R.id.iv_close);
        ivRemove = parentView.findViewById(R.id.iv_remove);
        close = parentView.findViewById(R.id.close);

        seekBarTab = parentView.findViewById(R.id.layout_progress);
        seekBarTab.setCompareVisible(false);
        seekBarTab.setSeekBarMax(100);
        seekBarTab.setSeekBarProgress((int) (ALPHA_VAlUE * 100));
        seekBarTab.setSeekVisible(false);
        seekBarTab.setOnSeeBarTabListener(this);
        seekBarTab.setTvName("透明度");

        space = 0;
        rlLayout = parentView.findViewById(R.id.left_layout);
        ivLeft = parentView.findViewById(R.id.iv_left);
        ivCenter = parentView.findViewById(R.id.iv_center);

        // Remove and close both tear everything down; the thumbnail starts the zoom and ivClose
        // reverses it.
        ivRemove.setOnClickListener(view -> onRemoveClick(view));
        close.setOnClickListener(view -> onCloseClick(view));
        ivLeft.setOnClickListener(view -> onLeftImageClick(view));
        ivClose.setOnClickListener(view -> onZoomOutClick(view));
    }

    /**
     * Study me引导
     */
    private boolean onStudyMeTouch(View view, MotionEvent event) {
        if (studyMe != null && studyMe.getVisibility() == VISIBLE) {
            studyMe.setVisibility(GONE);
        }
        return false;
    }

    private void onRemoveClick(View view) {
        removeAll();
    }

    private void onCloseClick(View view) {
        removeAll();
    }

    private void onZoomOutClick(View v) {
        stopAnimation();
    }

    private void onLeftImageClick(View view) {
        startAnimation();
        UMengAgent.onEvent("campage_camps_large");
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress in 0..100 maps linearly to alpha, e.g. progress 25 gives alpha 0.25.
        final float peek = progress / 100f;
        if (ivLeft != null) {
            ivLeft.setAlpha(peek);
        }
    }

    @Override
    public void compareDown() {
    }

    @Override
    public void compareUp() {

    }

    /**
     * Drops every child, including the inflated layout, then lets the listener react.
     */
    public void removeAll() {
        removeAllViews();
        if (listener != null) {
            listener.removeAll();
        }
    }

    /**
     * Adding 0.5 before truncating rounds positive values to the nearest pixel, e.g. 10 dp at
     * density 2.75 gives 27.5 + 0.5, so 28.
     */
    public static int dip2px(final Context context, final float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void playStartAnimation() {
        // Pivot at the bottom-left corner makes the thumbnail grow up and to the right from that
        // corner.
        ivLeft.setPivotX(space);
        ivLeft.setPivotY(ivLeft.getHeight() - space);

        // Prevents restarting the zoom mid-animation or while zoomed; it is re-enabled only when
        // the stop animation ends.
        ivLeft.setEnabled(false);
        ivLeft.setClickable(false);

        // Scale 1 to 4 on both axes and alpha 1 to 0.4 run together for 330 ms.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(ivLeft, "scaleX", 1, SCALE_VALUE);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(ivLeft, "scaleY", 1, SCALE_VALUE);
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(ivLeft, "alpha", 1f, ALPHA_VAlUE);
        startAnimationSet = new AnimatorSet();
        startAnimationSet.play(animatorX).with(animatorY).with(animatorAlpha);
        startAnimationSet.setDuration(330);
        startAnimationSet.start();

        if (reZoom != null) {
            reZoom.setVisibility(GONE);
        }

        if (close != null) {
            close.setVisibility(GONE);
        }
        if (listener != null) {
            listener.zoom(true);
        }
        // Set before the animation finishes, so closeZoom called during the start animation
        // already reverses it.
        isZoom = true;

        // Cancelling an AnimatorSet also fires onAnimationEnd, so these controls appear even when
        // cancelAnimation interrupts the zoom.
        startAnimationSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (ivClose != null) {
                    ivClose.setVisibility(VISIBLE);
                }
                // The seek bar appears only if setSeekBarTabVisible has not hidden it.
                if (seekBarTab != null && seekBarTabVisible) {
                    seekBarTab.setVisibility(VISIBLE);
                }
                if (ivRemove != null) {
                    ivRemove.setVisibility(VISIBLE);
                }
            }
        });
    }

    /**
     * Reverses the zoom, hides the zoomed controls immediately and clears isZoom only after the
     * animation ends.
     */
    private void playStopAnimation() {
        // 添加恢复动画
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(ivLeft, "scaleX", SCALE_VALUE, 1);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(ivLeft, "scaleY", SCALE_VALUE, 1);
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(ivLeft, "alpha", ALPHA_VAlUE, 1f);
        stopAnimationSet = new AnimatorSet();
        stopAnimationSet.play(animatorX).with(animatorY).with(animatorAlpha);
        stopAnimationSet.setDuration(330);
        stopAnimationSet.start();
        if (ivClose != null) {
            ivClose.setVisibility(INVISIBLE);
        }
        if (seekBarTab != null) {
            // Resets to the default 40 so the next zoom starts at the same alpha as ALPHA_VAlUE.
            seekBarTab.setSeekBarProgress(40);
            seekBarTab.setVisibility(INVISIBLE);
        }
        if (ivRemove != null) {
            ivRemove.setVisibility(INVISIBLE);
        }
        if (listener != null) {
            listener.zoom(false);
        }

        stopAnimationSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (ivLeft != null) {
                    ivLeft.setEnabled(true);
                    ivLeft.setClickable(true);
                }
                if (reZoom != null) {
                    reZoom.setVisibility(VISIBLE);
                }

                if (close != null) {
                    close.setVisibility(VISIBLE);
                }
                isZoom = false;
            }
        });
    }

    /**
     * 开始左方图片在中间放大动画
     */
    public void startAnimation() {
        // Null until initView has run, in which case nothing happens.
        if (ivLeft == null) {
            return;
        }
        if (studyMe != null && studyMe.getVisibility() == VISIBLE) {
            studyMe.setVisibility(GONE);
        }
        // Posting defers the work until the thumbnail is laid out, so getHeight used for the pivot
        // is its real height.
        ivLeft.post(this::playStartAnimation);
    }

    private void stopAnimation() {
        if (ivLeft == null) {
            return;
        }
        ivLeft.post(this::playStopAnimation);
    }

    /**
     * 取消动画
     */
    public void cancelAnimation() {
        // Only sets that are still running are cancelled; finished or never-created ones are
        // skipped.
        if (startAnimationSet != null && startAnimationSet.isRunning()) {
            startAnimationSet.cancel();
        }
        if (stopAnimationSet != null && stopAnimationSet.isRunning()) {
            stopAnimationSet.cancel();
        }
    }

    /**
     * Reverses the zoom only while zoomed or zooming, so repeated calls do nothing.
     */
    public void closeZoom() {
        if (isZoom) {
            stopAnimation();
        }
    }

    /**
     * 设置左侧图片
     */
    public void setLeftBitmap(Bitmap bitmap) {
        try {
            // Needs setHeight first; with height 0 the image is left as is, though the container
            // below is still resized.
            if (ivLeft != null && height != 0) {
                // A bitmap narrower than width is replaced by a scaled copy and the original is
                // recycled when createBitmap returned a different object; wider ones are shown as
                // given.
                if (bitmap.getWidth() < width) {
                    Bitmap mBitmap = getCameraImageThumbnail(bitmap, height);
                    ivLeft.setImageBitmap(mBitmap);
                    if (bitmap != null && !bitmap.isRecycled() && bitmap != mBitmap) {
                        bitmap.recycle();
                    }
                } else {
                    ivLeft.setImageBitmap(bitmap);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        if (rlLayout != null) {
            LayoutParams layoutParams = (LayoutParams) rlLayout.getLayoutParams();
            // The container is a quarter of the full size, so scaling by 4 from its corner fills
            // it; e.g. width 1080 and height 1440 give 270 by 360.
            layoutParams.height = (int) (height / SCALE_VALUE);
            layoutParams.width = (int) (width / SCALE_VALUE);
            rlLayout.setLayoutParams(layoutParams);
        }
    }

    public void setOnZoomScaleListener(OnZoomScaleListener listener) {
        this.listener = listener;
    }

    public boolean isShow() {
        return PrefsUtil.getInstance().getBoolean(ZOOM_GUI_SHOW, false);
    }

    public void setShow() {
        PrefsUtil.getInstance().putBoolean(ZOOM_GUI_SHOW, true);
    }

    /**
     * Sizes the center image to the full width and height, then shows a scaled copy only when the
     * bitmap is narrower than width.
     */
    public void setCenterBitmap(Bitmap bitmap) {
        try {
            if (ivCenter == null || height == 0) {
                return;
            }

            ViewGroup.LayoutParams layoutParams = ivCenter.getLayoutParams();
            layoutParams.height = height;
            layoutParams.width = width;
            ivCenter.setLayoutParams(layoutParams);

            Bitmap mBitmap = getCameraImageThumbnail(bitmap, height);
            if (bitmap.getWidth() < width) {
                ivCenter.setImageBitmap(mBitmap);
                if (bitmap != null && !bitmap.isRecycled() && bitmap != mBitmap) {
                    bitmap.recycle();
                }
            } else {
                ivCenter.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks one uniform scale: fit to screen width if wider, else fit to height if taller, else
     * stretch up to screen width. With screen width 1080 and height 1440: 2160x1000 gives 0.5,
     * 800x2000 gives 0.72, 800x600 gives 1.35.
     */
    public Bitmap getCameraImageThumbnail(Bitmap originalImage, int height) {
        if (originalImage == null) return null;
        int windowWidth = getScreenWidth(getContext());
        float scale = 1;
        // 按比例缩放
        if (originalImage.getWidth() > windowWidth) {
            scale = 1.0f * windowWidth / originalImage.getWidth();
        } else if (originalImage.getHeight() > height) {
            scale = 1.0f * height / originalImage.getHeight();
        } else {
            scale = 1.0f * windowWidth / originalImage.getWidth();
        }
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        return Bitmap.createBitmap(originalImage, 0, 0, originalImage.getWidth(), originalImage.getHeight(), matrix, true);
    }

    /**
     * Width in pixels of the default display in its current orientation.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(metrics);
        return metrics.widthPixels;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * zoom receives true when zooming starts and false when reversing starts; removeAll follows
     * removal of all child views.
     */
    public interface OnZoomScaleListener {
        void zoom(boolean isZoom);

        void removeAll();
    }

    /**
     * Applied at once only while zoomed; otherwise the value is stored for the end of the next
     * start animation.
     */
    public void setSeekBarTabVisible(boolean visible) {
        seekBarTabVisible = visible;
        if (seekBarTab != null && isZoom) {
            seekBarTab.setVisibility(visible ? VISIBLE : INVISIBLE);
        }
    }
}
