/*
 * Immutable address record; the data class generates equality, hashCode and copy over all six
 * fields.
 */
package com.calvoza.carsuri.common.data

data class CMemberAddressDto(
    val address: String,
    val detailAddress: String,
    val dong: String,
    val isDefault: Boolean?,
    val sido: String,
    val sigugun: String
)
