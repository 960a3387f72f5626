/*
 * Declares four payment constants; three end in Complete, one is Exterior.
 */
package com.calvoza.carsuri.ui

enum class DirectionPayment {
    RunoilComplete,
    TireComplete,
    Exterior,
    VoucherComplete
}
