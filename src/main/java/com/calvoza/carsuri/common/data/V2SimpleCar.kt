/*
 * A plain car summary; the grade and trim names may be null.
 */
package com.calvoza.carsuri.common.data

data class V2SimpleCar(
    val id: Int,
    val koreanName: String,
    val gradeName: String?,
    val trimName: String?
)
