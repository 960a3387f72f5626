/*
 * Defines the Firebase Analytics names this app logs, keeps one persisted string preference, and
 * builds the parameters for a purchase event. The screen and button names are Korean labels, while
 * the login, sign-up, reservation, garage and OCR event names are lowercase English.
 * makeEcommerceData sets the order-level values and then calls getEcommerceParam. That method
 * picks products by type id and hands each one to a per-type builder, which returns one item
 * Bundle. The builders share no state, and they set the item id, name, currency and price the same
 * way in every case.
 */
package com.calvoza.carsuri.utill

import android.os.Bundle
import com.calvoza.carsuri.common.data.AddPackageDto
import com.calvoza.carsuri.common.data.ReserveProductDto
import com.chibatching.kotpref.KotprefModel
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * As a KotprefModel, only the delegated property below is stored in preferences. The const vals
 * are compile-time constants and never touch storage.
 */
object FAPref : KotprefModel() {
    /**
     * Backed by the model's string preference, so the value is kept across app restarts. Nothing
     * in this object reads or writes it.
     */
    var runoilAccessRoute: String by stringPref()

    // screen
    const val pageInquiryCarSuccessAboutMyGarage =
        "내차고_차량등록_차량등록조회_조회성공페이지"                           // 조회성공페이지
    const val pageInquiryCarFailAboutMyGarage =
        "내차고_차량등록_차량등록조회_조회실패페이지"                           // 조회실패페이지
    const val pageDirectRegisterCarSuccessAboutMyGarage =
        "내차고_차량직접등록_등록완료페이지"                           // 등록완료페이지
    const val pageMemberMainAboutMyGarage =
        "내차고_메인페이지"                           // 회원페이지
    const val pageNonMemberMainAboutMyGarage =
        "내차고_메인_비회원페이지"                           // 비회원페이지
    const val pageNotRegisterMemberMainAboutMyGarage =
        "내차고_메인_차량미등록페이지"                           // 차량미등록페이지
    const val pageCarInfoAboutMyGarage =
        "내차고_차량관리_차량정보페이지"                           // 차량정보페이지
    const val pageRegisterInsuranceSuccess =
        "내차고_내차보험정보_보험등록완료페이지"                           // 보험등록완료페이지
    const val pageExteriorReviewAboutCarZoom =
        "카줌_이용후기_외장수리목록"                           // 이용후기_외장수리목록
    const val pageTvAboutCarZoom =
        "카줌_카수리TV목록"                           // 카수리TV 목록
    const val pageNewsAboutCarZoom =
        "카줌_카수리소식목록"                           // 카수리소식목록
    const val pageEventsAboutCarZoom =
        "카줌_이벤트목록"                           // 이벤트목록
    const val pageRunoilReviewAboutCarZoom =
        "카줌_이용후기_출장정비목록"                           // 이용후기_출장정비목록
    const val pagePollAboutCarZoom =
        "카줌_POLL페이지목록"                           // POLL페이지목록
    const val pageSeriesAboutCarZoom =
        "카줌_시리즈목록"                           // 시리즈목록

    // join
    const val pageJoinComplete = "app_sign_up"

    // 내차고_내차등록화면
    const val buttonSelectBrandAboutMyGarage = "내차고_차량직접등록_브랜드선택버튼"                           // 브랜드선택
    /**
     * Button names follow the same pattern as the page names: a section prefix, then the screen
     * path, then the button label.
     */
    const val buttonInquiryCarAboutMyGarage = "내차고_차량등록_차량등록조회_차번호조회버튼"                           // 차번호조회
    const val buttonDirectRegisterCarAboutMyGarage =
        "내차고_차량등록_차량등록조회_조회실패페이지_직접선택할께요버튼"                           // 직접선택할께요
    const val buttonLaterRegisterCarAboutMyGarage =
        "내차고_차량등록_차량등록조회_로딩_취소_다음에할래요버튼"                           // 다음에할래요

    // 내차고_메인
    const val buttonBookHistoryAboutMyGarage = "내차고_메인_차계부내역보기버튼"                           // 차계부내역보기
    const val buttonBookWriteAboutMyGarage = "내차고_메인_차계부작성하기버튼"                           // 차계부작성하기
    const val buttonCustomerNoticesAboutMyGarage = "내차고_메인_고객알림톱니바퀴버튼"                           // 고객알림톱니바퀴
    const val buttonRegisterInsuranceAboutMyGarage = "내차고_메인_보험사정보등록버튼"                           // 보험사정보등록
    const val buttonReserveTireAboutMyGarage = "내차고_메인_타이어교체버튼"                           // 타이어교체
    const val buttonReserveBatteryAboutMyGarage = "내차고_메인_출장배터리버튼"                           // 출장배터리
    const val buttonReserveEngineOilAboutMyGarage = "내차고_메인_출장엔진오일버튼"                           // 출장엔진오일
    const val buttonReserveExteriorAboutMyGarage = "내차고_메인_외장수리버튼"                           // 외장수리
    const val buttonReserveInspectionAboutMyGarage = "내차고_메인_안전점검버튼"                           // 안전점검

    // 내차고_차계부
    const val buttonBookWriteRepair = "내차고_차계부_정비작성등록하기버튼"                           // 정비작성등록하기
    const val buttonBookWriteMaintenance = "내차고_차계부_유지비용작성등록하기버튼"                           // 유지비용작성등록하기
    const val buttonBookWriteFuel = "내차고_차계부_주유작성등록하기버튼"                           // 주유작성등록하기

    // 내차고_차량관리
    const val buttonConfirmCustomerNoticesAboutMyGarage = "내차고_차량관리_고객알림페이지_하단확인버튼"                           // 하단확인

    /**
     * Logged for the on/off switch on the customer-notice page rather than for a button press.
     */
    const val switchCustomerNoticesAboutMyGarage = "내차고_차량관리_고객알림페이지_온오프버튼"                           // 고객알림온오프

    // 하단탭메뉴
    const val tabButtonCarZoomAboutBottomNavItem = "탭메뉴_카줌"

    // 카줌
    const val buttonDetailEventsAboutCarZoom = "카줌_이벤트목록_선택후상세화면"
    const val buttonDetailExteriorReviewAboutCarZoom = "카줌_이용후기_외장수리목록_선택후상세화면"
    const val buttonDetailNewsAboutCarZoom = "카줌_카수리소식목록_선택후상세화면"
    const val buttonDetailRunoilReviewAboutCarZoom = "카줌_이용후기_출장정비목록_선택후상세화면"
    const val buttonDetailSeriesAboutCarZoom = "카줌_시리즈목록_선택후상세화면"
    const val buttonDetailTvAboutCarZoom = "카줌_카수리TV_목록선택"

    /**
     * The bottom-tab names all share the 탭메뉴_ prefix, even though they are declared in two
     * separate places.
     */
    const val tabButtonMoreAboutBottomNavItem = "탭메뉴_더보기"

    // 하단탭메뉴
    const val tabButtonMyGarageAboutBottomNavItem = "탭메뉴_내차고"
    const val tabButtonReserveAboutBottomNavItem = "탭메뉴_정비예약"

    // 더보기
    const val buttonInquireCarAboutMore = "더보기_메인_법인차량관리문의버튼"                           // 법인차량관리문의
    const val buttonRunoilRecruitAboutMore = "더보기_메인_출장정비가맹점문의버튼"                           // 출장정비가맹점문의
    const val buttonExteriorRegisterAboutMore = "더보기_메인_외장수리업체등록버튼"                           // 외장수리업체등록
    const val buttonCouponAboutMore = "더보기_메인_쿠폰버튼"                           // 쿠폰
    const val buttonPointAboutMore = "더보기_메인_포인트버튼"                           // 포인트
    const val buttonAdsInquireAboutMore = "더보기_메인_광고제휴문의버튼"                           // 광고제휴문의

    const val FA_CURRENCY = "KRW"
    const val FA_0_000001 = 0.000001

    // 로그인, 회원가입
    const val FA_LOGIN_MAIN = "login_main"
    /**
     * Login and sign-up events come in two sets: plain, and signup_sns_ for the social-login flow.
     */
    const val FA_LOGIN_FIND_ID_AUTHENTICATION = "login_findid_authentication"
    const val FA_LOGIN_FIND_ID_MEMBER = "login_findid_member"
    const val FA_LOGIN_FIND_ID_SIGNUP = "login_findid_signup"
    const val FA_LOGIN_FIND_PASSWORD_AUTHENTICATION = "login_findpassword_authentication"
    const val FA_LOGIN_FIND_PASSWORD_RESET = "login_findpassword_reset"
    const val FA_SIGN_UP_AGREEMENT = "signup_agreement"
    const val FA_SIGN_UP_AUTHENTICATION = "signup_authentication"
    const val FA_SIGN_UP_INVITE_CODE = "signup_invitecode"
    const val FA_SIGN_UP_CAR = "signup_car"
    const val FA_SIGN_UP_COMPLETE = "signup_complete"
    const val FA_SIGN_UP_LATER = "signup_later"
    const val FA_SIGN_UP_SNS_AUTHENTICATION = "signup_sns_authentication"
    const val FA_SIGN_UP_SNS_AGREEMENT = "signup_sns_agreement"
    const val FA_SIGN_UP_SNS_INVITE_CODE = "signup_sns_invitecode"
    const val FA_SIGN_UP_SNS_CAR = "signup_sns_car"
    const val FA_SIGN_UP_SNS_COMPLETE = "signup_sns_complete"
    const val FA_SIGN_UP_SNS_LATER = "signup_sns_later"

    // 출장정비 전환
    const val FA_RESERVATION_MAIN = "reservation_main"
    /**
     * The reservation_ and mygarage_ groups use matching suffixes (book_start, book_pageview,
     * book_purchase and so on), so the same funnel step can be told apart by entry point.
     */
    const val FA_RESERVATION_BOOK_PAGE_VIEW = "reservation_book_pageview"
    const val FA_RESERVATION_BOOK_PURCHASE = "reservation_book_purchase"
    const val FA_RESERVATION_BOOK_START = "reservation_book_start"
    const val FA_RESERVATION_BOOK_BATTERY = "reservation_book_battery"
    const val FA_RESERVATION_BOOK_OIL = "reservation_book_oil"

    // 내차고 전환
    const val FA_MY_GARAGE_BOOK_PURCHASE = "mygarage_book_purchase"
    const val FA_MY_GARAGE_BOOK_PAGE_VIEW = "mygarage_book_pageview"
    const val FA_MY_GARAGE_OIL_INFO_COMPLETE = "mygarage_oilinfo_complete"
    const val FA_MY_GARAGE_TIRE_INFO_COMPLETE = "mygarage_tireinfo_complete"
    const val FA_MY_GARAGE_BOOK_BATTERY = "mygarage_book_battery"
    const val FA_MY_GARAGE_BOOK_OIL = "mygarage_book_oil"
    const val FA_MY_GARAGE_BOOK_START = "mygarage_book_start"

    // OCR 관련
    const val FA_OCR_REQUEST = "ocr_request"
    const val FA_OCR_REQUEST_SUCCESS = "ocr_request_success"
    const val FA_OCR_REQUEST_FAIL = "ocr_request_fail"
    const val FA_OCR_CARD_CONFIDENCE = "ocr_card_confidence"
    const val FA_OCR_VALIDTHRU_CONFIDENCE = "ocr_validthru_confidence"
    const val FA_OCR_ERROR = "ocr_error"

    /**
     * Returns key/value pairs rather than a Bundle, and the caller turns them into event
     * parameters. The values are a String, a Double or an Array<Bundle>. For example, a price of
     * 55000.0 with one engine-oil product priced 30000 that has a buy coupon gives three pairs
     * plus ITEMS holding one Bundle priced 60000.0.
     */
    fun makeEcommerceData(paymentPrice: Double, paymentMethod: String, listProduct: ArrayList<ReserveProductDto>, listAddPackage: ArrayList<AddPackageDto>): ArrayList<Pair<String, Any>> {
        val data = ArrayList<Pair<String, Any>>()
        // The payment method string is what goes into the transaction-id slot.
        data.add(Pair(FirebaseAnalytics.Param.TRANSACTION_ID, paymentMethod))
        // The currency is a literal here and in every item Bundle. FA_CURRENCY holds the same
        // text, so change them together.
        data.add(Pair(FirebaseAnalytics.Param.CURRENCY, "KRW"))
        // VALUE is paymentPrice exactly as passed. It is not rebuilt from the item prices, so it
        // can differ from their sum.
        data.add(Pair(FirebaseAnalytics.Param.VALUE, paymentPrice))
        val itemsParam = getEcommerceParam(listProduct, listAddPackage)
        // ITEMS is left out entirely when no product matched and no package was given. The list
        // then holds only the three order-level pairs.
        if (itemsParam.isNotEmpty()) {
            data.add(Pair(FirebaseAnalytics.Param.ITEMS, itemsParam))
        }
        return data
    }

    // Only the first product of each type is reported; every add-on package is reported.
    private fun getEcommerceParam(listProduct: ArrayList<ReserveProductDto>, listAddPackage: ArrayList<AddPackageDto>): Array<Bundle> {
        val paramItems = arrayListOf<Bundle>()

        // A product whose type or type id is null, or whose id is none of these four, matches no
        // filter and is not reported.
        val engineOilItems = listProduct.filter { it.product.type?.id == "engine_oil" }
        val batteryItems = listProduct.filter { it.product.type?.id == "battery" }
        val inspectionItems = listProduct.filter { it.product.type?.id == "inspection" }
        val evInspectionItems = listProduct.filter { it.product.type?.id == "ev_inspection" }

        if (engineOilItems.isNotEmpty()) {
            val dto = engineOilItems[0]
            // Before building the item, the double-price flag is replaced by whether buyCoupon is
            // set. Whatever the flag held before has no effect on the reported price.
            paramItems.add(createEngineOilItem(dto.copy(isSelectTwiceCoupon = dto.buyCoupon != null)))
        }
        if (batteryItems.isNotEmpty()) { paramItems.add(createBatteryItem(batteryItems[0])) }
        if (inspectionItems.isNotEmpty()) { paramItems.add(createInspectionItem(inspectionItems[0])) }
        if (evInspectionItems.isNotEmpty()) { paramItems.add(createEvInspectionItem(evInspectionItems[0])) }
        listAddPackage.forEach { paramItems.add(createAddPackageItem(it)) }

        // Converted to an array because the ITEMS parameter takes an array of Bundles, not a list.
        return paramItems.toTypedArray()
    }

    private fun createEngineOilItem(engineOilItem: ReserveProductDto): Bundle {
        return Bundle().apply {
            // The type prefix keeps ids from different product types apart. For example, product
            // id 12 becomes "engine_oil_12", while a battery with id 12 becomes "battery_12".
            putString(FirebaseAnalytics.Param.ITEM_ID, "engine_oil_${engineOilItem.product.id}")
            // A null name becomes an empty string, so the name key is always present in the
            // Bundle.
            putString(FirebaseAnalytics.Param.ITEM_NAME, engineOilItem.product.name ?: "")
            putString(FirebaseAnalytics.Param.CURRENCY, "KRW")
            // With the flag true, a price of 30000 is reported as 60000.0. Otherwise the price is
            // converted unchanged.
            putDouble(FirebaseAnalytics.Param.PRICE, (if(engineOilItem.isSelectTwiceCoupon == true) engineOilItem.price * 2 else engineOilItem.price).toDouble())
        }
    }

    /**
     * Battery items carry no coupon logic, so the reported price is the product price as-is.
     */
    private fun createBatteryItem(batteryItem: ReserveProductDto): Bundle {
        return Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, "battery_${batteryItem.product.id}")
            putString(FirebaseAnalytics.Param.ITEM_NAME, batteryItem.product.name ?: "")
            putString(FirebaseAnalytics.Param.CURRENCY, "KRW")
            putDouble(FirebaseAnalytics.Param.PRICE, batteryItem.price.toDouble())
        }
    }

    private fun createInspectionItem(inspectionItem: ReserveProductDto): Bundle {
        return Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, "inspection_${inspectionItem.product.id}")
            // The name and shortExplain are joined with no separator. For example, "A" and "B"
            // give "AB", and a null part adds nothing.
            putString(FirebaseAnalytics.Param.ITEM_NAME, (inspectionItem.product.name ?: "") + (inspectionItem.product.shortExplain ?: ""))
            putString(FirebaseAnalytics.Param.CURRENCY, "KRW")
            putDouble(FirebaseAnalytics.Param.PRICE, inspectionItem.price.toDouble())
        }
    }

    /**
     * Built the same way as the inspection item, and only the ev_inspection_ id prefix differs.
     */
    private fun createEvInspectionItem(evInspectionItem: ReserveProductDto): Bundle {
        return Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, "ev_inspection_${evInspectionItem.product.id}")
            putString(FirebaseAnalytics.Param.ITEM_NAME, (evInspectionItem.product.name ?: "") + (evInspectionItem.product.shortExplain ?: ""))
            putString(FirebaseAnalytics.Param.CURRENCY, "KRW")
            putDouble(FirebaseAnalytics.Param.PRICE, evInspectionItem.price.toDouble())
        }
    }

    /**
     * A package is keyed by its own id, not a product id, and gets the package_ prefix.
     */
    private fun createAddPackageItem(addPackage: AddPackageDto): Bundle {
        return Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, "package_${addPackage.id}")
            putString(FirebaseAnalytics.Param.ITEM_NAME, addPackage.name ?: "")
            putString(FirebaseAnalytics.Param.CURRENCY, "KRW")
            // A free-offer package is reported at 0.0 whatever its amount. Any other package
            // reports its amount.
            putDouble(FirebaseAnalytics.Param.PRICE, if(addPackage.isFreeOffer) 0.0 else addPackage.amount.toDouble())
        }
    }
}
