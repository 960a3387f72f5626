/*
 * Shows a tire-info bottom sheet that closes when the user taps outside its content area, while
 * taps inside the content area do nothing.
 */
package com.calvoza.carsuri.ui.popup

import android.content.Context
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.ui.base.LegacyBaseBottomSheetDialog
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.DialogTireInfoBinding

class TireInfoPopupDialog(context: Context, theme: Int = R.style.BaseBottomSheetDialog) :
    LegacyBaseBottomSheetDialog<DialogTireInfoBinding>(context, R.layout.dialog_tire_info, theme) {

    init {
        // The root spans the whole sheet, so any tap not caught by a child view closes the dialog.
        binding.root.setOnSingleClickListener {
            dismiss()
        }
        // Consumes taps inside the popup so they don't dismiss it
        binding.llPopupArea.setOnSingleClickListener {
        }

    }
}
