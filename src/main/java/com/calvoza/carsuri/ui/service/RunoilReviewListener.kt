/*
 * Opens a tapped runoil review in the in-app webview. The path is built from the item's
 * orderNumber, and navigation runs from the given fragment. Sort taps are ignored.
 */
package com.calvoza.carsuri.ui.service

import androidx.navigation.fragment.findNavController

import com.calvoza.carsuri.common.data.ExampleReviewDto
import com.calvoza.carsuri.common.data.RunoilReviewObject
import com.calvoza.carsuri.ui.carzoom.review.CarZoomReviewFragment
import com.torlafen.carpro2.NavMainDirections

class RunoilReviewListener(private val fragment: NewServiceFragment): CarZoomReviewFragment.OnRunoilReviewListener {
    override fun onItemClick(item: ExampleReviewDto) {
        // Unlike the exterior repair listener, there is no null guard here, so orderNumber is
        // inserted into the path as it is.
        val action = NavMainDirections.actionToWebviewFragment(
            "https://webview.service.example/webview/reviews/runoil/${item.orderNumber}"
        )
        fragment.findNavController().navigate(action)
    }

    override fun onSortClick(item: RunoilReviewObject) {
    }
}
