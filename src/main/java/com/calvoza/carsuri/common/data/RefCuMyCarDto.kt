/*
 * Carries one Int car id as a Parcelable; Parcelize generates the parceling code.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RefCuMyCarDto(
    val id: Int
) : Parcelable
