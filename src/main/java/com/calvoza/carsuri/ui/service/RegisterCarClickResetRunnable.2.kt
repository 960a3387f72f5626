/*
 * Restores canClick to true and clears isClicked, so RegisterCarClickListener accepts the next
 * tap.
 */
package com.calvoza.carsuri.ui.service

import com.calvoza.carsuri.common.extension.isClicked
import java.util.concurrent.atomic.AtomicBoolean

class RegisterCarClickResetRunnable(
    private val canClick: AtomicBoolean
) : Runnable {

    override fun run() {
        canClick.set(true)
        isClicked = false
    }
}
