/*
 * Shows a banner whose text has a bold, coloured, tappable segment that passes a phone-number
 * string resource to autoCall. The layout is inflated and added first, and then initView restyles
 * the TextView's existing text in place by adding spans. The text must already be Spannable, and
 * LinkMovementMethod must be installed for taps on the segment to reach the span.
 */
package com.calvoza.carsuri.ui.custom.common

import android.content.Context
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.calvoza.carsuri.common.extension.autoCall
import com.calvoza.carsuri.common.extension.setColorSpan
import com.calvoza.carsuri.utill.FontUtil
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.LayoutLoginProblemBannerBinding

class LoginProblemBanner(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Inflated unattached; init adds it as this FrameLayout's child before initView reads its
     * views.
     */
    private val binding = LayoutLoginProblemBannerBinding.inflate(LayoutInflater.from(context), this@LoginProblemBanner, false)

    init {
        addView(binding.root)
        initView()
    }

    private fun initView() {
        // Adds spans to the displayed text object instead of calling setText; the cast throws
        // ClassCastException if the text is not Spannable.
        val spannableStringBuilder = binding.tvBanner.text as Spannable
        // Characters 28..38 are styled as the clickable highlight, the rest after 39 as regular text
        FontUtil.setFont(context, R.font.font_bold, spannableStringBuilder, 28, 38)
        spannableStringBuilder.setColorSpan(context, R.color.primary_main, 28, 38)
        // Ending at the current text length lets the regular style cover the whole remainder,
        // however long it is.
        FontUtil.setFont(context, R.font.font_regular, spannableStringBuilder, 39, binding.tvBanner.text.length)
        spannableStringBuilder.setColorSpan(context, R.color.primary_gray1, 39, binding.tvBanner.text.length)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The number is read from resources at tap time, not when the view is built.
                context.autoCall(context.getString(R.string.common_banner_sub_desc_phone_number))
            }

            // Skipping super leaves out the default link colour and underline, so the colour span
            // set above stays visible.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        // Inclusive on both ends, so text inserted at either boundary joins the clickable range.
        spannableStringBuilder.setSpan(clickableSpan, 28, 38, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.tvBanner.setLinksClickable(true)
        // Without this movement method, touches on the text never dispatch ClickableSpan.onClick.
        binding.tvBanner.movementMethod = LinkMovementMethod.getInstance()
    }
}
