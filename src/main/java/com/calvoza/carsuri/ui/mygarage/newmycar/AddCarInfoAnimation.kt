/*
 * Reveals the add-car-info section as a chain of fade-ins, where each view starts only in the
 * completion callback of the one before it, so the nesting order is the order on screen. After the
 * scroll delay it shows the container, the guide, then the name, use and fuel rows. Then come
 * either max output or engine type and capacity, and finally control passes to
 * startAnimationByTire.
 */
package com.calvoza.carsuri.ui.mygarage.newmycar

import com.calvoza.carsuri.common.extension.fadeIn
import kotlinx.coroutines.delay

internal suspend fun RegisterCarInfoFragment.animateAddCarInfo(isShowTire: Boolean) {
    delay(durationScrollAnimation)
    binding.viewAddCarInfo.fadeIn()
    val cbvGuideAddCarInfo = binding.cbvGuideAddCarInfo
    cbvGuideAddCarInfo.fadeIn {
        // The name row waits for the guide's own animation to finish, not just its fade-in.
        binding.cbvGuideAddCarInfo.startAnimation {
            val llAddInfoName = binding.llAddInfoName
            llAddInfoName.fadeIn {
                val ctvUse = binding.ctvUse
                ctvUse.fadeIn {
                    val ctvFuel = binding.ctvFuel
                    ctvFuel.fadeIn {
                        // Electric cars show max output instead of engine type and capacity
                        when (myCar?.carDetail?.powerSource) {
                            "ELECTRIC" -> {
                                val ctvMaxOutput = binding.ctvMaxOutput
                                ctvMaxOutput.fadeIn {
                                    startAnimationByTire(isShowTire)
                                }
                            }

                            else -> {
                                // This branch is taken for every non-electric source, and also
                                // when myCar or carDetail is null.
                                val ctvEngineType = binding.ctvEngineType
                                ctvEngineType.fadeIn {
                                    val ctvCapacity = binding.ctvCapacity
                                    ctvCapacity.fadeIn {
                                        startAnimationByTire(isShowTire)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
