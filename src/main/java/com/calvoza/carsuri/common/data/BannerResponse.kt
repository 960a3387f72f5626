/*
 * Holds one banner record with its group, action, counters, platform flags and images, as an
 * immutable value that can be parcelled.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor properties, so Group and Image must be
 * types it can write; inAndroid is false when a caller omits it.
 */
@Parcelize
data class BannerResponse(
    val id: Long,
    val name: String,
    val group: Group,
    val action: String,
    val actionParam: String,
    val actionParamV2: String?,
    val priority: Long,
    val hitCount: Long,
    val viewSecond: Long,
    val view: Boolean,
    val registDatetime: String,
    val inWeb: Boolean?,
    val inAndroid: Boolean = false,
    val inIOS: Boolean?,
    val images: List<Image>,
) : Parcelable
