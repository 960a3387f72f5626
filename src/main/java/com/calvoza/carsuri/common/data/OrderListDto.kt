/*
 * Plain summary of an order, and unlike OrderDto it is not Parcelable.
 */
package com.calvoza.carsuri.common.data

data class OrderListDto (
    val id : Int?,
    val shopName : String?,
    val orderDate : String?,
    val workState : String?,
    val review : Boolean?
)
