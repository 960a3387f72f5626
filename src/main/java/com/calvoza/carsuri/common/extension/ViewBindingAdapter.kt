/*
 * Data-binding adapters that let layout XML set HTML text, visibility from a Boolean, and
 * leading-margin indentation.
 */
package com.calvoza.carsuri.common.extension

import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import com.calvoza.carsuri.ui.custom.common.IndentLeadingMarginSpan

@BindingAdapter("textHtml")
fun TextView.textHtml(value: String?) {
    // A null value returns early and leaves the current text untouched.
    value ?: return
    // On API 24 and above, the flags overload is used. Older releases only have the
    // single-argument form.
    text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(value)
    }
}

@BindingAdapter("visibility")
fun View.setVisibility(visible: Boolean) {
    // false maps to GONE, so the view also gives up its layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("indentText")
fun AppCompatTextView.setIndentLeadingMarginSpan(indentText: CharSequence?) {
    indentText ?: return

    this.text = SpannableStringBuilder(indentText).also {
        // The span covers the whole text, from 0 to its length.
        it.setSpan(IndentLeadingMarginSpan(), 0, it.length, 0)
    }
}
