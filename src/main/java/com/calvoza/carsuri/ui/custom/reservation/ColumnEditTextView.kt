/*
 * Labelled input row: a column name, an input whose hint, text and error message come from
 * callers, and a warning message that this code only ever makes visible.
 */
package com.calvoza.carsuri.ui.custom.reservation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvoza.carsuri.common.extension.setMaxLength
import com.calvoza.carsuri.common.extension.setNumberKeyboard
import com.torlafen.carpro2.databinding.ViewPaymentColumnEditTextBinding

class ColumnEditTextView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Inflated detached and added in init. Callers fill the label and hint with a separate call to
     * init(columnName, hint).
     */
    val binding = ViewPaymentColumnEditTextBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }

    fun init(columnName: String, hint: String){
        binding.run {
            tvColumnName.text = columnName
            etColumnValue.hint = hint
        }
    }

    fun showWaringMsg() {
        binding.tvWaringMsg.visibility = View.VISIBLE
    }

    fun getValueText() = binding.etColumnValue.text

    fun getValueEditText() = binding.etColumnValue

    fun setValueText(str: String) {
        binding.etColumnValue.text = str
        binding.etColumnValue.hideAllClearButton()
    }

    fun showError(strError: String){
        binding.etColumnValue.showErrMsg(strError)
    }

    /**
     * Caps the inner input at 11 characters and gives it a number keyboard. The casts throw if
     * etInput is not an EditText.
     */
    fun setPhoneNumberMode() {
        (binding.etColumnValue.etInput as EditText).setMaxLength(11)
        (binding.etColumnValue.etInput as EditText).setNumberKeyboard()
    }
}
