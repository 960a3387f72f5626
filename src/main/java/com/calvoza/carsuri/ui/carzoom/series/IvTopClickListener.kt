/*
 * Handles taps on the top button. A tap expands the app bar with animation, and 250 ms later
 * ScrollToTopRunnable jumps the list to its first row. Both the imported isClicked flag and
 * canClick block further taps until ResetClickRunnable, posted on the view after intervalMs,
 * clears them.
 */
package com.calvoza.carsuri.ui.carzoom.series

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.calvoza.carsuri.common.extension.isClicked
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

class IvTopClickListener(
    private val canClick: AtomicBoolean,
    private val intervalMs: Long,
    private val fragment: CarZoomSeriesFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (isClicked) {
            return
        }

        isClicked = true

        // getAndSet reads and clears canClick in one step, so only one of two overlapping taps
        // passes.
        if (!canClick.getAndSet(false)) {
            return
        }

        view.postDelayed(
            ResetClickRunnable(canClick = canClick),
            intervalMs
        )

        (view as AppCompatImageView).let {
            Timber.e("ivTop")
            fragment.binding.appBarLayout.setExpanded(true, true)
            Handler(Looper.getMainLooper()).postDelayed(
                ScrollToTopRunnable(fragment),
                250
            )
        }
    }
}
