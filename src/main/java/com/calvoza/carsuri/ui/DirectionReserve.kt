/*
 * getDirection returns only Runoil, Tire or ExteriorRepair from these constants.
 */
package com.calvoza.carsuri.ui

enum class DirectionReserve {
    Runoil,
    RunoilReserve,
    Tire,
    TireReserve,
    ExteriorRepair,
    ExteriorRepairReserve
}
