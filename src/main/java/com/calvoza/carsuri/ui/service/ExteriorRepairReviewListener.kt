/*
 * Handles exterior repair review list events from CarZoomReviewFragment. Tapping an item opens
 * that review in the in-app webview by navigating from the given fragment. Sort taps do nothing
 * here.
 */
package com.calvoza.carsuri.ui.service

import androidx.navigation.fragment.findNavController

import com.calvoza.carsuri.common.data.ExteriorRepairReviewObject
import com.calvoza.carsuri.common.data.ListRes
import com.calvoza.carsuri.ui.carzoom.review.CarZoomReviewFragment
import com.torlafen.carpro2.NavMainDirections

class ExteriorRepairReviewListener(private val fragment: NewServiceFragment): CarZoomReviewFragment.OnExteriorRepairReviewListener {
    override fun onItemClick(item: ListRes) {
        // Items with a null id are ignored. Otherwise the id is appended to the exterior repair
        // review path.
        item.id?.let {
            val action = NavMainDirections.actionToWebviewFragment(
                "https://webview.service.example/webview/reviews/exterior-repair/${it}"
            )
            fragment.findNavController().navigate(action)
        }
    }

    override fun onSortClick(item: ExteriorRepairReviewObject) {
    }

}
