package com.calvoza.carsuri.booking

import android.app.Activity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.calvoza.carsuri.ui.EnterMain
import com.calvoza.carsuri.ui.coupon.SelectCouponFragment
import com.calvoza.carsuri.ui.my.coupon.InquirySearchServiceAreaFragment
import com.calvoza.carsuri.ui.my.manage.DetailRunoilHistoryFragment
import com.calvoza.carsuri.ui.reservationservice.fragment.ReservationServiceCompleteFragment
import com.calvoza.carsuri.ui.payment.PaymentMethodFragment
import com.calvoza.carsuri.ui.popup.OnePlusOneEventPopupDialog
import com.calvoza.carsuri.ui.payment.PaymentMethodFragmentArgs
import com.calvoza.carsuri.ui.reservationservice.fragment.ReservationAddPackageFragment
import com.calvoza.carsuri.ui.reservationservice.fragment.ReservationDateFragment
import com.calvoza.carsuri.ui.reservationservice.fragment.ServicePaymentFragment
import com.calvoza.carsuri.ui.tapText
import com.calvoza.carsuri.ui.webview.CustomWebViewFragment
import com.torlafen.carpro2.R
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.backend.BackendServer
import stub.host.Host

// The booking screens stack their parts without scrolling: a tall screen shows them all.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CheckoutTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        EnterMain.newDevice()
        backend = Host.backend()
    }

    @After
    fun stopBackend() = backend.stop()

    private fun shows(activity: Activity, what: String, done: () -> Boolean) = Member.until(activity, what, done)

    /** The booking from the product list to the checkout with a date (and a visit time, if given): the standard oil once (with an add-on) or the free inspection. */
    private fun toCheckoutWithDate(activity: Activity, oil: Boolean, addOn: String? = null, visit: String? = null) {
        if (oil) {
            Member.tapText(activity, "5W30") // the first 5W30 row: the standard oil
            Member.tap(activity, R.id.btnProductSelect)
            assertTrue(Host.dialog() is OnePlusOneEventPopupDialog) // the 1+1 event (on, by the app's properties) over the count choice
            Member.tap(activity, R.id.btnConfirm)
            assertTrue(Member.texts(activity).toString(), Member.texts(activity).containsAll(listOf("69,000원", "1회", "2회")))
            Member.tap(activity, R.id.btnConfirm) // once
            shows(activity, "the add-ons") { Host.currentFragment(activity) is ReservationAddPackageFragment && "에어컨 필터" in Member.texts(activity) }
            assertTrue(Member.texts(activity).contains("20,000원")) // filter 15,000 + work 5,000
            addOn?.let { Member.tapText(activity, it) }
            Member.tap(activity, R.id.btnNextStep)
        } else {
            Member.tapText(activity, "출장 차량 점검")
            Member.tap(activity, R.id.btnProductSelect) // nothing to add to an inspection
        }
        shows(activity, "the checkout") { Host.currentFragment(activity) is ServicePaymentFragment && "12가3456" in Member.texts(activity) }
        Member.tap(activity, R.id.itvReservationDate)
        val month = LocalDate.now().let { "${it.year}.${it.monthValue}" }
        shows(activity, "the calendar") { Host.currentFragment(activity) is ReservationDateFragment && Member.texts(activity, activity.window.decorView).let { month in it && it.size > 40 } } // under a Saturday's notice
        if (Host.dialog() != null) Member.tap(activity, R.id.btnConfirm) // the first free day is a Saturday: the busy-day notice
        visit?.let { tapText(activity, it) }
        Member.tap(activity, R.id.btnConfirm) // the first free day after today, chosen for the user
        shows(activity, "the checkout with a date") { Host.currentFragment(activity) is ServicePaymentFragment && Member.texts(activity).any { (visit ?: "시간 무관") in it } }
    }

    /** A member's booking at the checkout with a date, the booker's name and phone typed. */
    private fun bookerAtCheckout(oil: Boolean, visit: String? = null): Activity {
        Member.seed(backend)
        val activity = Member.login()
        Member.toProducts(activity)
        toCheckoutWithDate(activity, oil, visit = visit)
        Member.type(activity, R.id.cetReservationName, "김고객")
        Member.type(activity, R.id.cetReservationPhoneNumber, "01012345678")
        return activity
    }

    /** The coupon screen of a member's booking at the checkout. */
    private fun couponsAtCheckout(): Activity {
        val activity = bookerAtCheckout(oil = true)
        Member.tap(activity, R.id.llCouponUse)
        shows(activity, "the coupons") { Host.currentFragment(activity) is SelectCouponFragment }
        return activity
    }

    /** A coupon code typed and registered on the coupon screen. */
    private fun registerCode(activity: Activity, code: String) {
        Member.type(activity, R.id.etInputCoupon, code)
        Member.tap(activity, R.id.btnRegistCoupon)
    }

    /** J30, J31, J33: the standard engine oil (its detail page looked at), once, with an air-filter add-on;
     *  the first free day; the booker's name and phone typed and the terms agreed: a paid total hands the
     *  booking on to the payment screen. */
    @Test
    fun engineOilWithAddOnAndDateHandsOnToPayment() {
        Member.seed(backend)
        val activity = Member.login()
        Member.toProducts(activity)
        Member.tap(activity, R.id.tvDetail)
        shows(activity, "the product page") { Host.currentFragment(activity) is CustomWebViewFragment }
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        toCheckoutWithDate(activity, oil = true, addOn = "에어컨 필터")
        assertTrue(Member.texts(activity).containsAll(listOf("89,000원", "구매 완료 시에 890 포인트 적립!")))
        assertTrue(backend.calls().any { it.startsWith("GET /api/reserves/v1/date-tables/products/types/engine_oil/cars/501") })

        Member.type(activity, R.id.cetReservationName, "김고객")
        Member.type(activity, R.id.cetReservationPhoneNumber, "01012345678")
        Member.tap(activity, R.id.tvAllTerms)
        Member.tap(activity, R.id.btnPayment)
        shows(activity, "the payment screen") { Host.currentFragment(activity) is PaymentMethodFragment }
        val args = PaymentMethodFragmentArgs.fromBundle(Host.currentFragment(activity)!!.requireArguments())
        val reserve = args.cReserveFromUserDto!!
        assertEquals("runoil", args.type)
        assertEquals(89_000, reserve.chargeAmount)
        assertEquals("김고객" to "01012345678", reserve.consumerName to reserve.phoneNumber)
        assertEquals(listOf(101L, 1L), reserve.products.map { it.product.id } + reserve.packages.map { it.addPackage!!.id })
    }

    /** J32, J35: at checkout the member registers a partner's gift coupon after checking that the address is
     *  served, and a welcome coupon; the welcome coupon, chosen, takes 10,000 off and the points follow. */
    @Test
    fun couponsRegisteredAtCheckoutLowerTheTotal() {
        val activity = couponsAtCheckout()

        registerCode(activity, "GIFTOIL")
        shows(activity, "the gift coupon notice") { "서비스 지역 조회" in Member.texts(activity) }
        Member.tap(activity, R.id.btnLeft) // check the service area first
        shows(activity, "the area search") { Host.currentFragment(activity) is InquirySearchServiceAreaFragment }
        Member.type(activity, R.id.etSearch, "역삼동")
        Host.views(activity.findViewById(R.id.etSearch)!!).filterIsInstance<EditText>().first().onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        shows(activity, "the served area") { "서울 강남구 역삼동" in Member.texts(activity) }
        Member.tap(activity, R.id.btnConfirm) // served: register it after all
        shows(activity, "the gift coupon") { Host.currentFragment(activity) is SelectCouponFragment && "제휴 엔진오일 교환권" in Member.texts(activity) }

        registerCode(activity, "WELCOME10")
        shows(activity, "the welcome coupon") { "가입 축하 10,000원 할인" in Member.texts(activity) }
        Member.tapText(activity, "가입 축하 10,000원 할인")
        Member.tap(activity, R.id.btnConfirm)
        shows(activity, "the checkout with the coupon") { Host.currentFragment(activity) is ServicePaymentFragment && "ㄴ 가입 축하 10,000원 할인" in Member.texts(activity) }
        val texts = Member.texts(activity)
        // the ordered oil, then total, discount, to pay; points on what is paid
        assertEquals(listOf("69,000원", "10,000원"), texts.subList(texts.lastIndexOf("69,000원"), texts.lastIndexOf("69,000원") + 2))
        assertTrue(texts.toString(), texts.containsAll(listOf("59,000원", "구매 완료 시에 590 포인트 적립!")))
        assertTrue(backend.calls().containsAll(listOf("POST /api/coupon/v2/download/code/GIFTOIL/false", "GET /api/reserves/v2/service-areas",
            "POST /api/coupon/v2/download/code/GIFTOIL/true", "POST /api/coupon/v2/download/code/WELCOME10/false")))
    }

    /** J32: a coupon chosen before another code is registered stays chosen in the refreshed list. */
    @Test
    fun aChosenCouponStaysChosenWhenAnotherCodeIsRegistered() {
        val activity = couponsAtCheckout()
        registerCode(activity, "WELCOME10")
        shows(activity, "the welcome coupon") { "가입 축하 10,000원 할인" in Member.texts(activity) }
        Member.tapText(activity, "가입 축하 10,000원 할인")
        registerCode(activity, "OPO-HIGH")
        shows(activity, "the second coupon") { "하이그레이드 1+1" in Member.texts(activity) }
        val chosen = Host.views(activity.window.decorView).filter { it.id == R.id.clBody && it.isSelected }
        assertEquals(listOf("가입 축하 10,000원 할인"), chosen.map { it.findViewById<TextView>(R.id.tvTitle).text.toString() })
    }

    /** J31, J33, J34: a free inspection for a morning visit books at once as post-paid: the booking is stored
     *  for the morning (AM), the completed screen shows it, its history entry opens from there, and the next
     *  booking's checkout starts with the same name and phone. */
    @Test
    fun freeInspectionBooksPostPaidAndIsRemembered() {
        val activity = bookerAtCheckout(oil = false, visit = "오전 (09~12시)")
        Member.type(activity, R.id.cetRequestComment, "지하 2층 B구역")
        Member.tap(activity, R.id.tvAllTerms)
        Member.tap(activity, R.id.btnPayment)
        shows(activity, "the completed booking") { Host.currentFragment(activity) is ReservationServiceCompleteFragment && "쏘나타 DN8 2.0" in Member.texts(activity) }
        assertTrue(Member.texts(activity).containsAll(listOf("예약 완료", "출장 차량 점검", "0원")))
        val booked = synchronized(backend.state) { backend.state.reservations.single() }
        assertEquals(listOf("REQUEST", "지하 2층 B구역", "김고객", "AM"), listOf(booked["status"], booked["requestMessage"], booked["consumerName"], booked["times"]))

        Member.tap(activity, R.id.btnReserveCompleteMyReserveHistory)
        shows(activity, "the booking's history") { Host.currentFragment(activity) is DetailRunoilHistoryFragment && "예약번호 ${booked["orderNumber"]}" in Member.texts(activity) }

        repeat(2) { (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed(); Host.idleFor(1000) } // to the garage's tabs
        Member.toProducts(activity)
        Member.tapText(activity, "출장 차량 점검")
        Member.tap(activity, R.id.btnProductSelect)
        shows(activity, "the next checkout, filled in") { Host.currentFragment(activity) is ServicePaymentFragment && "김고객" in Member.texts(activity) }
        assertTrue(Member.texts(activity).contains("01012345678"))
    }

    /** J30: the high-grade oil bought for two services (its 1+1 offer) brings the air filter free: twice the oil, nothing for the filter. */
    @Test
    fun onePlusOneOilTwiceBringsItsAddOnFree() {
        Member.seed(backend)
        val activity = Member.login()
        Member.toProducts(activity)
        Member.tapText(activity, "89,000원")
        Member.tap(activity, R.id.btnProductSelect)
        Member.tap(activity, R.id.btnConfirm) // the 1+1 event notice
        assertTrue(Member.texts(activity).contains("2회 구매 시 20,000원 상당의\n에어컨 필터 무료 제공!")) // the offer's bubble
        Member.tapText(activity, "2회")
        assertTrue(Member.texts(activity).containsAll(listOf("178,000원", activity.getString(R.string.engine_oil_option_desc_2))))
        Member.tap(activity, R.id.btnConfirm)
        shows(activity, "the add-ons") { Host.currentFragment(activity) is ReservationAddPackageFragment && "1회 무료" in Member.texts(activity) }
        Member.tap(activity, R.id.btnNextStep)
        shows(activity, "the checkout") { Host.currentFragment(activity) is ServicePaymentFragment && "구매 완료 시에 1,780 포인트 적립!" in Member.texts(activity) }
        assertEquals(3, Member.texts(activity).count { it == "178,000원" }) // the ordered oil, total and to pay
    }
}
