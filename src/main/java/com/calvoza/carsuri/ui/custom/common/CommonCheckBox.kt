/*
 * A labelled checkbox view that can swap its box drawable when checked and can show a detail
 * button. initView sets the drawables, the label and the detail action. When centerSelect is
 * given, the drawable swap is also kept in onDrawableChange, so a later
 * setOnCheckedChangeListener, which replaces the box's listener, still swaps the drawable before
 * calling the caller's listener.
 */
package com.calvoza.carsuri.ui.custom.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.LinearLayoutCompat
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.torlafen.carpro2.databinding.LayoutCommonCheckBoxBinding

/**
 * A checkbox with a label and an optional detail button; the box drawable is centerRID, or
 * centerSelect while checked when one is given.
 */
class CommonCheckBox(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {
    private val binding = LayoutCommonCheckBoxBinding.inflate(LayoutInflater.from(context), this, false)
    /**
     * Set only when a checked drawable is given; while it is null, no swap happens.
     */
    private var onDrawableChange: ((Boolean) -> Unit)? = null

    init {
        addView(binding.root)
    }

    val isCheck: Boolean
        get() = binding.cbTerms.isChecked

    fun initView(centerRID: Int, centerSelect: Int?, mainStr: String, onDetailClickListener: (() -> Unit)?) = binding.run {
        cbTerms.setButtonDrawable(centerRID)
        centerSelect?.let { selected ->
            onDrawableChange = { isChecked -> cbTerms.setButtonDrawable(if (isChecked) selected else centerRID) }
            cbTerms.setOnCheckedChangeListener { _, isChecked -> cbTerms.setButtonDrawable(if (isChecked) selected else centerRID) }
        }
        cbTerms.text = mainStr
        if (onDetailClickListener == null) {
            // With no detail action, the detail button is hidden.
            ivTermsDetail.visibility = View.GONE
        } else {
            ivTermsDetail.setOnSingleClickListener { onDetailClickListener.invoke() }
        }
    }

    fun setCheck(checked: Boolean) {
        // Setting the state fires the current change listener, so the drawable follows it.
        binding.cbTerms.isChecked = checked
    }

    fun setOnCheckedChangeListener(onCheckedChangeListener: CompoundButton.OnCheckedChangeListener) {
        // Replaces the listener that initView set, and keeps the drawable swap by running
        // onDrawableChange first.
        binding.cbTerms.setOnCheckedChangeListener { button, isChecked ->
            onDrawableChange?.invoke(isChecked)
            onCheckedChangeListener.onCheckedChanged(button, isChecked)
        }
    }
}
