/*
 * Builds a SpannableStringBuilder in which each given substring becomes clickable. Each match is
 * recoloured, optionally underlined and resized, and passes its own text to its callback.
 * getSpaBuild locates the matches, and ClickableMatchSpan supplies both the drawing and the click.
 */
package app.util

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

/**
 * 为文本中匹配的内容设置可点击样式
 */
object SpanUtils2 {
    fun getSpaBuild(
        text: String,
        @ColorInt textColor: Int,
        matchText: List<Pair<String, ((String) -> Unit)?>>,
        isUnderline: Boolean = false,
        textSize: Float = 0F
    ): SpannableStringBuilder {
        val ssb: SpannableStringBuilder = SpannableStringBuilder(text)
        matchText.onEach { pair ->
            val clickablePos: Int = ssb.indexOf(pair.first)
            if (clickablePos >= 0) {
                // SPAN_INCLUSIVE_INCLUSIVE makes text inserted at either edge of a match join its
                // span.
                ssb.setSpan(
                    ClickableMatchSpan(pair, textColor, isUnderline, textSize),
                    clickablePos,
                    clickablePos + pair.first.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }
        return ssb
    }

    class ClickableMatchSpan(
        val pair: Pair<String, ((String) -> Unit)?>,
        @ColorInt val textColor: Int,
        val isUnderline: Boolean,
        val textSize: Float
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            // With a null callback the span is still drawn styled but does nothing on click.
            val onMatchClick:((String)->Unit)? = pair.second
            if(onMatchClick != null) {
                onMatchClick.invoke(pair.first)
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            // The base call applies the link colour and underline first, and both are then
            // overridden here.
            super.updateDrawState(ds)
            ds.color = textColor
            ds.isUnderlineText = isUnderline
            // A size of 0 or less keeps the view's own text size. Otherwise the value is used in
            // pixels, as TextPaint.textSize expects.
            if (textSize > 0) {
                ds.textSize = textSize
            }
        }
    }


}
