/*
 * Runs intervalMs after a capture tap and reopens canClick and the shared isClicked flag.
 */
package com.calvoza.carsuri.ui.payment

import com.calvoza.carsuri.common.extension.isClicked
import java.util.concurrent.atomic.AtomicBoolean

internal class TakePictureClickReset(
    val canClick: AtomicBoolean
): Runnable {
    override fun run() {
        canClick.set(true)
        isClicked = false
    }
}
