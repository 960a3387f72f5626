/*
 * After one durationAnimation delay, shows the birth description bubble only when isInit reports
 * true and lets it animate first. The terms-validation bubble then animates and, when done, calls
 * startAnimationByAddCarInfo.
 */
package com.calvoza.carsuri.ui.mygarage.newmycar

import com.calvoza.carsuri.common.extension.setVisibility
import kotlinx.coroutines.delay

suspend fun RegisterCarInfoFragment.animateRegisterCarInfo() {
    delay(durationAnimation)

    fun termsLogic(){
        binding.cbvDescTermsValidation.setVisibility(true)
        binding.cbvDescTermsValidation.startAnimation {
            startAnimationByAddCarInfo()
        }
    }

    if (binding.cbvDescBirth.isInit()) {
        binding.cbvDescBirth.setVisibility(true)
        binding.cbvDescBirth.startAnimation {
            termsLogic()
        }
    }else{
        termsLogic()
    }


}
