/*
 * Shows a one-button confirmation popup about the engine oil exchange when a text view is tapped.
 * The listener uses the same two-step guard as the others: isClicked and canClick block further
 * taps until ObserverPopupClickReset runs after intervalMs.
 */
package com.calvoza.carsuri.ui.my.manage

import android.view.View
import androidx.appcompat.widget.AppCompatTextView

import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.ui.popup.OneButtonPopupDialog
import com.torlafen.carpro2.R

import java.util.concurrent.atomic.AtomicBoolean

class ObserverPopupClickListener(
    val canClick: AtomicBoolean,
    val intervalMs: Long,
    val fragment: DetailRunoilHistoryFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (isClicked) return
        isClicked = true
        if (!canClick.getAndSet(false)) return
        view.postDelayed(ObserverPopupClickReset(canClick), intervalMs)

        (view as AppCompatTextView).apply {
            // requireContext throws if the fragment is no longer attached to a context.
            OneButtonPopupDialog(fragment.requireContext())
                .apply {
                    // Inside apply, this is the new dialog, so DismissPopupAction closes that same
                    // dialog when its confirm button is pressed.
                    initView(
                        R.drawable.icon_confirm_60,
                        fragment.getString(R.string.main_desc_engine_oil_exchange_2),
                        fragment.getString(R.string.sub_desc_engine_oil_exchange_2),
                        fragment.getString(R.string.confirm),
                        onConfirmListener = DismissPopupAction(this)
                    )
                }
                .show()
        }
    }
}
