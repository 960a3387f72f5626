package com.calvoza.carsuri.network

sealed class CarsuriResponseWrapper<out T : BaseResponse> {
    data class Success<out T : BaseResponse>(val body: T) : CarsuriResponseWrapper<T>()
    object NetworkError : CarsuriResponseWrapper<Nothing>()
    data class Cancel(val e: Exception) : CarsuriResponseWrapper<Nothing>()
    data class ServerError(val e: Exception) : CarsuriResponseWrapper<Nothing>()
    /**
     * Holds any BaseResponse, not only T, so an error body of another shape can still be carried.
     */
    data class StatusError<out T : BaseResponse>(val body: BaseResponse) : CarsuriResponseWrapper<T>()
}
