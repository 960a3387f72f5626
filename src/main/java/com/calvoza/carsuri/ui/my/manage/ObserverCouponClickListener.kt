/*
 * Opens the coupon screen, passing null to the coupon action, when a text view is tapped.
 * isClicked and canClick block repeated taps until ObserverCouponClickReset, posted on the view,
 * clears them after intervalMs. For example, with 500 ms a second tap 200 ms later is ignored.
 */
package com.calvoza.carsuri.ui.my.manage

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController

import com.calvoza.carsuri.common.extension.isClicked
import com.torlafen.carpro2.NavMainDirections

import java.util.concurrent.atomic.AtomicBoolean

class ObserverCouponClickListener(
    val canClick: AtomicBoolean,
    val intervalMs: Long,
    val fragment: DetailRunoilHistoryFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (isClicked) return
        isClicked = true
        if (!canClick.getAndSet(false)) return
        view.postDelayed(ObserverCouponClickReset(canClick), intervalMs)

        (view as AppCompatTextView).apply {
            fragment.findNavController().navigate(NavMainDirections.actionToCouponFragment(null))
        }
    }
}
