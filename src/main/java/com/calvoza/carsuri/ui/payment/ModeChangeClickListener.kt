/*
 * Debounces taps on the mode-change text, then toggles the guide view between "landscape" and
 * "portrait". The label is set to the scan text of the mode it does not show. The capture button's
 * position is then refreshed through a posted ModeChangeRefresh.
 */
package com.calvoza.carsuri.ui.payment

import android.view.View
import com.calvoza.carsuri.common.extension.isClicked
import com.torlafen.carpro2.R
import java.util.concurrent.atomic.AtomicBoolean

internal class ModeChangeClickListener(
    val canClick: AtomicBoolean,
    val intervalMs: Long,
    val fragment: RegisterCardUseCloverFragment
): View.OnClickListener {

    override fun onClick(view: View) {
        if (isClicked) return
        isClicked = true

        if (canClick.getAndSet(false))
            view.postDelayed(ModeChangeClickReset(canClick), intervalMs)
        else
            return

        // Any mode other than exactly "landscape", including an unset one, switches to landscape.
        if (fragment.binding.guideView.mode == "landscape") {
            // landscape -> portrait
            fragment.binding.guideView.mode = "portrait"

            fragment.binding.tvModeChange.text = fragment.getString(R.string.scan_landscape)

        } else {
            // portrait -> landscape
            fragment.binding.guideView.mode = "landscape"

            fragment.binding.tvModeChange.text = fragment.getString(R.string.scan_portrait)
        }

        // Posted instead of called, so refreshCameraMode reads heightGuideView on a later
        // main-thread turn, after this handler returns.
        fragment.binding.guideView.post(ModeChangeRefresh(fragment))
    }
}
