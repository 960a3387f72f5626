/*
 * Debounces taps on the control that shows more runoil reviews, using the same isClicked and
 * canClick gate as the reservation buttons. It then asks the fragment for more reviews in the
 * runoil category. No click event is tracked.
 */
package com.calvoza.carsuri.ui.service

import android.view.View

import com.calvoza.carsuri.common.extension.isClicked

import java.util.concurrent.atomic.AtomicBoolean

class MoreRunoilReviewClickListener(
    private val canClick: AtomicBoolean,
    private val intervalMs: Long,
    private val fragment: NewServiceFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!isClicked) {
            isClicked = true
            if (!canClick.getAndSet(false)) return
            v.postDelayed(MoreRunoilReviewClickResetRunnable(canClick), intervalMs)
            fragment.actionMoreReview("runoil")
        }
    }
}
