/*
 * Battery details of a product; every field is nullable, so absent values stay null.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VProductBattery(
    val ampare: Long?,
    val introPageUrl: String?,
    val kindOf: String?,
    val order: Long?,
    val parts: VParts?,
    val plusPosition: String?,
    val serviceId: Long?
) : Parcelable
