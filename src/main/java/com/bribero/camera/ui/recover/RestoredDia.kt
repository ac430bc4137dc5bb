/*
 * Shows a fixed-width, centered dialog after files are restored. It has a close button and a
 * button that opens a gallery view for image directories, and its message is swapped when
 * searchType is 2. When the context is an AppCompatActivity, the dialog watches that activity's
 * lifecycle, dismisses itself on destroy, and then unregisters. onCreate inflates the binding
 * before calling initViews, which relies on it.
 */
package com.bribero.camera.ui.recover

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.base.common.ext.getDp
import com.elvitec.picture.databinding.DialogRestoredBinding

class RestoredDia(val contextAc: Context, val searchType: Int) : Dialog(contextAc) {
    /**
     * 310 dp is converted to pixels by getDp, and the height wraps the content.
     */
    private val dialogWidth = 310.getDp()
    private val dialogHeight = WindowManager.LayoutParams.WRAP_CONTENT

    private val gravity = Gravity.CENTER
    /**
     * Assigned in onCreate, so initViews must run only after inflation.
     */
    private lateinit var binding: DialogRestoredBinding
    private fun initViews() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // The intent carries a MIME type and no data URI, so any app that declares that type can
        // answer it. The dialog closes once startActivity returns.
        binding.tvToAlbum.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                type = "vnd.android.cursor.dir/image"
            }
            context.startActivity(intent)
            dismiss()
        }

        // 2: videos were restored
        if (searchType == 2) {
            // For any other searchType the layout's own text stays.
            binding.tvContent.text = "您可以在\n【相册】-【所有视频】\n找到恢复的视频"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tying the dialog to the activity's lifecycle keeps it from staying shown after the
        // activity is destroyed.
        if (contextAc is AppCompatActivity) {
            contextAc.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(
                    source: LifecycleOwner,
                    event: Lifecycle.Event
                ) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        if (isShowing) {
                            dismiss()
                        }
                        // The observer removes itself inside the callback so that the lifecycle
                        // keeps no reference to it after destroy.
                        contextAc.lifecycle?.removeObserver(this)
                    }
                }
            })
        }
        // With outside touches and back presses both disabled, only ivClose, tvToAlbum or the
        // activity's destruction closes the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding = DialogRestoredBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = attributes
            params.width = dialogWidth
            params.height = dialogHeight
            params.gravity = gravity
            // This field exists only from API 28, so older devices keep the default cutout mode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            attributes = params
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // These flags let the content lay out under the system bars, and the background behind
            // the dialog is dimmed to 0.7 on a 0 to 1 scale.
            decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            setDimAmount(0.7f)
        }
        initViews()
    }
}
