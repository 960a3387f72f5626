/*
 * The My Garage tab is selected only while on the nav_main graph, followed by a 500 ms pause
 * before the branch runs. MyCarList navigates directly. CarManage and Recall also require a
 * non-empty car list check, store the chosen car on the activity view model, then navigate with
 * arguments taken from the map.
 */
package com.calvoza.carsuri.ui

import com.calvoza.carsuri.common.extension.isCurrentGraphNavMain
import com.calvoza.carsuri.ui.mygarage.MyGarageFragmentDirections
import com.calvoza.carsuri.utill.UserPref
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.NavMainDirections
import com.torlafen.carpro2.R

import kotlin.Pair

import kotlinx.coroutines.delay

import timber.log.Timber

/**
 * 내 차고 탭 선택 후 전달된 방향에 따라 화면 이동
 */
suspend fun observeMyGarageDirection(
    pairDirection: Pair<DirectionMyGarage, HashMap<String, Any?>?>,
    activity: MainActivity
) {
    val directionMyGarage = pairDirection.first
    val paramsMap = pairDirection.second

    if (activity.navController.isCurrentGraphNavMain()) {
        activity.setSelectBottomNav(R.id.myGarageFragment)
    }
    // Each branch checks the graph again after this wait.
    delay(500)
    when (directionMyGarage) {
        DirectionMyGarage.MyGarage -> {
            if (activity.navController.isCurrentGraphNavMain()) {
                // A null map does nothing here.
                paramsMap?.let {
                    activity.judgeMoveWebViewFragment(it)
                }
            }
        }
        DirectionMyGarage.MyCarList -> {
            if (Util.isLogin() && activity.navController.isCurrentGraphNavMain()) {
                val directions = MyGarageFragmentDirections.actionToMyCarManageFragment()
                activity.navController.navigate(directions)
            }
        }
        DirectionMyGarage.CarManage -> {
            // Both the login check and isMyCarList must pass before the graph is checked.
            if (Util.isLogin() && activity.activityViewModel.isMyCarList()) {
                if (activity.navController.isCurrentGraphNavMain()) {
                    paramsMap!!.let { map ->
                        val carId: Int? = map["carId"] as Int?
                        if (carId != null) {
                            activity.activityViewModel.setSelectMyCar(carId)
                            val directions = NavMainDirections.actionToCarManageFragment(
                                null, (map["tab"]?.toString()).equals("CUSTOMER_NOTICES", true))
                            activity.navController.navigate(directions)
                        }
                    }
                }
            }
        }
        DirectionMyGarage.Recall -> {
            if (Util.isLogin() && activity.activityViewModel.isMyCarList()) {
                if (activity.navController.isCurrentGraphNavMain()) {
                    paramsMap!!.let { map ->
                        val carId: Int? = map["carId"] as Int?
                        if (carId != null) {
                            activity.activityViewModel.setSelectMyCar(carId)
                            // Besides selecting the car, the id is saved to
                            // UserPref.last_my_car_id.
                            UserPref.last_my_car_id = carId
                            val directions = NavMainDirections.actionToRecallListFragment()
                            // The recall list is always navigated to; the detail follows only when
                            // the map has an id.
                            activity.navController.navigate(directions)

                            val recallId = map["id"]
                            recallId?.let { id ->
                                Timber.e(">>>>> carId : $carId, recall id : $id")
                                val directionsRecall =
                                    NavMainDirections.actionToRecallDetailFragment(id as Int)
                                activity.navController.navigate(directionsRecall)
                            }
                        }
                    }
                }
            }
        }
    }
}
