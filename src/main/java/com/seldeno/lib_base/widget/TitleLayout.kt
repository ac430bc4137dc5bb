/*
 * Builds a title bar from styled attributes. The constructor reads them, inflates layout_title
 * through data binding into this ConstraintLayout, and applies the colors, back icon, title text
 * and status-bar spacer height. Callers then adjust the bar with setters, most of which return
 * this for chaining. The setRightView overloads each show either the text menu or the image menu
 * and hide the other. A left title, once set, hides the centered title.
 */
package com.seldeno.lib_base.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.seldeno.lib_base.BaseApp
import com.seldeno.lib_base.R
import com.seldeno.lib_base.databinding.LayoutTitleBinding

import app.util.DensityUtils
import com.cyranor.uitls.utils.StatusBarUtils

class TitleLayout(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    /**
     * Assigned once in init; every setter reaches its views through this binding.
     */
    private var mBinding: LayoutTitleBinding

    init {
        // Unset attributes fall back to the defaults below: black background and title text, a
        // white status bar, a 16sp title, the ic_back icon, and the back icon shown.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TitleLayout)
        val titleBackgroundColor = attributes.getColor(
            R.styleable.TitleLayout_titleBackgroundColor,
            ContextCompat.getColor(context, R.color.common_black)
        )

        val backIconRes =
            attributes.getResourceId(R.styleable.TitleLayout_backIconRes, R.mipmap.ic_back)

        val isShowBack = attributes.getBoolean(R.styleable.TitleLayout_isShowBack, true)

        val titleTextColor = attributes.getColor(
            R.styleable.TitleLayout_titleTextColor,
            ContextCompat.getColor(context, R.color.common_black)
        )
        // The value is read in pixels, so it is applied later with COMPLEX_UNIT_PX; the fallback
        // converts 16sp to pixels for the current density.
        val titleTextSize = attributes.getDimensionPixelSize(
            R.styleable.TitleLayout_titleTextSize,
            DensityUtils.sp2px(context, 16f)
        )

        val titleText = attributes.getString(R.styleable.TitleLayout_titleText)

        val statusBarColor = attributes.getColor(
            R.styleable.TitleLayout_statusBarColor,
            ContextCompat.getColor(context, R.color.common_white)
        )

        val leftTitleText = attributes.getString(R.styleable.TitleLayout_leftTitleText)

        // All attribute reads must happen before recycle; the values are already copied into
        // locals.
        attributes.recycle()
        // attachToRoot true adds the inflated layout as a child of this ConstraintLayout.
        mBinding =
                DataBindingUtil.inflate<LayoutTitleBinding>(
                    LayoutInflater.from(context),
                    R.layout.layout_title,
                    this,
                    true
                )
        mBinding.clTitleBar.setBackgroundColor(titleBackgroundColor)
        mBinding.vStatusbar.setBackgroundColor(statusBarColor)
        // The root takes the same color as the bar; setTitleBackgroundColor updates both so they
        // stay matched.
        mBinding.root.setBackgroundColor(titleBackgroundColor)

        val ivBack = mBinding.ivBack
        ivBack.visibility = if (isShowBack) View.VISIBLE else View.GONE
        if (!isShowBack){
            // Without the back icon, pin the left title to the parent's left edge
            val tvLeftTitleText = mBinding.tvLeftTitleText
            // Reassigning layoutParams, instead of only mutating them, makes the view request a
            // new layout.
            tvLeftTitleText.layoutParams = ((tvLeftTitleText.layoutParams as ConstraintLayout.LayoutParams)).apply {
                leftToLeft = ConstraintSet.PARENT_ID
                marginStart = DensityUtils.dp2px(context,12f)
            }
        }
        ivBack.setImageResource(backIconRes)
        // The context must be an Activity, or this cast fails on click; setLeftOnclick replaces
        // this listener.
        ivBack.setOnClickListener {
            (context as Activity).onBackPressed()
        }
        val tvTitleText = mBinding.tvTitleText
        tvTitleText.setTextColor(titleTextColor)
        tvTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize.toFloat())
        tvTitleText.text = titleText
        tvTitleText.isSelected = true
        // Sizes the spacer to the device's status bar height. This mutates the existing params
        // during construction, before the first layout pass.
        mBinding.vStatusbar.layoutParams.height = StatusBarUtils.getStatusBarHeight(context)
        // Runs only when leftTitleText was given; setLefTitleText then hides the centered title.
        leftTitleText?.let { setLefTitleText(it) }
    }

    fun setBackIcon(@DrawableRes resId: Int): TitleLayout {
        val ivBack = mBinding.ivBack
        ivBack.setImageResource(resId)
        return this
    }

    fun setBackVisible(isVisible: Boolean): TitleLayout {
        mBinding.ivBack.visibility = if (isVisible) View.VISIBLE else View.GONE
        return this
    }

    /**
     * Shows the left title and hides the centered one. No method in this class makes the centered
     * title visible again.
     */
    fun setLefTitleText(titleText: String): TitleLayout {
        val tvLeftTitleText = mBinding.tvLeftTitleText
        tvLeftTitleText.visibility = View.VISIBLE
        tvLeftTitleText.text = titleText
        mBinding.tvTitleText.visibility = GONE
        return this
    }

    /**
     * Replaces the default listener, so tapping the back icon no longer calls onBackPressed.
     */
    fun setLeftOnclick(l:OnClickListener):TitleLayout{
        mBinding.ivBack.setOnClickListener (l)
        return this
    }

    /**
     * Sets the paint's fake-bold flag, which thickens the glyph strokes without changing the
     * typeface.
     */
    fun setLeftTitleTextBold(isBold:Boolean):TitleLayout{
        mBinding.tvLeftTitleText.paint.isFakeBoldText = isBold
        return this
    }

    /**
     * Hidden means INVISIBLE here, so the view keeps its space, unlike the GONE toggles elsewhere.
     */
    fun setRedViewVisible(isVisible: Boolean): TitleLayout {
        mBinding.viewRed.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        return this
    }


    /**
     * Unlike setRightView, this leaves ivMenu as it is and returns nothing, so it cannot be
     * chained.
     */
    fun setRightBtnStyle(btnText: String, _onClickListener: OnClickListener) {
        mBinding.tvMenu.apply {
            visibility = View.VISIBLE
            text = btnText
            setTextColor(BaseApp.appContext.resources.getColor(R.color.common_white))
            setBackgroundResource(R.drawable.btn_title_ok)
            setOnClickListener(_onClickListener)
        }
    }

    /**
     * Takes a raw View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    fun setRightBtnVisiable(visibility: Int) {
        mBinding.tvMenu.visibility = visibility
    }

    fun setRightView(text: String, onClickListener: OnClickListener): TitleLayout {
        val mBinding = mBinding
        mBinding.ivMenu.visibility = GONE
        mBinding.tvMenu.apply {
            visibility = View.VISIBLE
            this.text = text
            setOnClickListener(onClickListener)
        }
        return this
    }

    /**
     * The argument is a color int, not a resource id, because it goes to setBackgroundColor.
     */
    fun setRightViewBackground(rightViewBackground: Int): TitleLayout {
        val mBinding = mBinding
        mBinding.ivMenu.visibility = GONE
        mBinding.tvMenu.apply {
            visibility = View.VISIBLE
            setBackgroundColor(rightViewBackground)
        }
        return this
    }

    fun setTitleBackgroundColor(titleBackgroundColor: Int): TitleLayout {
        mBinding.clTitleBar.setBackgroundColor(titleBackgroundColor)
        mBinding.root.setBackgroundColor(titleBackgroundColor)
        return this
    }

    /**
     * Each call adds another child; earlier custom views stay in the container.
     */
    fun setTitleCustomView(view: View): TitleLayout {
        val mBinding = mBinding
        mBinding.flTitleCustomViewContainer.addView(view)
        return this
    }

    fun setTitleText(titleText: String): TitleLayout {
        mBinding.tvTitleText.text = titleText
        return this
    }

    fun setTitleTextColor(titleTextColor: Int): TitleLayout {
        mBinding.tvTitleText.setTextColor(titleTextColor)
        return this
    }

    /**
     * The size is in pixels: passing 48 gives 48px, not 48sp.
     */
    fun setTitleTextSize(titleTextSize: Int): TitleLayout {
        mBinding.tvTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize.toFloat())
        return this
    }

    fun setRightView(
        text: String,
        textColor: Int,
        onClickListener: OnClickListener
    ): TitleLayout {
        val mBinding = mBinding
        val ivMenu = mBinding.ivMenu
        mBinding.tvMenu.apply {
            visibility = VISIBLE
            this.text = text
            setTextColor(textColor)
            setOnClickListener(onClickListener)
        }
        ivMenu.visibility = GONE
        return this
    }

    /**
     * Keeps whatever click listener and text color tvMenu already has.
     */
    fun setRightView(text: String): TitleLayout {
        val mBinding = mBinding
        val ivMenu = mBinding.ivMenu
        mBinding.tvMenu.apply {
            visibility = VISIBLE
            this.text = text
        }
        ivMenu.visibility = GONE
        return this
    }

    fun setRightView(
        @DrawableRes imageRes: Int,
        onClickListener: OnClickListener
    ): TitleLayout {

        val mBinding = mBinding
        val tvMenu = mBinding.tvMenu
        tvMenu.visibility = GONE
        mBinding.ivMenu.apply {
            visibility = View.VISIBLE
            setImageResource(imageRes)
            setOnClickListener(onClickListener)
        }
        return this
    }

    /**
     * Keeps whatever click listener ivMenu already has.
     */
    fun setRightView(@DrawableRes imageRes: Int): TitleLayout {

        val mBinding = mBinding
        val tvMenu = mBinding.tvMenu
        tvMenu.visibility = GONE
        mBinding.ivMenu.apply {
            visibility = View.VISIBLE
            setImageResource(imageRes)
        }
        return this
    }


}
