/*
 * Describes a car by id, Korean name and model, with optional grade, trim, usage, fuel, power
 * source and drivetrain text.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Car(
    val id: Int,
    val koreanName: String,
    val model: CarModel,
    val gradeName: String?,
    val trimName: String?,
    val usage: String?,
    val fuel: String?,
    val powerSource: String?,
    val driveTrain: String?,
) : Parcelable
