/*
 * Exposes the authentication endpoints as suspend calls. Login, social login, refresh and
 * device-token requests run inside NetworkRepository's tokenCall and return a CarsuriTokenWrapper.
 * Logout runs inside apiCall and returns a CarsuriResponseWrapper. Both AuthService instances
 * default to shared ones but can be passed in through the constructor.
 */
package com.calvoza.carsuri.common.repository

import com.calvoza.carsuri.common.data.DeviceTokenResponse
import com.calvoza.carsuri.common.data.MemberTokenResponse
import com.calvoza.carsuri.network.CarsuriResponse
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.network.CarsuriTokenWrapper
import com.calvoza.carsuri.network.service.AuthService

/**
 * Two service instances are kept because the token refresh goes through the URL-encoded variant,
 * while every other request here uses authService.
 */
class AuthRepository(
    private val authService: AuthService = AuthService.service,
    private val authServiceUrlEncoded: AuthService = AuthService.serviceUrlEncoded
) : NetworkRepository() {

    suspend fun reqPostLogin(
        deviceToken: String,
        userId: String,
        password: String
    ): CarsuriTokenWrapper<MemberTokenResponse> = tokenCall {
        authService.postLogin(
            deviceToken,
            userId,
            password
        )
    }

    suspend fun reqPostSocialLogin(
        deviceToken: String,
        socialKey: String,
        socialLocation: String
    ): CarsuriTokenWrapper<MemberTokenResponse> = tokenCall {
        authService.postSocialLogin(
            deviceToken,
            socialKey,
            socialLocation
        )
    }

    suspend fun reqPostRefreshToken(
        deviceToken: String,
        accessToken: String
    ): CarsuriTokenWrapper<MemberTokenResponse> = tokenCall {
        // The refresh is the only call sent through authServiceUrlEncoded. It takes the device
        // token and the current access token.
        authServiceUrlEncoded.postRefreshToken(
            deviceToken,
            accessToken
        )
    }

    /**
     * deviceId may be null and is forwarded to the service unchanged.
     */
    suspend fun reqPostAuthDeviceToken(
        deviceId: String?
    ): CarsuriTokenWrapper<DeviceTokenResponse> = tokenCall {
        authService.postAuthDeviceToken(
            deviceId
        )
    }

    /**
     * Unlike the others, logout takes no arguments and is wrapped by apiCall instead of tokenCall.
     */
    suspend fun reqPostLogout(): CarsuriResponseWrapper<CarsuriResponse<Any>> = apiCall {
        authService.postAuthLogout()
    }
}
