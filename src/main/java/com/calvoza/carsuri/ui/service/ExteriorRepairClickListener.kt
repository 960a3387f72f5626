/*
 * Turns a tap on the exterior repair image into a tracking event and a reservation check on
 * MainActivity. It then blocks further taps until ExteriorRepairClickResetRunnable clears the
 * shared isClicked flag and canClick after intervalMs.
 */
package com.calvoza.carsuri.ui.service

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.common.service.ReservationButtonClickTrackingEvent
import com.calvoza.carsuri.common.service.ReservationButtonClickType
import com.calvoza.carsuri.ui.MainActivity
import java.util.concurrent.atomic.AtomicBoolean

class ExteriorRepairClickListener(
    private val canClick: AtomicBoolean,
    private val intervalMs: Long,
    private val fragment: NewServiceFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        // isClicked is one top-level flag shared by all these listeners, so an accepted tap here
        // also blocks the other buttons until the reset runs.
        if (!isClicked) {
            isClicked = true
            // The reset is posted before the work, so it still runs if a cast below throws.
            if (canClick.getAndSet(false)) {
                // Re-enable clicks after the interval has passed
                v.postDelayed(ExteriorRepairClickResetRunnable(canClick), intervalMs)
                v as AppCompatImageView
                fragment.trackingService.track(
                    ReservationButtonClickTrackingEvent(
                        ReservationButtonClickType.EXTERIOR_REPAIR
                    )
                )
                // Skipped when the fragment has no activity; the cast throws if the host is not
                // MainActivity.
                fragment.activity?.let { activity ->
                    (activity as MainActivity).checkExteriorRepairReserve()
                }
            }
        }
    }
}
