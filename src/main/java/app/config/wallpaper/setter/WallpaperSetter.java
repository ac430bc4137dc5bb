/*
 * Static helpers only. Picture paths are decoded with BitmapFactory first, and a file that doesn't
 * decode ends in setWallerFail before anything else happens. Home and lock screen pictures go
 * through WallpaperManager and answer the callback here. The live-wallpaper methods hand the path
 * or bitmap to VideoWallpaper or LiveWallpaperService, which answer the callback themselves.
 * getUriWithPath stands apart and only turns a path into a shareable uri.
 */
package app.config.wallpaper.setter;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.elvitec.picture.service.LiveWallpaperService;
import com.elvitec.picture.service.VideoWallpaper;
import com.zentetix.framework.BaseApplication;

import java.io.File;
import java.io.IOException;

/**
 * Sets a picture as the home or lock screen wallpaper, or a video or picture through the app's
 * live wallpaper, and tells the callback how it went.
 */
public final class WallpaperSetter {

    private WallpaperSetter() {
    }

    public static void setLauncherWaller(String path, WallpaperCallback callback) {
        setWaller(path, WallpaperManager.FLAG_SYSTEM, callback);
    }

    public static void setLockWaller(String path, WallpaperCallback callback) {
        setWaller(path, WallpaperManager.FLAG_LOCK, callback);
    }

    private static void setWaller(String path, int which, WallpaperCallback callback) {
        // decodeFile gives null for a missing or undecodable file, which is reported as a failure.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            callback.setWallerFail();
            return;
        }
        try {
            // A null crop hint uses the whole bitmap, true allows backup, and which picks the home
            // or lock screen.
            WallpaperManager.getInstance(BaseApplication.getInstance()).setBitmap(bitmap, null, true, which);
            callback.setWallerSuccess();
        } catch (IOException | RuntimeException e) {
            callback.setWallerFail();
        }
    }

    /**
     * Plays the video as the live wallpaper; the service answers setVideoWallerSuccess.
     */
    public static void setLiveWaller(String path, VideoWallpaper wallpaper, WallpaperCallback callback) {
        wallpaper.setToWallPaper(BaseApplication.getInstance(), path, callback);
    }

    /**
     * Shows the picture through the live wallpaper.
     */
    public static void setLiveBitmap(LiveWallpaperService service, String path, WallpaperCallback callback) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            callback.setWallerFail();
            return;
        }
        service.setToBitmapWallerPaper(BaseApplication.getInstance(), bitmap, callback);
    }

    /**
     * The wallpaper shown now, or null when it can't be read.
     */
    public static Bitmap getCurrentSystemWaller(Context context) {
        try {
            Drawable drawable = WallpaperManager.getInstance(context).getDrawable();
            // Drawables that are not bitmaps fall through to null as well.
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    /**
     * A uri other apps may read the file through: from the file provider on Android 7 and later.
     */
    public static Uri getUriWithPath(Context context, String path, String authority) {
        File file = new File(path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, authority, file);
        }
        return Uri.fromFile(file);
    }

    public interface WallpaperCallback {

        void setWallerSuccess();

        void setVideoWallerSuccess(boolean success);

        void setWallerFail();
    }
}
