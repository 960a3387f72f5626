/*
 * Sends the app's reservation requests to ReservationService, running each one inside apiCall
 * (inherited from NetworkRepository) and returning the CarsuriResponseWrapper it produces. The
 * requests cover the latest reservation, product and add-on package lookup, bookable dates,
 * submitting a reservation and confirming its payment, service-area search, coupons and discounts,
 * cancellation and Naver Pay payment. Nearly every method forwards its arguments unchanged. The
 * coupon lookup is the exception: it Base64-encodes the phone number first. The class keeps no
 * state besides the service it is given.
 */
package com.calvoza.carsuri.common.repository

import android.util.Base64

import com.calvoza.carsuri.common.data.AbleDateTableDto
import com.calvoza.carsuri.common.data.AddPackageDto
import com.calvoza.carsuri.common.data.CReserveCancelReasonDto
import com.calvoza.carsuri.common.data.CReserveFromUserDto
import com.calvoza.carsuri.common.data.CalculateDiscountParam
import com.calvoza.carsuri.common.data.CalculatedDiscounts
import com.calvoza.carsuri.common.data.CouponInquiryDTO
import com.calvoza.carsuri.common.data.DiscountCalculationDto
import com.calvoza.carsuri.common.data.DiscountCalculationResultDto
import com.calvoza.carsuri.common.data.DownloadedCouponDto
import com.calvoza.carsuri.common.data.ReserveDto
import com.calvoza.carsuri.common.data.ReserveProductDto
import com.calvoza.carsuri.common.data.ReserveResultDto
import com.calvoza.carsuri.common.data.ServiceAbleAreaDto
import com.calvoza.carsuri.common.data.ServiceAreaDto
import com.calvoza.carsuri.common.data.SettlementDto
import com.calvoza.carsuri.network.CarsuriResponse
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.network.service.ReservationService

/**
 * Passing a different ReservationService replaces the default ReservationService.service for every
 * method below.
 */
class ReservationRepository(val reservationService: ReservationService = ReservationService.service) : NetworkRepository() {

    // region 첫화면

    suspend fun getLatestReservation(): CarsuriResponseWrapper<CarsuriResponse<ReserveDto>> {
        return apiCall {   reservationService.getLatestReservation() }
    }

    // endregion

    // region T 서비스신청
    // 제품 상품 조회 및 기능
    suspend fun reqGetInquiryProducts(typeIds: String, carId: String, dong: String?, sido: String, sigugun: String, sort: String): CarsuriResponseWrapper<CarsuriResponse<List<ReserveProductDto>>> {
        // A null dong is forwarded as is. sort is passed through with no checking here.
        return apiCall {  reservationService.getInquiryProducts(typeIds, carId, dong, sido, sigugun, sort) }
    }
    // 패키지 추가 상품 조회 및 기능
    suspend fun reqGetInquiryAddPackageProducts(typeIds: String, carId: String, dong: String?, sido: String, sigugun: String): CarsuriResponseWrapper<CarsuriResponse<List<AddPackageDto>>> {
        // Named arguments bind each value to its service parameter by name, so the order of the
        // service's parameters does not matter; unlike the product lookup, no sort is sent.
        return apiCall {   reservationService.getInquiryAddPackageProducts(
            typeIds = typeIds,
            carId = carId,
            dong = dong,
            sido = sido,
            sigugun = sigugun) }
    }

    // 신청가능한 서비스 예약 날짜 조회 및 기능
    suspend fun reqGetInquiryPossibleDate(typeIds: String, carId: String, dong: String?, sido: String, sigugun: String, fromDate: String, toDate: String ): CarsuriResponseWrapper<CarsuriResponse<List<AbleDateTableDto>>> {
        // fromDate and toDate become the service's from and to parameters as raw strings; their
        // format is not checked here.
        return apiCall {   reservationService.getInquiryPossibleDate(
            typeIds = typeIds,
            carId = carId,
            dong = dong,
            sido = sido,
            sigugun = sigugun,
            from = fromDate,
            to = toDate) }
    }
    suspend fun reqPostRequestReserve(body: CReserveFromUserDto): CarsuriResponseWrapper<CarsuriResponse<ReserveResultDto>> {
        return apiCall {  reservationService.postRequestReserve(body) }
    }

    suspend fun reqGetInquiryPaymentComplete(paymentNumber: String): CarsuriResponseWrapper<CarsuriResponse<SettlementDto>> {
        return apiCall {  reservationService.getInquiryPaymentComplete(paymentNumber) }
    }

    // T 서비스 신청 관련 끝

    // T 서비스 가능 지역 검색
    suspend fun reqGetSearchAddress(keyword: String, page: Int) : CarsuriResponseWrapper<CarsuriResponse<List<ServiceAreaDto>>> {
        return apiCall {  reservationService.getSearchAddress(keyword, page) }
    }

    /**
     * The area strings are forwarded as one list, so a single call covers every area in it.
     */
    suspend fun reqGetInquiryServicePossibleArea(areas:ArrayList<String>) : CarsuriResponseWrapper<CarsuriResponse<List<ServiceAbleAreaDto>>> {
        return apiCall {  reservationService.getInquiryServicePossibleArea(areas) }
    }

    // 쿠폰
    suspend fun reqGetDownloadCoupon(param: CouponInquiryDTO): CarsuriResponseWrapper<CarsuriResponse<List<DownloadedCouponDto>>> {
        // The fields are read and the phone number encoded inside the apiCall block, so this
        // preparation also runs within apiCall's scope.
        return apiCall {
            val carId = param.carId
            val carNumber = param.carNumber
            val dong = param.dong
            // The number is turned into bytes and encoded with NO_WRAP, so no line breaks appear
            // in the query value. For example, "010" gives the bytes 0x30 0x31 0x30, which encode
            // to "MDEw". A null phone number stays null.
            val encodedPhoneNumber = param.phoneNumber?.let { Base64.encodeToString(it.toByteArray(), Base64.NO_WRAP) }
            val productIds = param.productIds
            val reserveDatetime = param.reserveDatetime
            val sido = param.sido
            val sigugun = param.sigugun
            val packageIds = param.packageIds

            reservationService.getDownloadCoupon(
                carId = carId,
                carNumber = carNumber,
                dong = dong,
                phoneNumber = encodedPhoneNumber,
                productIds = productIds,
                reserveDatetime = reserveDatetime,
                sido = sido,
                sigugun = sigugun,
                packageIds = packageIds
            )
        }
    }

    /**
     * This uses DiscountCalculationDto and postDiscountCalc, a separate endpoint from
     * calculateDiscounts below, which takes a CalculateDiscountParam.
     */
    suspend fun reqPostDiscountCalc(param: DiscountCalculationDto):CarsuriResponseWrapper<CarsuriResponse<DiscountCalculationResultDto>>
    {
        return apiCall {  reservationService.postDiscountCalc(param) }
    }

    suspend fun calculateDiscounts(param: CalculateDiscountParam): CarsuriResponseWrapper<CarsuriResponse<CalculatedDiscounts>> {
        return apiCall {  reservationService.calculateDiscount(param) }
    }

    /**
     * The result payload is a plain String, not a DTO.
     */
    suspend fun reqGetIsExistOnePlusOneCoupon(orderNumber: Int): CarsuriResponseWrapper<CarsuriResponse<String>> {
        return apiCall {  reservationService.getIsExistOnePlusOneCoupon(orderNumber) }
    }

    // 예약 취소 관련
    suspend fun reqDeleteReservation(orderNumber: Int, params: CReserveCancelReasonDto): CarsuriResponseWrapper<CarsuriResponse<ReserveDto>> {
        // The order number identifies the reservation, and the cancel reason travels as a separate
        // body object. The response carries a ReserveDto.
        return apiCall {  reservationService.deleteReservation(orderNumber, params) }
    }

    suspend fun reqPostNaverPayPayment(
        paymentNumber: Int,
        naverPaymentId: String?
    ): CarsuriResponseWrapper<CarsuriResponse<ReserveDto>> {
        // A null naverPaymentId is forwarded without checking.
        return apiCall {  reservationService.postNaverPayPayment(paymentNumber, naverPaymentId) }
    }
}
