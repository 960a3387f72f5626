/*
 * Tags a RunoilReviewObject's viewType as either HEADER or ITEM.
 */
package com.calvoza.carsuri.common.data

enum class ReviewType {
    HEADER, ITEM
}
