/*
 * Wraps an inflated layout of an edit field with an optional right-side image and text, and
 * exposes the field's text, hint, focus changes and single-click hooks. The binding's root is
 * added as this layout's child during init, so every setter works on views that are already
 * attached. The right image and right text stay in their layout-defined state until their setters
 * make them visible and attach a click handler.
 */
package com.calvoza.carsuri.ui.custom.common

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setVisibility
import com.torlafen.carpro2.databinding.ViewTextRightImageBinding

class ImageTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayoutCompat(context, attrs) {
    /**
     * Inflated without attaching so that init can add the root itself as this layout's child.
     */
    private val binding =
        ViewTextRightImageBinding.inflate(LayoutInflater.from(context), this, false)

    /**
     * Receives the edit field's new focus state on each change; while null, focus changes are
     * ignored.
     */
    var doFocusChange: ((Boolean) -> Unit)? = null

    init {
        addView(binding.root)

        binding.et.setOnFocusChangeListener { v, hasFocus ->
            doFocusChange?.invoke(hasFocus)
        }
    }

    fun setHint(hint: String) {
        binding.et.hint = hint
    }

    /**
     * Returns a String snapshot, so later edits to the field do not change the returned value.
     */
    fun getText(): String = binding.et.text.toString()

    fun setText(text: String) {
        binding.et.setText(text)
    }

    /**
     * Makes the image visible and replaces any earlier handler; nothing here hides it again.
     */
    fun setRightImage(resId: Int, onClickListener: () -> Unit) {
        binding.ivRight.setImageResource(resId)
        binding.ivRight.setVisibility(true)
        binding.ivRight.setOnSingleClickListener {
            onClickListener.invoke()
        }
    }

    fun setRightText(text: String, onClickListener: () -> Unit) {
        binding.tvRight.text = text
        binding.tvRight.setVisibility(true)
        binding.tvRight.setOnSingleClickListener {
            onClickListener.invoke()
        }
    }

    /**
     * Attaches to the inflated root, not to the edit field.
     */
    fun setOnSingleClickListener(onClickListener: () -> Unit) {
        binding.root.setOnSingleClickListener {
            onClickListener.invoke()
        }
    }

    /**
     * No method here undoes this once it is called.
     */
    fun setEllipsize() {
        binding.et.isSingleLine = true
        binding.et.ellipsize = TextUtils.TruncateAt.END
    }
}
