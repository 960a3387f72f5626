/*
 * Debounces taps on the engine oil reservation button. A tap passes only while isClicked is false
 * and canClick is true. EngineOilClickResetRunnable then reopens both after intervalMs. An
 * ENGINE_OIL click event is tracked before the fragment's moveRunoilReservation runs.
 */
package com.calvoza.carsuri.ui.service

import android.view.View

import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.common.service.ReservationButtonClickTrackingEvent
import com.calvoza.carsuri.common.service.ReservationButtonClickType

import java.util.concurrent.atomic.AtomicBoolean

class EngineOilClickListener(
    private val canClick: AtomicBoolean,
    private val intervalMs: Long,
    private val fragment: NewServiceFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!isClicked) {
            isClicked = true
            // getAndSet closes the gate and reports its old state in one atomic step, so only one
            // tap per interval gets through.
            if (!canClick.getAndSet(false)) return
            v.postDelayed(EngineOilClickResetRunnable(canClick), intervalMs)
            fragment.trackingService.track(ReservationButtonClickTrackingEvent(ReservationButtonClickType.ENGINE_OIL))
            fragment.moveRunoilReservation()
        }
    }
}
