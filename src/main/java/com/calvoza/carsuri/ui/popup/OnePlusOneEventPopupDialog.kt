/*
 * Shows the 1+1 event popup and runs the caller's callback when the user confirms or taps outside
 * the popup.
 */
package com.calvoza.carsuri.ui.popup

import android.content.Context
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.ui.base.LegacyBaseBottomSheetDialog
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.OnePlusOnePopupBinding

/**
 * Explains the 1+1 engine-oil event; the confirm button and a tap outside the popup run callBack.
 */
class OnePlusOneEventPopupDialog(
    context: Context,
    theme: Int = R.style.BaseBottomSheetDialog
) : LegacyBaseBottomSheetDialog<OnePlusOnePopupBinding>(context, R.layout.one_plus_one_popup, theme) {

    init {
        // An empty handler on the popup area takes its taps, so they never reach rlRoot, whose
        // click runs callBack.
        binding.clPopupArea.setOnSingleClickListener {
            /* touch block*/
        }
    }

    fun initView(callBack: () -> Unit) {
        binding.btnConfirm.setOnSingleClickListener { callBack.invoke() }
        binding.rlRoot.setOnSingleClickListener { callBack.invoke() }
    }
}
