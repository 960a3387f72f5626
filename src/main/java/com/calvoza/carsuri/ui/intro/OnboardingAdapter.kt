/*
 * Binds a list of OnboardingDto items to layout_onboarding pages, creating an OnboardingViewHolder
 * for each page.
 */
package com.calvoza.carsuri.ui.intro

import android.view.ViewGroup
import com.calvoza.carsuri.common.data.OnboardingDto
import com.calvoza.carsuri.ui.base.BaseRecyclerAdapter
import com.calvoza.carsuri.ui.base.BaseViewHolder
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.LayoutOnboardingBinding

class OnboardingAdapter: BaseRecyclerAdapter<OnboardingDto, LayoutOnboardingBinding>(R.layout.layout_onboarding) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardingViewHolder {
        return OnboardingViewHolder(R.layout.layout_onboarding, parent)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<LayoutOnboardingBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // getOrNull passes null to onBind when position is past the end of the data, instead of
        // throwing.
        holder.onBind(getData().getOrNull(position))
    }

}
