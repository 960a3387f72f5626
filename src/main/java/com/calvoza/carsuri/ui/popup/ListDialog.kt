/*
 * Shows a bottom sheet with a wheel picker of strings, an optional icon and description, and a
 * confirm button. Call initView, then setDataList, and read the choice with getSelectData, which
 * maps the picker's index back to the shown strings. Tapping the root area dismisses the sheet,
 * while taps inside the popup area are consumed.
 */
package com.calvoza.carsuri.ui.popup

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.ui.base.LegacyBaseBottomSheetDialog
import com.calvoza.carsuri.utill.FontUtil
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.DialogListWheelPickerBinding
import com.shawnlin.numberpicker.NumberPicker

class ListDialog(
    context: Context, theme: Int = R.style.BaseBottomSheetDialog
) : LegacyBaseBottomSheetDialog<DialogListWheelPickerBinding>(
    context = context,
    layoutId = R.layout.dialog_list_wheel_picker,
    theme = theme
) {

    init {
        binding.rlRoot.setOnSingleClickListener {
            if (isShowing) dismiss()
        }

        // Swallow clicks on the popup so they don't dismiss the dialog
        binding.llPopupArea.setOnSingleClickListener {}
    }

    fun initView(
        iconResId: Int?,
        strMainDesc: String,
        strConfirm: String,
        onConfirmListener: () -> Unit
    ) {
        // The icon goes above the description text, and a null iconResId leaves that slot empty.
        binding.tvMainDesc.setCompoundDrawablesWithIntrinsicBounds(null, iconResId?.let { ContextCompat.getDrawable(context, it) }, null, null )

        // An empty description hides the view entirely instead of showing blank space.
        if (strMainDesc.isEmpty()) { binding.tvMainDesc.visibility = View.GONE }
        else { binding.tvMainDesc.text = strMainDesc }

        // Unselected rows use the regular font and the selected row uses the medium font.
        binding.picker.typeface = FontUtil.setRegular(context)
        binding.picker.setSelectedTypeface(FontUtil.setMedium(context))

        binding.btnConfirm.text = strConfirm
        // The callback does not dismiss the sheet, so the caller must close it if needed.
        binding.btnConfirm.setOnSingleClickListener { onConfirmListener.invoke() }
    }

    fun setDataList(list: ArrayList<String>, defaultData: String) {
        setNumberPickerData(binding.picker, list, list.indexOf(defaultData))
    }

    /**
     * Max is set before value so the default index falls within range; for three items the range
     * becomes 0..2. An empty list returns early and leaves the picker as it was.
     */
    private fun setNumberPickerData(view: NumberPicker, data: ArrayList<String>, defaultValue: Int) {
        if (data.size == 0) { return }
        view.minValue = 0
        view.maxValue = data.size - 1
        view.value = defaultValue
        view.displayedValues = data.toTypedArray()
    }

    /**
     * The picker value is an index into displayedValues, so value 1 over ["A","B","C"] returns
     * "B".
     */
    fun getSelectData(): String {
        val index = binding.picker.value
        val data = binding.picker.displayedValues
        return data[index]
    }

}
