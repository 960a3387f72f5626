/*
 * Declares the Retrofit endpoints for member login, social login, device registration, logout and
 * token refresh. Each endpoint is a suspend call that returns the parsed response. Login, social
 * login and refresh all send a device token along with the other values.
 */
package com.calvoza.carsuri.network.service

import com.calvoza.carsuri.common.data.DeviceTokenResponse
import com.calvoza.carsuri.common.data.MemberTokenResponse
import com.calvoza.carsuri.network.CarsuriResponse
import com.calvoza.carsuri.network.CarsuriRetrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthService {
    @FormUrlEncoded
    @POST("/api/auth/v1/members/social")
    suspend fun postSocialLogin(
        @Field("device-token") deviceToken: String,
        @Field("social-key") socialKey: String,
        @Field("social-location") socialLocation: String): MemberTokenResponse

    /**
     * The userId argument is sent under the form field name "username".
     */
    @FormUrlEncoded
    @POST("/api/auth/v1/members")
    suspend fun postLogin(
        @Field("device-token") deviceToken: String,
        @Field("username") userId: String,
        @Field("password") password: String): MemberTokenResponse

    @POST("/api/auth/v1/devices")
    suspend fun postAuthDeviceToken(
        @Query("device-id") deviceId: String?,
        @Query("device-type") deviceType: String = "ANDROID"): DeviceTokenResponse

    @POST("/api/auth/v1/logout")
    suspend fun postAuthLogout(): CarsuriResponse<Any>

    /**
     * accessToken is sent under the form field name "user-token".
     */
    @FormUrlEncoded
    @POST("/api/auth/v1/member/refresh")
    suspend fun postRefreshToken(
        @Field("device-token") deviceToken: String,
        @Field("user-token") accessToken: String
    ): MemberTokenResponse

    companion object {
        val service: AuthService = CarsuriRetrofit.getRetrofit().create(AuthService::class.java)


        /**
         * Built from a second Retrofit factory on the same interface, so callers choose the client
         * by choosing this property or service.
         */
        val serviceUrlEncoded: AuthService = CarsuriRetrofit.getRetrofitUrlEncoded()
            .create(AuthService::class.java)
    }


}
