/*
 * Call setDatas before startViewAnimator. Starting with fewer than two lines does nothing, and
 * nothing restarts the animator when lines arrive later.
 */
package com.bribero.camera.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import android.widget.ViewFlipper

/**
 * One-line ticker: shows the given lines one after another, changing every few seconds while the
 * animator runs.
 */
class TextBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {

    init {
        // Lines change every 3000 ms, fading in and out with the platform animations.
        flipInterval = 3000
        setInAnimation(context, android.R.anim.fade_in)
        setOutAnimation(context, android.R.anim.fade_out)
    }

    fun setDatas(datas: List<String>) {
        // Old lines are dropped first, so each call replaces the list rather than adding to it. An
        // empty list leaves the view blank.
        removeAllViews()
        datas.forEach { line ->
            addView(TextView(context).apply {
                text = line
                gravity = Gravity.CENTER_VERTICAL
                setSingleLine()
            })
        }
    }

    fun startViewAnimator() {
        if (childCount > 1) {
            startFlipping()
        }
    }

    fun stopViewAnimator() {
        stopFlipping()
    }
}
