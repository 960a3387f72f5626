/*
 * Debounces taps on the payment-app button, then asks the view model to reserve with two nulls and
 * "CARD". The fragment's observer navigates only for payment DTOs whose paymentMethod is "CARD".
 */
package com.calvoza.carsuri.ui.payment

import android.view.View
import com.calvoza.carsuri.common.extension.isClicked
import java.util.concurrent.atomic.AtomicBoolean

internal class PaymentAppClickListener (
    val canClick: AtomicBoolean,
    val intervalMs: Long,
    val fragment: RegisterCardUseCloverFragment
): View.OnClickListener {

    override fun onClick(view: View) {
        if (isClicked) return
        isClicked = true

        if (canClick.getAndSet(false))
            view.postDelayed(PaymentAppClickReset(canClick), intervalMs)
        else
            return

        fragment.billingViewModel.reserve(null, null, "CARD")
    }
}
