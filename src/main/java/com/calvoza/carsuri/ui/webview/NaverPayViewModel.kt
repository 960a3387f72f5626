/*
 * Sends Naver Pay payment confirmations to the backend for a run-oil reservation, a tire order or
 * a voucher, and reports each outcome through a one-shot live event. Each function launches a
 * coroutine in uiScope, calls one repository and branches on whether the CarsuriResponseWrapper is
 * Success. Results other than Success go to errorResponse from BaseViewModel. The three functions
 * share isRequestProcessing as a busy flag, which the run-oil and voucher paths set true before
 * their request and clear afterward.
 */
package com.calvoza.carsuri.ui.webview

import com.calvoza.carsuri.common.data.SingleLiveEvent
import com.calvoza.carsuri.common.repository.CouponRepository
import com.calvoza.carsuri.common.repository.ReservationRepository
import com.calvoza.carsuri.common.repository.TireRepository
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.ui.platform.BaseViewModel
import kotlinx.coroutines.launch

class NaverPayViewModel(
    private val reservationRepository: ReservationRepository = ReservationRepository(),
    private val tireRepository: TireRepository = TireRepository(),
    private val couponRepository: CouponRepository = CouponRepository(),
) :  BaseViewModel() {
    val isRunoilSuccess = SingleLiveEvent<Pair<Boolean, String?>>()
    /**
     * A null paymentId is sent as an empty string through orEmpty.
     */
    fun postRunoilNaverPay(paymentNumber: Int, paymentId: String?){
        uiScope.launch {
            isRequestProcessing.postValue(true)
            val result = reservationRepository.reqPostNaverPayPayment(paymentNumber, paymentId.orEmpty())
            when(result){
                is CarsuriResponseWrapper.Success -> {
                    val data = result.body.data
                    // If data is null, nothing is posted to isRunoilSuccess and only the busy flag
                    // is cleared.
                    data?.let {
                        if (!it.settlements.isNullOrEmpty()) {
                            // Only the first settlement is checked. For example, a first
                            // settlement with result "COMPLETE" and orderNumber 57 posts (true,
                            // "57"), and any other result posts (false, null).
                            if (it.settlements!![0].result == "COMPLETE") {
                                isRunoilSuccess.postValue(Pair(true, it.settlements!![0].orderNumber.toString()))
                            } else {
                                isRunoilSuccess.postValue(Pair(false, null))
                            }
                        } else {
                            isRunoilSuccess.postValue(Pair(false, null))
                        }
                    }
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    // On any result other than Success, observers get (false, null) on
                    // isRunoilSuccess as well as the raw result on errorResponse.
                    isRunoilSuccess.postValue(Pair(false, null))
                    isRequestProcessing.postValue(false)
                    errorResponse.postValue(result)
                }
            }
        }
    }

    val isTireSuccess = SingleLiveEvent<Pair<Boolean, Int>>()
    /**
     * On success this posts (true, orderId) using the caller's orderId, not data from the
     * response. This path does not set the busy flag to true, but it clears the flag on failure.
     */
    fun reqPostTireOrder(orderId: Int, naverPaymentId: String) {
        uiScope.launch {
            val response = tireRepository.reqPostOrdersNaverPay(orderId, naverPaymentId)
            when (response) {
                is CarsuriResponseWrapper.Success -> {
                    response.body.data
                    isTireSuccess.postValue(Pair(true, orderId))
                }
                else -> {
                    errorResponse.postValue(response)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    val isVoucherSuccess = SingleLiveEvent<Pair<Boolean, String?>>()
    fun postVoucherNaverPay(paymentNumber: Int, paymentId: String){
        uiScope.launch {
            isRequestProcessing.postValue(true)
            // paymentNumber is sent as its decimal string. For example, 1024 becomes "1024", the
            // same value a success posts back.
            val result = couponRepository.postNaverPayPurchaseVoucher(paymentNumber.toString(), paymentId)
            when(result){
                is CarsuriResponseWrapper.Success -> {
                    val data = result.body.data
                    // A null data posts nothing to isVoucherSuccess, and any non-empty data counts
                    // as success whatever it contains.
                    data?.let {
                        if (it.isNotEmpty()) {
                            isVoucherSuccess.postValue(Pair(true, paymentNumber.toString()))
                        } else {
                            isVoucherSuccess.postValue(Pair(false, null))
                        }
                    }
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    // Unlike the run-oil path, a failure here posts nothing to isVoucherSuccess,
                    // so observers learn of it only through errorResponse.
                    isRequestProcessing.postValue(false)
                    errorResponse.postValue(result)
                }
            }
        }
    }
}
