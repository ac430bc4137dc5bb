/*
 * Changes apply to the given window only, and a null window is ignored.
 */
package app.config2

import android.graphics.Color
import android.view.View
import android.view.Window

/**
 * Status bar settings of a window.
 */
object StatusBarUtils2 {

    /** Lets the window's content draw under a transparent status bar. */
    @JvmStatic
    fun viewIntoStatusBar(window: Window?) {
        window ?: return
        // ORing keeps the flags already set, and LAYOUT_STABLE keeps the insets steady as bars
        // show or hide.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }
}
