/*
 * Static helpers that load images into views through Glide 3's request builder. Each method fixes
 * one combination of source type (URL or path string, resource id, File or Uri), decoding mode,
 * placeholder, disk-cache strategy, size override and transformations. Every call starts with
 * Glide.with(context), configures a request and hands it to an ImageView or a SimpleTarget. The
 * load runs asynchronously, so each method returns before the image appears. The class holds no
 * state, and displayWithResScale's use of getScreenWidth is the only call from one method to
 * another. Two methods resize the view's layout params from the loaded image's dimensions, and
 * several displayImage and displayFileNoAnim overloads catch exceptions raised while starting the
 * request.
 */
package com.seldeno.next.common.commonutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.seldeno.next.common.R;
import com.seldeno.next.common.badge.GlideRoundTransform;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;

import app.image.CircleTransform;

public class ImageHelper {

    /**
     * Callback pair that reports a load outcome together with the path that was requested.
     */
    public interface onResLoadListner {
        void onLoadSuccess(String path);

        void onLoadFail(String path);
    }

    /**
     * Loads a resource id as a static bitmap with no crossfade and shows the
     * cm_corner_4_translate_shape drawable until it is ready; RESULT caching stores the decoded,
     * transformed output rather than the source bytes.
     */
    public static void loadImageTranslate(Context mContext, int url, ImageView imageView) {
        Glide.with(mContext)
                .load(url)
                .asBitmap()
                .dontAnimate()
                .placeholder(R.drawable.cm_corner_4_translate_shape)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(imageView);
    }

    /**
     * Passing the view's current drawable as the placeholder keeps the image already shown visible
     * until the new one arrives; if the view is empty, the placeholder is null and the view stays
     * blank meanwhile.
     */
    public static void loadImageNoPlace(Context mContext, int url, ImageView imageView) {
        Glide.with(mContext)
                .load(url)
                .asBitmap()
                .dontAnimate()
                .placeholder(imageView.getDrawable())
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(imageView);
    }


    /**
     * Same request as the resource-id overload above, but Glide resolves the string as a URL or
     * file path.
     */
    public static void loadImageNoPlace(Context mContext, String url, ImageView imageView) {

        Glide.with(mContext)
                .load(url)
                .asBitmap()
                .dontAnimate()
                .placeholder(imageView.getDrawable())
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(imageView);
    }

    /**
     * Center-crops the file's image to fill width by height and then applies GlideRoundTransform
     * with transformRound; the second transform works on the already cropped bitmap, so swapping
     * their order changes the output. ALL caches both the original data and the transformed
     * result.
     */
    public static void loadRoundImage1(Context mContext, File file, ImageView imageView, int width, int height, int
            transformRound) {
        Glide.with(mContext)
                .load(file)
                .asBitmap()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, transformRound))
                .override(width, height)
                .into(imageView);
    }

    /**
     * With no placeholder, the view is cleared when the load starts and stays empty until decoding
     * ends.
     */
    public static void loadNotPlaceHolder(Context context, String path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .asBitmap()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(imageView);
    }

    /**
     * SOURCE caches only the original download, so every size this path is shown at is re-decoded
     * from one cached copy instead of each sized result being stored.
     */
    public static void loadImage(Context context, String path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .asBitmap()
                .placeholder(R.drawable.cm_corner_4_f4f4_shape)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * Delivers the decoded bitmap to bitmapTarget rather than to a view, so the caller decides
     * what to do with it; the placeholder is passed to that target's load-start callback.
     */
    public static void loadImage(Context context, String path, ImageView imageView, SimpleTarget bitmapTarget) {
        Glide.with(context)
                .load(path)
                .asBitmap()
                .dontAnimate()
                .placeholder(R.drawable.cm_corner_4_f4f4_shape)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(bitmapTarget);
    }

    /**
     * There is no asBitmap here, so an animated GIF can be decoded and played; GlideRoundTransform
     * always receives the fixed value 4.
     */
    public static void loadGif(Context context, String url, final ImageView imageView) {
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .dontAnimate()
                .transform(new GlideRoundTransform(context, 4))
                .placeholder(R.drawable.cm_corner_4_f4f4_shape)
                .into(imageView);
    }

    /**
     * Resource-id counterpart of the SimpleTarget overload above.
     */
    public static void loadImage(Context context, int path, ImageView imageView, SimpleTarget bitmapTarget) {
        Glide.with(context)
                .load(path)
                .asBitmap()
                .dontAnimate()
                .placeholder(R.drawable.cm_corner_4_f4f4_shape)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(bitmapTarget);
    }

    /**
     * Resource-id counterpart of loadImage(Context, String, ImageView), but it caches the result
     * rather than the source.
     */
    public static void loadImage(Context context, int path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .asBitmap()
                .dontAnimate()
                .placeholder(R.drawable.cm_corner_4_f4f4_shape)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(imageView);
    }

    /**
     * override makes Glide decode for exactly width by height instead of measuring the view, so
     * these values decide how much memory the bitmap uses; the caller's holder resource shows
     * while loading.
     */
    public static void loadNormalImageHavePlaceHoldeFilter(Context mContext, String url, ImageView imageView, int width, int
            height, int holder) {
        Glide.with(mContext)
                .load(url)
                .asBitmap()
                .dontAnimate()
                .placeholder(holder)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .override(width, height)
                .into(imageView);
    }

    /**
     * centerCrop without override scales to the view's measured size, and the view's current
     * drawable stays visible until then.
     */
    public static void loadUriImage(Context mContext, Uri uri, ImageView imageView) {

        Glide.with(mContext)
                .load(uri)
                .asBitmap()
                .placeholder(imageView.getDrawable())
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .centerCrop()
                .into(imageView);
    }

    /**
     * Same crop-then-GlideRoundTransform chain as loadRoundImageHavePlaceHolde, but it uses the
     * fixed grey corner placeholder and SOURCE caching, so the transformed result is rebuilt from
     * the cached original on each load.
     */
    public static void loadRoundImageSmart(Context mContext, String url, ImageView imageView, int width, int height, int
            transformRound) {
        Glide.with(mContext)
                .load(url)
                .asBitmap()
                .dontAnimate()
                .placeholder(R.drawable.cm_corner_4_f4f4_shape)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, transformRound))
                .override(width, height)
                .into(imageView);
    }

    /**
     * RESULT caching keys the transformed output by size and transforms, so each distinct width,
     * htight or transformRound value is stored as a separate entry.
     */
    public static void loadRoundImageHavePlaceHolde(Context mContext, String url, ImageView imageView, int width, int htight,
                                                    int transformRound, int placeholder) {

        Glide.with(mContext)
                .load(url)
                .asBitmap()
                .dontAnimate()
                .placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, transformRound))
                .override(width, htight)
                .into(imageView);
    }

    /**
     * Crops to fill a fixed width by htight and shows a caller-chosen placeholder; no corner
     * transform is applied.
     */
    public static void loadNormalImageHavePlaceHolde(Context mContext, String url, ImageView imageView, int width, int htight, int
            placeholder) {

        Glide.with(mContext)
                .load(url)
                .asBitmap()
                .dontAnimate()
                .placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .centerCrop()
                .override(width, htight)
                .into(imageView);
    }

    /**
     * Fixed-size decode with the shared grey corner placeholder; no crop or other transform is
     * applied.
     */
    public static void loadImage(Context mContext, String url, ImageView imageView, int width, int height) {
        Glide.with(mContext)
                .load(url)
                .asBitmap()
                .dontAnimate()
                .placeholder(R.drawable.cm_corner_4_f4f4_shape)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .override(width, height)
                .into(imageView);

    }

    /**
     * Center-crops the Uri's image to width by height; no placeholder is set, so the view is
     * cleared while loading.
     */
    public static void loadRoundNormalImage(Context mContext, Uri uri, ImageView imageView, int width, int height) {

        Glide.with(mContext)
                .load(uri)
                .asBitmap()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .centerCrop()
                .override(width, height)
                .into(imageView);
    }

    /**
     * A colour resource fills the view both while loading and when the load fails, so the slot
     * never shows a stale image.
     */
    public static void loadRoundNormal(Context mContext, String url, ImageView imageView) {
        Glide.with(mContext)
                .load(url)
                .asBitmap()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .placeholder(R.color.color_f2f2f2)
                .error(R.color.color_f2f2f2)
                .into(imageView);
    }

    /**
     * Builds the same request as displayNormal and loadNotPlaceHolder(Context, String, ImageView);
     * only the argument order differs.
     */
    public static void loadImage1(Context mContext, String url, final ImageView imageView) {
        Glide.with(mContext)
                .load(url)
                .asBitmap()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(imageView);
    }


    /**
     * PREFER_RGB_565 asks for two bytes per pixel instead of four, trading colour depth and alpha
     * for memory. With a 300 by 300 override, for example, that is about 180000 bytes instead of
     * 360000.
     */
    public static void displayAlbumFileNoAnim(ImageView mImg, String url, Context context, int width, int height) {
        Glide.with(context)
                .load(url)
                .asBitmap()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .format(DecodeFormat.PREFER_RGB_565)
                .centerCrop()
                .override(width, height)
                .into(mImg);
    }

    public static void displayNormal(ImageView mImg, String url, Context context) {
        Glide.with(context)
                .load(url)
                .asBitmap()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(mImg);

    }

    /**
     * Loads the image and sizes the view to the bitmap; on narrow screens (720px or less)
     * bitmaps larger than 22px are shrunk by 22px in each dimension.
     */
    public static void displayWithResScale(final Context context, final ImageView imageView, String url, boolean scale) {
        // Rewrites one fixed host prefix to another before loading and leaves empty, null or other
        // URLs unchanged; the isEmpty check keeps contains from running on null.
        String loadUrl = !TextUtils.isEmpty(url) && url.contains("http://pictures.legacy.example")
                ? url.replace("http://pictures.legacy.example", "http://cdn.current.example") : url;
        // The SimpleTarget receives the bitmap instead of the view, so the view changes only when
        // onResourceReady runs; ALL caches both the source and the result.
        Glide.with(context)
                .load(loadUrl)
                .asBitmap()
                .placeholder(imageView.getDrawable())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        // The layout params are null when the view has none assigned, and the
                        // recycled check avoids displaying a bitmap whose pixels have been freed.
                        if (layoutParams != null && bitmap != null && !bitmap.isRecycled()) {
                            int shrink = 0;
                            // On a 720px-wide screen, a 300 by 200 bitmap gives a 278 by 178
                            // layout, while on a 1080px screen it stays 300 by 200. A 300 by 20
                            // bitmap is never shrunk, because both sides must exceed 22.
                            if (getScreenWidth(context) <= 720 && bitmap.getWidth() > 22 && bitmap.getHeight() > 22) {
                                shrink = 22;
                            }
                            layoutParams.width = bitmap.getWidth() - shrink;
                            layoutParams.height = bitmap.getHeight() - shrink;
                            imageView.setLayoutParams(layoutParams);
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
    }

    public static int getScreenWidth(Context context) {
        // "window" is the value of Context.WINDOW_SERVICE. The width is that of the default
        // display in its current orientation, so it changes when the device rotates.
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static void displayImage(ImageView mImg, String url, int img_default, final Context context) {
        // Any exception thrown while building or starting the request is caught and dropped.
        // Failures in the asynchronous load itself are not thrown here and show img_default
        // through error(). Without asBitmap, a GIF URL can animate.
        try {
            Glide.with(context)
                    .load(url)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .placeholder(img_default)
                    .error(img_default)
                    .into(mImg);
        } catch (Exception e) {
        }

    }

    /**
     * The listener is told of success or failure and, by returning true, can stop Glide from
     * updating mImg itself; unlike the overload above, no error drawable is set.
     */
    public static void displayImage(ImageView mImg, String url, int img_default, final Context context, RequestListener
            listener) {
        try {
            Glide.with(context)
                    .load(url)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .listener(listener)
                    .placeholder(img_default)
                    .into(mImg);
        } catch (Exception e) {
            // Logs the caught exception through Logger instead of dropping it silently.
            Logger.iCatch(Logger.TAG, Logger.ZYTAG,"--ImageHelper--displayImage --51--", e);
        }
    }

    /**
     * Only an error drawable is set, so the view is cleared during loading and shows img_default
     * only if the circle-transformed load fails.
     */
    public static void displayImageCircle(ImageView mImg, String url, int img_default, final Context context) {
        try {
            Glide.with(context)
                    .load(url)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .transform(new CircleTransform(context))
                    .error(img_default)
                    .into(mImg);
        } catch (Exception e) {
        }

    }

    public static void displayFileNoAnim(ImageView mImg, String imgPath, final Context context) {
        try {
            Glide.with(context)
                    .load(imgPath)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mImg);
        } catch (Exception e) {
        }
    }

    /**
     * skipMemoryCache(false) keeps memory caching on, while SOURCE stores only the original file
     * on disk.
     */
    public static void displayFileNoAnim(ImageView mImg, String imgPath, int img_default, final Context context) {
        try {
            Glide.with(context)
                    .load(imgPath)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .skipMemoryCache(false)
                    .placeholder(img_default)
                    .into(mImg);
        } catch (Exception e) {
        }
    }

    /**
     * Loads the resource passed as img_default and shows img_error as the placeholder while it
     * decodes.
     */
    public static void displayFileNoAnim(ImageView mImg, int img_default, int img_error, final Context context) {
        try {
            Glide.with(context)
                    .load(img_default)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .placeholder(img_error)
                    .into(mImg);
        } catch (Exception e) {
        }
    }


    /**
     * Same source as displayFileNoAnim(ImageView, String, Context), but it is forced to a static
     * bitmap and keeps the current drawable visible while loading.
     */
    public static void displayFileNoAnim2(ImageView mImg, String imgPath, final Context context) {
        Glide.with(context)
                .load(imgPath)
                .asBitmap()
                .dontAnimate()
                .placeholder(mImg.getDrawable())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mImg);
    }

    /**
     * Keeps the current drawable while a width by height decode of tempPath runs; ALL stores both
     * the source and the sized result.
     */
    public static void displayFileNoAnim(Context context, String tempPath, ImageView imageView, int width, int height) {

        Glide.with(context)
                .load(tempPath)
                .asBitmap()
                .dontAnimate()
                .placeholder(imageView.getDrawable())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(width, height)
                .into(imageView);

    }


    /**
     * Resource-id form of loadNotPlaceHolder, so the view is cleared when the load starts.
     */
    public static void loadNotPlaceHolder(Context context, int img, ImageView mImg) {
        Glide.with(context)
                .load(img)
                .asBitmap()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(mImg);
    }

    /**
     * GIF-capable resource load with the grey corner placeholder, without the fixed transform that
     * loadGif applies.
     */
    public static void loadGifNoRound(Context context, int url, ImageView mImg) {
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .dontAnimate()
                .placeholder(R.drawable.cm_corner_4_f4f4_shape)
                .into(mImg);
    }

    /**
     * modify image height until load onResourceReady
     */
    public static void modifyPictureHeight(final Context context, final ImageView imageView, String url, int PlaceTag,
                                           int placeHolder, ImageLoaderUtils.onResLoadStatusListener onResLoadStatusListener) {
        // The sizing runs in a callback that ImageLoaderUtils.displayWithResScale invokes with a
        // width and height; onResLoadStatusListener is passed straight through.
        ImageLoaderUtils.displayWithResScale(context, imageView, url, PlaceTag, placeHolder, (width, height) -> {
            ViewGroup.LayoutParams vp = imageView.getLayoutParams();
            float scale = width * 1.0f / height; // 宽比高
            // Images taller than wide take the full screen width, while square or wide ones leave
            // 42dp of horizontal room, and the height follows the ratio. On a 1080px screen at
            // density 3, an 800 by 400 image gives width 954 and height 477, and a 400 by 800
            // image gives 1080 by 2160.
            if (height > width) {
                vp.width = context.getResources().getDisplayMetrics().widthPixels;
            } else {
                vp.width = context.getResources().getDisplayMetrics().widthPixels - DisplayUtil.dip2px(context, 42);
            }
            // The cast truncates toward zero. A height of 0 makes scale infinite or NaN, and
            // either way the view height becomes 0.
            vp.height = (int) (vp.width / scale);
            imageView.setLayoutParams(vp);

        }, onResLoadStatusListener);
    }

}
