/*
 * Shows a bottom sheet with two buttons whose labels and click actions the caller sets through
 * initView. Clicks inside the popup area are consumed.
 */
package com.calvoza.carsuri.ui.popup

import android.content.Context
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.ui.base.LegacyBaseBottomSheetDialog
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.NotiPromptingPopupBinding

class NotiPromptingDialog(
    context: Context, theme: Int = R.style.BaseBottomSheetDialog
) : LegacyBaseBottomSheetDialog<NotiPromptingPopupBinding>(
    context = context,
    layoutId = R.layout.noti_prompting_popup,
    theme = theme
) {

    init {
        // Swallow clicks on the popup area
        binding.clPopupArea.setOnSingleClickListener {}
    }

    /**
     * Each button only invokes its callback, so closing the sheet is left to the caller.
     */
    fun initView(
        strLeft: String, onLeftListener: () -> Unit,
        strRight: String, onRightListener: () -> Unit
    ) {
        binding.btnLeft.text = strLeft
        binding.btnLeft.setOnSingleClickListener { onLeftListener.invoke() }

        binding.btnRight.text = strRight
        binding.btnRight.setOnSingleClickListener { onRightListener.invoke() }
    }
}
