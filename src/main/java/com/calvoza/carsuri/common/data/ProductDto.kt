/*
 * Holds one product's listing and detail fields as an immutable Parcelable value.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code; only id, partName, brandName and reviewCount have defaults,
 * so every nullable field must be passed, even as null.
 */
@Parcelize
data class ProductDto(
    val id: String = "",
    val type: ProductTypeDto?,
    val partName: String = "",
    val brandName: String = "",
    val name: String?,
    val thumbnailImage: String?,
    val shortExplain: String?,
    val view: Boolean?,
    val oil: OilDto?,
    val symbols: List<Symbol>?,
    val subExplain: String?,
    val battery: BatteryDto?,
    val reviewCount: Int = 0,
    val introPageUrl: String?
) : Parcelable
