/*
 * Parcelable car class model holding an id, Korean name, maker and sort value.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarClassModel(
    val id: Int,
    val koreanName: String,
    val maker: CarMaker,
    val sort: Int,
) : Parcelable
