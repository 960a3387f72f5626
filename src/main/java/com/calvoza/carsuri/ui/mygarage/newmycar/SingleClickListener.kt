/*
 * A click listener that sends the fragment to its main screen at most once per interval, recording
 * a tracking event before the move.
 */
package com.calvoza.carsuri.ui.mygarage.newmycar

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.common.service.MyCarSearchTrackingEvent
import java.util.concurrent.atomic.AtomicBoolean

class SingleClickListener(
    private val canClick: AtomicBoolean,
    private val intervalMs: Long,
    private val fragment: RegisterCarInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Both the imported isClicked flag and canClick must allow the click for it to act.
        if (!isClicked) {
            isClicked = true
            if (canClick.getAndSet(false)) {
                // Both flags are reset on the view's handler after intervalMs, so repeat taps
                // before then are ignored.
                v.postDelayed({
                    canClick.set(true)
                    isClicked = false
                }, intervalMs)
                val button = v as AppCompatButton
                fragment.trackingService.track(MyCarSearchTrackingEvent())
                fragment.moveToMain()
            }
        }
    }
}
