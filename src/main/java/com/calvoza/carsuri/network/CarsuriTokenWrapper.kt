/*
 * Holds the result of a token call: Success and Failure carry a token body, StatusError a
 * BaseResponse, ServerError an exception, and NetworkError nothing, since covariant T lets the
 * Nothing cases fit any T.
 */
package com.calvoza.carsuri.network

import com.calvoza.carsuri.common.data.TokenResponse

sealed class CarsuriTokenWrapper<out T : TokenResponse> {
    data class Success<T : TokenResponse>(
        val body: T
    ) : CarsuriTokenWrapper<T>()

    data class StatusError<T : TokenResponse>(
        val body: BaseResponse
    ) : CarsuriTokenWrapper<T>()

    data class Failure<T : TokenResponse>(
        val body: T
    ) : CarsuriTokenWrapper<T>()

    data class ServerError(
        val e: Exception
    ) : CarsuriTokenWrapper<Nothing>()

    object NetworkError : CarsuriTokenWrapper<Nothing>()
}
