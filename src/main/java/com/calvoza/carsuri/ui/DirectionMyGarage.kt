/*
 * Declares four MyGarage constants, from MyGarage through CarManage to Recall.
 */
package com.calvoza.carsuri.ui

enum class DirectionMyGarage {
    MyGarage,
    MyCarList,
    CarManage,
    Recall
}
