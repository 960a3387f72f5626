/*
 * Opens a reservation's report page in the in-app webview when the completion button is tapped.
 * Two guards drop repeated taps: the isClicked flag and the canClick AtomicBoolean. Both are set
 * here and restored by ManageCompleteClickReset after intervalMs.
 */
package com.calvoza.carsuri.ui.my.manage

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.navigation.fragment.findNavController

import com.calvoza.carsuri.common.data.ReserveDto
import com.calvoza.carsuri.common.extension.isClicked
import com.torlafen.carpro2.NavMainDirections

import java.util.concurrent.atomic.AtomicBoolean

class ManageCompleteClickListener(
    val canClick: AtomicBoolean,
    val intervalMs: Long,
    val reserveDto: ReserveDto,
    val fragment: DetailRunoilHistoryFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (isClicked) return
        isClicked = true
        // If canClick was already false, the click is dropped and isClicked stays set until the
        // pending reset runs.
        if (!canClick.getAndSet(false)) return
        // The reset is posted to the view's queue, so it runs on the UI thread; with intervalMs
        // 500, further taps in the next 500 ms are ignored.
        view.postDelayed(ManageCompleteClickReset(canClick), intervalMs)

        (view as AppCompatButton).apply {
            // The page address is built from the reservation's orderNumber.
            val url = "https://webview.app.example/webview/runoil/reserves/${reserveDto.orderNumber}/report"
            fragment.findNavController().navigate(NavMainDirections.actionToWebviewFragment(url, ""))
        }
    }
}
