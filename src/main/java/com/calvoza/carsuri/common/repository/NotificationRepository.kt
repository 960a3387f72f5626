/*
 * Each method wraps one NotificationService call in apiCall from NetworkRepository. The message
 * calls take the push's message id, and the consent calls read or set the member's current choice.
 */
package com.calvoza.carsuri.common.repository

import com.calvoza.carsuri.common.data.CuReceiveOrNotMemberDto
import com.calvoza.carsuri.network.service.NotificationService

/**
 * Sent pushes (received, clicked, read) and the member's notification and marketing consent.
 */
class NotificationRepository(private val notificationService: NotificationService = NotificationService.service) : NetworkRepository() {

    suspend fun reqGetNotice(fcmToken: String) = apiCall {
        notificationService.getNotice(fcmToken)
    }

    /**
     * Clicked, received and read are reported as three separate requests, all keyed by the same
     * messageId.
     */
    suspend fun reqPatchClicked(messageId: String) = apiCall {
        notificationService.patchClicked(messageId)
    }

    suspend fun reqPatchReceived(messageId: String) = apiCall {
        notificationService.patchReceived(messageId)
    }

    suspend fun reqPutUpdateNotice(messageId: String) = apiCall {
        notificationService.putUpdateNotice(messageId)
    }

    suspend fun reqGetInquiryActiveNoti() = apiCall {
        notificationService.getInquiryActiveNoti()
    }

    /**
     * receive is the new on or off value for notifications.
     */
    suspend fun reqPostSetUpActiveNoti(receive: Boolean) = apiCall {
        notificationService.postSetUpActiveNoti(receive)
    }

    suspend fun reqGetInquiryMarketingAgreement() = apiCall {
        notificationService.getInquiryMarketingAgreement()
    }

    /**
     * Marketing consent is sent as a CuReceiveOrNotMemberDto body rather than as a plain flag.
     */
    suspend fun reqPostSetUpMarketingAgreement(cuReceiveOrNotMemberDto: CuReceiveOrNotMemberDto) = apiCall {
        notificationService.postSetUpMarketingAgreement(cuReceiveOrNotMemberDto)
    }
}
