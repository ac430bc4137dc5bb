// Stand-in for the Android 16 class that Robolectric's ShadowWallpaperManager names but SDK 35 lacks.
package android.app.wallpaper;

/**
 * Has no members; the type only has to exist for the shadow to load.
 */
public final class WallpaperDescription {
}
