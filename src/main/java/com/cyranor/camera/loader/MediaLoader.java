/*
 * Declares the image-loading calls that the camera depends on, leaving decoding and caching to
 * whichever implementation is supplied. The overloads differ in their source (a Uri or a file path
 * String), in whether a Drawable or ints are passed, and in optional target width and height.
 */
package com.cyranor.camera.loader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Loads the camera's pictures and GIFs into image views.
 */
public interface MediaLoader {

    void loadImage(Context context, int resize, int placeholder, ImageView imageView, Uri uri);

    void loadGif(Context context, int resize, int placeholder, ImageView imageView, Uri uri);

    void loadGifThumbnail(Context context, Drawable resize, ImageView imageView, Uri uri);

    void loadThumbnail(Context context, Drawable resize, ImageView imageView, Uri uri);

    /**
     * The two ints come in the order resize, placeholder here, but placeholder, resize in the next
     * overload, so positional calls must match the chosen signature.
     */
    void loadThumbnail(@NonNull Context context, ImageView imageView, Uri uri, int resize, int placeholder);

    void loadThumbnail(@NonNull Context context, ImageView imageView, Uri uri, int placeholder, int resize, int width, int height);

    void loadThumbnail(@NonNull Context context, ImageView imageView, String file, int placeholder, int resize);

    void loadThumbnail(@NonNull Context context, ImageView imageView, String file, int placeholder);
}
