/*
 * Oil details of a product: grade, order, parts, service id and three intro page URLs; every field
 * is nullable.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VProductOil(
    val collateral: String?,
    val domesticCarIntroPageUrl: String?,
    val foriengCarIntroPageUrl: String?,
    val grade: String?,
    val gradeName: String?,
    val introPageUrl: String?,
    val order: Long?,
    val parts: VParts?,
    val serviceId: Long?
) : Parcelable
