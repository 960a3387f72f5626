/*
 * Wraps a ProductSymbolId as a Parcelable value, so equality rests entirely on that id.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductSymbol(
    val id: ProductSymbolId
) : Parcelable
