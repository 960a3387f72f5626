/*
 * Reservation categories, parcelled by their constant name, with NOTHING as its own value.
 */
package com.calvoza.carsuri.common.data

enum class ProgressingType {
    RUNOIL, TIRE, EXTERIOR_REPAIR, NOTHING
}
