/*
 * Chainable extension helpers for Android views, most of which return their receiver so calls can
 * be strung together. They cover padding, margins, size, visibility and text size, a single
 * process-wide loading dialog, throttled click listeners and Glide image loading. The loading
 * helpers share one dialog field and one lifecycle observer: showLoading creates and registers
 * them, and hideLoading or an ON_DESTROY event tears them down so the next call starts fresh. Both
 * click throttles read and write the one top-level timestamp, so a click on any view delays clicks
 * on every other view.
 */
package com.seldeno.lib_base.ext

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.seldeno.lib_base.R
import app.dialog.LoadingDialog2
import app.image.CircleTransform
import app.base.common.log.logI
import com.bumptech.glide.Glide
import kotlin.math.abs

/**
 * Time of the last accepted click, shared by every view using either throttled listener. It starts
 * at 0, so the first click always passes because the current epoch time is far past any window.
 */
var mLastClickTime = 0L

/**
 * A View has no one-argument setPadding member, so this extension is used and forwards all four
 * sides to the member call.
 */
fun View.setPadding(padding: Int): View {
    setPadding(padding, padding, padding, padding)
    return this
}

/**
 * Top and bottom take the new value; left and right are read back from the current padding so they
 * stay unchanged.
 */
fun View.setPaddingVertical(paddingVertical: Int): View {
    setPadding(paddingLeft, paddingVertical, paddingRight, paddingVertical)
    return this
}

/**
 * Left and right keep their current padding.
 */
fun View.setPaddingVertical(paddingTop: Int, paddingBottom: Int): View {
    setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    return this
}

fun View.setPaddingHorizontal(paddingHorizontal: Int): View {
    setPadding(paddingHorizontal, paddingTop, paddingHorizontal, paddingBottom)
    return this
}

fun View.setPaddingHorizontal(paddingLeft: Int, paddingRight: Int): View {
    setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    return this
}

/**
 * The parameter shadows the View property of the same name, so the call gets the new bottom value
 * while the other three sides read the current padding; the next three setters work the same way.
 */
fun View.setPaddingBottom(paddingBottom: Int): View {
    setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    return this
}

fun View.setPaddingTop(paddingTop: Int): View {
    setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    return this
}

fun View.setPaddingRight(paddingRight: Int): View {
    setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    return this
}

fun View.setPaddingLeft(paddingLeft: Int): View {
    setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    return this
}

/**
 * 系统消息及空界面配置
 */

fun Toolbar.initTitle(titleStr: String = "") {
    // The default empty string clears any existing title.
    title = titleStr
}

/**
 * Builds a detached empty-state view and does not add it anywhere; the caller must attach it.
 */
fun RecyclerView.getEmptyView(message: String = "列表为空"): View {
    // The parent is used only to produce matching layout params, with attachToRoot false. The cast
    // requires the RecyclerView to already sit inside a ViewGroup, otherwise it throws.
    val view = LayoutInflater.from(context).inflate(R.layout.layout_empty, (parent as ViewGroup), false)
    val emptyTextView = view.findViewById<TextView>(R.id.tv_empty)
    emptyTextView.text = message
    return view
}

/**
 * One dialog for the whole process, shared by every Activity and Fragment that calls showLoading.
 */
@SuppressLint("StaticFieldLeak")
private var loadingDialog: LoadingDialog2? = null

fun AppCompatActivity.showLoading(message: String = "加载中...") {
    // A finishing Activity can no longer host a dialog, so the call is dropped.
    if (this.isFinishing) return
    // Only the caller that creates the dialog registers the destroy observer; a later caller from
    // another screen reuses the dialog without registering its own lifecycle.
    if (loadingDialog == null) {
        loadingDialog = LoadingDialog2(this)
        // Removing first keeps the shared observer from being added twice to the same lifecycle.
        lifecycle.removeObserver(hideLoadLifecycle)
        lifecycle.addObserver(hideLoadLifecycle)
    }
    loadingDialog?.apply {
        show()
        // The text is assigned after show(), so repeated calls on an open dialog just update its
        // message.
        loadingText = message
    }
}

fun Fragment.showLoading(message: String = "加载中...") {
    // Skips fragments that are detached or being removed, or whose Activity is finishing;
    // requireActivity would throw on a detached fragment, which the isAdded check ahead of it
    // prevents.
    if (!this.isAdded || this.isRemoving || this.requireActivity().isFinishing) return
    if (loadingDialog == null) {
        loadingDialog = LoadingDialog2(requireContext())
        // Uses the fragment's own lifecycle, so destroying the fragment hides the dialog even
        // while its Activity lives on.
        lifecycle.removeObserver(hideLoadLifecycle)
        lifecycle.addObserver(hideLoadLifecycle)
    }
    loadingDialog?.apply {
        show()
        loadingText = message
    }
}

// Shows nothing; the arguments are ignored.
fun AppCompatActivity.showDialog(
    message: String,
    title: String = "温馨提示",
    positiveButtonText: String = "确定",
    positiveAction: () -> Unit = {},
    negativeButtonText: String = "取消",
    negativeAction: () -> Unit = {}
) {
}

// Shows nothing; the arguments are ignored.
fun Fragment.showDialog(
    message: String,
    title: String = "温馨提示",
    positiveButtonText: String = "确定",
    positiveAction: () -> Unit = {},
    negativeButtonText: String = "取消",
    negativeAction: () -> Unit = {}
) {
}

fun hideLoading() {
    loadingDialog?.dismiss()
    // Clearing the field makes the next showLoading build a new dialog with the current context
    // and re-register the observer.
    loadingDialog = null
}

/**
 * A single lazily created observer instance, so removeObserver in showLoading matches the instance
 * added earlier.
 */
private val hideLoadLifecycle by lazy {
    LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Hides the shared dialog no matter which screen currently shows it.
            hideLoading()
        }
    }
}

/**
 * The Int overloads convert to Float and delegate, so each unit has one real implementation.
 */
fun TextView.textSizeSp(sp: Int): TextView {
    textSizeSp(sp.toFloat())
    return this
}

/**
 * SP sizes are scaled by the user's font-size setting as well as screen density.
 */
fun TextView.textSizeSp(sp: Float): TextView {
    setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
    return this
}

fun TextView.textSizeDp(dp: Int): TextView {
    textSizeDp(dp.toFloat())
    return this
}

/**
 * DIP sizes follow screen density only, ignoring the font-size setting.
 */
fun TextView.textSizeDp(dp: Float): TextView {
    setTextSize(TypedValue.COMPLEX_UNIT_DIP, dp)
    return this
}

fun TextView.textSizePx(px: Int): TextView {
    textSizePx(px.toFloat())
    return this
}

/**
 * PX applies the value as raw pixels with no scaling.
 */
fun TextView.textSizePx(px: Float): TextView {
    setTextSize(TypedValue.COMPLEX_UNIT_PX, px)
    return this
}

/**
 * Uses the default font family, which replaces any custom typeface the view had.
 */
fun TextView.typefaceBold(): TextView {
    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    return this
}

fun TextView.typefaceNormal(): TextView {
    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    return this
}

/**
 * Sets all four sides in one call to the four-argument overload below.
 */
fun View.setMargin(margin: Int): View {
    setMargin(margin, margin, margin, margin)
    return this
}

fun View.setMargin(left: Int, top: Int, right: Int, bottom: Int): View {
    try {
        // Throws if layoutParams is null or not margin params; the catch below logs it and the
        // view is returned unchanged.
        var params = layoutParams as ViewGroup.MarginLayoutParams
        if (when (val value: Any = params) {
                is List<*> -> value.isEmpty()
                is Map<*, *> -> value.isEmpty()
                else -> false
            }
        ) {
            params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Reassigning the params is what makes the view apply the new margins and lay itself out
        // again.
        params.apply {
            setMargins(left, top, right, bottom)
            setLayoutParams(this)
        }
    } catch (e: Throwable) {
        // Failures are logged rather than rethrown, so chained calls continue.
        e.logI()
    }
    return this
}

fun View.setMarginVertical(marginVertical: Int): View {
    setMarginVertical(marginVertical, marginVertical)
    return this
}

fun View.setMarginVertical(top: Int, bottom: Int): View {
    try {
        var params = layoutParams as ViewGroup.MarginLayoutParams
        if (when (val value: Any = params) {
                is List<*> -> value.isEmpty()
                is Map<*, *> -> value.isEmpty()
                else -> false
            }
        ) {
            params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        params.apply {
            // Left and right keep their current margins.
            setMargins(leftMargin, top, rightMargin, bottom)
            setLayoutParams(this)
        }
    } catch (e: Throwable) {
        e.logI()
    }
    return this
}

fun View.setMarginHorizontal(marginHorizontal: Int): View {
    setMarginHorizontal(marginHorizontal, marginHorizontal)
    return this
}

fun View.setMarginHorizontal(start: Int, end: Int): View {
    try {
        var params = layoutParams as ViewGroup.MarginLayoutParams
        if (when (val value: Any = params) {
                is List<*> -> value.isEmpty()
                is Map<*, *> -> value.isEmpty()
                else -> false
            }
        ) {
            params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        params.apply {
            // setMargins writes left and right, and the start and end setters also set the
            // relative margins, so the values hold in both left-to-right and right-to-left
            // layouts.
            setMargins(start, topMargin, end, bottomMargin)
            setMarginStart(start)
            setMarginEnd(end)
            setLayoutParams(this)
        }
    } catch (e: Throwable) {
        e.logI()
    }
    return this
}

fun View.setMarginTop(top: Int): View {
    try {
        var params = layoutParams as ViewGroup.MarginLayoutParams
        if (when (val value: Any = params) {
                is List<*> -> value.isEmpty()
                is Map<*, *> -> value.isEmpty()
                else -> false
            }
        ) {
            params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        params.apply {
            // Skips the params reassignment, and the relayout it triggers, when the top margin
            // already matches; the single-side setters below all do this.
            if (topMargin != top) {
                setMargins(leftMargin, top, rightMargin, bottomMargin)
                setLayoutParams(this)
            }
        }
    } catch (e: Throwable) {
        e.logI()
    }
    return this
}

fun View.setMarginBottom(bottom: Int): View {
    try {
        var params = layoutParams as ViewGroup.MarginLayoutParams
        if (when (val value: Any = params) {
                is List<*> -> value.isEmpty()
                is Map<*, *> -> value.isEmpty()
                else -> false
            }
        ) {
            params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        params.apply {
            if (bottomMargin != bottom) {
                setMargins(leftMargin, topMargin, rightMargin, bottom)
                setLayoutParams(this)
            }
        }
    } catch (e: Throwable) {
        e.logI()
    }
    return this
}

fun View.setMarginEnd(end: Int): View {
    try {
        var params = layoutParams as ViewGroup.MarginLayoutParams
        if (when (val value: Any = params) {
                is List<*> -> value.isEmpty()
                is Map<*, *> -> value.isEmpty()
                else -> false
            }
        ) {
            params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        params.apply {
            // Compares the relative end margin but also writes the right margin, so both hold the
            // new value.
            if (marginEnd != end) {
                setMargins(leftMargin, topMargin, end, bottomMargin)
                setMarginEnd(end)
                setLayoutParams(this)
            }
        }
    } catch (e: Throwable) {
        e.logI()
    }
    return this
}

fun View.setMarginStart(start: Int): View {
    try {
        var params = layoutParams as ViewGroup.MarginLayoutParams
        if (when (val value: Any = params) {
                is List<*> -> value.isEmpty()
                is Map<*, *> -> value.isEmpty()
                else -> false
            }
        ) {
            params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        params.apply {
            // Compares the relative start margin and also writes the left margin.
            if (marginStart != start) {
                setMargins(start, topMargin, rightMargin, bottomMargin)
                setMarginStart(start)
                setLayoutParams(this)
            }
        }
    } catch (e: Throwable) {
        e.logI()
    }
    return this
}

fun View.setMarginLeft(left: Int): View {
    try {
        var params = layoutParams as ViewGroup.MarginLayoutParams
        if (when (val value: Any = params) {
                is List<*> -> value.isEmpty()
                is Map<*, *> -> value.isEmpty()
                else -> false
            }
        ) {
            params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        params.apply {
            // Only the absolute left margin is compared and set; relative start margins are left
            // alone.
            if (leftMargin != left) {
                setMargins(left, topMargin, rightMargin, bottomMargin)
                setLayoutParams(this)
            }
        }
    } catch (e: Throwable) {
        e.logI()
    }
    return this
}

fun View.setMarginRight(right: Int): View {
    try {
        var params = layoutParams as ViewGroup.MarginLayoutParams
        if (when (val value: Any = params) {
                is List<*> -> value.isEmpty()
                is Map<*, *> -> value.isEmpty()
                else -> false
            }
        ) {
            params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        params.apply {
            if (rightMargin != right) {
                setMargins(leftMargin, topMargin, right, bottomMargin)
                setLayoutParams(this)
            }
        }
    } catch (e: Throwable) {
        e.logI()
    }
    return this
}

/**
 * When the view has no params, fresh wrap-content params are created, so setting height to
 * WRAP_CONTENT on such a view matches and leaves it without params.
 */
fun View.setHeight(height: Int): View {
    (layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)).apply {
        if (this.height != height) {
            this.height = height
            // Assigning layoutParams is needed for the change to take effect; it is skipped when
            // the height is unchanged.
            layoutParams = this
        }
    }
    return this
}

fun View.setHeightMatchParent(): View {
    return setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
}

fun View.setWidth(width: Int): View {
    (layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)).apply {
        if (this.width != width) {
            this.width = width
            layoutParams = this
        }
    }
    return this
}

/**
 * Same as setWidth: a width already equal to the current one causes no reassignment.
 */
fun View.setViewWidth(width: Int): View {
    (layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)).apply {
        if (this.width != width) {
            this.width = width
            layoutParams = this
        }
    }
    return this
}

fun View.setWidthMatchParent(): View {
    return setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
}

/**
 * Unlike the single-dimension setters, this always reassigns the params even when both values are
 * unchanged.
 */
fun View.setWidthHeight(width: Int, height: Int): View {
    (layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)).apply {
        this.width = width
        this.height = height
        layoutParams = this
    }
    return this
}

/**
 * Writes visibility only when it differs; gone and invisible below follow the same rule.
 */
fun View.visible(): View {
    if (visibility != View.VISIBLE) visibility = View.VISIBLE
    return this
}

fun View.gone(): View {
    if (visibility != View.GONE) visibility = View.GONE
    return this
}

fun View.invisible(): View {
    if (visibility != View.INVISIBLE) visibility = View.INVISIBLE
    return this
}

/**
 * False means GONE, so the view stops taking up layout space.
 */
fun View.visibleOrGone(isVisible: Boolean): View {
    if (isVisible) {
        visible()
    } else {
        gone()
    }
    return this
}

/**
 * False means INVISIBLE, so the view keeps its space in the layout.
 */
fun View.visibleOrInvisible(isVisible: Boolean): View {
    if (isVisible) {
        visible()
    } else {
        invisible()
    }
    return this
}

/**
 * Shows the keyboard by default; passing false hides it.
 */
fun EditText.softInput(isShow: Boolean = true): EditText {
    if (isShow) {
        requestFocus()
        context.getSystemService(Context.INPUT_METHOD_SERVICE).let { it ->
            it as InputMethodManager
            it.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
        // Places the cursor after the existing text, for example at index 3 for "abc".
        if (!text.isNullOrEmpty()) {
            setSelection(text.length)
        }
    } else {
        // Focus is cleared first, then the keyboard is hidden using this view's window token.
        clearFocus()
        context.getSystemService(Context.INPUT_METHOD_SERVICE).let { it ->
            it as InputMethodManager
            it.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    return this
}

fun View.setOnSingleClickListener(onClick: () -> Unit) {
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // The window is 300 ms since the last accepted click from any view: clicks at 1000 and
        // 1301 both run, while one at 1200 is dropped. abs counts a backward clock jump as elapsed
        // time.
        if (abs(currentTime - mLastClickTime) > 300) {
            onClick()
            // The time is updated only when a click is accepted, so dropped clicks do not extend
            // the window.
            mLastClickTime = currentTime
        }
    }
}

fun View.setOnLongTimeClickListener(onClick: () -> Unit) {
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // Uses the same shared timestamp with a 2000 ms window, so an accepted click here also
        // holds back single-click listeners, and an accepted single click delays this one.
        if (abs(currentTime - mLastClickTime) > 2000) {
            onClick()
            mLastClickTime = currentTime
        }
    }
}


/**
 * Returns half the width in the view's own coordinates, not its position in the parent: left 100,
 * right 301 gives 100 after integer division.
 */
fun View.centerX(): Int {
    return (right - left) / 2
}

fun View.centerY(): Int {
    return (bottom - top) / 2
}

/**
 * After this, no item animations run at all, including add, remove and move.
 */
fun RecyclerView.avoidFlashing(){
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    itemAnimator = null
}

/**
 * A drawable resource shows no placeholder by default, while the URL overload below shows one by
 * default.
 */
fun ImageView.load(@DrawableRes resourceId: Int, showPlaceholder: Boolean = false) {
    if (showPlaceholder) {
        Glide.with(this.context).load(resourceId).placeholder(R.drawable.ic_default_img).into(this)
    } else {
        Glide.with(this.context).load(resourceId).into(this)
    }
}

/**
 * The placeholder is shown while the URL loads, and the loaded image fades in.
 */
fun ImageView.load(url: String, showPlaceholder: Boolean = true) {
    if (showPlaceholder) {
        Glide.with(this.context).load(url).placeholder(R.drawable.ic_default_img).crossFade().into(this)
    } else {
        Glide.with(this.context).load(url).crossFade().into(this)
    }
}

/**
 * Cropped to a circle by CircleTransform, with a placeholder and fade-in.
 */
fun ImageView.loadCircle(@DrawableRes resourceId: Int) {
    Glide.with(this.context).load(resourceId).placeholder(R.drawable.ic_default_img).crossFade().transform(CircleTransform(this.context)).into(this)
}

/**
 * Unlike the resource overload, no placeholder or fade-in is applied here.
 */
fun ImageView.loadCircle(url: String) {
    Glide.with(this.context).load(url).transform(CircleTransform(this.context)).into(this)
}
