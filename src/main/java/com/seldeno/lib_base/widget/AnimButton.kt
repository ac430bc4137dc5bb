/*
 * Inflates a layout with a background image and a text label into this FrameLayout, and runs a
 * heartbeat animation on the image that restarts itself whenever it ends. startAnim builds the
 * animation and its end listener, cancelAnim clears the animation from the image view, and
 * setBtnText changes only the label.
 */
package com.seldeno.lib_base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.seldeno.lib_base.R

class AnimButton @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet) {
    val TAG = "AnimButton"
    var view: View
    var iv_btn_bg: ImageView
    var tv_btn_txt: TextView

    init {
        // With attachToRoot true, the returned view is this layout itself, so the findViewById
        // calls below search the inflated children.
        view = LayoutInflater.from(context).inflate(R.layout.view_anim_button, this, true)
        iv_btn_bg = view.findViewById(R.id.iv_btn_bg)
        tv_btn_txt = view.findViewById(R.id.tv_btn_txt)
    }

    /**
     * Each call loads a new Animation instance and starts it on the image view, replacing any
     * animation already running there.
     */
    fun startAnim() {
        val animation = AnimationUtils.loadAnimation(context, R.anim.heartbeat_animation)
        // Restart the same animation each time it ends so it keeps beating
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(anim: Animation?) {

            }

            override fun onAnimationEnd(anim: Animation?) {
                iv_btn_bg.startAnimation(animation)
            }

            override fun onAnimationRepeat(anim: Animation?) {

            }
        })
        iv_btn_bg.startAnimation(animation)
    }

    fun cancelAnim() {
        iv_btn_bg.clearAnimation()
    }

    fun setBtnText(text: String) {
        tv_btn_txt.text = text
    }


}
