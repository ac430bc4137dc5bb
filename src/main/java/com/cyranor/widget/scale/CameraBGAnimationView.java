/*
 * A camera screen layout is inflated into this LinearLayout, which wires a two-tab mode selector,
 * a row of bottom-column entries and a camera-switch control, and forwards their taps to one
 * OnCameraTabListener. Selecting a tab drives the bottom column: position 0 shows the composition
 * entry, and any other position hides it; the bottom tab's button state is reset to match.
 * Recording state comes in from outside through setTabVisible, setTimes and setRecordProgress,
 * which fade the timer, switch-camera icons and thumbnail over 200 ms. Taps do nothing until
 * setOnCameraTabListener has been called.
 */
package com.cyranor.widget.scale;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.cyranor.design.R;
import com.cyranor.widget.BottomCommonTab;
import com.cyranor.widget.CameraTabView;
import com.cyranor.widget.recorde.RecordButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.open.thirdparty.bigdata.UMengAgent;

/**
 * 相机底图动画效果控件
 */
public class CameraBGAnimationView extends LinearLayout {

    private static final String TAG = CameraBGAnimationView.class.getSimpleName();

    // 头部tab控件
    private CameraTabView cameraTabView;
    // 图片部分
    private LinearLayout pictureLayout;
    // 贴子部分
    private LinearLayout stickerLayout;
    /**
     * Only bottom-column entry whose visibility follows the selected tab; its tap forwards to
     * openComposition.
     */
    private LinearLayout gtLayout;

    /**
     * Hidden by checkBottomColumnShow on every call; its tap still forwards to openFilter.
     */
    private LinearLayout filterLayout;


    // 底部button部分
    private BottomCommonTab commonTab;
    /**
     * Angle in degrees that every ring spin starts from.
     */
    public int start = 0;
    /**
     * Target angle of the next ring spin; startRingAnimation flips it between -180 and 180 before
     * each use.
     */
    public int end = -180;
    // 录制时长
    private TextView recordTime;
    // 切换摄像头
    private ImageView switchFont;
    private ImageView switchFontRing;
    private ShapeableImageView shapeableImageView;
    /**
     * Holds the running ring rotation so that a new tap can cancel it before starting another.
     */
    private ObjectAnimator animtorAlpha;

    public CameraBGAnimationView(Context context) {
        super(context);
        initView(context, null);
    }

    public CameraBGAnimationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CameraBGAnimationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * The ring only spins when a listener is set, and it starts before the listener switches
     * camera.
     */
    private void onSwitchCameraClick(View view) {
        if (listener != null) {
            startRingAnimation();
            listener.switchMyCamera();
        }
    }

    private void onGalleryClick(View view) {
        if (listener != null) {
            listener.startGallery();
        }
    }

    private void onStickerClick(View view) {
        if (listener != null) {
            listener.openSticker();
        }
    }

    private void onPictureLayoutClick(View view) {
        if (listener != null) {
            listener.startGallery();
        }
    }

    private void onCompositionClick(View view) {
        if (listener != null) {
            listener.openComposition();
        }
    }

    private void initView(Context context, AttributeSet attrs) {
        // With attachToRoot true, the children go into this view and the returned root is this
        // view, so the lookups below search this widget.
        View rootView = LayoutInflater.from(context).inflate(R.layout.camera_animation_layout, this, true);
        cameraTabView = rootView.findViewById(R.id.camera_tab_view);
        RelativeLayout layout = rootView.findViewById(R.id.layout);
        // 图片部分
        pictureLayout = rootView.findViewById(R.id.edit_picture_layout);
        stickerLayout = rootView.findViewById(R.id.sticker_layout);
        gtLayout = rootView.findViewById(R.id.gt_layout);

        filterLayout = rootView.findViewById(R.id.filter_layout);

        // Must run after the four layouts above are found, or it dereferences null; it sets the
        // starting state for tab 0.
        checkBottomColumnShow(true);

        // 录制时长
        recordTime = rootView.findViewById(R.id.record_time);
        // 切换摄像头
        switchFont = rootView.findViewById(R.id.switch_font);
        shapeableImageView = rootView.findViewById(R.id.iv_content);
        // Exactly two tabs are added, so a selected position is 0 or 1 until hideVideoTab removes
        // the second.
        cameraTabView.addTab(cameraTabView.newTab().setText(""));
        cameraTabView.addTab(cameraTabView.newTab().setText(""));
        cameraTabView.setIndicateCenter(true);
        cameraTabView.setScrollAutoSelected(true);
        switchFontRing = rootView.findViewById(R.id.switch_font_ring);
        commonTab = rootView.findViewById(R.id.bottom_tab);
        cameraTabView.addOnTabSelectedListener(new CameraTabView.OnTabSelectedListener() {
            @Override
            public void onTabSelected(CameraTabView.Tab tab) {
                int position = tab.getPosition();
                if (listener != null) {
                    listener.selectedTab(position);
                }
                // The analytics event fires only when the second tab is selected.
                if (position == 1) {
                    UMengAgent.onEvent("campage_changesp_click");
                }
                // For example, selecting position 0 shows gtLayout and passes true to the bottom
                // tab; selecting position 1 hides gtLayout and passes false.
                checkBottomColumnShow(position == 0);

                resetButtonStatus(position == 0);
            }

            @Override
            public void onTabUnselected(CameraTabView.Tab tab) {

            }

            @Override
            public void onTabReselected(CameraTabView.Tab tab) {

            }
        });
        // The whole container around the switch icons takes the tap, not the icons themselves.
        layout.setOnClickListener(this::onSwitchCameraClick);
        shapeableImageView.setOnClickListener(this::onGalleryClick);
        stickerLayout.setOnClickListener(this::onStickerClick);
        pictureLayout.setOnClickListener(this::onPictureLayoutClick);
        gtLayout.setOnClickListener(this::onCompositionClick);
        filterLayout.setOnClickListener(this::onFilterClick);
    }

    private void onFilterClick(View view) {
        if (listener != null) {
            listener.openFilter();
        }
    }

    /**
     * Only alpha changes and visibility is left as is: true fades the timer to transparent, and
     * false fades it back to opaque.
     */
    private void recordTimeStatus(boolean isRecordMv) {
        if (recordTime != null) {
            recordTime.animate().setDuration(200)
                    .alpha(isRecordMv ? 0f : 1f);
        }
    }

    public interface OnCameraTabListener {

        void selectedTab(int position);

        void switchMyCamera();

        void startGallery();

        void openSticker();

        void openComposition();

        void openFilter();
    }

    /**
     * Single receiver for all forwarded taps, null until set; every forwarding method checks it,
     * so earlier taps are dropped.
     */
    private OnCameraTabListener listener;

    /**
     * Picture, sticker and filter entries become invisible whatever type is; only gtLayout follows
     * it. thumbShow can later make pictureLayout visible again.
     */
    public void checkBottomColumnShow(boolean type) {
        pictureLayout.setVisibility(View.INVISIBLE);
        stickerLayout.setVisibility(View.INVISIBLE);
        gtLayout.setVisibility(type ? View.VISIBLE : View.INVISIBLE);
        filterLayout.setVisibility(View.INVISIBLE);
    }

    public ImageView getImageView() {
        return shapeableImageView;
    }

    /**
     * Removes the tab at index 1. Any exception is caught and printed, so callers never see a
     * failure from the removal.
     */
    public void hideVideoTab() {
        try {
            if (cameraTabView != null) {
                cameraTabView.removeTabAt(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * This and the following record methods only delegate to commonTab and do nothing if it was
     * not found in the layout.
     */
    public void performRecordDown() {
        if (commonTab != null) {
            commonTab.performRecordDown();
        }
    }

    public void resetButtonStatus(boolean isLike) {
        if (commonTab != null) {
            commonTab.resetButtonStatus(isLike);
        }
    }

    public void resetClick() {
        if (commonTab != null) {
            commonTab.resetClick();
        }
    }

    /**
     * A null or recycled bitmap is ignored and the previous image stays, since drawing a recycled
     * bitmap throws.
     */
    public void setBitmap(Bitmap bitmap) {
        if (shapeableImageView != null && bitmap != null && !bitmap.isRecycled()) {
            shapeableImageView.setImageBitmap(bitmap);
        }
    }

    public void setOnCameraTabListener(OnCameraTabListener listener) {
        this.listener = listener;
    }

    public void setRecordListener(RecordButton.RecordStateListener listener) {
        if (commonTab != null) {
            commonTab.setRecordListener(listener);
        }
    }

    public void setRecordProgress(float progress) {
        if (commonTab != null) {
            commonTab.setRecordProgress(progress);
        }
    }

    /**
     * true hides the timer and shows the switch icons and thumbnail; false does the reverse, which
     * is the state while the timer is showing.
     */
    public void setTabVisible(boolean isRecordMv) {
        recordTimeStatus(isRecordMv);
        if (isRecordMv) {
            switchFontShow();
            thumbShow();
        } else {
            switchFontHide();
            thumbHide();
        }
    }

    public void setTimes(String value) {
        if (recordTime != null) {
            recordTime.setText(value);
        }
    }

    /**
     * Call this before changing views inside group: the transition records their current state,
     * then animates the changes made before the next frame over 500 ms.
     */
    public void startAnimation(ViewGroup group) {
        TransitionSet transition = new AutoTransition();
        transition.setDuration(500);
        TransitionManager.beginDelayedTransition(group, transition);

    }

    public void startRingAnimation() {
        // Trace: the first call sets end to 180 and spins 0 to 180; the second sets -180 and spins
        // 0 to -180, so taps alternate direction.
        if (end == -180) {
            end = 180;
        } else {
            end = -180;
        }
        if (switchFontRing != null) {
            // Cancelling leaves the ring at its current angle, but the new animator begins from
            // start, so an interrupted spin jumps back to 0 first.
            if (animtorAlpha != null) {
                animtorAlpha.cancel();
                animtorAlpha = null;
            }
            if (animtorAlpha == null) {
                animtorAlpha = ObjectAnimator.ofFloat(switchFontRing, "rotation",
                        start, end);
                animtorAlpha.setInterpolator(new LinearInterpolator());
                animtorAlpha.setDuration(360);
                animtorAlpha.start();
            }
        }
    }

    /**
     * Alpha goes to 0 but visibility is not changed, so the views keep their place in the layout.
     */
    public void switchFontHide() {
        if (switchFont != null) {
            switchFont.animate().setDuration(200)
                    .alpha(0f);
        }
        if (switchFontRing != null) {
            switchFontRing.animate().setDuration(200)
                    .alpha(0f);
        }
    }

    /**
     * Reverses switchFontHide with the same 200 ms fade.
     */
    public void switchFontShow() {
        if (switchFont != null) {
            switchFont.animate().setDuration(200)
                    .alpha(1f);
        }
        if (switchFontRing != null) {
            switchFontRing.animate().setDuration(200)
                    .alpha(1f);
        }
    }

    /**
     * Visibility is set to INVISIBLE only when the fade ends, so the fade-out can be seen; the
     * guard covers the field being null by then.
     */
    public void tabHide() {
        if (cameraTabView != null) {
            cameraTabView.animate().setDuration(200)
                    .alpha(0f)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            if (cameraTabView != null) {
                                cameraTabView.setVisibility(INVISIBLE);
                            }
                        }
                    });
        }
    }

    /**
     * VISIBLE is set as the fade starts, so a tab hidden by tabHide can be seen fading back in.
     */
    public void tabShow() {
        if (cameraTabView != null) {
            cameraTabView.animate().setDuration(200)
                    .alpha(1f)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            if (cameraTabView != null) {
                                cameraTabView.setVisibility(VISIBLE);
                            }
                        }
                    });
        }
    }

    /**
     * Same pattern as tabHide for the thumbnail: fade out first, then make it INVISIBLE.
     */
    public void thumbHide() {
        if (pictureLayout != null) {
            pictureLayout.animate().setDuration(200)
                    .alpha(0f)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            if (pictureLayout != null) {
                                pictureLayout.setVisibility(INVISIBLE);
                            }
                        }
                    });
        }
    }

    /**
     * Makes pictureLayout VISIBLE as the fade begins, undoing the INVISIBLE set by
     * checkBottomColumnShow or thumbHide.
     */
    public void thumbShow() {
        if (pictureLayout != null) {
            pictureLayout.animate().setDuration(200)
                    .alpha(1f)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            if (pictureLayout != null) {
                                pictureLayout.setVisibility(VISIBLE);
                            }
                        }
                    });
        }
    }
}
