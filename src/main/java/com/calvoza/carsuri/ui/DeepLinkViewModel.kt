/*
 * Turns an incoming deep-link Uri into a navigation event for the screen layer. processScheme
 * accepts only the carsuri scheme and passes it to processHost. processHost handles the payment
 * and login hosts itself and sends every other host to processHostExceptPayment. Each branch reads
 * query parameters, fills a parameter map with defaults or Int conversions, and posts a Pair of
 * destination and map to one of six event fields grouped by app area. The runoil payment path is
 * the one asynchronous case: it queries the reservation repository and posts its event only after
 * the response arrives.
 */
package com.calvoza.carsuri.ui

import android.net.Uri
import com.calvoza.carsuri.common.data.SingleLiveEvent
import com.calvoza.carsuri.common.repository.CouponRepository
import com.calvoza.carsuri.common.repository.ReservationRepository
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.ui.platform.BaseViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Both repositories default to new instances, so the view model can be created with no arguments,
 * while callers may still supply their own.
 */
class DeepLinkViewModel(
    private val reservationRepository: ReservationRepository = com.calvoza.carsuri.common.repository.ReservationRepository(),
    private val couponRepository: CouponRepository = com.calvoza.carsuri.common.repository.CouponRepository()
) : BaseViewModel() {

    // Schemes (without query) that must not trigger a direct move
    private val directNotMoveByScheme = listOf(
        "carsuri://mygarage/car_manage",
        "carsuri://mygarage/recall",
        "carsuri://reserve/runoil",
        "carsuri://reserve/tire",
        "carsuri://reserve/exterior",
        "carsuri://carzoom",
        "carsuri://carzoom/reviews"
    )

    /**
     * Returns null when intoScheme is null; otherwise it returns false when the link, with its
     * query removed, exactly matches a listed entry, and true for any other link.
     */
    fun isMoveDirectionByScheme(intoScheme: String?): Boolean? {
        return intoScheme?.let {
            ! (directNotMoveByScheme.any { str ->
                str == it.split("?").first()
            })
        }
    }

    /**
     * Payment events carry String-only maps, because every payment parameter is forwarded as raw
     * query text.
     */
    val moveAboutPayment = SingleLiveEvent<Pair<DirectionPayment, HashMap<String, String>?>>()

    /**
     * The remaining event fields use Any? values, because ids are converted to Int and webNavi to
     * Boolean before they are posted. A null map means the destination takes no parameters.
     */
    val moveAboutMyGarage = SingleLiveEvent<Pair<DirectionMyGarage, HashMap<String, Any?>?>>()

    val moveAboutReserve = SingleLiveEvent<Pair<DirectionReserve, HashMap<String, Any?>?>>()

    val moveAboutCarZoom = SingleLiveEvent<Pair<DirectionCarZoom, HashMap<String, Any?>?>>()

    val moveAboutMore = SingleLiveEvent<Pair<DirectionMore, HashMap<String, Any?>?>>()

    val moveAboutOther = SingleLiveEvent<Pair<DirectionOther, HashMap<String, Any?>?>>()

    fun processScheme(uri: Uri) {
        Timber.e("jjg ==> uri : $uri")
        Timber.e("jjg ==> scheme : ${uri.scheme}, host : ${uri.host}, path : ${uri.path} , query :  ${uri.query}}")
        // Only the exact, case-sensitive scheme "carsuri" is handled. Any other scheme is dropped
        // without posting an event.
        when (uri.scheme) {
            "carsuri" -> processHost(uri)
        }
    }

    private fun processHost(uri: Uri) {
        val host = uri.host
        val path = uri.path

        // In the payment host, an unknown path posts nothing. A missing paymentNumber or orderId
        // also posts nothing, because each post sits inside a let on the parameter.
        if (host == "payment") {
            when (path) {
                "/voucher" -> {
                    val paymentNumber = uri.getQueryParameter("paymentNumber")
                    paymentNumber?.let {
                        Timber.e("paymentNumber : $it")
                        moveAboutPayment.postValue(Pair(DirectionPayment.VoucherComplete, hashMapOf("paymentNumber" to it)))
                    }
                }
                "/runoil" -> {
                    val paymentNumber = uri.getQueryParameter("paymentNumber")
                    paymentNumber?.let {
                        Timber.e("paymentNumber : $it")
                        // Unlike voucher and tire, which forward even an empty value, runoil needs
                        // a non-empty paymentNumber, since the value is sent to the server before
                        // any event is posted.
                        if (it.isNotEmpty()) {
                            reqGetInquiryPaymentComplete(it)
                        }
                    }
                }
                "/tire" -> {
                    val orderId = uri.getQueryParameter("orderId")
                    orderId?.let {
                        Timber.e("orderId : $it")
                        moveAboutPayment.postValue(Pair(DirectionPayment.TireComplete, hashMapOf("orderId" to it)))
                    }
                }
            }
        } else if (host == "login") {
            // Login ignores path and query and always posts DirectionOther.Login with no
            // parameters.
            moveAboutOther.postValue(Pair(DirectionOther.Login, null))
        } else {
            processHostExceptPayment(uri)
        }
    }

    private fun processHostExceptPayment(uri: Uri) {
        val host = uri.host
        val path = uri.path

        // A link such as "carsuri:foo" has no host, so it ends here with no event.
        if (host == null) return

        // A host that is not listed below matches no branch, so the link produces no navigation.
        when (host) {
            "vouchers" -> {
                moveAboutOther.postValue(Pair(DirectionOther.Voucher, null))
            }
            "points" -> {
                moveAboutOther.postValue(Pair(DirectionOther.Point, null))
            }
            "mygarage" -> {
                when (path) {
                    "/car_manage" -> {
                        val carId = uri.getQueryParameter("carId")
                        val tab = uri.getQueryParameter("tab")
                        val type = uri.getQueryParameter("type")
                        val hashMap = hashMapOf<String, Any?>()
                        // carId must be a decimal integer string, because toInt() throws on any
                        // other text and nothing in this method catches the exception. When carId
                        // is absent, the key is left out of the map rather than stored as null.
                        carId?.let { hashMap["carId"] = it.toInt() }
                        // The default tab is "car_info", the lowercased constant. The default type
                        // is "engine_oil". Both keys are therefore always present in this map.
                        hashMap["tab"] = tab ?: "CAR_INFO".lowercase()
                        hashMap["type"] = type ?: "engine_oil"
                        moveAboutMyGarage.postValue(Pair(DirectionMyGarage.CarManage, hashMap))
                    }
                    "/recalls" -> {
                        val carId = uri.getQueryParameter("carId")
                        val id = uri.getQueryParameter("id")
                        val hashMap = hashMapOf<String, Any?>()
                        carId?.let { hashMap["carId"] = it.toInt() }
                        id?.let { hashMap["id"] = it.toInt() }
                        moveAboutMyGarage.postValue(Pair(DirectionMyGarage.Recall, hashMap))
                    }
                    "/events" -> {
                        val url = uri.getQueryParameter("url")
                        val webNavi = uri.getQueryParameter("webNavi")
                        val hashMap = hashMapOf<String, Any?>()
                        hashMap["url"] = url ?: ""
                        // String.toBoolean() is true only for "true", ignoring case. An absent
                        // webNavi gives true, "false" gives false, and any other text such as
                        // "yes" also gives false. The url key defaults to an empty string.
                        hashMap["webNavi"] = webNavi?.toBoolean() ?: true
                        moveAboutMyGarage.postValue(Pair(DirectionMyGarage.MyGarage, hashMap))
                    }
                    "/list" -> {
                        moveAboutMyGarage.postValue(Pair(DirectionMyGarage.MyCarList, null))
                    }
                    else -> {
                        moveAboutMyGarage.postValue(Pair(DirectionMyGarage.MyGarage, null))
                    }
                }
            }
            "reserve" -> {
                when (path) {
                    "/runoil" -> {
                        moveAboutReserve.postValue(Pair(DirectionReserve.RunoilReserve, null))
                    }
                    "/tire" -> {
                        moveAboutReserve.postValue(Pair(DirectionReserve.TireReserve, null))
                    }
                    "/exterior" -> {
                        moveAboutReserve.postValue(Pair(DirectionReserve.ExteriorRepairReserve, null))
                    }
                    "/events" -> {
                        val url = uri.getQueryParameter("url")
                        val webNavi = uri.getQueryParameter("webNavi")
                        val hashMap = hashMapOf<String, Any?>()
                        hashMap["url"] = url ?: ""
                        hashMap["webNavi"] = webNavi?.toBoolean() ?: true
                        // Unlike the other reserve paths, the destination here comes from the
                        // Uri's getDirection() extension rather than a fixed constant. The else
                        // branch below uses it the same way, but with no parameters.
                        val direction = uri.getDirection()
                        moveAboutReserve.postValue(Pair(direction, hashMap))
                    }
                    else -> {
                        moveAboutReserve.postValue(Pair(uri.getDirection(), null))
                    }
                }
            }
            "carzoom" -> {
                when (path) {
                    "/events" -> {
                        val url = uri.getQueryParameter("url")
                        val webNavi = uri.getQueryParameter("webNavi")
                        val hashMap = hashMapOf<String, Any?>()
                        hashMap["url"] = url ?: ""
                        hashMap["webNavi"] = webNavi?.toBoolean() ?: true
                        moveAboutCarZoom.postValue(Pair(DirectionCarZoom.Event, hashMap))
                    }
                    "/news" -> {
                        val url = uri.getQueryParameter("url")
                        val webNavi = uri.getQueryParameter("webNavi")
                        val hashMap = hashMapOf<String, Any?>()
                        hashMap["url"] = url ?: ""
                        hashMap["webNavi"] = webNavi?.toBoolean() ?: true
                        moveAboutCarZoom.postValue(Pair(DirectionCarZoom.News, hashMap))
                    }
                    "/reviews" -> {
                        val tab = uri.getQueryParameter("tab")
                        val orderNumber = uri.getQueryParameter("orderNumber")
                        val hashMap = hashMapOf<String, Any?>()
                        hashMap["tab"] = tab ?: "runoil"
                        // The review tab defaults to "runoil". orderNumber, when present, must
                        // parse as an Int.
                        orderNumber?.let { hashMap["orderNumber"] = it.toInt() }
                        moveAboutCarZoom.postValue(Pair(DirectionCarZoom.Review, hashMap))
                    }
                    "/tvs" -> {
                        moveAboutCarZoom.postValue(Pair(DirectionCarZoom.Tv, null))
                    }
                    "/series" -> {
                        moveAboutCarZoom.postValue(Pair(DirectionCarZoom.Series, null))
                    }
                    else -> {
                        // Any other carzoom path, including the bare host, opens Review with only
                        // the tab parameter.
                        val tab = uri.getQueryParameter("tab")
                        val hashMap = hashMapOf<String, Any?>()
                        hashMap["tab"] = tab ?: "runoil"
                        moveAboutCarZoom.postValue(Pair(DirectionCarZoom.Review, hashMap))
                    }
                }
            }
            "coupons" -> {
                val downloadCouponId = uri.getQueryParameter("downloadCouponId")
                val hashMap = hashMapOf<String, Any?>()
                // The coupon id stays a String, unlike the ids under other hosts, and the map is
                // posted even when it is empty.
                downloadCouponId?.let { hashMap["downloadCouponId"] = it }
                moveAboutOther.postValue(Pair(DirectionOther.Coupon, hashMap))
            }
            "more" -> {
                when (path) {
                    "/info" -> {
                        val url = uri.getQueryParameter("url")
                        val webNavi = uri.getQueryParameter("webNavi")
                        val hashMap = hashMapOf<String, Any?>()
                        hashMap["url"] = url ?: ""
                        hashMap["webNavi"] = webNavi?.toBoolean() ?: true
                        moveAboutMore.postValue(Pair(DirectionMore.More, hashMap))
                    }
                    "/tire/orders" -> {
                        val orderId = uri.getQueryParameter("orderId")
                        val hashMap = hashMapOf<String, Any?>()
                        // "/tire/orders" and the runoil and exterior order paths below each parse
                        // one id with toInt(). "/exterior/orders" and "/exterior/orders/offers"
                        // post the same ExteriorRepairHistory destination.
                        orderId?.let { hashMap["orderId"] = it.toInt() }
                        moveAboutMore.postValue(Pair(DirectionMore.TireHistory, hashMap))
                    }
                    "/runoil/orders" -> {
                        val orderNumber = uri.getQueryParameter("orderNumber")
                        val hashMap = hashMapOf<String, Any?>()
                        orderNumber?.let { hashMap["orderNumber"] = it.toInt() }
                        moveAboutMore.postValue(Pair(DirectionMore.RunoilHistory, hashMap))
                    }
                    "/exterior/orders" -> {
                        val orderId = uri.getQueryParameter("orderId")
                        val hashMap = hashMapOf<String, Any?>()
                        orderId?.let { hashMap["orderId"] = it.toInt() }
                        moveAboutMore.postValue(Pair(DirectionMore.ExteriorRepairHistory, hashMap))
                    }
                    "/exterior/orders/offers" -> {
                        val orderId = uri.getQueryParameter("orderId")
                        val hashMap = hashMapOf<String, Any?>()
                        orderId?.let { hashMap["orderId"] = it.toInt() }
                        moveAboutMore.postValue(Pair(DirectionMore.ExteriorRepairHistory, hashMap))
                    }
                    "/exterior/orders/warranty" -> {
                        val orderId = uri.getQueryParameter("orderId")
                        val hashMap = hashMapOf<String, Any?>()
                        orderId?.let { hashMap["orderId"] = it.toInt() }
                        moveAboutMore.postValue(Pair(DirectionMore.ExteriorRepairWarranty, hashMap))
                    }
                    "/exterior/agents/repaircase" -> {
                        val agentId = uri.getQueryParameter("agentId")
                        val caseId = uri.getQueryParameter("caseId")
                        val hashMap = hashMapOf<String, Any?>()
                        agentId?.let { hashMap["agentId"] = it.toInt() }
                        caseId?.let { hashMap["caseId"] = it.toInt() }
                        moveAboutMore.postValue(Pair(DirectionMore.ExteriorRepairCase, hashMap))
                    }
                    "/exterior/orders/offers/chat" -> {
                        val orderId = uri.getQueryParameter("orderId")
                        val offerId = uri.getQueryParameter("offerId")
                        val hashMap = hashMapOf<String, Any?>()
                        orderId?.let { hashMap["orderId"] = it.toInt() }
                        offerId?.let { hashMap["offerId"] = it.toInt() }
                        moveAboutMore.postValue(Pair(DirectionMore.ExteriorRepairChat, hashMap))
                    }
                    else -> {
                        // An unmatched path under more, including none at all, opens the More
                        // screen with no parameters.
                        moveAboutMore.postValue(Pair(DirectionMore.More, null))
                    }
                }
            }
            "notices" -> {
                moveAboutOther.postValue(Pair(DirectionOther.Notices, null))
            }
        }
    }

    /**
     * Runs on uiScope, so the repository call suspends without blocking the caller. The result
     * arrives later through moveAboutPayment, showSnackBar or errorResponse.
     */
    fun reqGetInquiryPaymentComplete(paymentNumber : String) {
        uiScope.launch {
            when (val response = reservationRepository.reqGetInquiryPaymentComplete(paymentNumber)) {
                is CarsuriResponseWrapper.Success -> {
                    val dto = response.body.data
                    // A result of "REQUEST" shows a failure snackbar, and "COMPLETE" posts
                    // RunoilComplete with the order number as a string. Any other result, or a
                    // null data body, posts no event.
                    if (dto?.result == "REQUEST") {
                        showSnackBar.postValue("결제 실패!")
                    } else if (dto?.result == "COMPLETE") {
                        val hashMap = hashMapOf<String, String>()
                        hashMap["orderNumber"] = dto.orderNumber.toString()
                        moveAboutPayment.postValue(Pair(DirectionPayment.RunoilComplete, hashMap))
                    }
                    // isRequestProcessing is cleared on every outcome, success or error, so a
                    // progress state set elsewhere does not stay on.
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    // A non-Success wrapper is posted whole to errorResponse, and no navigation
                    // event follows.
                    errorResponse.postValue(response)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

}
