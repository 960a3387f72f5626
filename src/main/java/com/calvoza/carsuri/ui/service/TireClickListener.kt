/*
 * Debounces taps on the tire reservation button the same way as the other reservation listeners.
 * It tracks a TIRE click, then hands off to MainActivity.checkTireReserve instead of the
 * fragment's reservation flow.
 */
package com.calvoza.carsuri.ui.service

import android.view.View

import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.common.service.ReservationButtonClickTrackingEvent
import com.calvoza.carsuri.common.service.ReservationButtonClickType
import com.calvoza.carsuri.ui.MainActivity

import java.util.concurrent.atomic.AtomicBoolean

class TireClickListener(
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
            v.postDelayed(TireClickResetRunnable(canClick), intervalMs)

            fragment.trackingService.track(ReservationButtonClickTrackingEvent(ReservationButtonClickType.TIRE))
            // Skipped when the fragment has no activity. The cast requires the host activity to be
            // MainActivity.
            fragment.activity?.let { (it as MainActivity).checkTireReserve() }
        }
    }
}
