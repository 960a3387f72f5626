/*
 * Shows a bottom dialog with an optional title, subtitle and button label, and runs a caller's
 * callback before closing when the button is tapped; getInstance sets the fields, which initialize
 * later reads into the views.
 */
package com.calvoza.carsuri.ui.common

import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.ui.base.BaseBottomDialogFragment
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.OneButtonPopupWarningBinding

class OneButtonPopupWarning :
    BaseBottomDialogFragment<OneButtonPopupWarningBinding>(R.layout.one_button_popup_warning) {
    var onClick: (() -> Unit)? = null
    var title: String? = null
    var subTitle: String? = null
    var btnText: String? = null

    override fun initialize() {
        // The title view is made visible only when a title is set; otherwise the layout's own
        // visibility is left unchanged.
        title?.let {
            binding.tvTitle.setVisibility(true)
            binding.tvTitle.text = it
        }

        subTitle?.let {
            binding.tvSubTitle.setVisibility(true)
            binding.tvSubTitle.text = it
        }

        // A null label keeps the button text from the layout.
        btnText?.let {
            binding.bt.text = it
        }

        // Ignores repeated taps within 300 ms
        binding.bt.setOnSingleClickListener(300L) {
            // The callback runs first, while the dialog is still showing, then the dialog closes.
            onClick?.invoke()
            dismiss()
        }
    }

    override fun observer() {
    }



    companion object {
        /**
         * All four arguments are non-null, so a dialog built here always shows both the title and
         * the subtitle views.
         */
        fun getInstance(
            title: String,
            subTitle: String,
            btnText: String,
            onClick: () -> Unit
        ) = OneButtonPopupWarning().apply {
            this.title = title
            this.subTitle = subTitle
            this.btnText = btnText
            this.onClick = onClick
        }
    }
}
