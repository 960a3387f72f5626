/*
 * Bottom-sheet popup with a message, one input field and a confirm button. The caller reads the
 * text with getInputText inside its action and reports problems with showInputError.
 */
package com.calvoza.carsuri.ui.popup

import android.content.Context
import androidx.core.content.ContextCompat
import com.calvoza.carsuri.common.extension.setMaxLength
import com.calvoza.carsuri.common.extension.setNumberKeyboard
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.ui.base.LegacyBaseBottomSheetDialog
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.DialogInputPopupBinding

/**
 * Popup with one input field and a confirm button. isBackKey decides whether the back key can
 * close it.
 */
class InputPopupDialog(
    context: Context,
    isBackKey: Boolean,
    theme: Int = R.style.BaseBottomSheetDialog
) : LegacyBaseBottomSheetDialog<DialogInputPopupBinding>(context, R.layout.dialog_input_popup, theme) {

    init {
        // With false, neither the back key nor a tap outside cancels the popup.
        setCancelable(isBackKey)
    }

    /**
     * @see title - 메인 내용 (비어 있으면 숨김)
     * @see hint - 입력창 힌트
     * @see btnPositive - 확인 버튼 contents
     * @see sInputStyle - 입력 글자 스타일, 색상, 정렬
     * @see action - 확인 버튼 클릭 콜백
     */
    fun initView(
        title: String,
        hint: String,
        btnPositive: String,
        sInputStyle: Triple<Int, Int, Int>? = null,
        action: () -> Unit
    ) {
        binding.tvMainDesc.setVisibility(title.isNotEmpty())
        binding.tvMainDesc.text = title
        binding.etInput.setHint(hint)
        // The Triple holds a text appearance resource, a color resource and a gravity, in that
        // order. Null keeps the layout's own look.
        sInputStyle?.let { (style, color, gravity) ->
            binding.etInput.getEtInput().apply {
                setTextAppearance(style)
                setTextColor(ContextCompat.getColor(context, color))
                this.gravity = gravity
            }
        }
        binding.btnConfirm.text = btnPositive
        // The action gets no text and the popup stays open, so the caller must read the input and
        // dismiss the popup itself.
        binding.btnConfirm.setOnSingleClickListener { action() }
    }

    fun setInputTypeNumber() {
        binding.etInput.getEtInput().setNumberKeyboard()
    }

    /**
     * Applies to the inner EditText, like setInputTypeNumber.
     */
    fun setInputTextMaxLength(maxLength: Int) {
        binding.etInput.getEtInput().setMaxLength(maxLength)
    }

    fun getInputText(): String = binding.etInput.getText()

    /**
     * Shows the message on the input field; the popup stays open.
     */
    fun showInputError(errMsg: String) {
        binding.etInput.showErrMsg(errMsg)
    }
}
