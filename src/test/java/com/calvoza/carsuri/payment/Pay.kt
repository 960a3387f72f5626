package com.calvoza.carsuri.payment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import com.calvoza.carsuri.booking.Member
import com.calvoza.carsuri.ui.EnterMain
import com.calvoza.carsuri.ui.payment.PaymentMethodFragment
import com.calvoza.carsuri.ui.reservationservice.fragment.ReservationAddPackageFragment
import com.calvoza.carsuri.ui.reservationservice.fragment.ReservationDateFragment
import com.calvoza.carsuri.ui.reservationservice.fragment.ServicePaymentFragment
import com.calvoza.carsuri.ui.webview.CustomJavascript
import com.calvoza.carsuri.ui.webview.CustomWebViewFragment
import com.torlafen.carpro2.R
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer
import stub.host.Host

/** The member of booking's Member (car 12가3456), logged in, on the web pages that start a payment;
 *  the pages' own calls into the app are made the way the pages' script (which does not run here)
 *  would make them. */
object Pay {
    /** One engine-oil voucher (59,000 KRW), as the voucher page hands it to the app. */
    const val VOUCHER = """{"amount":59000,"payMethod":"","returnUrl":"","phoneNumber":"01012345678","userName":"김고객",
        "voucherItems":[{"voucherId":4,"quantity":1}]}"""

    /** Two 205/60R16 tires at the seed shop (89,000 KRW each), as the tire order page hands them to the app. */
    fun tireOrder(backend: BackendServer) = """{"orderDate":"2030-01-10","shopId":"S1","orderName":"김고객","orderPhone":"01012345678",
        "myCarId":${synchronized(backend.state) { backend.state.myCars.first()["id"] }},
        "cartItems":[{"tireStandardId":"T1","count":2}],"amount":178000,"addressSigunguIds":["1"]}"""

    /** A card the member registered on an earlier visit (through the billing key route, as the card screen does). */
    fun savedCard(backend: BackendServer) {
        val token = synchronized(backend.state) { backend.state.newSession(backend.state.memberById(Member.ID)!!) }
        val c = URL(backend.url + "/api/settlement/v1/billing/key").openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("access_token", token); c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("""{"cardNo":"9410123412345678","expMonth":"12","expYear":"39","idNo":"900101","cardPw":"12"}""".toByteArray()) }
        check(c.responseCode == 200) { c.errorStream?.reader()?.readText().toString() }
    }

    /** The tire order page (service tab, tire), whose script asks the app to pay the order. */
    fun payTireOrder(backend: BackendServer): Activity {
        val activity = EnterMain.asMember(Member.ID, Member.PW)
        Host.click(activity, R.id.serviceFragment)
        Host.idleFor(1000)
        Host.click(activity, R.id.ivReservationTire)
        Member.until(activity, "the tire order page") { Host.currentFragment(activity) is CustomWebViewFragment }
        bridge(activity).callTireOrderPayments(tireOrder(backend))
        Host.idleFor(2000)
        return activity
    }

    /** The voucher purchase page (app link carsuri://vouchers), whose script asks the app to pay a voucher. */
    fun payVoucher(backend: BackendServer): Activity {
        val activity = EnterMain.asMember(Member.ID, Member.PW)
        link("carsuri://vouchers")
        Member.until(activity, "the voucher page") { Host.currentFragment(activity) is CustomWebViewFragment }
        bridge(activity).callVoucherPayments(VOUCHER)
        Host.idleFor(2000)
        return activity
    }

    /** An engine-oil booking (the standard oil, 69,000 KRW, on the first free day) handed on to payment. */
    fun payRunoil(): Activity {
        val activity = EnterMain.asMember(Member.ID, Member.PW)
        Member.toProducts(activity)
        Member.tapText(activity, "5W30")
        Member.tap(activity, R.id.btnProductSelect)
        Member.tap(activity, R.id.btnConfirm) // the 1+1 event
        Member.tap(activity, R.id.btnConfirm) // once
        Member.until(activity, "the add-ons") { Host.currentFragment(activity) is ReservationAddPackageFragment }
        Member.tap(activity, R.id.btnNextStep)
        Member.until(activity, "the checkout") { Host.currentFragment(activity) is ServicePaymentFragment && "69,000원" in Member.texts(activity) }
        Member.tap(activity, R.id.itvReservationDate)
        val month = java.time.LocalDate.now().let { "${it.year}.${it.monthValue}" }
        Member.until(activity, "the calendar") { Host.currentFragment(activity) is ReservationDateFragment && Member.texts(activity, activity.window.decorView).let { month in it && it.size > 40 } } // under a Saturday's notice
        if (Host.dialog() != null) Member.tap(activity, R.id.btnConfirm) // the first free day is a Saturday: the busy-day notice
        Member.tap(activity, R.id.btnConfirm)
        Member.until(activity, "the checkout with a date") { Host.currentFragment(activity) is ServicePaymentFragment }
        Member.type(activity, R.id.cetReservationName, "김고객")
        Member.type(activity, R.id.cetReservationPhoneNumber, "01012345678") // prefilled only once the member's details have come
        Member.tap(activity, R.id.tvAllTerms)
        Member.tap(activity, R.id.btnPayment)
        Member.until(activity, "the payment screen") { Host.currentFragment(activity) is PaymentMethodFragment }
        return activity
    }

    /** The app's bridge ("android") on the web page on screen. */
    private fun bridge(activity: Activity) =
        shadowOf(Host.views(activity.window.decorView).filterIsInstance<WebView>().first()).getJavascriptInterface("android") as CustomJavascript

    /** An app link opened from outside (a browser returning from a payment page). */
    fun link(uri: String) = EnterMain.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))

    /** The address of the web page on screen. */
    fun pageUrl(activity: Activity) = Host.currentFragment(activity)?.arguments?.getString("url")

    /** Taps the view with this id where a finger would: it, or the part of it that takes taps. */
    fun press(activity: Activity, id: Int) {
        Host.idleFor(400) // the app ignores a tap within 300 ms of the one before
        val v = activity.findViewById<View>(id)
        Host.views(v).first { it.hasOnClickListeners() && Host.onScreen(it) }.performClick()
        Host.idleFor(1500)
    }

    /** Types into a field of a card screen as a user: into it, then on to the next. */
    fun type(activity: Activity, id: Int, text: String) {
        val e = Host.views(activity.findViewById(id)).filterIsInstance<EditText>().first()
        e.requestFocus(); e.setText(text); Host.idleFor(100)
    }
}
