/*
 * Pairs a typed data payload with a meta that, unlike in BaseResponse, cannot be null.
 */
package com.calvoza.carsuri.network

data class CarsuriResponse<T>(val data: T, override val meta: Meta) : BaseResponse
