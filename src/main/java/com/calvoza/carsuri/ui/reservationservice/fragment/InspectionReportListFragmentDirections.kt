/*
 * Gives this fragment its navigation actions by delegating to NavReservationDirections; the
 * private constructor leaves only the companion functions usable.
 */
package com.calvoza.carsuri.ui.reservationservice.fragment

import androidx.navigation.NavDirections
import com.torlafen.carpro2.NavReservationDirections

class InspectionReportListFragmentDirections private constructor() {
    companion object {
        fun actionReservationServiceCompleteFragmentToNavMain():
                NavDirections = NavReservationDirections.actionReservationServiceCompleteFragmentToNavMain()
        
        /**
         * isTabMode defaults to true, so the target screen opens with tabs unless false is passed.
         */
        fun actionToInspectionReportListFragment(isTabMode: Boolean = true):
                NavDirections = NavReservationDirections.actionToInspectionReportListFragment(isTabMode)
    }
}
