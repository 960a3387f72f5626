/*
 * Declares seven More constants: More plus history, chat, warranty and case entries.
 */
package com.calvoza.carsuri.ui

enum class DirectionMore {
    More,
    RunoilHistory,
    TireHistory,
    ExteriorRepairHistory,
    ExteriorRepairChat,
    ExteriorRepairWarranty,
    ExteriorRepairCase
}
