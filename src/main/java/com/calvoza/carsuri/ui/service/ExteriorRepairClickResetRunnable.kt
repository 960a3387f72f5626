/*
 * Runs after the interval and clears both tap guards, so the exterior repair image responds again.
 */
package com.calvoza.carsuri.ui.service

import com.calvoza.carsuri.common.extension.isClicked
import java.util.concurrent.atomic.AtomicBoolean

class ExteriorRepairClickResetRunnable(
    private val canClick: AtomicBoolean
) : Runnable {

    override fun run() {
        canClick.set(true)
        isClicked = false
    }
}
