/*
 * Decodes one image file into a bitmap downsampled against the screen size, keeps it in a static
 * byte-sized LruCache, and paints it once onto this SurfaceView's surface. The constructor
 * registers one model for the path, builds the cache and sets up the paint. initView then calls
 * loadNextWallpaperBitmap, which fills currentBitmap from the cache or from disk. drawSurfaceView
 * paints that bitmap a single time, guarded by the drawn flag. setPath appends a model and evicts
 * the shared key so the next load decodes again, and releaseBitmap empties the cache and recycles
 * every bitmap it held.
 */
package com.elvitec.picture.waller.controller;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.LruCache;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.zentetix.framework.BaseApplication;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.xiaopo.flying.sticker.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WindowsView extends SurfaceView implements SurfaceHolder.Callback {

    private Paint paint;
    /**
     * 当前背景图
     */
    private Bitmap currentBitmap;
    private Context context;

    /**
     * Starts with one model; setPath appends more, and loadNextWallpaperBitmap cycles through them
     * by wallpaperIndex.
     */
    private List<WallpaperModel> wallpapers = new ArrayList<>();
    private int wallpaperIndex;
    private final int screenWidth, screenHeight;
    private String path;

    /**
     * Static, so each new instance replaces the cache for every instance, and releaseBitmap from
     * any instance recycles bitmaps the current one may still hold.
     */
    public static LruCache<String, Bitmap> mMemoryCache;

    public WindowsView(Context context,String path) {
        super(context);
        this.context = context;
        wallpaperIndex = 0;
        this.path = path;
        initWallpapers();
        initMemoryCache();
        initPaint();
        screenWidth = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
        screenHeight = ScreenUtils.getScreenHeight(BaseApplication.getInstance());
    }

    /**
     * 初始化缓存
     */
    private void initMemoryCache() {
        // 获取到可用内存的最大值，使用内存超出这个值会引起OutOfMemory异常。
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        // 使用最大可用内存值的1/8作为缓存的大小。
        final int cacheSize = maxMemory / 8;
        // Capacity is in bytes because sizeOf returns bytes. For example, a 256 MB heap limit
        // gives a 32 MB cache. A 1080x1920 ARGB_8888 bitmap takes 1080*4*1920 = 8,294,400 bytes,
        // so four of them fit.
        mMemoryCache = new LruCache<String, Bitmap>(cacheSize) {

            @Override
            public int sizeOf(String key, Bitmap bitmap) {
                // 重写此方法来衡量每张图片的大小，默认返回图片数量。
                return bitmap.getRowBytes() * bitmap.getHeight();
            }

        };
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true); // 抗锯齿
        paint.setStyle(Paint.Style.STROKE); // 空心
        paint.setStrokeWidth(5); // 画笔宽度
    }

    private void initWallpapers() {
        wallpapers.add(new WallpaperModel("livewallpaper1", path));
    }

    /**
     * Set only after a canvas was locked and posted, and nothing here resets it, so each instance
     * paints at most once.
     */
    private boolean drawn;

    /**
     * 绘制当前背景图（只绘制一次）
     */
    public void drawSurfaceView() {
        // 没有可用的图片或已经绘制过则直接返回
        if (currentBitmap == null || currentBitmap.isRecycled()||drawn)
            return;

        // lockCanvas yields null while the surface is not ready; then nothing is drawn and drawn
        // stays false, so a later call can try again.
        Canvas canvas = getHolder().lockCanvas(); // 锁定一定区域, 先得到画布
        if (canvas != null) {
            Rect rect = new Rect();
            rect.top = 0;
            rect.left = 0;
            // When the bitmap is no taller than the canvas, it is decoded again as a thumbnail
            // matched to the canvas height and centred horizontally; otherwise it is stretched
            // over the whole canvas.
            if(currentBitmap.getHeight()<=canvas.getHeight()){
                currentBitmap = BitmapHelper.getCameraImageThumbnail(path, canvas.getHeight());
                // Example: a 1200-wide thumbnail on a 1080-wide canvas gives 60, so the target
                // spans -60 to 1140 and 60 pixels are cut from each side.
                int cutWidthHalf = (int) ((currentBitmap.getWidth() - canvas.getWidth())/2.0F);
                rect = new Rect();
                rect.left = -cutWidthHalf;
                rect.top = 0;
                rect.bottom = currentBitmap.getHeight();
                rect.right = currentBitmap.getWidth() - cutWidthHalf;
                // 将整张图片绘制到画布上的目标区域（水平居中）
                canvas.drawBitmap(currentBitmap, null, rect, paint);
                getHolder().unlockCanvasAndPost(canvas);
            }else {
                // The source rect is null, so the whole bitmap is scaled into canvas bounds
                // without keeping its aspect ratio.
                rect.bottom = canvas.getHeight();
                rect.right = canvas.getWidth();
                // 将整张图片拉伸绘制到整个画布
                canvas.drawBitmap(currentBitmap, null, rect, paint);
                getHolder().unlockCanvasAndPost(canvas);
            }
            drawn = true;
        }
    }

    /**
     * After the first load, the same file is decoded once more into sampledBitmap with the same
     * two-pass sampling.
     */
    public void initView() {
        loadNextWallpaperBitmap(); // 加载第一张图片

        if (null != sampledBitmap && sampledBitmap.isRecycled()) {
            sampledBitmap.recycle();
        }
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this pass only fills the width and height in options
        // without allocating pixels.
        BitmapFactory.decodeFile(path, options);

        // Calculate inSampleSize
        options.inSampleSize = BitmapHelper.calculateInSampleSize(options, screenWidth, screenHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        sampledBitmap = BitmapFactory.decodeFile(path, options);
    }


    /**
     * 加载某张背景图，并设置为当前的显示图
     */
    public void loadNextWallpaperBitmap() {
        // Throws if the index is out of range; the list is never empty because the constructor
        // adds one model.
        WallpaperModel model = wallpapers.get(wallpaperIndex);
        if (null != model) {
            // 从内存中获取图片
            Bitmap bitmap = mMemoryCache.get(model.getWallpaperKey());
            if (bitmap != null) {
                // A recycled entry counts as a miss, so the file is decoded again and the entry
                // overwritten.
                if (bitmap.isRecycled()) {
                    bitmap = null;
                }
            }
            // Decoding happens only when the cache has no usable entry for this key.
            if (bitmap == null) {
                final BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                // Decoding reads the path field rather than the model, so the model supplies only
                // the cache key.
                BitmapFactory.decodeFile(path, options);

                // Calculate inSampleSize
                options.inSampleSize = BitmapHelper.calculateInSampleSize(options, screenWidth, screenHeight);

                // Decode bitmap with inSampleSize set
                options.inJustDecodeBounds = false;
                bitmap = BitmapFactory.decodeFile(path, options);
                if (null != bitmap) {
                    mMemoryCache.put(model.getWallpaperKey(), bitmap);
                }
            }
            // If decoding fails, currentBitmap keeps whatever it held before.
            if (null != bitmap) {
                currentBitmap = bitmap;
            }
        }
        // With a single model the index stays 0; after one setPath call it alternates between 0
        // and 1.
        wallpaperIndex++;
        if (wallpaperIndex >= wallpapers.size()){
            wallpaperIndex = 0;
        }
    }




    public void releaseBitmap() {

        try {
            if (mMemoryCache != null && mMemoryCache.size() > 0) {
                // The snapshot is taken before evictAll so the evicted bitmaps can still be
                // reached and recycled afterwards.
                Map<String, Bitmap> snapshot = mMemoryCache.snapshot();
                mMemoryCache.evictAll();
                if (snapshot != null && snapshot.size() > 0) {
                    for (Map.Entry<String, Bitmap> stringBitmapEntry : snapshot.entrySet()) {
                        if (stringBitmapEntry != null && stringBitmapEntry.getValue() != null) {
                            if (!stringBitmapEntry.getValue().isRecycled()) {
                                stringBitmapEntry.getValue().recycle();
                            }
                        }
                    }

                    snapshot.clear();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }


    }

    public void setPath(String path) {
        this.path = path;
        // This appends a new model rather than replacing the existing one, and drops the shared
        // key's cached bitmap so the next load decodes the new path.
        wallpapers.add(new WallpaperModel("livewallpaper1", path));
        // Dropping the shared key forces the next loadNextWallpaperBitmap to decode the new path.
        mMemoryCache.remove("livewallpaper1");
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Once the surface exists this view unregisters itself, so this holder no longer delivers
        // surfaceChanged or surfaceDestroyed to it.
        holder.removeCallback(this);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    private Bitmap sampledBitmap;

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseBitmap();
    }
}
