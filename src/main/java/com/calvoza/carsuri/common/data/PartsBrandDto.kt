/*
 * Four nullable fields; @Parcelize generates the Parcelable implementation for passing instances
 * via Bundles.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PartsBrandDto(
    val id: String?,
    val memo: String?,
    val name: String?,
    val order: Int?,
): Parcelable
