/*
 * Defines the carsuri deep-link vocabulary as string constants: the scheme, hosts, paths with a
 * leading slash, full URIs and query-parameter names. It also adds two Uri extensions.
 * parsingScheme pulls a URL-decoded value out of the raw URI text. getDirection turns the "tab"
 * query parameter into a DirectionReserve. Neither extension reads the host or path constants, and
 * neither keeps state, so they can be called in any order.
 */
package com.calvoza.carsuri.ui

import android.net.Uri
import java.net.URLDecoder
import timber.log.Timber

internal const val schemeCarsuri = "carsuri"

internal const val hostCarZoom = "carzoom"
internal const val hostReserve = "reserve"
internal const val hostRunoil = "runoil"
internal const val hostTire = "tire"
internal const val hostExterior = "exterior"
internal const val hostMore = "more"
internal const val hostMyGarage = "mygarage"
internal const val hostPayment = "payment"
internal const val hostLogin = "login"
internal const val hostCoupons = "coupons"
internal const val hostNotices = "notices"
internal const val hostPoints = "points"
internal const val hostVouchers = "vouchers"

/**
 * Each path keeps its leading slash, matching the form Uri.getPath returns, so nested values such
 * as "/exterior/orders/offers" are whole paths rather than single segments.
 */
internal const val pathSeries = "/series"
internal const val pathTvs = "/tvs"
internal const val pathEvents = "/events"
internal const val pathNews = "/news"
internal const val pathReviews = "/reviews"
internal const val pathRunoil = "/runoil"
internal const val pathTire = "/tire"
internal const val pathExterior = "/exterior"
internal const val pathCarManage = "/car_manage"
internal const val pathRecalls = "/recalls"
internal const val pathVoucher = "/voucher"
internal const val pathInfo = "/info"
internal const val pathList = "/list"
internal const val pathReserve = "/reserve"
internal const val pathRunoilOrders = "/runoil/orders"
internal const val pathTireOrders = "/tire/orders"
internal const val pathExteriorOrders = "/exterior/orders"
internal const val pathExteriorOrdersOffers = "/exterior/orders/offers"
internal const val pathExteriorOrdersOffersChat = "/exterior/orders/offers/chat"
internal const val pathExteriorOrdersWarranty = "/exterior/orders/warranty"
internal const val pathExteriorAgentsRepairCase = "/exterior/agents/repaircase"

/**
 * Full URIs join schemeCarsuri, a host and a path into one string.
 */
internal const val carsuriCarZoom = "carsuri://carzoom"
internal const val carsuriCarZoomReviews = "carsuri://carzoom/reviews"
internal const val carsuriRunoilReserve = "carsuri://reserve/runoil"
internal const val carsuriTireReserve = "carsuri://reserve/tire"
internal const val carsuriExteriorReserve = "carsuri://reserve/exterior"
internal const val carsuriMyGarageCarManage = "carsuri://mygarage/car_manage"
internal const val carsuriMyGarageRecall = "carsuri://mygarage/recall"
/**
 * Plain key string, not a URI, unlike the constants above it.
 */
internal const val webViewUrl = "webViewUrl"

/**
 * Query-parameter names; getDirection below reads paramTab through Uri.getQueryParameter.
 */
internal const val paramUrl = "url"
internal const val paramType = "type"
internal const val paramTab = "tab"
internal const val paramId = "id"
internal const val paramCarId = "carId"
internal const val paramOfferId = "offerId"
internal const val paramCaseId = "caseId"
internal const val paramOrderNumber = "orderNumber"
internal const val paramOrderId = "orderId"
internal const val paramPaymentNumber = "paymentNumber"
internal const val paramDownloadCouponId = "downloadCouponId"
internal const val paramWebNavi = "webNavi"
internal const val paramAgentId = "agentId"

// Returns the URL-decoded text following "scheme=" in this URI, or null if absent.
fun Uri.parsingScheme() : String? {
    val strUri = this.toString()
    if (strUri.contains("scheme=")) {
        val tmpUrl = URLDecoder.decode(strUri.split("scheme=")[1],"utf-8")
        Timber.e(">>>>>>>>> strUri :${tmpUrl}")
        return tmpUrl
    }else{
        return null
    }
}

internal fun Uri.getDirection() : DirectionReserve {
    // getQueryParameter decodes the value and gives null when "tab" is missing. Null or unknown
    // values fall through to the Runoil default, so "?tab=exterior-repair" maps to ExteriorRepair
    // while "?tab=foo" maps to Runoil. The three *Reserve constants are never returned here.
    when (getQueryParameter(paramTab)) {
        "tire" -> return DirectionReserve.Tire
        "runoil" -> return DirectionReserve.Runoil
        "exterior-repair" -> return DirectionReserve.ExteriorRepair
    }
    return DirectionReserve.Runoil
}
