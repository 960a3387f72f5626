/*
 * Immutable value holder of ten nullable properties, with equals, hashCode, copy and toString
 * generated from all of them.
 */
package com.calvoza.carsuri.common.data

data class Res (
    val birth: String?,

    val code: String?,

    val cylinderCapacity: Long?,

    val extinct: String?,

    val fuel: String?,

    val id: Long?,

    val koreanName: String?,

    val label: String?,

    val modelId: Long?,

    val simpleName: String?
)
