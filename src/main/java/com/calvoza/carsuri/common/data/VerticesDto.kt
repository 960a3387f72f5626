package com.calvoza.carsuri.common.data

/**
 * One corner of a recognized text region; the app reads no coordinates from it.
 */
class VerticesDto
