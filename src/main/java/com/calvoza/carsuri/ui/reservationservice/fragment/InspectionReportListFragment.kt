/*
 * Shows one image on a screen and picks its path from the navigation argument isTabMode. In tab
 * mode a three-label tab bar is shown and each tab selection reloads the image view with that
 * tab's path, starting with the engine oil path. Otherwise the tab bar is hidden and the EV
 * inspection path is loaded once. initialize sets up the toolbar and then builds the view.
 */
package com.calvoza.carsuri.ui.reservationservice.fragment

import androidx.navigation.fragment.navArgs
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.nonCacheDisplayImage
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.custom.common.CustomTabButtonHostView
import com.calvoza.carsuri.ui.reservationservice.StandByRunoilViewModel
import com.calvoza.carsuri.utill.SettingPref
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentInspectionReportListBinding

class InspectionReportListFragment : BaseFragment<StandByRunoilViewModel, FragmentInspectionReportListBinding>(
    StandByRunoilViewModel::class.java,
    R.layout.fragment_inspection_report_list,
    R.id.nav_reservation,
){


    /**
     * Read lazily from the fragment's arguments; a missing isTabMode resolves to true through
     * fromBundle.
     */
    private val args : InspectionReportListFragmentArgs by navArgs()
    override fun initialize() {
        // The close icon goes through the activity's back dispatcher, so any registered back
        // callbacks run before the screen is popped.
        initToolbar(binding.title, getString(R.string.inspection_report_list), leftIcon = R.drawable.btn_close_28, leftClick = {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        })

        initView()
        setListener()
    }

    private fun initView() {
        if (args.isTabMode){
            binding.customTabHostView.setVisibility(true)

            binding.customTabHostView.setTab(arrayListOf(getString(R.string.service_area_engine_oil),getString(R.string.service_area_battery),getString(R.string.service_area_inspection)),
                object : CustomTabButtonHostView.CustomTabHostViewListener {
                    // Positions follow the label order passed to setTab: 0 engine oil, 1 battery,
                    // 2 inspection. Any other position leaves the current image unchanged.
                    override fun selectPosition(position: Int) {
                        // context is null once the fragment is detached, and in that case no image
                        // is loaded.
                        context?.let {
                            when(position){
                                0->{
                                    nonCacheDisplayImage(it, binding.ivInspectionReportList, SettingPref.pathImageEngineOilReportList)
                                }
                                1->{
                                    nonCacheDisplayImage(it, binding.ivInspectionReportList, SettingPref.pathImageBetteryReportList)
                                }
                                2->{
                                    nonCacheDisplayImage(it, binding.ivInspectionReportList, SettingPref.pathImageInspectionReportList)
                                }
                            }

                        }
                    }
                })

            // Loads the engine oil image right away, matching position 0, so the view is filled
            // before any tab is selected.
            context?.let {
                nonCacheDisplayImage(it, binding.ivInspectionReportList, SettingPref.pathImageEngineOilReportList)
            }

        }else{
            binding.customTabHostView.setVisibility(false)

            context?.let {
                nonCacheDisplayImage(it, binding.ivInspectionReportList, SettingPref.pathImageEVInspectionReportList)
            }
        }

    }

    private fun setListener() {

    }

    /**
     * Nothing is observed from the view model; what the screen shows depends only on the argument.
     */
    override fun observer() {
    }
}
