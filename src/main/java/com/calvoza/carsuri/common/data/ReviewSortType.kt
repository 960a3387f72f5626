/*
 * Enumerates review sort keys: RECENT, AVE_HIGH, AVE_LOW and NOTHING.
 */
package com.calvoza.carsuri.common.data

enum class ReviewSortType {
    RECENT,
    AVE_HIGH,
    AVE_LOW,
    NOTHING
}
