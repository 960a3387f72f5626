/*
 * Holds only the callback contract of the buy-list rows: each method receives the product or
 * add-on package whose removal was asked for.
 */
package com.calvoza.carsuri.ui.popup.adpater

import com.calvoza.carsuri.common.data.AddPackageDto
import com.calvoza.carsuri.common.data.ReserveProductDto

/**
 * Buy list of bought products and add-on packages. Its rows (BuyListViewHolder) report a tap on
 * a row's remove button through OnEventListener; nothing in the app builds the list itself.
 */
class BuyListAdapter {
    interface OnEventListener {
        fun onReserveRemoveListener(reserveProductDto: ReserveProductDto)
        fun onAddPackageRemoveListener(addPackageDto: AddPackageDto)
    }
}
