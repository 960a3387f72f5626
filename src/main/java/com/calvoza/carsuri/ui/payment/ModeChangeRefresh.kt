/*
 * Runnable that makes the fragment recompute the capture button's top margin.
 */
package com.calvoza.carsuri.ui.payment

internal class ModeChangeRefresh(
    val fragment: RegisterCardUseCloverFragment
): Runnable {
    override fun run() {
        fragment.refreshCameraMode()
    }
}
