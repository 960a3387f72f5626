/*
 * Runs one of three actions from a single button, chosen by the label it shows at click time. The
 * review-see label opens the review page and the service-assessment label opens the review
 * registration page. Any other label dials the manager number shown in the fragment's binding.
 * Repeated taps are blocked by isClicked and canClick until SetListenerButtonClickReset runs after
 * intervalMs.
 */
package com.calvoza.carsuri.ui.my.manage

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.navigation.fragment.findNavController

import com.calvoza.carsuri.common.data.ReserveDto
import com.calvoza.carsuri.common.extension.autoCall
import com.calvoza.carsuri.common.extension.isClicked
import com.torlafen.carpro2.NavMainDirections
import com.torlafen.carpro2.R

import java.util.concurrent.atomic.AtomicBoolean

class SetListenerButtonClickListener(
    val canClick: AtomicBoolean,
    val intervalMs: Long,
    val fragment: DetailRunoilHistoryFragment,
    val reserveDto: ReserveDto
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (isClicked) return
        isClicked = true
        if (!canClick.getAndSet(false)) return
        view.postDelayed(SetListenerButtonClickReset(canClick), intervalMs)

        (view as AppCompatButton).apply {
            // Matching is exact text against localized strings, so a label that differs in any
            // character, such as a trailing space, falls through to the call branch.
            if (text.toString() == fragment.getString(R.string.my_review_see)) {
                val url = "https://webview.app.example/webview/runoil/reserves/${reserveDto.orderNumber}/review"
                fragment.findNavController()
                    .navigate(NavMainDirections.actionToWebviewFragment(url, ""))

            } else if (text.toString() == fragment.getString(R.string.service_assessment)) {
                val url = "https://webview.app.example/webview/runoil/reserves/${reserveDto.orderNumber}/review-regist"
                fragment.findNavController()
                    .navigate(NavMainDirections.actionToWebviewFragment(url, ""))
            } else {
                // The number is read from the visible text view at click time, not from
                // reserveDto.
                fragment.autoCall(fragment.binding.tvManagerPhoneNumber.text.toString())
            }
        }
    }
}
