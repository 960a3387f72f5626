package com.calvoza.carsuri.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The insurance contract registered for a car, with its company.
 */
@Parcelize
data class InsuranceContract(
    val createdAt: String?,
    val endDate: String?,
    val startDate: String,
    val modifiedAt: String?,
    val insurance: Insurance
) : Parcelable
