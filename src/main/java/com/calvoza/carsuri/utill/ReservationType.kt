/*
 * Lists the kinds of service a reservation can be made for.
 */
package com.calvoza.carsuri.utill

/**
 * 예약 종류.
 */
enum class ReservationType {
    RUNOIL, TIRE, EXTERIOR_REPAIR
}
