/*
 * Called from IvTopClickListener after the app bar starts expanding; turns nested scrolling back
 * on and jumps the series list to position 0.
 */
package com.calvoza.carsuri.ui.carzoom.series

class ScrollToTopRunnable(private val fragment: CarZoomSeriesFragment) : Runnable {

    override fun run() {
        fragment.binding.rvCarsuriSeries.let {
            it.isNestedScrollingEnabled = true
            it.scrollToPosition(0)
        }
    }
}
