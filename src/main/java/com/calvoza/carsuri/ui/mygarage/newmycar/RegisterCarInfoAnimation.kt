/*
 * Reveals the car registration info screen step by step once the scroll delay has passed. Each
 * view's fade-in or box animation runs inside the lambda handed to the previous call, so the chain
 * advances one step at a time. The path splits on whether `myCar?.lastTradeDate` is set. With a
 * date, the description boxes play before `startAnimationByAddCarInfo`. Without one, the chain
 * skips them and hands off to `animateMileageInfo`.
 */
package com.calvoza.carsuri.ui.mygarage.newmycar

import com.calvoza.carsuri.common.extension.fadeIn
import com.calvoza.carsuri.common.extension.setVisibility
import com.torlafen.carpro2.databinding.FragmentRegisterCarInfoBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun RegisterCarInfoFragment.runRegisterCarInfoAnimation() {
    delay(durationScrollAnimation)
    // No lambda is passed here, so this fade runs alongside the confirm box's fade rather than
    // before it.
    binding.viewRegisterCarInfo.fadeIn()
    binding.cbvConfirmByCarRegisterInfo.fadeIn {
        binding.cbvConfirmByCarRegisterInfo.startAnimation {
            binding.llRegisterInfoName.fadeIn {
                binding.tvInitialRegister.fadeIn {
                    if (myCar?.lastTradeDate != null) {
                        binding.tvLastTradeDate.fadeIn {
                            binding.tvTermsValidation.fadeIn {
                                binding.tvFinalInspection.fadeIn {
                                    binding.llMileageInfo.fadeIn {
                                        // The fade-in lambda is not a suspend context, so a new
                                        // Main-thread coroutine is needed to call `delay`; it is
                                        // not tied to the caller's coroutine.
                                        CoroutineScope(Dispatchers.Main).launch {
                                            delay(durationAnimation)
                                            // Both outcomes of the `isInit` check share this
                                            // lambda, so the terms-validation box and
                                            // `startAnimationByAddCarInfo` always run last.
                                            val runAnimation = {
                                                binding.cbvDescTermsValidation.setVisibility(true)
                                                binding.cbvDescTermsValidation.startAnimation {
                                                    startAnimationByAddCarInfo()
                                                }
                                            }
                                            // The birth box plays only when `isInit()` is true,
                                            // and its `endAnimation` then chains into
                                            // `runAnimation`.
                                            if (binding.cbvDescBirth.isInit()) {
                                                binding.cbvDescBirth.setVisibility(true)
                                                binding.cbvDescBirth.startAnimation(
                                                    endAnimation = { runAnimation() }
                                                )
                                            } else runAnimation()
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Without a last trade date, the trade-date row and both description boxes
                        // are skipped.
                        binding.tvTermsValidation.fadeIn {
                            binding.tvFinalInspection.fadeIn {
                                binding.llMileageInfo.fadeIn {
                                    CoroutineScope(Dispatchers.Main).launch {
                                        animateMileageInfo(durationAnimation)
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
