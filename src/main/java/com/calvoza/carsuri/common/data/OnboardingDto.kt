/*
 * Plain holder for one onboarding page's texts and drawable.
 */
package com.calvoza.carsuri.common.data

import androidx.annotation.DrawableRes

data class OnboardingDto(
    val title: String = "",
    val subTitle: String = "",
    @DrawableRes val resId: Int
)
