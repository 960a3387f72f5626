/*
 * Wraps a one-button popup's dismissal as a no-argument function that the popup can use as its
 * confirm action.
 */
package com.calvoza.carsuri.ui.my.manage

import com.calvoza.carsuri.ui.popup.OneButtonPopupDialog

internal class DismissPopupAction(private val dialog: OneButtonPopupDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
