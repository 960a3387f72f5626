/*
 * After a short delay, fades in either the trim-selection view or the found-trim view, depending
 * on whether the car has any incomplete search results.
 */
package com.calvoza.carsuri.ui.mygarage.newmycar

import com.calvoza.carsuri.common.extension.fadeIn
import kotlinx.coroutines.delay

internal suspend fun RegisterCarInfoFragment.animateInquiryCarInfo() {
    delay(durationAnimation)
    // Incomplete search results ask for a trim selection; otherwise the found trim is shown
    if (myCar?.searchIncompleteCars != null && myCar?.searchIncompleteCars?.size!! > 0) {
        val cbvSelectTrim = binding.cbvSelectTrim
        cbvSelectTrim.fadeIn {
            binding.cbvSelectTrim.startAnimation()
        }
    } else {
        val cbvFountTrim = binding.cbvFountTrim
        cbvFountTrim.fadeIn() {
            // Only this path continues into the register-car-info animation; the selection path
            // stops after its own animation.
            binding.cbvFountTrim.startAnimation {
                startAnimationByRegisterCarInfo()
            }
        }
    }
}
