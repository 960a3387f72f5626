/*
 * Hosts the service screen: a ViewPager2 of three tabs linked to a TabLayout, with the chosen tab
 * index kept in the view model so that coming back reopens the same tab. Setup runs in onResume
 * rather than once in onCreateView, so each resume attaches a new adapter and mediator, registers
 * the result listener again and schedules another delayed tab restore.
 */
package com.calvoza.carsuri.ui.service

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.viewpager2.widget.ViewPager2

import com.calvoza.carsuri.ui.MainActivity
import com.calvoza.carsuri.ui.base.BaseFragment
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentServiceBinding
import com.google.android.material.tabs.TabLayoutMediator

class ServiceFragment : BaseFragment<ServiceViewModel, FragmentServiceBinding>(
    ServiceViewModel::class.java,
    R.layout.fragment_service,
    R.id.nav_main
) {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun initialize() {

    }

    override fun observer() {

    }

    override fun onResume() {
        super.onResume()
        setMainBack()
        initTab()
        // For a result under the key MyCarIdMappingFragment, the bundle is ignored and
        // MainActivity.checkRunoilReserve runs with this class's simple name; the call is skipped
        // only when context is null.
        setFragmentResultListener("MyCarIdMappingFragment") { _, _ ->
            (context as MainActivity?)?.checkRunoilReserve(this.javaClass.simpleName)
        }
    }

    /**
     * 수리 서비스 : 탭 설정
     */
    private fun initTab() {
        // Title order must match ServiceAdapter positions 0, 1 and 2, since the mediator looks
        // titles up by position.
        val tabTitles =
            arrayListOf(getString(R.string.business_trip_maintenance), getString(R.string.exchange_tire), getString(R.string.repair_exterior))

        // The adapter is built only while attached to an activity; childFragmentManager and the
        // view lifecycle keep the tab fragments under this fragment's view.
        binding.pagerService.adapter = activity?.let { ServiceAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) }
        TabLayoutMediator(binding.tabLayout, binding.pagerService) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        //약 300 milliseconds 후 저장된 탭으로 이동하고 탭 변경을 저장
        Handler(Looper.getMainLooper()).postDelayed({
            // The 300 ms delay lets the pager take the new adapter before jumping; for example, a
            // stored index of 2 opens the exterior repair tab. The index is applied before the
            // callback is registered, so only later page changes are written back.
            binding.pagerService.currentItem = viewModel.selectTabIndex
            binding.pagerService.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Kept in the view model rather than the view, so the index outlives the view
                    // that is rebuilt on return.
                    viewModel.selectTabIndex = position
                }
            })
        }, 300)

    }

}
