package com.calvoza.carsuri.booking

import android.app.Activity
import com.calvoza.carsuri.ui.EnterMain
import com.calvoza.carsuri.ui.payment.PaymentMethodFragment
import com.calvoza.carsuri.ui.popup.OnePlusOneEventPopupDialog
import com.calvoza.carsuri.ui.payment.PaymentMethodFragmentArgs
import com.calvoza.carsuri.ui.reservationservice.fragment.ReservationAddPackageFragment
import com.calvoza.carsuri.ui.reservationservice.fragment.ReservationDateFragment
import com.calvoza.carsuri.ui.reservationservice.fragment.ServicePaymentFragment
import com.calvoza.carsuri.ui.webview.CustomWebViewFragment
import com.torlafen.carpro2.R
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
        backend = BackendServer.start()
        System.setProperty("carsuri.api.url", backend.url)
    }

    @After
    fun stopBackend() = backend.stop()

    private fun shows(activity: Activity, what: String, done: () -> Boolean) = Member.until(activity, what, done)

    /** J30, J31, J33: the standard engine oil (its detail page looked at), once, with an air-filter add-on;
     *  the first free day; the booker's name typed (the phone comes from the member) and the terms agreed:
     *  a paid total hands the booking on to the payment screen. */
    @Test
    fun engineOilWithAddOnAndDateHandsOnToPayment() {
        Member.seed(backend)
        val activity = Member.login()
        Member.toProducts(activity)
        Member.tapText(activity, "5W30") // the first 5W30 row: the standard oil
        Member.tap(activity, R.id.tvDetail)
        shows(activity, "the product page") { Host.currentFragment(activity) is CustomWebViewFragment }
        activity.onBackPressed()
        Host.idleFor(800)
        Member.tap(activity, R.id.btnProductSelect)
        assertTrue(Host.dialog() is OnePlusOneEventPopupDialog) // the 1+1 event (on, by the app's properties) over the count choice
        Member.tap(activity, R.id.btnConfirm)
        assertTrue(Member.texts(activity).toString(), Member.texts(activity).containsAll(listOf("69,000원", "1회", "2회")))
        Member.tap(activity, R.id.btnConfirm) // once
        shows(activity, "the add-ons") { Host.currentFragment(activity) is ReservationAddPackageFragment && "에어컨 필터" in Member.texts(activity) }
        assertTrue(Member.texts(activity).contains("20,000원")) // filter 15,000 + work 5,000
        Member.tapText(activity, "에어컨 필터")
        Member.tap(activity, R.id.btnNextStep)
        shows(activity, "the checkout") { Host.currentFragment(activity) is ServicePaymentFragment && "01012345678" in Member.texts(activity) }
        assertTrue(Member.texts(activity).containsAll(listOf("89,000원", "구매 완료 시에 890 포인트 적립!")))

        Member.tap(activity, R.id.itvReservationDate)
        shows(activity, "the calendar") { Host.currentFragment(activity) is ReservationDateFragment && "휴무일입니다." in Member.texts(activity) }
        assertTrue(backend.calls().any { it.startsWith("GET /api/reserves/v1/date-tables/products/types/engine_oil/cars/501") })
        Member.tap(activity, R.id.btnConfirm) // the first free day after today, chosen for the user
        shows(activity, "the checkout with a date") { Host.currentFragment(activity) is ServicePaymentFragment && Member.texts(activity).any { "시간 무관" in it } }

        Member.type(activity, R.id.cetReservationName, "김고객")
        Member.tap(activity, R.id.tvAllTerms)
        Member.tap(activity, R.id.btnPayment)
        shows(activity, "the payment screen") { Host.currentFragment(activity) is PaymentMethodFragment }
        val args = PaymentMethodFragmentArgs.fromBundle(Host.currentFragment(activity)!!.requireArguments())
        assertEquals("runoil", args.type)
        assertEquals(89_000, args.cReserveFromUserDto!!.chargeAmount)
        assertEquals("김고객" to "01012345678", args.cReserveFromUserDto!!.consumerName to args.cReserveFromUserDto!!.phoneNumber)
        assertEquals(listOf(101L, 1L), args.cReserveFromUserDto!!.products.map { it.product.id } + args.cReserveFromUserDto!!.packages.map { it.addPackage!!.id })
    }
}
