/*
 * Routes a car-zoom direction. It stores a tab index and optional parameters on the
 * CarZoomViewModel obtained for the R.id.nav_main graph, then selects the car-zoom bottom tab. For
 * Review, Event and News it also opens a web view built from the parameters.
 */
package com.calvoza.carsuri.ui

import com.calvoza.carsuri.common.extension.getAnotherViewModel
import com.calvoza.carsuri.ui.carzoom.CarZoomViewModel
import com.torlafen.carpro2.R

import kotlin.Pair

suspend fun observeCarZoomDirection(
    pairDirection: Pair<DirectionCarZoom, HashMap<String, Any?>?>,
    activity: MainActivity
) {
    val directionCarZoom = pairDirection.first
    val paramsMap = pairDirection.second
    // Each direction maps to a fixed tab index, for example Tv becomes 2 to null. Only Review
    // passes its parameter map on; the other directions store null.
    val pairCarZoomSelect = when (directionCarZoom) {
        DirectionCarZoom.Review -> 0 to paramsMap
        DirectionCarZoom.Series -> 1 to null
        DirectionCarZoom.Tv -> 2 to null
        DirectionCarZoom.Event -> 3 to null
        DirectionCarZoom.News -> 4 to null
    }

    val carZoomViewModel =
        activity.navController.getAnotherViewModel(R.id.nav_main, CarZoomViewModel::class.java)
    // The map values are nullable here, but the field expects non-null values, so the pair is cast
    // unchecked and no value is checked.
    @Suppress("UNCHECKED_CAST")
    carZoomViewModel.pairCarZoomSelect = pairCarZoomSelect as Pair<Int, HashMap<String, Any>?>

    activity.setSelectBottomNav(R.id.carZoomFragment)

    when (directionCarZoom) {
        DirectionCarZoom.Review -> {
            // Review needs a non-null map, or `!!` throws. Without an orderNumber entry nothing
            // opens.
            paramsMap!!["orderNumber"]?.let {
                activity.moveWebViewFragment(it.toString())
            }
        }
        DirectionCarZoom.Event, DirectionCarZoom.News -> {
            // Event and News hand over the whole map, which must be non-null.
            activity.judgeMoveWebViewFragment(paramsMap!!)
        }
        else -> {
            // do nothing
        }
    }
}
