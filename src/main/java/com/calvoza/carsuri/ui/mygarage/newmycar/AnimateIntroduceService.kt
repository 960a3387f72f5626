/*
 * Reveals the service-introduction views of the registration screen one after another after a
 * scroll-length delay, each step starting in the completion callback of the previous fade or
 * animation. When the car has maintenance guidance, control passes to animateKmRange with the
 * estimated mileage bounds. Otherwise the extra introduction plays, then the recall panel if
 * recalls exist, and then the move-to-garage button.
 */
package com.calvoza.carsuri.ui.mygarage.newmycar

import com.calvoza.carsuri.common.extension.fadeIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

suspend fun RegisterCarInfoFragment.animateIntroduceService() {
    delay(durationScrollAnimation)
    binding.viewIntroduceService.fadeIn()
    binding.cbvIntroduceService.fadeIn {
        binding.cbvIntroduceService.startAnimation {
            if (myCar?.maintenanceGuids == null) {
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
            } else {
                binding.tvKmHaveYouDriven.fadeIn {
                    Timber.e(">>>> tvKmHaveYouDriven : is in?")
                    // Each bound falls back to 10000 on its own, so a car with only a minimum
                    // still shows a range ending at 10000.
                    val kmMin = myCar?.maintenanceGuids?.estimatedMileageMin ?: 10000
                    val kmMax = myCar?.maintenanceGuids?.estimatedMileageMax ?: 10000
                    CoroutineScope(Dispatchers.Main).launch {
                        animateKmRange(kmMin, kmMax)
                    }
                }
            }
        }
    }
}
