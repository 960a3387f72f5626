/*
 * Debounces taps on the control that shows more exterior repair reviews, using the same isClicked
 * and canClick gate as the reservation buttons. It then asks the fragment for more reviews in the
 * exterior-repair category. No click event is tracked.
 */
package com.calvoza.carsuri.ui.service

import android.view.View

import com.calvoza.carsuri.common.extension.isClicked

import java.util.concurrent.atomic.AtomicBoolean

class MoreExteriorRepairReviewClickListener(
    private val canClick: AtomicBoolean,
    private val intervalMs: Long,
    private val fragment: NewServiceFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!isClicked) {
            isClicked = true
            if (!canClick.getAndSet(false)) return
            v.postDelayed(MoreExteriorRepairReviewClickResetRunnable(canClick), intervalMs)
            fragment.actionMoreReview("exterior-repair")
        }
    }
}
