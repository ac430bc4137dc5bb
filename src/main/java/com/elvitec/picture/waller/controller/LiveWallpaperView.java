/*
 * Draws a single wallpaper image onto a SurfaceView. The image path is decoded at a size sampled
 * for the screen, and each decode records the path in preferences under WALLER_PATH_KEY. Decoded
 * bitmaps go into a static LruCache, keyed by the model key, which every model here shares. When
 * the surface changes, the running state of the live wallpaper picks what to draw: currentBitmap
 * if it is running, otherwise previewBitmap, which is drawn once. When the surface is destroyed,
 * every cached bitmap is evicted and recycled.
 */
package com.elvitec.picture.waller.controller;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.zentetix.framework.BaseApplication;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.xiaopo.flying.sticker.ScreenUtils;

import app.config.wallpaper.WallpaperUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 动态壁纸
 */
public class LiveWallpaperView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Static, so each new instance replaces the cache of the previous one.
     */
    public static LruCache<String, Bitmap> mMemoryCache;//bitmap 缓存

    private int wallpaperIndex;//本地壁纸顺序索引

    private Bitmap previewBitmap;//预览 bitmap 对象

    private Bitmap currentBitmap;//当前 bitmap 对象

    private boolean drawn;//是否画过一次

    private Paint paint;

    private String path;

    private Context context;

    private List<WallpaperModel> wallpaperModels = new ArrayList<>();//本地

    private final int screenWidth;//屏幕宽度

    private final int screenHeight;//屏幕高度


    /**
     * path is assigned before addDefaultWallpaper so the first model carries the given path. The
     * screen size is read before any decode that needs it.
     */
    public LiveWallpaperView(Context context, String thum) {
        super(context);
        this.context = context;
        this.wallpaperIndex = 0;
        this.path = thum;
        addDefaultWallpaper();
        initMemoryCache();
        initPaint();
        screenWidth = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
        screenHeight = ScreenUtils.getScreenHeight(BaseApplication.getInstance());
        PrefsUtil.getInstance().putString("WALLER_PATH_KEY", thum);
    }

    /**
     * Draws only once per instance; drawn blocks any repeat even after later preview changes.
     */
    private void drawPreview(SurfaceHolder holder) {
        if (previewBitmap != null && !previewBitmap.isRecycled() && !drawn) {
            Canvas localCanvas = holder.lockCanvas();
            if (localCanvas != null) {
                // When the bitmap is no taller than the canvas, it is decoded again from path as a
                // thumbnail at canvas height, then centered horizontally at its own size.
                if (previewBitmap.getHeight() <= localCanvas.getHeight()) {
                    if (!TextUtils.isEmpty(path)) {
                        previewBitmap = BitmapHelper.getCameraImageThumbnail(path, localCanvas.getHeight());
                        PrefsUtil.getInstance().putString("WALLER_PATH_KEY", path);
                    }
                    // Centering by half the width difference: a 1440-wide bitmap on a 1080-wide
                    // canvas gives value 180, so the bitmap is drawn from -180 to 1260 and
                    // overflows both sides equally.
                    float value = (previewBitmap.getWidth() - localCanvas.getWidth()) / 2f;
                    Rect rect = new Rect();
                    rect.left = -(int) value;
                    rect.top = 0;
                    rect.bottom = previewBitmap.getHeight();
                    rect.right = previewBitmap.getWidth() - (int) value;
                    localCanvas.drawBitmap(previewBitmap, null, rect, paint);
                    holder.unlockCanvasAndPost(localCanvas);
                } else {
                    // When the bitmap is taller than the canvas, the whole bitmap is scaled into
                    // the full canvas rectangle.
                    Rect src = new Rect();
                    src.top = 0;
                    src.left = 0;
                    src.bottom = localCanvas.getHeight();
                    src.right = localCanvas.getWidth();
                    localCanvas.drawBitmap(previewBitmap, null, src, paint);
                    holder.unlockCanvasAndPost(localCanvas);
                }
                drawn = true;
            }
        }
    }

    /**
     * Uses the reverse of the preview test and is not limited to one draw. A bitmap taller than
     * the canvas is scaled to fill it; otherwise it is decoded again from path and centered
     * horizontally.
     */
    private void drawCurrentBitmap(SurfaceHolder holder) {
        if (currentBitmap != null && !currentBitmap.isRecycled()) {
            Canvas localCanvas = holder.lockCanvas();
            if (localCanvas != null) {
                if (currentBitmap.getHeight() > localCanvas.getHeight()) {
                    Rect dst = new Rect();
                    dst.left = 0;
                    dst.top = 0;
                    dst.bottom = localCanvas.getHeight();
                    dst.right = localCanvas.getWidth();
                    localCanvas.drawBitmap(currentBitmap, null, dst, paint);
                } else {
                    if (!TextUtils.isEmpty(path)) {
                        currentBitmap = BitmapHelper.getCameraImageThumbnail(path, localCanvas.getHeight());
                        PrefsUtil.getInstance().putString("WALLER_PATH_KEY", path);
                    }
                    Logger.exi(Logger.ljl, "LiveWallpaperView-initView-102-", "mBitmap h", currentBitmap.getHeight(), "localCanvals height", localCanvas.getHeight());
                    Logger.exi(Logger.ljl, "LiveWallpaperView-drawSurfaceView2-133-", "the localCanvas is", localCanvas.getWidth());
                    // Same centering as the preview: half of the width overflow is moved past the
                    // left edge.
                    float value = (currentBitmap.getWidth() - localCanvas.getWidth()) / 2f;
                    Logger.exi(Logger.ljl, "LiveWallpaperView-drawSurfaceView2-135-", "value", value);
                    Rect rect = new Rect();
                    rect.left = -(int) value;
                    rect.top = 0;
                    rect.bottom = currentBitmap.getHeight();
                    rect.right = currentBitmap.getWidth() - (int) value;
                    localCanvas.drawBitmap(currentBitmap, null, rect, paint);
                }
                // One unlock covers both branches, so the canvas is posted whichever branch ran.
                holder.unlockCanvasAndPost(localCanvas);
            }
        }
    }

    /**
     * 初始化bitmap缓存
     */
    private void initMemoryCache() {
        //获取最大的运行内存
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        //用最大内存的1/8来存储图片
        int cacheSize = maxMemory / 8;
        // The limit is in bytes: with a 256 MB heap limit the cache holds up to 32 MB.
        mMemoryCache = new LruCache<String, Bitmap>(cacheSize) {
            //获取当前占用的缓存大小
            @Override
            public int sizeOf(String key, Bitmap bitmap) {
                // Each entry is charged its pixel bytes. For example, a 1080x1920 ARGB_8888 bitmap
                // counts 4320 * 1920 = 8,294,400.
                return bitmap.getRowBytes() * bitmap.getHeight();
            }
        };
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
    }

    /**
     * Uses the shared key livewallpaper1, the same key setPath uses, so every model maps to one
     * cache entry.
     */
    private void addDefaultWallpaper() {
        wallpaperModels.add(new WallpaperModel("livewallpaper1", path));
    }

    /**
     * 加载壁纸 bitmap
     */
    public void initView() {
        // Fills previewBitmap from the cache or a fresh decode. The path is then decoded again
        // separately into currentBitmap.
        loadNextWallpaperBitmap();//载入bitmap
        if (null != currentBitmap && currentBitmap.isRecycled()) {
            currentBitmap.recycle();//如果位图不为空且被回收了，则对其进行回收
        }
        // Two-pass decode: the first pass reads only the image bounds, so inSampleSize can be
        // worked out from the screen size before the pixels are loaded.
        if (!TextUtils.isEmpty(path)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;//不加载像素
            BitmapFactory.decodeFile(path, options);
            options.inSampleSize = BitmapHelper.calculateInSampleSize(options, screenWidth, screenHeight);
            options.inJustDecodeBounds = false;//加载像素
            currentBitmap = BitmapFactory.decodeFile(path, options);
            PrefsUtil.getInstance().putString("WALLER_PATH_KEY", path);
        }
    }


    /**
     * 加载本地壁纸图片资源
     */
    public void loadNextWallpaperBitmap() {
        // The cache is looked up by the model's key, but a miss decodes the current path field.
        WallpaperModel model = wallpaperModels.get(wallpaperIndex);
        if (null != model) {
            Bitmap prx = mMemoryCache.get(model.getWallpaperKey());
            // A recycled bitmap left in the cache counts as a miss and is decoded again.
            if (null != prx && prx.isRecycled()) {
                prx = null;
            }
            if (null == prx && !TextUtils.isEmpty(path)) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;//不加载像素
                BitmapFactory.decodeFile(path, options);
                options.inSampleSize = BitmapHelper.calculateInSampleSize(options, screenWidth, screenHeight);
                options.inJustDecodeBounds = false;//加载像素
                prx = BitmapFactory.decodeFile(path, options);
                if (null != prx) {
                    mMemoryCache.put(model.getWallpaperKey(), prx);//如果缓存 bitmap 不为空，则存入缓存
                }
            }
            //bitmap 存在时
            if (prx != null) {
                previewBitmap = prx;
            }
        }
        // Moves to the next model and wraps around: with three models, index 2 goes to 0.
        wallpaperIndex++;
        if (wallpaperIndex >= wallpaperModels.size()) {
            wallpaperIndex = 0;
        }
    }


    /**
     * 释放bitmap
     */
    public void releaseBitmap() {
        // The entries are copied and evicted before recycling, so the cache no longer hands out
        // bitmaps that are being recycled. Any Throwable is only printed.
        try {
            if (mMemoryCache != null && mMemoryCache.size() > 0) {
                Map<String, Bitmap> snapshot = mMemoryCache.snapshot();
                mMemoryCache.evictAll();
                if (snapshot != null && snapshot.size() > 0) {
                    for (Map.Entry<String, Bitmap> entry : snapshot.entrySet()) {
                        if (entry != null && entry.getValue() != null && !entry.getValue().isRecycled()) {
                            entry.getValue().recycle();
                        }
                    }
                    snapshot.clear();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * Only a bitmap that BitmapHelper.isNotEmpty accepts is used. It replaces both bitmaps, so
     * either draw path shows it.
     */
    public void setCurrentBitmap(Bitmap bitmap) {
        if (BitmapHelper.isNotEmpty(bitmap)) {
            // 动态壁纸运行时
            this.currentBitmap = bitmap;
            // 非活动桌面
            this.previewBitmap = bitmap;
        }
    }

    /**
     * Each call appends a model under the shared key and drops that key's cached bitmap, so the
     * next loadNextWallpaperBitmap decodes the new path.
     */
    public void setPath(String path) {
        this.path = path;
        wallpaperModels.add(new WallpaperModel("livewallpaper1", path));
        mMemoryCache.remove("livewallpaper1");
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Unregisters this view from the holder it receives, so that holder stops delivering later
        // callbacks to it.
        holder.removeCallback(this);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        try {
            // Any Throwable from the running-state check, a decode or a draw is only printed, so a
            // failed draw leaves the surface as it was.
            if (WallpaperUtils.isLiveWallpaperRunning(context)) {
                drawCurrentBitmap(holder);
            } else {
                drawPreview(holder);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Recycles the cached bitmaps, which can include previewBitmap; the isRecycled checks in
        // the draw methods then skip it.
        releaseBitmap();
    }
}
