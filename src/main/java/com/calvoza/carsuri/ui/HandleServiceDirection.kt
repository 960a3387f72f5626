/*
 * Handles reservation directions for MainActivity and is a suspend function, so it must run inside
 * a coroutine. When the main graph is current it first selects the service tab, then waits 500 ms
 * before branching. The plain Tire, Runoil and ExteriorRepair cases pass non-null data to
 * judgeMoveWebViewFragment. The Reserve cases call the matching check function. Runoil cases set
 * the main-graph ServiceViewModel's _whichReviewDidYouChoose to 0 and ExteriorRepair cases set it
 * to 2 before going on.
 */
package com.calvoza.carsuri.ui

import com.calvoza.carsuri.common.extension.getAnotherViewModel
import com.calvoza.carsuri.common.extension.isCurrentGraphNavMain
import com.calvoza.carsuri.ui.service.ServiceViewModel
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.R
import kotlinx.coroutines.delay

internal suspend fun MainActivity.handleServiceDirection(pair: Pair<DirectionReserve, HashMap<String, Any?>?>) {
    val (direction, data) = pair

    if (navController.isCurrentGraphNavMain())
        this.setSelectBottomNav(R.id.serviceFragment)

    // The graph checks below run after this pause, so a graph change during the 500 ms is seen by
    // the branches.
    delay(500)

    when (direction) {
        DirectionReserve.Tire ->
            if (navController.isCurrentGraphNavMain())
                // Null data makes this case do nothing.
                data?.let { judgeMoveWebViewFragment(it) }
        DirectionReserve.Runoil ->
            if (navController.isCurrentGraphNavMain()) {
                navController.getAnotherViewModel(R.id.nav_main,
                    ServiceViewModel::class.java
                )._whichReviewDidYouChoose = 0

                data?.let { judgeMoveWebViewFragment(it) }
            }
        DirectionReserve.ExteriorRepair ->
            if (navController.isCurrentGraphNavMain()) {
                navController.getAnotherViewModel(R.id.nav_main,
                    ServiceViewModel::class.java
                )._whichReviewDidYouChoose = 2

                data?.let { judgeMoveWebViewFragment(it) }
            }
        DirectionReserve.TireReserve ->
            if (navController.isCurrentGraphNavMain())
                checkTireReserve()
        DirectionReserve.RunoilReserve ->
            if (Util.isLogin()) {
                if (navController.isCurrentGraphNavMain()) {
                    navController.getAnotherViewModel(R.id.nav_main,
                        ServiceViewModel::class.java
                    )._whichReviewDidYouChoose = 0

                    checkRunoilReserve("SCHEME")
                } else {
                    // This path does not set _whichReviewDidYouChoose, and it calls the check with
                    // an empty string instead of "SCHEME".
                    navController.setGraph(R.navigation.nav_main)
                    checkRunoilReserve("")
                }
            } else
                navController.setGraph(R.navigation.nav_login)
        DirectionReserve.ExteriorRepairReserve ->
            if (navController.isCurrentGraphNavMain()) {
                navController.getAnotherViewModel(R.id.nav_main,
                    ServiceViewModel::class.java
                )._whichReviewDidYouChoose = 2

                checkExteriorRepairReserve()
            }
    }
}
