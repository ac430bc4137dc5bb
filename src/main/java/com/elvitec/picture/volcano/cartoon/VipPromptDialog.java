/*
 * A modal dialog fragment that shows a cropped image preview with a blurring view bound over it, a
 * close button and a pulsing button that asks the caller to open its paid page. showAllowLoss
 * stores the file path and callback and then adds the fragment synchronously. Once views exist,
 * the first layout pass of the button sizes the image box, crops the bitmap and starts the pulse.
 * After the activity is created, the dialog window is configured to ignore outside taps and the
 * back key. Resume, dismissal and button taps are reported to the callback.
 */
package com.elvitec.picture.volcano.cartoon;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.cyranor.animator.AnimatorBuilder;
import com.cyranor.animator.Techniques;
import com.cyranor.widget.BlurringView;
import com.cyranor.widget.SizeUtils;
import com.elvitec.picture.R;
import com.xiaopo.flying.sticker.ScreenUtils;

import org.jetbrains.annotations.NotNull;

public class VipPromptDialog extends DialogFragment {
    private static final String TAG = "VipPromptDialog";

    private ConstraintLayout imageContainer;
    private ImageView imageView;
    private BlurringView blurringView;

    private String filePath;

    private OnVipPromptCallback callback;

    /**
     * Keeps onShow to the first resume, because onResume runs again each time the dialog comes
     * back from the background.
     */
    private boolean isShowed;

    /**
     * Handle to the endless pulse on the button. It stays null until the first layout and is set
     * back to null once stopped.
     */
    private AnimatorBuilder.YoYoString pulse;

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vip_prompt_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onActivityCreated(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initAttr();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isShowed) {
            isShowed = true;
            if (callback != null) {
                callback.onShow();
            }
        }
    }

    /**
     * Runs from the dialog's dismiss listener. It stops the endless pulse only while it is still
     * running and drops the handle so the animator is not kept. It then reports onClose.
     */
    private void stopPulseAndNotifyClose(DialogInterface dialog) {
        if (pulse != null && pulse.isRunning()) {
            pulse.stop(true);
            pulse = null;
        }
        if (callback != null) {
            callback.onClose();
        }
    }

    /**
     * Needs the container's measured width, so it is called from the first global layout. It makes
     * the box 3:4 (width:height) with 10dp rounded corners and crops the decoded bitmap toward the
     * same ratio. An empty path or an undecodable file dismisses the dialog.
     */
    private void blurImage() {
        if (TextUtils.isEmpty(filePath)) {
            dismiss();
            return;
        }
        final float containerWidth = imageContainer.getWidth();
        // Height is four thirds of the width, for example a 300px width gives a 400px box.
        final float containerHeight = 4.0F * containerWidth / 3.0F;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageContainer.getLayoutParams();
        layoutParams.width = (int) containerWidth;
        layoutParams.height = (int) containerHeight;
        imageContainer.setLayoutParams(layoutParams);
        // The outline uses the new size so clipping follows the resized box. If the fragment is
        // detached, getContext is null and the outline is left empty.
        imageContainer.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                Context context = getContext();
                if (context != null) {
                    outline.setRoundRect(0, 0, (int)containerWidth, (int)containerHeight,
                            SizeUtils.dp2px(context, 10));
                }
            }
        });
        imageContainer.setClipToOutline(true);
        // Because the height is derived from the width, this is 0.75 for any nonzero width.
        float scaleRatio = containerWidth / containerHeight;

        Bitmap bitmapSource = BitmapFactory.decodeFile(filePath);
        if (bitmapSource == null) {
            dismiss();
            return;
        }
        final int width = bitmapSource.getWidth();
        final int height = bitmapSource.getHeight();
        int viewWidth;
        int viewHeight;
        // 宽图
        if (width > height) {
            viewHeight = height;
            viewWidth = (int) (viewHeight * scaleRatio);
            if (viewWidth > width) {
                viewWidth = width;
            }
        } else {
            // For a tall or square bitmap the full width is kept, for example 900x1600 becomes
            // 900x1200. A 1000x1000 bitmap asks for height 1333, which is clamped to 1000.
            viewWidth = width;
            viewHeight = (int) (viewWidth / scaleRatio);
            if (viewHeight > height) {
                viewHeight = height;
            }
        }
        // The crop is anchored at the top-left corner, so any surplus on the right or bottom is
        // dropped.
        bitmapSource = Bitmap.createBitmap(bitmapSource, 0, 0, viewWidth, viewHeight);
        imageView.setImageBitmap(bitmapSource);
    }

    private void onCloseClicked(View v) {
        dismiss();
        if (callback != null) {
            callback.onClose();
        }
    }

    private void onJumpVipClicked(View v) {
        if (callback != null) {
            callback.jumpVipPage();
        }
    }

    /**
     * Without a context, dialog or window this returns early, and the settings after that point
     * are not applied.
     */
    private void initAttr() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }

        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(dialog1 -> stopPulseAndNotifyClose(dialog1));
        // Consuming the back key on ACTION_DOWN, together with ignoring outside taps, leaves the
        // close button as the user's way out.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                return true; // 拦截返回键
            }
            return false;
        });

        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The window is the screen width less 68dp, and its height follows the content.
        attributes.width = ScreenUtils.getScreenWidth(getContext()) - SizeUtils.dp2px(getContext(), 68);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        // A transparent background lets the rounded layout show without the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    private void initView(View view) {
        imageContainer = view.findViewById(R.id.image_container);
        imageView = view.findViewById(R.id.vip_keep_image);
        blurringView = view.findViewById(R.id.blurring_view);
        blurringView.setBlurredView(imageView);
        ImageView closeButton = view.findViewById(R.id.vip_preview_close);
        TextView jumpVipPage = view.findViewById(R.id.jump_vip_page);
        closeButton.setOnClickListener(v -> onCloseClicked(v));
        jumpVipPage.setOnClickListener(v -> onJumpVipClicked(v));
        // The listener removes itself first so the sizing and cropping run once, after the button
        // has been laid out and the container has a real width.
        jumpVipPage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                jumpVipPage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                blurImage();
                // The pulse lasts one second, is linear and repeats forever. The null check keeps
                // a second layout from starting another animator.
                if (pulse == null) {
                    pulse = AnimatorBuilder.with(Techniques.Pulse)
                            .duration(1000L)
                            .interpolate(new LinearInterpolator())
                            .repeat(-1)
                            .setTag(R.id.jump_vip_page)
                            .playOn(jumpVipPage);
                }
            }
        });
    }

    /**
     * 显示对话框
     */
    public void showAllowLoss(@NonNull FragmentManager fragmentManager, String filePath, OnVipPromptCallback callback) {
        // Both fields are set before the commit because commitNowAllowingStateLoss can drive the
        // fragment through its creation callbacks right away. Neither field is saved in a Bundle,
        // so a recreated fragment has no path and dismisses itself.
        this.callback = callback;
        this.filePath = filePath;
        fragmentManager.beginTransaction().add(this, "VipPromptDialog").commitNowAllowingStateLoss();
    }

    /**
     * The caller supplies this interface. onShow fires on the first resume, onClose on closing,
     * and jumpVipPage on a tap of the pulsing button.
     */
    public interface OnVipPromptCallback {
        void onShow();

        void onClose();

        void jumpVipPage();
    }
}
