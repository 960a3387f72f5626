/*
 * Describes an add-on package as a Parcelable, so it can be passed in Android Bundles and Intents.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddPackageDto(
    val id: Long,
    val name: String?,
    val service: Boolean?,
    val explainTitle: String?,
    val explainThumbnail: String = "",
    val explain: String?,
    val explainUrl: String?,
    var amount: Int = 0,
    var isFreeOffer: Boolean = false,
    var wage: Int = 0,
    var price: Int = 0,
    var discount: Int = 0,
    val simpleComment: String?,
    var isSelected :Boolean = false,
    val inProductTypes : List<String>?,
    var isServiceComplete : Boolean?
) : Parcelable
