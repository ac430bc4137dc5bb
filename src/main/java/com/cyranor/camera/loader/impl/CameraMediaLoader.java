/*
 * Implements MediaLoader with Glide, building one request per call from the given context, source
 * and target ImageView. Full images are scaled to a fixed size and fitted inside the view.
 * Thumbnails are center-cropped and show a placeholder while loading.
 */
package com.cyranor.camera.loader.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyranor.camera.loader.MediaLoader;

import com.bumptech.glide.Glide;

/**
 * 相机图片加载器的具体实现
 */
public class CameraMediaLoader implements MediaLoader {


    /**
     * The two int arguments are passed to override as target width and height, so 200 and 300
     * decode to 200x300 before fitCenter fits the result inside the view, at high load priority.
     */
    @Override
    public void loadImage(Context context, int resize, int placeholder, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).override(resize,placeholder).priority(Priority.HIGH).fitCenter().into(imageView);
    }

    /**
     * Builds the same Glide request as loadImage, with the same override, priority and fitCenter.
     */
    @Override
    public void loadGif(Context context, int resize, int placeholder, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).override(resize,placeholder).priority(Priority.HIGH).fitCenter().into(imageView);
    }

    /**
     * The Drawable is shown as a placeholder until the load finishes, and centerCrop fills the
     * view, cropping any overflow.
     */
    @Override
    public void loadGifThumbnail(Context context, Drawable resize, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).placeholder(resize).centerCrop().into(imageView);
    }

    @Override
    public void loadThumbnail(Context context, Drawable resize, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).placeholder(resize).centerCrop().into(imageView);
    }

    @Override
    public void loadThumbnail(@NonNull Context context, ImageView imageView, Uri uri, int resize, int placeholder) {

    }

    /**
     * asBitmap decodes a single still frame, dontAnimate turns off the fade-in, and
     * DiskCacheStrategy.RESULT caches the transformed output.
     */
    @Override
    public void loadThumbnail(@NonNull Context context, ImageView imageView, Uri uri, int placeholder, int resize, int width, int height) {
        Glide.with(context).load(uri).asBitmap().dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.RESULT).into(imageView);
    }

    /**
     * The source is a String path or URL, and placeholder is a drawable resource id shown while
     * loading.
     */
    @Override
    public void loadThumbnail(@NonNull Context context, ImageView imageView, String file, int placeholder, int resize) {
        Glide.with(context).load(file).placeholder(placeholder).centerCrop().into(imageView);
    }

    @Override
    public void loadThumbnail(@NonNull Context context, ImageView imageView, String file, int placeholder) {
        Glide.with(context).load(file).placeholder(placeholder).centerCrop().into(imageView);
    }
}
