/*
 * Sends member requests as suspend Retrofit calls returning CarsuriResponse, shared through one
 * companion instance. Most inputs go as query parameters; only the sign-up, social sign-up, social
 * check and address calls send JSON bodies. Verification runs as three steps: request an auth
 * number, check it with putCheckAuthNumber or postCheckNumberAndId, then join or reset the
 * password. getCheckMemberJoin and putChangePassword are overloads that reach the same or sibling
 * paths with different sets of parameters.
 */
package com.calvoza.carsuri.network.service

import com.calvoza.carsuri.common.data.AuthPhoneDto
import com.calvoza.carsuri.common.data.CMemberAddressDto
import com.calvoza.carsuri.common.data.CMemberDto
import com.calvoza.carsuri.common.data.CuSocialMemberDto
import com.calvoza.carsuri.common.data.MemberAddressDto
import com.calvoza.carsuri.common.data.MemberDto
import com.calvoza.carsuri.common.data.MemberListDto
import com.calvoza.carsuri.common.data.RefCuSocialMemberDto
import com.calvoza.carsuri.network.CarsuriResponse
import com.calvoza.carsuri.network.CarsuriRetrofit
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface for members: SMS auth numbers, sign-up, password and profile changes,
 * withdrawal and the member's addresses. Phone numbers arrive Base64-encoded from MemberRepository.
 */
interface MemberService {

    companion object {
        /**
         * Built once on the shared Retrofit.
         */
        val service: MemberService = CarsuriRetrofit.getRetrofit().create(MemberService::class.java)
    }

    /**
     * The data is the member already joined with this social key, or null when there is none.
     */
    @POST("/api/members/v1/social/join-check")
    suspend fun postIsSnsMemberJoin(@Body refCuSocialMemberDto: RefCuSocialMemberDto): CarsuriResponse<MemberDto>

    // 인증번호
    @POST("/api/members/v1/auth-number")
    suspend fun postRequestAuthNumber(@Query("phoneNumber") phoneNumber: String): CarsuriResponse<AuthPhoneDto>

    /**
     * Verifies the number that was sent to phoneNumber. The data is typed Any, so nothing in it is
     * read as a specific type.
     */
    @PUT("/api/members/v1/auth-number")
    suspend fun putCheckAuthNumber(
        @Query("authNumber") authNumber: String,
        @Query("phoneNumber") phoneNumber: String
    ): CarsuriResponse<Any>

    /**
     * Sends the member id together with the phone number and auth number as query parameters of a
     * POST with no body.
     */
    @POST("/api/members/v1/auth-number/member-id")
    suspend fun postCheckNumberAndId(
        @Query("id") id: String,
        @Query("authNumber") authNumber: String,
        @Query("phoneNumber") phoneNumber: String
    ): CarsuriResponse<Any>

    // 가입 여부
    @GET("/api/members/v1/join-check")
    suspend fun getCheckMemberJoin(@Query("phoneNumber") phoneNumber: String): CarsuriResponse<MemberListDto>

    /**
     * Same lookup after the auth number is entered; the server checks the number first.
     */
    @GET("/api/members/v1/join-check")
    suspend fun getCheckMemberJoin(
        @Query("phoneNumber") phoneNumber: String,
        @Query("authNumber") authNumber: String
    ): CarsuriResponse<MemberListDto>

    // 비밀번호
    @POST("/api/members/v1/my/password/matching")
    suspend fun postMatchingPassword(@Query("password") password: String): CarsuriResponse<Boolean>

    /**
     * Before login: the member id, phone number and its auth number stand in for the old password.
     */
    @PUT("/api/members/v1/password")
    suspend fun putChangePassword(
        @Query("id") memberId: String?,
        @Query("phoneNumber") phoneNumber: String?,
        @Query("authNumber") authNumber: String?,
        @Query("password") password: String
    ): CarsuriResponse<Any>

    /**
     * The overload is chosen by its two parameters. Both are required here, unlike the nullable
     * ones of the pre-login form, and the old password stands in for the phone check.
     */
    @PUT("/api/members/v1/my/password")
    suspend fun putChangePassword(
        @Query("newPassword") newPassword: String,
        @Query("oldPassword") oldPassword: String
    ): CarsuriResponse<Any>

    // 회원 정보
    @PUT("/api/members/v1/my/phone-number")
    suspend fun putChangePhoneNumber(@Query("phoneNumber") phoneNumber: String): CarsuriResponse<MemberDto>

    /**
     * Returns the updated member record.
     */
    @PUT("/api/members/v1/my/nickname")
    suspend fun putNickNameModify(@Query("nickname") nickname: String): CarsuriResponse<MemberDto>

    /**
     * The withdrawal reason is sent as a query parameter on a DELETE request.
     */
    @DELETE("/api/members/v1/my")
    suspend fun deleteWithdrawMember(@Query("reason") reason: String): CarsuriResponse<Any>

    /**
     * Plain sign-up with a JSON body; returns the created member.
     */
    @POST("/api/members/v1")
    suspend fun postJoinMember(@Body cMemberDto: CMemberDto): CarsuriResponse<MemberDto>

    /**
     * Sign-up with a social account; postIsSnsMemberJoin can tell beforehand whether that key
     * already has a member.
     */
    @POST("/api/members/v1/social")
    suspend fun postSocialJoinMember(@Body cuSocialMemberDto: CuSocialMemberDto): CarsuriResponse<MemberDto>

    /**
     * Uses a path under /my with no id, like the other calls on the member's own data.
     */
    @GET("/api/members/v1/my")
    suspend fun getMemberInfo(): CarsuriResponse<MemberDto>

    // 배송지
    @GET("/api/members/v1/my/addresses")
    suspend fun getMyAddressList(): CarsuriResponse<List<MemberAddressDto>>

    /**
     * Returns the saved address as a MemberAddressDto.
     */
    @POST("/api/members/v1/my/addresses")
    suspend fun postRegisterAddress(@Body cMemberAddressDto: CMemberAddressDto): CarsuriResponse<MemberAddressDto>

    /**
     * The address id is placed in the path as a string.
     */
    @DELETE("/api/members/v1/my/addresses/{id}")
    suspend fun deleteAddress(@Path("id") id: String): CarsuriResponse<Any>
}
