/*
 * Eight constants, which ViewCarInfo parcels by their names.
 */
package com.calvoza.carsuri.common.data

enum class ViewCarType {
    MODEL, SUB_MODEL, GRADE_SUB_MODEL, TRIM, ALL, REPRESENT_CAR, SEARCH, NOTHING
}
