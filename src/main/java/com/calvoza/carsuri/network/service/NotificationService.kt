/*
 * Declares the Retrofit endpoints for push notices and notification consent. They fetch the pushes
 * sent to a device token, mark a message as clicked, read or received, and read or set the general
 * and marketing consent flags. The companion holds one proxy from CarsuriRetrofit that all callers
 * share.
 */
package com.calvoza.carsuri.network.service

import com.calvoza.carsuri.common.data.CuReceiveOrNotMemberDto
import com.calvoza.carsuri.common.data.MobilePushLogDto
import com.calvoza.carsuri.common.data.ReceiveOrNotMemberDto
import com.calvoza.carsuri.network.CarsuriResponse
import com.calvoza.carsuri.network.CarsuriRetrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationService {

    companion object {
        val service = CarsuriRetrofit.getRetrofit().create(NotificationService::class.java)
    }

    // 공지사항
    @PATCH("/api/notification/v1/push/{messageId}/clicked")
    suspend fun patchClicked(@Path("messageId") messageId: String): CarsuriResponse<MobilePushLogDto>

    /**
     * The token goes out as the fcmToken query parameter, so the list is scoped by that token
     * rather than by a path id.
     */
    @GET("/api/notification/v1/push/sent")
    suspend fun getNotice(@Query("fcmToken") fcmToken: String): CarsuriResponse<List<MobilePushLogDto>>

    /**
     * patchClicked, putUpdateNotice and patchReceived all key on the same messageId string and
     * differ only in HTTP method and final segment.
     */
    @PUT("/api/notification/v1/push/{messageId}/read")
    suspend fun putUpdateNotice(@Path("messageId") messageId: String): CarsuriResponse<MobilePushLogDto>

    // -- 마케팅 알림 동의함
    @PUT("/api/notification/v1/receive-or-not/marketing")
    suspend fun postSetUpMarketingAgreement(@Body cuReceiveOrNotMemberDto: CuReceiveOrNotMemberDto): CarsuriResponse<ReceiveOrNotMemberDto>

    // 알림 수신 동의
    @GET("/api/notification/v1/receive-or-not")
    suspend fun getInquiryActiveNoti(): CarsuriResponse<Boolean>

    /**
     * The Boolean is written into the path as true or false, and the reply carries the Boolean
     * that getInquiryActiveNoti reads back.
     */
    @POST("/api/notification/v1/receive-or-not/{receive}")
    suspend fun postSetUpActiveNoti(@Path("receive") receive: Boolean): CarsuriResponse<Boolean>

    @GET("/api/notification/v1/receive-or-not/marketing")
    suspend fun getInquiryMarketingAgreement(): CarsuriResponse<ReceiveOrNotMemberDto>

    @PATCH("/api/notification/v1/push/{messageId}/received")
    suspend fun patchReceived(@Path("messageId") messageId: String): CarsuriResponse<MobilePushLogDto>
}
