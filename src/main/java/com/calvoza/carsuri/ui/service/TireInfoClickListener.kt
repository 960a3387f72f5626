/*
 * Shows the tire info popup dialog, using the fragment's context, when the text is tapped. Taps
 * are gated by isClicked and canClick, which TireInfoClickResetRunnable restores after intervalMs.
 */
package com.calvoza.carsuri.ui.service

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.ui.popup.TireInfoPopupDialog
import java.util.concurrent.atomic.AtomicBoolean

class TireInfoClickListener(
    private val canClick: AtomicBoolean,
    private val intervalMs: Long,
    private val fragment: NewServiceFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (!isClicked) {
            isClicked = true
            if (canClick.getAndSet(false)) {
                // Re-enable clicks after the interval has passed
                v.postDelayed(TireInfoClickResetRunnable(canClick), intervalMs)
                v as AppCompatTextView
                // No dialog is shown if the fragment has no context, yet the guards stay closed
                // until the reset runs.
                fragment.context?.let {
                    TireInfoPopupDialog(it).show()
                }
            }
        }
    }
}
