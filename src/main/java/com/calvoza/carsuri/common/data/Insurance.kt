package com.calvoza.carsuri.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An insurance company as the car service lists it.
 */
@Parcelize
data class Insurance(
    val id: Int,
    val name: String,
    val image: String?,
    val customerCenterNumber: String?
) : Parcelable
