/*
 * Opens the reservation-cancel popup for one reservation when the button is clicked, and drops
 * repeat clicks. The imported isClicked flag and a shared AtomicBoolean both close at once and
 * reopen together after intervalMs.
 */
package com.calvoza.carsuri.ui.my.manage

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.calvoza.carsuri.common.data.ReserveDto
import com.calvoza.carsuri.common.extension.isClicked
import java.util.concurrent.atomic.AtomicBoolean

class ReservationCompleteClickListener (
    private val canClick: AtomicBoolean,
    private val intervalMs: Long,
    private val fragment: DetailRunoilHistoryFragment,
    private val reserveDto: ReserveDto
): View.OnClickListener {
    override fun onClick(view: View) {
        if(!isClicked) {
            isClicked = true
            if (canClick.getAndSet(false)) {
                view.postDelayed({
                    canClick.set(true)
                    isClicked = false
                }, intervalMs)

                val btn = view as AppCompatButton
                // A null order number reaches the popup as -1.
                fragment.showPopupReservationCancel(reserveDto.orderNumber ?: -1)
            }
        }
    }
}
