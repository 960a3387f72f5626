/*
 * Counts both mileage bounds up on screen, one step per durationAnimation, then shows the exact
 * range. After that it reveals the inspection list, the extra introduction, the recall panel when
 * recalls exist, and the garage button through chained callbacks.
 */
package com.calvoza.carsuri.ui.mygarage.newmycar

import com.calvoza.carsuri.common.extension.fadeIn
import com.calvoza.carsuri.common.extension.setPriceComma
import kotlinx.coroutines.delay
import timber.log.Timber

suspend fun RegisterCarInfoFragment.animateKmRange(
    startKm: Int,
    endKm: Int
) {
    var index = 0
    Timber.e(">>>> index : is in?")
    // Count the mileage range up in steps of one eleventh until the start value is reached
    while (startKm / 11 * index < startKm) {
        Timber.e(">>>> index : $index")
        // With startKm 10000 the step is 909 after integer division, so the frames run from 0 up
        // to 9999 and the loop stops at 10908; with startKm 0 it is skipped.
        binding.tvKmHaveYouDriven.text =
            "${(startKm / 11 * index).setPriceComma()}km ~ ${(endKm / 11 * index).setPriceComma()}km 운행하셨나요?"
        index++
        delay(durationAnimation)
    }
    // The exact bounds are needed because the stepped values stop short, as with 9999 above.
    binding.tvKmHaveYouDriven.text =
        "${startKm.setPriceComma()}Km ~ ${endKm.setPriceComma()}Km 운행하셨나요?"
    delay(durationAnimation)
    binding.tvCheckBelowItem.fadeIn()
    binding.rvInspection.fadeIn {
        binding.cbvIntroduceServiceMore.fadeIn {
            if (!myCar?.recalls.isNullOrEmpty()) {
                binding.cbvIntroduceServiceMore.startAnimation {
                    binding.clRecalled.fadeIn {
                        binding.btnMoveGarage.fadeIn()
                    }
                }
            } else {
                binding.cbvIntroduceServiceMore.startAnimation {
                    binding.btnMoveGarage.fadeIn()
                }
            }
        }
    }

}
