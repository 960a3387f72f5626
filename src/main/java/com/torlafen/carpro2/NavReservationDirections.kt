/*
 * Supplies navigation actions for the reservation graph. One carries no arguments and leads to
 * nav_main. The other leads to the inspection report list and carries isTabMode, which defaults to
 * true.
 */
package com.torlafen.carpro2

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class NavReservationDirections private constructor() {
  private data class ActionToInspectionReportListFragment(
    public val isTabMode: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_inspectionReportListFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isTabMode", this.isTabMode)
        return result
      }
  }

  public companion object {
    public fun actionReservationServiceCompleteFragmentToNavMain(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reservationServiceCompleteFragment_to_nav_main)

    public fun actionToInspectionReportListFragment(isTabMode: Boolean = true): NavDirections =
        ActionToInspectionReportListFragment(isTabMode)
  }
}
