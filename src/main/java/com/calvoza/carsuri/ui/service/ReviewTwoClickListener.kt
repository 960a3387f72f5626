/*
 * Records that the user picked review option 2 by writing it into the fragment's view model on a
 * button tap. It uses the same two-flag guard as the other listeners, which
 * ReviewTwoClickResetRunnable resets after intervalMs.
 */
package com.calvoza.carsuri.ui.service

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.calvoza.carsuri.common.extension.isClicked
import java.util.concurrent.atomic.AtomicBoolean

class ReviewTwoClickListener(
    private val canClick: AtomicBoolean,
    private val intervalMs: Long,
    private val fragment: NewServiceFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (!isClicked) {
            isClicked = true
            if (canClick.getAndSet(false)) {
                // Re-enable clicks after the interval has passed
                v.postDelayed(ReviewTwoClickResetRunnable(canClick), intervalMs)
                v as AppCompatButton
                fragment.viewModel.apply {
                    _whichReviewDidYouChoose = 2
                }
            }
        }
    }
}
