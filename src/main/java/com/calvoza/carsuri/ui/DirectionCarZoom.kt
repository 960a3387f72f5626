/*
 * Declares five CarZoom constants, from Review to News, in fixed order.
 */
package com.calvoza.carsuri.ui

enum class DirectionCarZoom {
    Review,
    Series,
    Tv,
    Event,
    News
}
