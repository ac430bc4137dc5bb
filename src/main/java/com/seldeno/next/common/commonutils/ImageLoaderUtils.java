package com.seldeno.next.common.commonutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Image loads that report back: the loaded picture's size, whether it loaded, or a preload's
 * outcome.
 */
public class ImageLoaderUtils {

    /** Told the loaded picture's size before it is shown. */
    public interface onResScaleListener {
        void onResScale(int width, int height);
    }

    /** Told whether the picture loaded. */
    public interface onResLoadStatusListener {
        void onResLoadStatus(boolean success);
    }

    /** Loads url into Glide's caches without showing it; listener hears how it went. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void preloadImg(Context context, String url, RequestListener<String, ? extends Drawable> listener) {
        // Glide hands the listener a GlideDrawable, which is a Drawable.
        Glide.with(context).load(url).listener((RequestListener) listener).preload();
    }

    /**
     * Shows url in imageView with placeHolder until it arrives, telling scaleListener the picture's
     * size first and statusListener (when given) whether it loaded. placeTag marks the request in
     * the callers' logs only.
     */
    public static void displayWithResScale(Context context, ImageView imageView, String url, int placeTag, int placeHolder,
                                           final onResScaleListener scaleListener, final onResLoadStatusListener statusListener) {
        Glide.with(context).load(url).asBitmap().placeholder(placeHolder).into(new BitmapImageViewTarget(imageView) {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> animation) {
                scaleListener.onResScale(resource.getWidth(), resource.getHeight());
                super.onResourceReady(resource, animation);
                if (statusListener != null) {
                    statusListener.onResLoadStatus(true);
                }
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                if (statusListener != null) {
                    statusListener.onResLoadStatus(false);
                }
            }
        });
    }
}
