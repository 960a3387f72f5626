/*
 * Handles the reservation cancel button by opening a webview page whose address is built from the
 * reservation's orderNumber. isClicked and canClick block repeated taps until
 * ReservationCancelClickReset runs after intervalMs.
 */
package com.calvoza.carsuri.ui.my.manage

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.navigation.fragment.findNavController

import com.calvoza.carsuri.common.data.ReserveDto
import com.calvoza.carsuri.common.extension.isClicked
import com.torlafen.carpro2.NavMainDirections

import java.util.concurrent.atomic.AtomicBoolean

class ReservationCancelClickListener(
    val canClick: AtomicBoolean,
    val intervalMs: Long,
    val reserveDto: ReserveDto,
    val fragment: DetailRunoilHistoryFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (isClicked) return
        isClicked = true
        if (!canClick.getAndSet(false)) return
        view.postDelayed(ReservationCancelClickReset(canClick), intervalMs)

        (view as AppCompatButton).apply {
            val url = "https://webview.app.example/webview/runoil/reserves/${reserveDto.orderNumber}/report"
            fragment.findNavController().navigate(NavMainDirections.actionToWebviewFragment(url, ""))
        }
    }
}
