/*
 * Runs suspend API calls and turns each outcome into a wrapper result, so callers branch on a
 * value instead of catching exceptions. Both apiCall and tokenCall check connectivity first, then
 * invoke the supplied lambda, then classify the result: apiCall by the response's isSuccess flag,
 * and tokenCall by whether a token came back. Thrown exceptions are passed through getErrorMsg,
 * and an error body with a non-empty meta code becomes a status error rather than a server error.
 */
package com.calvoza.carsuri.common.repository

import com.calvoza.carsuri.common.AppApplication
import com.calvoza.carsuri.common.data.TokenResponse
import com.calvoza.carsuri.common.extension.getErrorMsg
import com.calvoza.carsuri.network.BaseResponse
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.network.CarsuriTokenWrapper
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.CancellationException
import timber.log.Timber

open class NetworkRepository {
    /**
     * The loading flag is never read; this overload only forwards to apiCall(api).
     */
    suspend fun <T: BaseResponse> apiCall(api: suspend () -> T, isShowLoading:Boolean) : CarsuriResponseWrapper<T> {
        return apiCall(api)
    }

    suspend fun <T: BaseResponse> apiCall(api: suspend () -> T): CarsuriResponseWrapper<T> {
        // Being offline is reported before the lambda runs, so no request is attempted.
        if (!AppApplication.getInstance().isNetworkAvailable()) {
            return CarsuriResponseWrapper.NetworkError
        }

        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd hh:mm:ss.SSS", Locale.KOREA)

            val current1 = System.currentTimeMillis()

            Timber.i("api send >>> timeStamp : ${sdf.format(current1)}")

            val response = api()

            val current2 = System.currentTimeMillis()

            Timber.i("api receive >>> timeStamp : ${sdf.format(current2)}")
            // This is the difference in milliseconds; a call sent at 1000 and received at 1250
            // logs 250.
            Timber.i("api diff >>> timeStamp : ${current2 - current1}")
            Timber.i("api =============================")

            // Only isSuccess decides the result, and a false flag still returns the parsed body
            // inside StatusError.
            if (response.isSuccess) {
                CarsuriResponseWrapper.Success(response)
            } else {
                CarsuriResponseWrapper.StatusError(response)
            }
        } catch (e:CancellationException) {
            // This catch must stay ahead of the general Exception catch, because
            // CancellationException is an Exception subclass and would otherwise be classified
            // there; the caller gets Cancel.
            Timber.e("apicall exception = $e}")
            CarsuriResponseWrapper.Cancel(e)
        } catch (e: Exception) {
            Timber.e("apicall exception = ${e.stackTraceToString()}}")
            try {
                // initCause throws when the cause was already set, and that throw, like one from
                // getErrorMsg, lands in the inner catch and yields NetworkError.
                val cause = e.initCause(e.cause)
                val errorMsg = cause.getErrorMsg()
                // An error body carrying a meta code is reported as a status error
                if (errorMsg != null && errorMsg.meta?.code?.isNotEmpty() == true) {
                    CarsuriResponseWrapper.StatusError(errorMsg)
                } else {
                    CarsuriResponseWrapper.ServerError(e)
                }
            } catch (ex: Exception) {
                Timber.e("cause >> ex exception = ${e.stackTraceToString()}}")
                CarsuriResponseWrapper.NetworkError
            }
        }
    }

    suspend fun <T: TokenResponse> tokenCall(api: suspend () -> T): CarsuriTokenWrapper<T> {
        if (!AppApplication.getInstance().isNetworkAvailable()) {
            return CarsuriTokenWrapper.NetworkError
        }

        // Unlike apiCall, this has no separate cancellation branch, so a cancellation goes through
        // the general catch below.
        return try {
            val response = api()
            // Both a null token and an empty token count as Failure, with the response still
            // attached.
            if (!response.token.isNullOrEmpty()) {
                CarsuriTokenWrapper.Success(response)
            } else {
                CarsuriTokenWrapper.Failure(response)
            }
        } catch (e: Exception) {
            // initCause returns e itself, and e is used as is when its cause was already set.
            // A throw from getErrorMsg escapes tokenCall.
            val cause = try {
                e.initCause(e.cause)
            } catch (ex: IllegalStateException) {
                e
            }
            val errorMsg = cause.getErrorMsg()
            if (errorMsg != null && errorMsg.meta?.code?.isNotEmpty() == true) {
                CarsuriTokenWrapper.StatusError(errorMsg)
            } else {
                CarsuriTokenWrapper.ServerError(e)
            }
        }
    }
}
