/*
 * Fills a ViewPager2 with three fixed image pages and adds one indicator dot per page to
 * llIndicator. A page-change callback keeps only the current page's dot selected and switches the
 * button label on the last page. The button moves forward one page at a time. On the last page it
 * clears the onboarding flag and opens the permission guide, or replaces the graph with the login
 * graph.
 */
package com.calvoza.carsuri.ui.intro

import android.view.LayoutInflater
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.calvoza.carsuri.common.data.OnboardingDto
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.utill.SettingPref
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentOnboardingBinding
import com.torlafen.carpro2.databinding.ItemOnboardingIndicatorBinding

/**
 * The app's introduction, shown once after the first splash: swipe through the pages, then the
 * button moves on to the permission guide (or to log-in when that was already seen).
 */
class OnboardingFragment : BaseFragment<IntroViewModel, FragmentOnboardingBinding>(
    IntroViewModel::class.java,
    R.layout.fragment_onboarding
) {
    private val pages = listOf(
        OnboardingDto(resId = R.drawable.onboarding_1),
        OnboardingDto(resId = R.drawable.onboarding_2),
        OnboardingDto(resId = R.drawable.onboarding_3)
    )

    override fun initialize() {
        // toMutableList gives the adapter its own copy of the pages.
        binding.vpOnboarding.adapter = OnboardingAdapter().apply { setData(pages.toMutableList()) }

        val dots = pages.map {
            // Each dot is inflated without a parent and added by hand in page order, so a dot's
            // index matches its page index.
            ItemOnboardingIndicatorBinding.inflate(LayoutInflater.from(requireContext())).apply {
                ivDot.setImageResource(R.drawable.selector_event_indicator)
                binding.llIndicator.addView(root)
            }
        }
        binding.vpOnboarding.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                dots.forEachIndexed { index, dot -> dot.ivDot.isSelected = index == position }
                // With three pages, positions 0 and 1 show the next label and position 2
                // (lastIndex) shows the start label.
                binding.btnStart.setText(if (position == pages.lastIndex) R.string.start_app else R.string.next)
            }
        })

        binding.btnStart.setOnSingleClickListener {
            val current = binding.vpOnboarding.currentItem
            // Before the last page, a click only moves one page forward.
            if (current < pages.lastIndex) {
                binding.vpOnboarding.currentItem = current + 1
                return@setOnSingleClickListener
            }
            // Cleared before navigating, so the introduction is not offered again.
            SettingPref.isDisplayOnBoarding = false
            if (SettingPref.isDisplayAppPermit) {
                findNavController().navigate(R.id.appPermitFragment)
            } else {
                // setGraph swaps in the login graph, so back does not return to this screen.
                findNavController().setGraph(R.navigation.nav_login)
            }
        }
    }

    /**
     * Nothing to observe, because all the state here belongs to the views.
     */
    override fun observer() {
    }
}
