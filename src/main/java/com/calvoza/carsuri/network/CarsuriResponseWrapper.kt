package com.calvoza.carsuri.network

sealed class CarsuriResponseWrapper<out T : BaseResponse> {
    data class Success<out T : BaseResponse>(val body: T) : CarsuriResponseWrapper<T>()

    /**
     * Every result that is not a Success, so `is Success` and `is Error` cover all cases.
     */
    sealed class Error<out T : BaseResponse> : CarsuriResponseWrapper<T>()
    object NetworkError : Error<Nothing>()
    data class Cancel(val e: Exception) : Error<Nothing>()
    data class ServerError(val e: Exception) : Error<Nothing>()
    /**
     * Holds any BaseResponse, not only T, so an error body of another shape can still be carried.
     */
    data class StatusError<out T : BaseResponse>(val body: BaseResponse) : Error<T>()
}
