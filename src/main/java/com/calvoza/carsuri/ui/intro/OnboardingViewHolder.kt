/*
 * Shows one onboarding page by setting its image from an OnboardingDto's drawable resource. A null
 * item or an item of any other type leaves the view as it was.
 */
package com.calvoza.carsuri.ui.intro

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.calvoza.carsuri.common.data.OnboardingDto
import com.calvoza.carsuri.ui.base.BaseViewHolder
import com.torlafen.carpro2.databinding.LayoutOnboardingBinding

class OnboardingViewHolder(@LayoutRes layoutResId: Int, parent: ViewGroup) :
    BaseViewHolder<LayoutOnboardingBinding>(layoutResId, parent) {

    override fun initialize(item: Any?) {
        (item as? OnboardingDto)?.let { binding.ivImage.setImageResource(it.resId) }
    }
}
