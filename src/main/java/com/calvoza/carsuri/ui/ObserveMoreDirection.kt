/*
 * Handles a direction for the More tab. When the current graph is nav_main, it selects the More
 * bottom tab and then waits 500 ms. After that, each direction either opens a web view page,
 * navigates to the runoil history screen, or first loads a runoil history detail through
 * MoreViewModel and navigates once it arrives. Every branch checks the current graph again after
 * the pause, and all but More also require a logged-in user.
 */
package com.calvoza.carsuri.ui

import androidx.lifecycle.Observer

import com.calvoza.carsuri.common.data.ReserveDto
import com.calvoza.carsuri.common.extension.getAnotherViewModel
import com.calvoza.carsuri.common.extension.isCurrentGraphNavMain
import com.calvoza.carsuri.ui.etc.MoreViewModel
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.NavMainDirections
import com.torlafen.carpro2.R

import kotlin.Pair

import kotlinx.coroutines.delay

suspend fun observeMoreDirection(
    pairDirection: Pair<DirectionMore, HashMap<String, Any?>?>,
    activity: MainActivity
) {
    val directionMore = pairDirection.first
    val paramsMap = pairDirection.second

    // Outside nav_main the tab is not selected, but the function still waits and runs the branch
    // checks below.
    if (activity.navController.isCurrentGraphNavMain()) {
        activity.setSelectBottomNav(R.id.moreFragment)
    }
    // Because this is a suspend delay, the graph can change during the wait, which is why each
    // branch repeats the isCurrentGraphNavMain check.
    delay(500L)
    when (directionMore) {
        DirectionMore.More -> {
            if (activity.navController.isCurrentGraphNavMain()) {
                // A null map for More does nothing.
                paramsMap?.let {
                    activity.judgeMoveWebViewFragment(it)
                }
            }
        }
        DirectionMore.RunoilHistory -> {
            if (Util.isLogin() && activity.navController.isCurrentGraphNavMain()) {
                // The history directions below require a non-null map once their checks pass; a
                // null map makes `!!` throw.
                paramsMap!!.let { map ->
                    val orderNumber: String? = map["orderNumber"]?.toString()
                    // Without an orderNumber, the history screen opens with both arguments null.
                    if (orderNumber == null) {
                        val directions = NavMainDirections.actionToRunoilHistoryFragment(null, null)
                        activity.navController.navigate(directions)
                    } else {
                        val moreViewModel = activity.navController.getAnotherViewModel(R.id.nav_main,
                            MoreViewModel::class.java)
                        // The detail request is issued first, and navigation waits for reserveDto
                        // to emit.
                        moreViewModel.reqGetDetailRunoilHistory(orderNumber)
                        // The activity is the lifecycle owner, so values arrive only while the
                        // activity is at least started, and the observer is dropped when it is
                        // destroyed.
                        moreViewModel.reserveDto.observe(activity, Observer<ReserveDto> {
                            val directions = NavMainDirections.actionToRunoilHistoryFragment(null, it)
                            activity.navController.navigate(directions)

                            // Removing every observer the activity holds on reserveDto makes this
                            // a one-shot navigation for the first emitted value.
                            moreViewModel.reserveDto.removeObservers(activity)
                        })
                    }
                }
            }
        }
        DirectionMore.TireHistory -> {
            if (Util.isLogin() && activity.navController.isCurrentGraphNavMain()) {
                paramsMap!!.let { map ->
                    val orderId: String? = map["orderId"]?.toString()
                    // A missing orderId opens the tire order list; otherwise the id is appended,
                    // giving "…/tire/orders/42" for orderId 42.
                    if (orderId == null) {
                        activity.moveWebViewFragment("https://pages.app.example/webview/tire/orders")
                    } else {
                        activity.moveWebViewFragment("https://pages.app.example/webview/tire/orders/" + orderId)
                    }
                }
            }
        }
        DirectionMore.ExteriorRepairHistory -> {
            if (Util.isLogin() && activity.navController.isCurrentGraphNavMain()) {
                paramsMap!!.let { map ->
                    val orderId: String? = map["orderId"]?.toString()
                    // A missing orderId opens the exterior order list; with an id, the page is
                    // that order's offers, such as "…/orders/42/offers".
                    if (orderId == null) {
                        activity.moveWebViewFragment("https://pages.app.example/webview/exterior/orders")
                    } else {
                        activity.moveWebViewFragment("https://pages.app.example/webview/exterior/orders/" + orderId + "/offers")
                    }
                }
            }
        }
        DirectionMore.ExteriorRepairChat -> {
            if (Util.isLogin() && activity.navController.isCurrentGraphNavMain()) {
                paramsMap!!.let { map ->
                    val orderId: String? = map["orderId"]?.toString()
                    val offerId = map["offerId"]?.toString()
                    // The chat page needs both ids; if either is missing, nothing opens.
                    if (orderId != null && offerId != null) {
                        activity.moveWebViewFragment("https://pages.app.example/webview/exterior/orders/$orderId/offers/$offerId/chat")
                    }
                }
            }
        }
        DirectionMore.ExteriorRepairWarranty -> {
            if (Util.isLogin() && activity.navController.isCurrentGraphNavMain()) {
                paramsMap!!.let { map ->
                    val orderId: String? = map["orderId"]?.toString()
                    // Without an orderId, nothing opens.
                    if (orderId != null) {
                        activity.moveWebViewFragment("https://pages.app.example/webview/exterior/orders/$orderId/warranty")
                    }
                }
            }
        }
        DirectionMore.ExteriorRepairCase -> {
            if (Util.isLogin() && activity.navController.isCurrentGraphNavMain()) {
                paramsMap!!.let { map ->
                    val agentId: String? = map["agentId"]?.toString()
                    val caseId: String? = map["caseId"]?.toString()
                    // The repair case page needs both agentId and caseId; if either is missing,
                    // nothing happens.
                    if (agentId != null && caseId != null) {
                        activity.moveWebViewFragment("https://pages.app.example/webview/exterior/agents/$agentId/repair-cases/$caseId")
                    }
                }
            }
        }
    }
}
