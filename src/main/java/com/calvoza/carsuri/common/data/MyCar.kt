/*
 * Holds one car's record as an immutable value that Android can pass between components in a
 * Parcel.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from these constructor properties, so each nested type such
 * as Car, Spec or Recall must be parcel-supported; only id, scanComplete, carNumber and createdAt
 * are non-null.
 */
@Parcelize
data class MyCar(
    val id: Int,
    val vin: String?,
    val scanComplete: Boolean,
    val carNumber: String,
    val ownerName: String?,
    val carNickname : String?,
    val carBirth: String?,
    val car : Car?,
    val searchIncomplete: SearchIncomplete?,
    val mileage: Int?,
    val milesageUpdateDate: String?,
    val mileageSource: String?,
    val carImage: String?,
    val lastTradeDate: String?,
    val specifications: Spec?,
    val shapeCategory: String?,
    val exteriorColor: String?,
    val modelType: String?,
    val useType: String?,
    val insuranceContract: InsuranceContract?,
    val recalls: List<Recall>?,
    val inspection: Inspection?,
    val maintenances: List<Maintenances>?,
    val maintenanceGuids: MaintenanceGuids?,
    val runoilCar: RunoilCar?,
    val firstRegistAt: String?,
    val createdAt: String
) : Parcelable
