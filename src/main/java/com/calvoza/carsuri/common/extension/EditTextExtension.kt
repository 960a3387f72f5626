/*
 * Configures EditText and AppCompatEditText the same way: a callback after each change, keyboard
 * hints, input types and input filters. Each AppCompatEditText function repeats its EditText twin,
 * and the language keyboards are only requested through private IME options.
 */
package com.calvoza.carsuri.common.extension

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText

/**
 * The callback gets the whole current text after every edit. Each call adds another listener, so
 * calling this twice runs both callbacks.
 */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }
    })
}

fun AppCompatEditText.setKoreanKeyboard() {
    this.setPrivateImeOptions("defaultInputmode=korean")
}

fun EditText.setKoreanKeyboard(){
    this.setPrivateImeOptions("defaultInputmode=korean")
}

fun AppCompatEditText.setEnglishKeyboard() {
    this.setPrivateImeOptions("defaultInputmode=english")
}

fun EditText.setEnglishKeyboard() {
    this.setPrivateImeOptions("defaultInputmode=english")
}

/**
 * setInputType replaces the whole input type, which drops flags that were set earlier.
 */
fun AppCompatEditText.setNumberKeyboard() {
    this.setInputType(InputType.TYPE_CLASS_NUMBER)
}

fun EditText.setNumberKeyboard() {
    this.setInputType(InputType.TYPE_CLASS_NUMBER)
}

fun AppCompatEditText.setDecimalIcKeyboard() {
    this.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
}

fun EditText.setDecimalIcKeyboard() {
    this.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
}


/**
 * The length filter is added to the existing filters, so repeated calls stack up and the smallest
 * limit applies.
 */
fun AppCompatEditText.setMaxLength(maxLength: Int) {
    val filters = this.filters
    val updatedFilters = filters + InputFilter.LengthFilter(maxLength)
    this.filters = updatedFilters
}

fun EditText.setMaxLength(maxLength: Int) {
    val filters = this.filters
    val updatedFilters = filters + InputFilter.LengthFilter(maxLength)
    this.filters = updatedFilters
}

/**
 * This replaces all filters, which removes any earlier length limit, so call it before
 * setMaxLength.
 */
fun AppCompatEditText.setUpperCase() {
    this.filters = arrayOf(InputFilter.AllCaps())
}

fun EditText.setUpperCase() {
    this.filters = arrayOf(InputFilter.AllCaps())
}
