/*
 * Identifies a symbol by product id plus symbol string; data-class equality compares both fields.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductSymbolId(
    val productId: Long,
    val symbol: String
) : Parcelable
