/*
 * Delays by durationMs less durationAnimation, then runs animateRegisterCarInfo. A negative
 * difference makes delay return at once.
 */
package com.calvoza.carsuri.ui.mygarage.newmycar

import kotlinx.coroutines.delay

/**
 * Follows the mileage row: after durationMs the birth and terms descriptions play as in
 * animateRegisterCarInfo, which waits durationAnimation itself.
 */
internal suspend fun RegisterCarInfoFragment.animateMileageInfo(durationMs: Long) {
    delay(durationMs - durationAnimation)
    animateRegisterCarInfo()
}
