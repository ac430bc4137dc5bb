/*
 * Reads the system's WallpaperInfo, which is null unless a live wallpaper is set, and matches it
 * against this app.
 */
package app.config.wallpaper;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;

import com.elvitec.picture.service.LiveWallpaperService;

/**
 * Asks the system about the current wallpaper.
 */
public final class WallpaperUtils {

    private WallpaperUtils() {
    }

    /**
     * True when this app's live wallpaper is the one shown.
     */
    public static boolean isLiveWallpaperRunning(Context context) {
        WallpaperInfo info = WallpaperManager.getInstance(context).getWallpaperInfo();
        // Both the package and the service class must match, so another app's live wallpaper, or a
        // different service of this app, gives false.
        return info != null && context.getPackageName().equals(info.getPackageName())
                && LiveWallpaperService.class.getName().equals(info.getServiceName());
    }
}
