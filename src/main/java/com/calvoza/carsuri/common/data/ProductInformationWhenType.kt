/*
 * Lists the cases a ProductInformationDto can be tagged with; it holds one constant.
 */
package com.calvoza.carsuri.common.data

enum class ProductInformationWhenType {
    ON_RESERVE_CONFIRM_SCREEN,
}
