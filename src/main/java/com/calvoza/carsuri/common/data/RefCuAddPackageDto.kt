/*
 * Parcelable holder carrying only a Long id, so it can go into a Bundle.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RefCuAddPackageDto(val id: Long) : Parcelable {
}
