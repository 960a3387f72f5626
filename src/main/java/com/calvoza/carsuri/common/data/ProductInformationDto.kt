/*
 * Carries a titled piece of product text, tagged with a ProductInformationWhenType, as a
 * Parcelable value.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductInformationDto(
    val whenType: ProductInformationWhenType,
    val title: String,
    val content: String
) : Parcelable
