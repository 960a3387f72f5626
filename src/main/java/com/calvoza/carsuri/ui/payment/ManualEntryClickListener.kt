/*
 * Debounces taps on the manual-entry button, then sends the fragment to manual card entry. For
 * example, with intervalMs 300, a second tap 100 ms later returns at the shared isClicked check.
 */
package com.calvoza.carsuri.ui.payment

import android.view.View
import com.calvoza.carsuri.common.extension.isClicked
import java.util.concurrent.atomic.AtomicBoolean

internal class ManualEntryClickListener (
    val canClick: AtomicBoolean,
    val intervalMs: Long,
    val fragment: RegisterCardUseCloverFragment
): View.OnClickListener {

    override fun onClick(view: View) {
        if (isClicked) return
        isClicked = true

        if (canClick.getAndSet(false))
            view.postDelayed(ManualEntryClickReset(canClick), intervalMs)
        else
            return

        fragment.moveCardDirectInput()
    }
}
