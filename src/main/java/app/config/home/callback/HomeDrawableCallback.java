/*
 * Both drawables arrive in a single call, not one at a time.
 */
package app.config.home.callback;

import android.graphics.drawable.Drawable;

/**
 * Hears when both home pictures have been loaded.
 */
public interface HomeDrawableCallback {

    void homeDrawableLoadSuccess(Drawable drawable, Drawable drawable2);
}
