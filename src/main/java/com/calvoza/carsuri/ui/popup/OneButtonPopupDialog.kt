/*
 * A one-button bottom sheet popup with an icon, up to three lines of text and a confirm button.
 * Callers build it and then call initView to fill the views and attach the confirm callback. The
 * isBackKey flag passed to initView decides both whether the dialog is cancelable and whether a
 * tap on the root also confirms.
 */
package com.calvoza.carsuri.ui.popup

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.common.extension.textHtml
import com.calvoza.carsuri.ui.base.LegacyBaseBottomSheetDialog
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.DialogOneButtonPopupBinding

class OneButtonPopupDialog(
    context: Context,
    theme: Int = R.style.BaseBottomSheetDialog
) : LegacyBaseBottomSheetDialog<DialogOneButtonPopupBinding>(context, R.layout.dialog_one_button_popup, theme) {

    private var isBackKey: Boolean = true

    init {

        // Giving the popup area its own click listener makes it consume taps, so they are not
        // passed to an enclosing clickable view such as the root.
        binding.llPopupArea.setOnSingleClickListener {
             /* touch block*/
        }
    }

    fun initView(
        iconResId: Int,
        strMainDesc: String,
        strSubDesc: String,
        strConfirm: String,
        strSubDesc2: String = "",
        isBackKey: Boolean = true,
        onConfirmListener: () -> Unit
    ) {
        this.isBackKey = isBackKey
        // When false, this blocks dismissal by the back key and, per the Dialog API, by touching
        // outside.
        setCancelable(isBackKey)

        // 이미지
        binding.tvMainDesc.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, iconResId), null, null)
        // 메인 설명
        if (strMainDesc.isEmpty()) {
            binding.tvMainDesc.setVisibility(View.GONE)
        } else {
            binding.tvMainDesc.textHtml(strMainDesc)
        }
        // 서브 설명
        if (strSubDesc.isEmpty()) {
            binding.tvSubDesc.setVisibility(false)
        } else {
            binding.tvSubDesc.setVisibility(true)
            binding.tvSubDesc.text = strSubDesc
        }

        if (strSubDesc2.isEmpty()) {
            binding.tvSubDesc2.setVisibility(false)
        } else {
            binding.tvSubDesc2.setVisibility(true)
            binding.tvSubDesc2.text = strSubDesc2
        }

        binding.btnConfirm.text = strConfirm
        binding.btnConfirm.setOnSingleClickListener {
            onConfirmListener.invoke()
        }

        // When cancelable, a tap on the root runs the same callback as the button; when not, the
        // root gets no listener here.
        if (isBackKey) {
            binding.rlRoot.setOnSingleClickListener {
                onConfirmListener.invoke()
            }
        }
    }

    /**
     * colorId is a color resource id, resolved through the context, not a raw color value.
     */
    fun setTextColorSubDesc(colorId: Int) {
        binding.tvSubDesc.setTextColor(ContextCompat.getColor(context, colorId))
    }

    fun setTextColorSubDesc2(colorId: Int) {
        binding.tvSubDesc2.setTextColor(ContextCompat.getColor(context, colorId))
    }
}
