/*
 * Combines an input field and a unit label into one compound view, and callers read or write its
 * text through inputText. Each edit recolors the unit label and passes the text to
 * doAfterTextChanged. On focus changes the field shows plain digits while editing and price-comma
 * formatting once focus leaves, and then doFocusChange is called. The enable setter grays out both
 * the field and the label when disabling.
 */
package com.calvoza.carsuri.ui.custom.car

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.calvoza.carsuri.common.extension.afterTextChanged
import com.calvoza.carsuri.common.extension.convertToLong
import com.calvoza.carsuri.common.extension.setDecimalIcKeyboard
import com.calvoza.carsuri.common.extension.setNumberKeyboard
import com.calvoza.carsuri.common.extension.setPriceComma
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ViewCarInfoEditTextBinding

class CarInfoEditText(
	context: Context, attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs) {
	
	constructor(context: Context) : this(context, null)
	
	private lateinit var binding: ViewCarInfoEditTextBinding
	
	val editTextView: AppCompatEditText
		get() {
			return binding.et
		}
	
	var doAfterTextChanged: ((String) -> Unit)? = null
	var doFocusChange: ((Boolean) -> Unit)? = null
	
	init {
		binding = DataBindingUtil.inflate(
			LayoutInflater.from(context), R.layout.view_car_info_edit_text, this, true
		)
		
		// This also runs for the setText calls made by the focus listener below, so each reformat
		// reaches doAfterTextChanged too.
		binding.et.afterTextChanged {
			// The unit label is dark only while the field has text and is enabled; an empty or
			// disabled field gives gray.
			if (it.isNotEmpty() && binding.et.isEnabled) {
				binding.tvUnit.setTextColor(
					ContextCompat.getColor(
						context, R.color.primary_black
					)
				)
			} else {
				binding.tvUnit.setTextColor(
					ContextCompat.getColor(
						context, R.color.primary_gray4
					)
				)
			}
			doAfterTextChanged?.invoke(it)
		}
		
		binding.et.setOnFocusChangeListener { view, hasFocus ->
			binding.llRoot.isSelected = false
			binding.llRoot.isPressed = hasFocus
			
			// Only the first 9 characters, not counting commas, are reformatted, so longer input is
			// cut to 9 when focus changes.
			var inputText = if (inputText.replace(",", "").length > 9) {
				inputText.replace(",", "").substring(0, 9)
			} else {
				inputText.replace(",", "")
			}
			
			if (!hasFocus) {
				if (inputText.isNotEmpty()) {
					// This branch reformats the whole field text with its commas stripped, rather
					// than the cut local value.
					if (inputText.contains(".")) {
						// 포커스 제거되었을 때
						binding.et.setText(
							(binding.et.text.toString().replace(",", "").toDouble()).setPriceComma()
						)
					} else {
						binding.et.setText(
							(inputText.replace(",", "").toLong()).setPriceComma()
						)
					}
				}
			} else {
				// When convertToLong yields 0, the field is emptied so the user starts typing into
				// a blank field instead of after a zero.
				if (inputText.convertToLong() == 0L) {
					// 텍스트가 0일 때
					binding.et.setText("")
				} else {
					// 포커스 되었을 때
					// 포커스가 있는 동안에는 텍스트 값만 셋팅( 콤마 제거 X )
					if (inputText.contains(".")) {
						binding.et.setText(
							binding.et.text.toString().replace(",", "").toDouble().toString()
						)
					} else {
						binding.et.setText(inputText.convertToLong().toString())
					}
				}
			}
			
			doFocusChange?.invoke(hasFocus)
		}
	}
	
	var enable: Boolean
		get() {
			return binding.root.isEnabled
		}
		set(value) {
			// Only disabling sets colors here; enabling again leaves the current colors until the
			// next edit recolors the unit label.
			binding.root.isEnabled = (value)
			binding.et.isEnabled = (value)
			if (!value) {
				binding.et.setTextColor(
					ContextCompat.getColor(
						context, R.color.primary_gray4
					)
				)
				binding.tvUnit.setTextColor(
					ContextCompat.getColor(
						context, R.color.primary_gray4
					)
				)
			}
		}
	
	fun setHint(hint: String) {
		binding.et.hint = hint
	}
	
	fun setUnit(unit: String) {
		binding.tvUnit.text = unit
	}
	
	/**
	 * Setting this goes through setText, so the text listener and its callback fire just as they
	 * do for typing.
	 */
	var inputText: String
		get() {
			return binding.et.text?.toString() ?: ""
		}
		set(value) {
			binding.et.setText(value)
		}
	
	fun clearText() {
		binding.et.setText("")
	}
	
	fun setInputTypeNumber() {
		binding.et.setNumberKeyboard()
	}
	
	fun setInputTypeDecimal() {
		binding.et.setDecimalIcKeyboard()
	}
}
