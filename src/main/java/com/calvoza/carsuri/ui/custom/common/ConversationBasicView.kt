/*
 * Shows one conversation line typed out by a TypingTextView, optionally followed by radio options
 * or a guide link that appear after the typing. init() must run first: it stores the text, span
 * ranges, style, color and emoji, fills tvHidden with the full styled text, and builds the radio
 * buttons or guide while keeping them invisible. startAnimation() then passes the stored values to
 * the typing view. When typing ends, it reveals the radio group or the guide before calling
 * endAnimation.
 */
package com.calvoza.carsuri.ui.custom.common

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.calvoza.carsuri.common.extension.fadeIn
import com.calvoza.carsuri.common.extension.setColorSpan
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setStyle
import com.calvoza.carsuri.ui.custom.TypingTextView
import com.calvoza.carsuri.utill.FontUtil
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ViewConversationBasicBinding
import kotlin.math.roundToInt

class ConversationBasicView : LinearLayoutCompat {

    private var isInit : Boolean = false

    private var strText = ""
    private var listTypingVo = ArrayList<TypingTextView.TypingVo>()
    private var textStyleId : Int? = null
    private var resIdTextColor : Int? = null
    private var unicodeEmoji : Int? = null
    private var pairRadio : Pair<List<String>, ((String) -> Unit)>? = null
    private var pairGuide : Pair<String, (() -> Unit)>? = null

    internal val binding: ViewConversationBasicBinding
    fun isInit() = isInit

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // The binding is inflated without attaching, then added once by addView so its root
        // becomes this layout's only inflated child.
        binding = ViewConversationBasicBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }

    fun init(text: String = "",
             listTypingVo: List<TypingTextView.TypingVo>?,
             textStyleId: Int,
             resIdTextColor: Int,
             unicodeEmoji: Int?,
             pairRadio: Pair<List<String>, ((String) -> Unit)>? = null,
             pairGuide: Pair<String, (() -> Unit)>? = null) {
        isInit = true
        this.strText = text
        // A null list keeps the previous spans, while a non-null list replaces them entirely.
        listTypingVo?.let {
            this.listTypingVo.clear()
            this.listTypingVo.addAll(it)
        }
        this.textStyleId = textStyleId
        this.resIdTextColor = resIdTextColor
        this.unicodeEmoji = unicodeEmoji
        // A trailing "|" is always appended. With an emoji the result is text, a space, the emoji,
        // then "|", so "Hi" becomes "Hi|" without an emoji.
        binding.tvHidden.text = "${strText}|"
        unicodeEmoji?.let {
            val emojiAsString = String(Character.toChars(it))
            binding.tvHidden.text = "$strText ${emojiAsString}|"
        }
        binding.tvHidden.setStyle(this.textStyleId!!)
        binding.tvHidden.setTextColor(ContextCompat.getColor(context, resIdTextColor))
        // Spans are applied in place using each TypingVo's startIndex and endIndex, so those
        // indices must refer to positions within strText.
        val spannable = binding.tvHidden.text as Spannable
        this.listTypingVo.forEach {
            it.resIdFont?.let { resIdFont ->
                FontUtil.setFont(context, resIdFont, spannable, it.startIndex, it.endIndex)
            }
            it.resIdColor?.let { resIdColor ->
                spannable.setColorSpan(context, resIdColor, it.startIndex, it.endIndex)
            }
        }
        // This bolds the last two characters of strText. For "Hello" (length 5) the range is 3 to
        // 5, which covers "lo". For a one-character text the start is coerced to 0.
        FontUtil.setFont(context, R.font.font_bold, spannable, (strText.length-2).coerceAtLeast(0), strText.length)

        // radio
        this.pairRadio = pairRadio
        pairRadio?.let {
            // The group stays invisible until startAnimation fades it in. Clearing it first keeps
            // a repeated init from duplicating buttons.
            binding.radioGroup.visibility = View.INVISIBLE
            binding.radioGroup.removeAllViews()
            it.first.forEach { s ->
                val radioButton = RadioButton(context).apply {
                    this.text = s
                    setStyle(R.style.BodyB1Regular)
                    setButtonDrawable(ContextCompat.getDrawable(context, R.drawable.selector_chk_btn))
                    setPadding(Util.convertDpToPixel(8f, context).roundToInt(), 0, 0, 0)
                    // The callback receives the checked button's label. Uncheck events are
                    // ignored.
                    setOnCheckedChangeListener { compoundButton, isChecked ->
                        // todo 텍스트로 하면 안되는데..
                        if (isChecked) it.second(compoundButton.text.toString())
                    }
                }
                binding.radioGroup.addView(radioButton)
                (radioButton.layoutParams as LinearLayout.LayoutParams).run {
                    topMargin = Util.convertDpToPixel(8f, context).roundToInt()
                }
            }
        }

        // guide
        this.pairGuide = pairGuide
        pairGuide?.let { guide ->
            binding.tvGuide.visibility = View.INVISIBLE
            binding.tvGuide.text = guide.first
            binding.tvGuide.setTextColor(ContextCompat.getColor(context, R.color.primary_main))
            binding.tvGuide.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.btn_more_24), null)
            binding.tvGuide.setOnSingleClickListener(300L) { guide.second() }
        }
    }

    fun startAnimation(onStart: (() -> Unit)? = null, endAnimation: (() -> Unit)? = null) {

        binding.typingTextView.startAnimation(strText, listTypingVo, object : TypingTextView.AnimatorListener {
            override fun onAnimationStart() { onStart?.invoke() }
            override fun onAnimationEnd() {
                // The radio group takes priority over the guide, so when both are set the guide
                // stays invisible. endAnimation is passed as the second fadeIn callback.
                if (pairRadio != null) {
                    binding.radioGroup.fadeIn({}, { endAnimation?.invoke() })
                } else if (pairGuide != null) {
                    binding.tvGuide.fadeIn({}, { endAnimation?.invoke() })
                } else {
                    endAnimation?.invoke()
                }
            }
        }, textStyleId!!, resIdTextColor!!, unicodeEmoji)
    }
}
