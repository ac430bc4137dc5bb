/*
 * Shows a modal loading indicator: a 120dp centered box with a transparent background and a dim
 * behind it, and an image that spins while the dialog is visible. The user cannot cancel it, so
 * the caller must dismiss it. When it is built from an AppCompatActivity, it also dismisses itself
 * when that activity is destroyed.
 */
package com.bribero.camera.widget

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.base.common.ext.getDp
import com.elvitec.camera.R
import com.elvitec.picture.databinding.DialogLoadBinding

class LoadDia(val contextAc: Context) :Dialog(contextAc) {
    private lateinit var binding: DialogLoadBinding
    private val dialogWidth = 120.getDp()
    private val dialogHeight = 120.getDp()
    private val gravity = Gravity.CENTER
    /**
     * Loaded on first use in onStart and reused each time the dialog is shown again.
     */
    private val rotateAnim: Animation by lazy {
        AnimationUtils.loadAnimation(contextAc, R.anim.anim_rotate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only AppCompatActivity contexts get automatic dismissal; with any other context the
        // caller must dismiss the dialog before the context goes away.
        if (contextAc is AppCompatActivity){
            contextAc.lifecycle.addObserver(object :LifecycleEventObserver{
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        if (isShowing){
                            dismiss()
                        }
                        // Unregisters after ON_DESTROY so the destroyed activity's lifecycle no
                        // longer holds this observer.
                        contextAc.lifecycle?.removeObserver(this)
                    }
                }
            })
        }
        // Neither the back key nor an outside touch closes the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding = DialogLoadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val window = window
        if (window != null) {
            // Color 0 is fully transparent, so only the inflated layout is drawn inside the 120dp
            // window.
            window.setBackgroundDrawable(ColorDrawable(0))
            val wmlp = window.attributes
            wmlp.width = dialogWidth
            wmlp.height = dialogHeight
            wmlp.gravity = gravity
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // On API 28 and later the window may extend into the short-edge display cutout.
                wmlp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            window.attributes = wmlp
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // Dims whatever is behind the dialog to 70%.
            window.setDimAmount(0.7f)
        }
    }

    override fun onStart() {
        super.onStart()
        // The animation starts in onStart and is cleared in onStop, so it only runs while the
        // dialog is visible.
        binding.ivLoad.startAnimation(rotateAnim)
    }
    override fun onStop() {
        super.onStop()
        binding.ivLoad.clearAnimation()
    }
}
