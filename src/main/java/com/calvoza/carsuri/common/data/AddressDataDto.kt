/*
 * A Parcelable pair of address names, jibunName and roadName, both non-null.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressDataDto(
    val jibunName: String,
    val roadName: String,
) : Parcelable
