/*
 * Shows a bottom sheet with three wheel pickers whose rows are caller-supplied strings, plus an
 * optional icon and description and a confirm button. Callers fill the text and confirm action
 * with initView and the wheels with setDataList, then read the chosen strings through the three
 * getters, which depend on setDataList having filled that wheel first. Taps on the outer root
 * dismiss the sheet, while taps inside the popup area are swallowed.
 */
package com.calvoza.carsuri.ui.popup

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.ui.base.LegacyBaseBottomSheetDialog
import com.calvoza.carsuri.utill.FontUtil
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.DialogDatePickerBinding
import com.shawnlin.numberpicker.NumberPicker
import java.util.ArrayList

class PickerDialog(context: Context, theme: Int = R.style.BaseBottomSheetDialog) :
    LegacyBaseBottomSheetDialog<DialogDatePickerBinding>(context, R.layout.dialog_date_picker, theme) {

    init {
        // The 300 ms interval drops repeated taps that arrive within that window.
        binding.rlRoot.setOnSingleClickListener(intervalMs = 300L) {
            if (isShowing) dismiss()
        }

        // Swallows taps inside the popup so they don't reach the dismissing root
        binding.llPopupArea.setOnSingleClickListener(intervalMs = 300L) { }
    }

    fun initView(
        iconResId: Int?,
        strMainDesc: String,
        strConfirm: String,
        onConfirmListener: () -> Unit
    ) {
        // The icon goes in the top slot above the description; a null id clears any drawable
        // there.
        binding.tvMainDesc.setCompoundDrawablesWithIntrinsicBounds(
            null, iconResId?.let { ContextCompat.getDrawable(context, it) }, null, null
        )

        // An empty description hides the text view rather than showing a blank line.
        if (strMainDesc.isEmpty()) binding.tvMainDesc.visibility = View.GONE
        else binding.tvMainDesc.text = strMainDesc

        binding.btnConfirm.text = strConfirm
        binding.btnConfirm.setOnSingleClickListener(intervalMs = 300L) { onConfirmListener() }
    }

    fun setDataList(
        firstList: ArrayList<String>,
        secondList: ArrayList<String>,
        thridList: ArrayList<String>
    ) {
        // Each wheel starts on its last entry, so a five-item list opens at index 4.
        setNumberPickerData(binding.npYear, firstList, firstList.size - 1)
        setNumberPickerData(binding.npMonth, secondList, secondList.size - 1)
        setNumberPickerData(binding.npDay, thridList, thridList.size - 1)
    }

    private fun setNumberPickerData(view: NumberPicker, data: ArrayList<String>, defaultValue: Int) {
        // An empty list leaves the wheel untouched, which also avoids setting maxValue to -1.
        if (data.size == 0) return

        with(view) {
            // Wheel values are indices 0..size-1, so each value maps one-to-one onto
            // displayedValues.
            minValue = 0
            maxValue = data.size - 1
            value = defaultValue
            displayedValues = data.toTypedArray()
            // Unselected rows use the regular font and the centred selected row uses medium.
            typeface = FontUtil.setRegular(this@PickerDialog.context)
            setSelectedTypeface(FontUtil.setMedium(this@PickerDialog.context))
        }
    }

    fun getFirstSelectedItem(): String {
        // The wheel value is the index of the chosen row, so this returns its displayed string.
        return binding.npYear.displayedValues[binding.npYear.value]
    }

    fun getSecondSelectedItem(): String {
        return binding.npMonth.displayedValues[binding.npMonth.value]
    }

    fun getThirdSelectedItem(): String {
        return binding.npDay.displayedValues[binding.npDay.value]
    }

}
