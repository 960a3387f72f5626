/*
 * Holds a banner record in which every field except id, name and registDatetime may be null.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes each constructor property, so instances can travel in an Intent or Bundle.
 */
@Parcelize
data class BannerV2Response(
    val action: String?,
    val actionParam: String?,
    val endDate: String?,
    val id: Long,
    val name: String,
    val registDatetime: String,
    val image: String?,
    val popupImage: String?,
    val startDate: String?,
) : Parcelable
