/*
 * Holds one vehicle recall record: maker and model, production and recall date ranges kept as
 * plain strings, fault and remedy text, source and reference link, plus recalled, user-written and
 * read flags. Only title and faultInformation are non-null strings.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Recall(
    val sequence: Int,
    val title: String,
    val carMaker: String?,
    val recalled: Boolean,
    val recalledUserWrote: Boolean,
    val read: Boolean,
    val carModel: String?,
    val productFromDate: String?,
    val productToDate: String?,
    val recallFromDate: String?,
    val recallToDate: String?,
    val recoverMethod: String?,
    val faultInformation: String,
    val furtherInformation: String?,
    val recallSource: String?,
    val referenceUrl: String?
) : Parcelable {
}
