/*
 * Bottom-sheet popup that reads one line of text and hands it, trimmed, to the caller when the
 * button is pressed.
 */
package com.calvoza.carsuri.ui.popup

import android.content.Context
import com.calvoza.carsuri.common.extension.afterTextChanged
import com.calvoza.carsuri.common.extension.setKoreanKeyboard
import com.calvoza.carsuri.common.extension.setMaxLength
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.ui.base.LegacyBaseBottomSheetDialog
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.InputOneButtonPopupBinding

/**
 * A title, one text field and one button, as for a new nickname. The button is enabled while the
 * text (trimmed) has at least minLength characters; the field takes at most maxLength.
 */
class InputOneButtonPopup(
    context: Context,
    private val minLength: Int,
    private val maxLength: Int,
    theme: Int = R.style.BaseBottomSheetDialog
) : LegacyBaseBottomSheetDialog<InputOneButtonPopupBinding>(context, R.layout.input_one_button_popup, theme) {

    fun setKoreanKeypad() = binding.etInput.setKoreanKeyboard()

    fun initView(title: String, btnText: String, onConfirm: (String) -> Unit) {
        binding.tvTitle.text = title
        binding.btnConfirm.text = btnText
        binding.etInput.setMaxLength(maxLength)
        // Length is counted after trimming, while the maxLength cap also counts spaces. With
        // minLength 2, "a " keeps the button disabled but " ab" enables it.
        binding.etInput.afterTextChanged { binding.btnConfirm.isEnabled = it.trim().length >= minLength }
        // The popup does not close itself; onConfirm gets the trimmed text and decides what
        // happens next.
        binding.btnConfirm.setOnSingleClickListener { onConfirm(binding.etInput.text.toString().trim()) }
    }
}
