/*
 * Shows a service-area image picked through a four-tab selector: the tab position chooses which
 * SettingPref image path nonCacheDisplayImage loads into ivServiceArea. initialize sets up the
 * toolbar, whose close icon forwards to the activity's back dispatcher, then calls initView, which
 * registers the tabs and loads the position-0 image as initial content. StandByRunoilViewModel is
 * supplied to the base class but never read here, and setListener and observer are empty.
 */
package com.calvoza.carsuri.ui.reservationservice.fragment

import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.nonCacheDisplayImage
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.custom.common.CustomTabButtonHostView
import com.calvoza.carsuri.ui.reservationservice.StandByRunoilViewModel
import com.calvoza.carsuri.utill.SettingPref
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentRunoilServiceAreaBinding

class RunoilServiceAreaFragment : BaseFragment<StandByRunoilViewModel, FragmentRunoilServiceAreaBinding>(StandByRunoilViewModel::class.java, R.layout.fragment_runoil_service_area, R.id.nav_main) {
    override fun initialize() {
        initToolbar(
            binding.title,
            getString(R.string.service_area),
            leftIcon = R.drawable.btn_close_28,
            leftClick = {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        )

        // initView runs after the toolbar is set and before setListener, so the tabs and first
        // image exist before any listener work.
        initView()
        setListener()
    }

    private fun initView() {
        // Tab positions follow the order of these strings, 0 for engine oil through 3 for EV
        // inspection; reordering the list means reordering the when branches to match.
        binding.customTabHostView.setTab(
            arrayListOf(
                getString(R.string.service_area_engine_oil),
                getString(R.string.service_area_battery),
                getString(R.string.service_area_inspection),
                getString(R.string.service_area_ev_inspection),
            ),
            object : CustomTabButtonHostView.CustomTabHostViewListener {
                override fun selectPosition(position: Int) {
                    // When the fragment has no context, as after detaching, the callback loads
                    // nothing rather than failing.
                    context?.apply {
                        // Each position maps to exactly one SettingPref path; any position outside
                        // 0..3 matches no branch and leaves the current image unchanged.
                        when (position) {
                            0 -> {
                                nonCacheDisplayImage(this, binding.ivServiceArea, SettingPref.pathImageEngineOilServiceArea)
                            }

                            1 -> {
                                nonCacheDisplayImage(this, binding.ivServiceArea, SettingPref.pathImageBatteryServiceArea)
                            }

                            2 -> {
                                nonCacheDisplayImage(this, binding.ivServiceArea, SettingPref.pathImageInspectionServiceArea)
                            }

                            3 -> {
                                nonCacheDisplayImage(this, binding.ivServiceArea, SettingPref.pathImageEvInspectionServiceArea)
                            }
                        }
                    }
                }
            }
        )

        // Loads the same image as position 0 directly, so the view has content before any tab is
        // chosen; this is also skipped when context is null.
        context?.apply {
            nonCacheDisplayImage(this, binding.ivServiceArea, SettingPref.pathImageEngineOilServiceArea)
        }
    }

    private fun setListener() {

    }

    override fun observer() {

    }
}
