/*
 * Immutable product record combining battery and oil details with display text and symbols.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, so nested field types must themselves be parcelable.
 */
@Parcelize
data class VProduct(
    val battery: VProductBattery,
    val id: Long,
    val name: String,
    val oil: VProductOil,
    val shortExplain: String,
    val subExplain: String,
    val symbols: List<ProductSymbol>,
    val thumbnailImage: String,
    val type: VProductType?,
    val view: Boolean
) : Parcelable
