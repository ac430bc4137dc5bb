/*
 * onCreate inflates the layout, styles the window and only then calls initView, so initView can
 * use mBinding and the window is already set up.
 */
package com.seldeno.lib_base.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Dialog over a bound layout. initView runs once when the dialog is created, loadView each time it
 * is shown; width, gravity and dimAmount shape the window.
 */
abstract class BaseDialog<B : ViewDataBinding>(context: Context, private val layoutResId: Int) :
    Dialog(context) {

    /**
     * Set in onCreate; reading it before the dialog is first shown throws.
     */
    lateinit var mBinding: B

    abstract fun initView(savedInstanceState: Bundle?)

    /** Puts the current values of the dialog's properties into its views. */
    open fun loadView() {}

    open fun width(): Int = WindowManager.LayoutParams.MATCH_PARENT

    open fun gravity(): Int = Gravity.CENTER

    open fun dimAmount(): Float = 0.5f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent: setContentView attaches the root, and the width comes from
        // setLayout instead.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutResId, null, false)
        setContentView(mBinding.root)
        window?.run {
            // A transparent window background lets only the layout's own background show.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Height is always WRAP_CONTENT; subclasses choose only the width.
            setLayout(width(), WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(gravity())
            setDimAmount(dimAmount())
        }
        initView(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        loadView()
    }
}
