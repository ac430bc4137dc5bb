/*
 * Shows short toasts built from custom layouts. Most entry points route to showWhiteBgRel, which
 * inflates snacbar_layout. With isWhite false it swaps in the bg_toast_black background and white
 * text. It places the toast 93 dp from the bottom or the top, at a fixed 300 dp width or wrapping
 * its content. showCenterBlackBg instead inflates snacbar_black_layout and centers it with no
 * offset.
 */
package app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import com.seldeno.lib_base.R
import com.seldeno.lib_base.ext.setViewWidth

import app.base.common.ext.DimenUtils

/**修改Toast背景信息
 */
object SnackbarUtils {

    /**
     * Passing false for isWhite gives the black styling, at the default bottom position and fixed
     * width.
     */
    fun showBlackBg(activity: Activity, title: String) {

        showWhiteBgRel(activity, title, false)

    }

    fun showCenterBlackBg(context: Context, title: String) {
        val toast = Toast(context)
        // The layout is inflated with no parent because a toast view is attached later by the
        // system.
        @SuppressLint("InflateParams") val view = LayoutInflater.from(context).inflate(R.layout.snacbar_black_layout, null)
        val tv = view.findViewById<TextView>(R.id.toast_text)
        tv.text = title
        toast.view = view
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }


    fun showWhiteBg(dialog: Dialog, title: String) {
        showWhiteBgRel(dialog.context, title)
    }

    fun showWhiteBg(context: Context, title: String) {
        showWhiteBgRel(context, title)
    }

    //自定义Snacbar
    fun showWhiteBgRel(context: Context, title: String, isWhite: Boolean = true, isFixWidth: Boolean = true, isBottom: Boolean = true) {
        // Each call builds and shows a new Toast, and nothing is kept between calls.
        val toast = Toast(context)
        @SuppressLint("InflateParams") val view = LayoutInflater.from(context).inflate(R.layout.snacbar_layout, null)
        val mText = view.findViewById<TextView>(R.id.toast_text)
        toast.view = view
        mText.text = title
        if (!isWhite) {
            mText.setBackgroundResource(R.drawable.bg_toast_black)
            mText.setTextColor(Color.WHITE)
        }

        // The y offset is measured from the chosen edge, so both branches keep the toast 93 dp
        // from the bottom or from the top.
        if (isBottom) toast.setGravity(Gravity.BOTTOM or Gravity.CENTER, 0, DimenUtils.getDp(93))
        else toast.setGravity(Gravity.TOP or Gravity.CENTER, 0, DimenUtils.getDp(93))

        // setViewWidth receives either a pixel width or the WRAP_CONTENT constant.
        if (isFixWidth) mText.setViewWidth(DimenUtils.getDp(300))
        else mText.setViewWidth(ViewGroup.LayoutParams.WRAP_CONTENT)

        toast.duration = Toast.LENGTH_SHORT

        toast.show()

    }

}
