/*
 * Extension helpers that convert dp to pixels, replace a view's top padding, and set how an
 * Activity's status bar looks.
 */
package app.ui.util

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import android.view.View
import androidx.core.view.ViewCompat
import com.seldeno.lib_base.BaseApp

/**
 * Truncates toward zero. For example, at density 1.5, 3.dp gives 4.5f and then 4.
 */
val Int.dp: Int get() = dpF.toInt()

/**
 * Uses the application's display metrics, so the result does not follow any per-activity
 * configuration.
 */
val Int.dpF: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        BaseApp.application.resources.displayMetrics
    )

fun View.setPaddingTop(paddingTop: Int) {
    // Only the top padding changes; left, right and bottom keep their current values.
    setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
}

fun Activity.statusBarBlackFont() {
    // Does nothing when the activity has no window. Below Android M neither branch matches, so the
    // bar is left as it is.
    window?.apply {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                ViewCompat.getWindowInsetsController(decorView)
                    ?.isAppearanceLightStatusBars = true
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                decorView.systemUiVisibility =
                    decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }
}

fun Activity.statusBarWhiteFont() {
    window?.apply {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                ViewCompat.getWindowInsetsController(decorView)
                    ?.isAppearanceLightStatusBars = false
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                decorView.systemUiVisibility =
                    decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }
}

fun Activity.viewIntoStatusBar() {
    window?.apply {
        // Lets content lay out under the status bar while keeping layout stable. The transparent
        // color then lets that content show through.
        decorView.systemUiVisibility = decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        statusBarColor = Color.TRANSPARENT
    }
}
