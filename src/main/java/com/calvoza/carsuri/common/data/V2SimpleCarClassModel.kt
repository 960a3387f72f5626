/*
 * Holds a car class's id, Korean name and sort key as an immutable value.
 */
package com.calvoza.carsuri.common.data

data class V2SimpleCarClassModel(
    val id: Int,
    val koreanName: String,
    val sort: Int
)
