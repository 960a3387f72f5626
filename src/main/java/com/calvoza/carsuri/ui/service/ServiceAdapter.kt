/*
 * Feeds a three-page ViewPager2 with tab fragments, creating a new fragment for a position
 * whenever the pager asks, under the given FragmentManager and Lifecycle.
 */
package com.calvoza.carsuri.ui.service

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.calvoza.carsuri.ui.service.exteriorrepairtab.ExteriorRepairTabFragment
import com.calvoza.carsuri.ui.service.servicetab.ServiceTabFragment
import com.calvoza.carsuri.ui.service.tiretab.TireTabFragment

/**
 * @Class : ServiceAdapter
 *
 * 수리 서비스 프래그먼트 탭
 */
class ServiceAdapter(fragmentActivity: FragmentManager, lifCycle: Lifecycle) :
    FragmentStateAdapter(fragmentActivity, lifCycle) {

    override fun getItemCount(): Int {
        // Must stay in step with the branches of createFragment and the three tab titles
        // ServiceFragment builds.
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 or 1 falls to else, so position 2 gives
        // ExteriorRepairTabFragment.
        return when (position) {
            0 -> ServiceTabFragment()
            1 -> TireTabFragment()
            else -> ExteriorRepairTabFragment()
        }
    }
}
