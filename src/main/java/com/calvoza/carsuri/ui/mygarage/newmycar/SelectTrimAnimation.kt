/*
 * After a short delay, fades in the found-trim view and, once its animation ends, continues into
 * the register-car-info animation.
 */
package com.calvoza.carsuri.ui.mygarage.newmycar

import com.calvoza.carsuri.common.extension.fadeIn
import kotlinx.coroutines.delay

internal suspend fun RegisterCarInfoFragment.animateSelectTrim() {
    delay(durationAnimation)
    val cbvFountTrim = binding.cbvFountTrim
    cbvFountTrim.fadeIn {
        binding.cbvFountTrim.startAnimation {
            startAnimationByRegisterCarInfo()
        }
    }
}
