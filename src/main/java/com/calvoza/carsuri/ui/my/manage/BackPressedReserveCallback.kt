/*
 * Handles the system back press on the run-oil history detail screen. It publishes the reservation
 * and a refresh flag as fragment results, then pops the navigation back stack.
 */
package com.calvoza.carsuri.ui.my.manage

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController

import com.calvoza.carsuri.common.data.ReserveDto

class BackPressedReserveCallback(
    private val fragment: DetailRunoilHistoryFragment,
    private val reserveDto: ReserveDto
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.setFragmentResult(
            "RUN_OIL_HISTORY_FRAGMENT",
            bundleOf("cancelReserveDto" to reserveDto)
        )
        fragment.setFragmentResult("REFRESH_MAIN_CAR", bundleOf("isRefreshMain" to true))
        // Both results are set before popping, so they are queued for their listeners when the
        // previous screen comes back.
        fragment.findNavController().popBackStack()
    }
}
