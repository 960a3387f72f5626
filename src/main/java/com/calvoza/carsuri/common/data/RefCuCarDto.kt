/*
 * Parcelable holder carrying only an Int id, unlike the Long id in RefCuAddPackageDto.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RefCuCarDto(val id: Int) : Parcelable {
}
