/*
 * Adds common headers and an access token to every API request and times each call with a Firebase
 * Performance HTTP metric. It also recovers from an expired token: a 401 response whose meta
 * reports "Expired token" triggers a call to the member refresh endpoint through the same chain,
 * and the original request is then retried with the new token. If that refresh fails with a 401
 * "Disable" meta, the member is withdrawn and the app restarts. Before the internal-members
 * request, a separate client refreshes the token first. All paths read and write the shared
 * UserPref.access_token and DevicePref.device_token.
 */
package com.calvoza.carsuri.network

import com.calvoza.carsuri.common.data.DeviceTokenResponse
import com.calvoza.carsuri.common.data.MemberTokenResponse
import com.calvoza.carsuri.common.extension.startPerformance
import com.calvoza.carsuri.common.extension.stopPerformance
import com.calvoza.carsuri.common.service.TrackingService
import com.calvoza.carsuri.utill.DevicePref
import com.calvoza.carsuri.utill.UserPref
import com.calvoza.carsuri.utill.Util
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import timber.log.Timber
import java.nio.charset.Charset

/**
 * Defaults to the shared TrackingService instance, which is used only to call identify() after a
 * refresh on the 401 path succeeds.
 */
class ApiInterceptor(
    private val trackingService: TrackingService = TrackingService.INSTANCE
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        Timber.d("JIS okhttp3 intercept request-url : ${chain.request().url.toUrl().path}")

        // The member info request refreshes the access token before it is sent
        if (chain.request().url.toUrl().path == "/api/reserves/v1/internal-members") {
            // This must run before the headers below are built, so the access_token header carries
            // the refreshed value.
            refreshAccessToken()
        }

        // When no user token is stored, the device token is sent as access_token instead.
        val original = chain.request().newBuilder()
            .addHeader("Content-Type", "application/json")
            .addHeader("Connection", "keep-alive")
            .addHeader("device_type", "android")
            .addHeader("access_token", UserPref.access_token.ifEmpty { DevicePref.device_token })
            .build()

        val httpMetric = FirebasePerformance.getInstance().newHttpMetric(chain.request().url.toUrl(), original.method)
        httpMetric.startPerformance(original)

        // The metric is stopped only after proceed returns, so the timing covers the whole
        // downstream call.
        val response = chain.proceed(original)
        httpMetric.stopPerformance(response)

        // Only a 401 whose meta has both code "401" and systemMessage "Expired token" is handled;
        // any other response is returned unchanged at the end.
        if (response.code == 401) {
            // The body is read from a buffered clone, so the response returned at the end still
            // has an unread body.
            val tokenError = Gson().fromJson(getResponseBodyToMeta(response.body!!), CarsuriResponse::class.java).meta
            if (tokenError.code == "401" && tokenError.systemMessage == "Expired token") {
                Timber.e("token expire !! ")

                val formBody = FormBody.Builder()
                    .add("device-token", DevicePref.device_token)
                    .add("user-token", UserPref.access_token)
                    .build()

                // This is derived from the incoming request, so that request's other headers
                // remain, while the URL, method and body are replaced by a form POST to the
                // refresh endpoint.
                val refreshRequest = chain.request().newBuilder()
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .addHeader("Connection", "keep-alive")
                    .addHeader("device_type", "android")
                    .addHeader("access_token", DevicePref.device_token)
                    .url(CarsuriRetrofit.authUrl + "/api/auth/v1/member/refresh")
                    .post(formBody)
                    .build()

                val httpMetricRefresh = FirebasePerformance.getInstance().newHttpMetric(CarsuriRetrofit.authUrl + "/api/auth/v1/member/refresh", refreshRequest.method)
                httpMetricRefresh.startPerformance(refreshRequest)

                // Going through chain.proceed means the interceptors after this one also handle
                // the refresh call.
                val refreshTokenResponse = chain.proceed(refreshRequest)
                httpMetricRefresh.stopPerformance(refreshTokenResponse)

                if (refreshTokenResponse.isSuccessful) {
                    val token = Gson().fromJson(
                        getResponseBodyToMeta(refreshTokenResponse.body!!), MemberTokenResponse::class.java
                    )

                    // The token and userId are saved only when a token came back; otherwise the
                    // retry still runs with whatever UserPref.access_token already holds.
                    token.token?.let {
                        UserPref.access_token = it
                        UserPref.userId = token.username
                        trackingService.identify()
                    }

                    Timber.e("refresh token received : %s", token.token != null)

                    // header() replaces the access_token added earlier rather than adding a second
                    // value.
                    return chain.proceed(
                        original
                            .newBuilder()
                            .header("access_token", UserPref.access_token)
                            .header("Connection", "keep-alive")
                            .header("device_type", "android")
                            .method(original.method, original.body)
                            .build()
                    )
                } else {
                    // If meta is anything other than 401 "Disable", this branch falls through and
                    // the original 401 response is returned.
                    val tokenResponse = Gson().fromJson(
                        getResponseBodyToMeta(refreshTokenResponse.body!!), DeviceTokenResponse::class.java
                    )

                    val meta = tokenResponse.meta
                    Timber.e("tokenResponse >>> $tokenResponse")

                    if (meta != null && meta.code == "401" && meta.systemMessage == "Disable") {
                        Timber.e("disable === == ")
                        Util.withdraw()
                        Util.appRestart()

                        return response
                    }
                }

            }
        }

        return response
    }

    /**
     * Runs on a new OkHttpClient rather than the chain, so this interceptor is not re-entered, and
     * it blocks the calling thread until the call finishes. `use` closes the response. A failed
     * call or a missing token leaves the stored token as it was.
     */
    private fun refreshAccessToken() {
        val formBody = FormBody.Builder()
            .add("device-token", DevicePref.device_token)
            .add("user-token", UserPref.access_token)
            .build()

        val request: Request = Request.Builder()
            .addHeader("Content-Type", "application/x-www-form-urlencoded")
            .addHeader("Connection", "keep-alive")
            .addHeader("device_type", "android")
            .addHeader("access_token", DevicePref.device_token)
            .url(CarsuriRetrofit.authUrl + "/api/auth/v1/member/refresh")
            .post(formBody)
            .build()

        FirebasePerfOkHttpClient.execute(OkHttpClient().newCall(request)).use { response ->
            if (response.isSuccessful) {
                response.body?.let {
                    val refreshedToken = Gson().fromJson(it.string(), DeviceTokenResponse::class.java)
                    val jwtToken = refreshedToken.token
                    jwtToken?.let {
                        UserPref.access_token = it
                    }
                }
            }
        }
    }

    /**
     * request(Long.MAX_VALUE) loads the whole body into the source buffer, and reading a clone
     * leaves that buffer intact. The charset comes from Content-Type, for example
     * "application/json; charset=ISO-8859-1" gives ISO-8859-1, and otherwise is UTF-8. It returns
     * null only when contentLength is 0, while an unknown length of -1 is still read.
     */
    private fun getResponseBodyToMeta(responseBody: ResponseBody): String? {
        val source = responseBody.source()
        source.request(Long.MAX_VALUE)

        val buffer = source.buffer
        var charset: Charset = Charset.forName("UTF-8")

        val contentType = responseBody.contentType()
        if (contentType != null) {
            charset = contentType.charset(charset) ?: charset
        }

        if (responseBody.contentLength() != 0L) {
            return buffer.clone().readString(charset)
        }

        return null
    }

}
