/*
 * Carries one Long product id as a Parcelable, so it fits in Bundle extras.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RefCuProductDto(
    val id: Long
): Parcelable
