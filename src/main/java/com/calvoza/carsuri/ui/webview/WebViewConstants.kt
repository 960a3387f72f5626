/*
 * Collects the string keys and web addresses that the web-view screens load. Most full addresses
 * are string templates on one private base. Because they are const values, they are fixed at
 * compile time and inlined where used, so changing the base means rebuilding every caller. A
 * separate group of slash-prefixed fragments has no host and only forms an address once appended
 * to another URL.
 */
package com.calvoza.carsuri.ui.webview

object WebViewConstants {
    /**
     * These are bare key names. PAYMENT_NUMBER has the same text as the paymentNumber key read and
     * written by the fragment arguments class.
     */
    const val ORDER_ID = "orderId"
    const val PAYMENT_NUMBER = "paymentNumber"

    private const val URL_BASE = "https://webview.service.example"
    const val URL_RUNOIL_RESERVES = "${URL_BASE}/webview/runoil/reserves"
    const val URL_TIRE_RESERVATION = "${URL_BASE}/webview/tire/order"
    const val URL_TIRE_RESERVATION_COMPLETE = "${URL_BASE}/webview/tire/order/complete"
    const val URL_TIRE_HISTORY = "${URL_BASE}/webview/tire/orders"

    const val URL_CUSTOMER_CENTER = "${URL_BASE}/webview/customer-center"
    const val URL_EXTERIOR = "${URL_BASE}/webview/customer-center/contact/exterior-repair"
    const val URL_INQUIRE_CAR = "${URL_BASE}/webview/customer-center/contact/corporation"
    const val URL_RECRUIT = "${URL_BASE}/webview/customer-center/contact/partners-intro"

    const val URL_NOTICE = "${URL_BASE}/webview/board/notices"

    const val URL_SERVICE_INFO = "${URL_BASE}/webview/board/service-intro"

    private const val URL_EVENT_PROD = "https://www.service.example/events/content/"
    private const val URL_EVENT_DEV = "https://www-dev.service.example/events/content/"
    /**
     * Declared as val rather than const, so it is read at runtime and cannot appear in annotations
     * or other constant expressions, unlike its neighbours.
     */
    val URL_EVENT = URL_EVENT_PROD

    /**
     * Points at an outside host rather than the web-view base, so changing the base leaves it
     * untouched.
     */
    const val URL_POST_CARSURI = "https://m.post.naver.com/my.naver?memberNo=00000000&navigationType=push"

    const val URL_POINT = "${URL_BASE}/webview/etc/points"
    const val URL_EXCHANGE_POINT_TO_COUPON = "${URL_BASE}/webview/runoil/points/exchange"

    const val URL_EXTERIOR_RESERVATION = "${URL_BASE}/webview/exterior/service"

    const val URL_EXTERIOR_REVIEW_DETAIL = "${URL_BASE}/webview/reviews/exterior-repair"
    const val URL_RUNOIL_REVIEW_DETAIL = "${URL_BASE}/webview/reviews/runoil"
    const val URL_TIRE_REVIEW_DETAIL = "${URL_BASE}/webview/reviews/tire"

    /**
     * These three start with a slash and carry no host, so they are path suffixes that must be
     * joined to a full address before loading.
     */
    const val URL_RUNOIL_REPORT = "/report"
    const val URL_RUNOIL_REVIEW = "/review"
    const val URL_RUNOIL_SERVICE_ASSESSMENT = "/review-regist"

    const val URL_FRIEND_RECOMMEND = "${URL_BASE}/webview/events/2023-recommendation"

    const val URL_DETAIL_POLL = "${URL_BASE}/webview/carzoom/polls"
    /**
     * This is another host-less suffix like those above; on its own it is not a loadable address.
     */
    const val URL_DETAIL_POLL_RESULT = "/result"

    const val URL_ADS = "${URL_BASE}/webview/customer-center/contact/advertisement"

    /**
     * Each terms page is chosen by its final path segment, which is numeric for all but the
     * privacy page, so the constant alone fixes which page opens.
     */
    const val URL_CARSURI_SERVICE_TERMS = "${URL_BASE}/webview/terms/1"
    const val URL_CARSURI_AS_TERMS = "${URL_BASE}/webview/terms/4"
    const val URL_CARSURI_GPS_TERMS = "${URL_BASE}/webview/terms/3"
    const val URL_CARSURI_PERSONAL_INFO_TERMS = "${URL_BASE}/webview/terms/privacy-policy"

    const val URL_TIRE_WORK_PROCESS = "${URL_BASE}/webview/reserve/work-process/tire"
    const val URL_INSPECTION_WORK_PROCESS = "${URL_BASE}/webview/reserve/work-process/inspection"
    const val URL_EXTERIOR_REPAIR_WORK_PROCESS = "${URL_BASE}/webview/reserve/work-process/exterior_repair"
    const val URL_BATTERY_WORK_PROCESS = "${URL_BASE}/webview/reserve/work-process/battery"
    const val URL_ENGINE_OIL_WORK_PROCESS = "${URL_BASE}/webview/reserve/work-process/engine_oil"
    const val URL_EV_INSPECTION_WORK_PROCESS = "${URL_BASE}/webview/reserve/work-process/ev_inspection"

    const val URL_VOUCHER_PAYMENT_COMPLETE = "${URL_BASE}/webview/voucher/payment-complete"

    const val URL_FIND_CAR_GUIDELINE = "${URL_BASE}/webview/popup/car-owner-name-guideline"
    const val URL_APPLY_MAX_DISCOUNT = "${URL_BASE}/webview/popup/coupon-benefits"

    /**
     * These hold the same text as the three *_REVIEW_DETAIL constants above, but each is a
     * separate constant, so editing one does not update its twin.
     */
    const val URL_REVIEW_RUNOIL = "${URL_BASE}/webview/reviews/runoil"
    const val URL_REVIEW_TIRE = "${URL_BASE}/webview/reviews/tire"
    const val URL_REVIEW_EXTERIOR_REPAIR = "${URL_BASE}/webview/reviews/exterior-repair"

    /**
     * This address uses a v2 path under the base, unlike the other web-view addresses here.
     */
    const val URL_REVIEW_EVENT = "${URL_BASE}/v2/webview/board/notices/1141"

    const val URL_CARSURI_USE_PERSONAL_INFO_TERMS = "${URL_BASE}/webview/terms/11"
    const val URL_CARSURI_INFO_RECEIVE_TERMS = "${URL_BASE}/webview/terms/10"
    const val URL_CARSURI_ELECTRONIC_TRANSACTION_TERMS = "${URL_BASE}/webview/terms/12"
    const val URL_CARSURI_PG_PERSONAL_INO_USE_TERMS = "${URL_BASE}/webview/terms/13"
    const val URL_CARSURI_PG_PERSONAL_3RD_TERMS = "${URL_BASE}/webview/terms/14"

    const val URL_VOUCHER_PURCHASE = "${URL_BASE}/webview/voucher/purchase"

    /**
     * This one is a full address, while the four constants after it are host-less suffixes to be
     * appended to a full address; URL_BASE_EXTERIOR_REPAIR is a full address again.
     */
    const val URL_EXTERIOR_REPAIR_CASE = "${URL_BASE}/webview/exterior/agents"
    const val URL_EXTERIOR_REPAIR_CASES = "/repair-cases"
    const val URL_EXTERIOR_CHAT = "/chat"
    const val URL_EXTERIOR_OFFERS = "/offers"
    const val URL_EXTERIOR_WARRANTY = "/warranty"
    const val URL_BASE_EXTERIOR_REPAIR = "${URL_BASE}/webview/exterior/orders"

}
