/*
 * When run, attaches an image span from start to the builder's end and then sets the builder as
 * the text view's text.
 */
package app.ui.adapter.setting

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView

class ImageSpanSetter(
        private val drawable: Drawable,
        private val textView: TextView,
        private val builder: SpannableStringBuilder,
        private val start: Int
) : Runnable {

    override fun run() {
        val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
        // The end is read as builder.length when run() executes, so text appended before then is
        // covered; the exclusive flags keep later inserts at either edge outside the span.
        builder.setSpan(imageSpan, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = builder
    }
}
