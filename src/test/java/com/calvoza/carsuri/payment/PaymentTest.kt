/*
 * Runs the payment flows end to end against the backend stub, for tire orders, vouchers and
 * engine-oil bookings. The flows cover a saved card, a card typed by hand, a card scan, a
 * corporate card, a card app, bank transfer, on-site payment and the pay page. Each test starts
 * from a new device with Member's data seeded and reaches the payment screen through Pay.
 * approveCardPayments or approveNaverPay switches approval on, and markPaid settles a transfer.
 * Results are checked on screen, in the completion page's address, in the backend's state read
 * under its lock, and in the server's call log. The 2000dp screen height keeps long screens on
 * screen for the taps.
 */
package com.calvoza.carsuri.payment

import com.calvoza.carsuri.booking.Member
import com.calvoza.carsuri.ui.EnterMain
import com.calvoza.carsuri.ui.EnterMain.shows
import com.calvoza.carsuri.ui.reservationservice.fragment.PaymentProgressFragment
import com.calvoza.carsuri.ui.reservationservice.fragment.ReservationServiceCompleteFragment
import com.calvoza.carsuri.ui.payment.EnterCardInfoManuallyFragment
import com.calvoza.carsuri.ui.payment.PaymentMethodFragment
import com.calvoza.carsuri.ui.tapText
import com.calvoza.carsuri.ui.webview.NaverPayWebViewFragment
import com.torlafen.carpro2.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.backend.BackendServer
import stub.host.Host
import stub.host.HostCamera

/** Payments (nav_payment) started by the engine-oil booking's checkout and by the tire order and
 *  voucher purchase pages. The payment stand-in declines (or leaves unpaid) until the test approves. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class PaymentTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        // A fresh device comes first, then the backend, then Member's seed data in that backend.
        EnterMain.newDevice()
        backend = Host.backend()
        Member.seed(backend)
    }

    @After
    fun stopBackend() = backend.stop()

    /** J36: tires paid with the saved card, in instalments (178,000 KRW): the decline is shown,
     *  then, approved, the order's complete page opens. */
    @Test
    fun tireOrderPaidWithSavedCard() {
        Pay.savedCard(backend)
        val activity = Pay.payTireOrder(backend)
        // The saved card's label, built from the number savedCard sends: the first four digits,
        // 9410, and the last four, 5678.
        val card = "카드(9410) ****5678"
        // Both passes go through the same taps, with approval switched on only before the second.
        // The first pass must end back on the payment method screen so the second can find the
        // card again.
        repeat(2) { attempt ->
            if (attempt == 1) backend.approveCardPayments()
            tapText(activity, card)
            assertTrue(shows(activity, "결제를 진행할까요?"))
            tapText(activity, "네, 진행할게요")
            assertTrue(shows(activity, "할부 기간 선택"))
            tapText(activity, "확인")
            // Leaves 1.5 s for the charge request to return.
            Host.idleFor(1500)
            if (attempt == 0) {
                assertTrue(Host.currentFragment(activity) is PaymentProgressFragment && shows(activity, "결제가 승인되지 않았습니다."))
                tapText(activity, "확인")
                assertTrue(Host.currentFragment(activity) is PaymentMethodFragment)
            }
        }
        // single shows the declined attempt left no order, although the call log below shows two
        // order requests were made.
        val order = synchronized(backend.state) { backend.state.tireOrders.single() } // the declined one was not taken
        // The completion page carries the id of the one stored order.
        assertEquals("https://webview.app.example/webview/tire/order/complete?orderId=${order["id"]}", Pay.pageUrl(activity))
        assertEquals(2, backend.calls().count { it == "POST /api/tire/v2/orders" })
    }

    /** J37: a card registered by hand for a voucher (59,000 KRW, instalments asked): the camera
     *  screen comes first and, this device having no back camera, hands over to entry by hand. The
     *  card is kept even when the charge is declined; approved, the voucher's complete page opens. */
    @Test
    fun voucherPaidWithCardRegisteredByHand() {
        val activity = Pay.payVoucher(backend)
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA) // allowed on an earlier visit
        tapText(activity, "카드 결제")
        assertTrue(Host.currentFragment(activity) is EnterCardInfoManuallyFragment)
        Pay.type(activity, R.id.cetCardNo, "9410123412345678")
        // Month and year typed together: 12 and 39, the same expiry savedCard sends.
        Pay.type(activity, R.id.cetValidMonthYear, "1239")
        Pay.type(activity, R.id.cetBirthDay, "900101")
        Pay.type(activity, R.id.cetPrefixPwd, "12")
        // Opening the instalment picker also takes focus off the last field.
        Pay.press(activity, R.id.itvInstallmentPeriod)
        tapText(activity, "확인") // 일시불
        Pay.press(activity, R.id.btnRegisterAndPay)
        // The visible texts are the assertion's message, so a wrong screen shows up in the report.
        assertTrue(Host.visibleTexts(activity).toString(), Host.currentFragment(activity) is PaymentProgressFragment && shows(activity, "결제가 승인되지 않았습니다."))
        // Two back taps return to the payment method list, where the card registered by hand now
        // appears.
        repeat(2) { Host.click(activity, R.id.iv_left); Host.idleFor(1000) }
        // With approval on, the kept card is charged the same way a saved one is.
        backend.approveCardPayments()
        tapText(activity, "카드(9410) ****5678")
        tapText(activity, "네, 진행할게요")
        tapText(activity, "확인")
        Host.idleFor(1500)
        // Only one payment is in the state, and its number is the one the completion page carries.
        val paid = synchronized(backend.state) { backend.state.payments.values.single() }
        assertEquals("https://webview.app.example/webview/voucher/payment-complete?paymentNumber=${paid["paymentNumber"]}", Pay.pageUrl(activity))
        // One card registration and two purchase requests, in that order: the declined one and the
        // approved one.
        assertEquals(listOf("POST /api/settlement/v1/billing/key", "POST /api/coupon/v1/users/voucher/purchase", "POST /api/coupon/v1/users/voucher/purchase"),
            backend.calls().filter { it.startsWith("POST /api/settlement") || it.startsWith("POST /api/coupon") })
    }

    /** J37: a card photographed on the scan screen: each picture goes to the recognition call,
     *  which the stand-in can't read; the app offers a retry, and the third failure hands over to
     *  entry by hand. */
    @Test
    @Config(shadows = [HostCamera.CaptureSession::class, HostCamera.CameraImage::class])
    fun cardScanSendsThePictureForRecognition() {
        val activity = Pay.payVoucher(backend)
        // Installs the camera on this activity. The shadows listed in Config supply its capture
        // session and image.
        HostCamera.install(activity)
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        tapText(activity, "카드 결제")
        // attempt runs 0, 1, 2. Only the first two expect the retry prompt and tap it. After the
        // third, the checks below look for the entry form.
        repeat(3) { attempt ->
            HostCamera.showPreview(activity)
            Pay.press(activity, R.id.btnTakePicture)
            Host.idleFor(2000)
            if (attempt < 2) {
                assertTrue(Host.visibleTexts(activity).toString(), shows(activity, "카드를 인식하지 못했어요"))
                tapText(activity, "다시 시도")
            }
        }
        assertTrue(Host.currentFragment(activity) is EnterCardInfoManuallyFragment)
        // One recognition request per picture, three in all.
        assertEquals(3, backend.calls().count { it == "POST /api/media/v1/naver/credit-card-recognition" })
    }

    /** J37: a corporate card registered for tires (instalments asked), the charge approved. */
    @Test
    fun tireOrderPaidWithCorporateCard() {
        // Approval is on before the flow starts, so the first charge goes through.
        backend.approveCardPayments()
        val activity = Pay.payTireOrder(backend)
        tapText(activity, "법인카드")
        assertTrue(shows(activity, "법인카드 등록"))
        Pay.type(activity, R.id.cetCardNo, "5310123412345678")
        Pay.type(activity, R.id.cetValidMonthYear, "0838")
        // Ten digits in the birth-day field, against six for the personal card in the earlier
        // test.
        Pay.type(activity, R.id.cetBirthDay, "1208612345")
        Pay.press(activity, R.id.itvInstallmentPeriod) // leaving the last field
        tapText(activity, "3개월")
        tapText(activity, "확인")
        Pay.press(activity, R.id.btnRegisterAndPay)
        val order = synchronized(backend.state) { backend.state.tireOrders.single() }
        assertEquals("https://webview.app.example/webview/tire/order/complete?orderId=${order["id"]}", Pay.pageUrl(activity))
        // The stored card name keeps only the first four digits: 5310 from 5310123412345678.
        assertEquals("카드(5310)", synchronized(backend.state) { backend.state.billingKeys.single()["cardName"] })
    }

    /** J38: a voucher paid by bank transfer: the payment page opens in the browser, which comes
     *  back through the payment link once paid; the voucher is the member's. */
    @Test
    fun voucherPaidByBankTransfer() {
        val activity = Pay.payVoucher(backend)
        tapText(activity, "계좌이체")
        // The browser intent the app started, whose data is the payment page.
        val page = shadowOf(activity).nextStartedActivity
        // The payment number is the last path segment. The assertion then checks that the whole
        // address is the backend url, /pay/, and that number.
        val paymentNumber = page.data.toString().substringAfterLast("/")
        assertEquals("${backend.url}/pay/$paymentNumber", page.data.toString())
        backend.markPaid(paymentNumber.toLong())
        // The app link comes back with that number, as the browser would send it after payment.
        Pay.link("carsuri://payment/voucher?paymentNumber=$paymentNumber")
        Host.idleFor(2000)
        assertEquals("https://webview.app.example/webview/voucher/payment-complete?paymentNumber=$paymentNumber", Pay.pageUrl(activity))
        // voucherId 4 from VOUCHER's voucherItems becomes the member's downloaded coupon.
        assertEquals(4, synchronized(backend.state) { backend.state.downloadedCoupons.single()["couponId"] })
    }

    /** J38: the card app chosen on the card scan screen: the voucher is reserved as a card payment
     *  and its payment page opens in the browser, where the card company's app takes over. */
    @Test
    fun voucherPaidWithCardApp() {
        val activity = Pay.payVoucher(backend)
        HostCamera.install(activity)
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        tapText(activity, "카드 결제")
        Pay.press(activity, R.id.btnPaymentApp)
        // Pressing the card app button alone creates one payment, with method CARD.
        val payment = synchronized(backend.state) { backend.state.payments.values.single() }
        assertEquals("CARD", payment["method"])
        // Its page opens in the browser at the same url/pay/number form a transfer uses.
        assertEquals("${backend.url}/pay/${payment["paymentNumber"]}", shadowOf(activity).nextStartedActivity.data.toString())
    }

    /** J39: a voucher paid with Naver Pay: the pay page returns to the app; declined, the app says
     *  so and stays; approved, the voucher's complete page opens. */
    @Test
    fun voucherPaidWithNaverPay() {
        val activity = Pay.payVoucher(backend)
        tapText(activity, "네이버페이")
        assertTrue(Host.currentFragment(activity) is NaverPayWebViewFragment)
        val web = Host.views(activity.window.decorView).filterIsInstance<android.webkit.WebView>().first()
        // The payment number is the last part of the pay page's address.
        val paymentNumber = Pay.pageUrl(activity)!!.substringAfterLast("/")
        // The page's return is delivered by handing the app link to the WebView's client. NP-1 was
        // never approved, so it is declined.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "carsuri://payment/voucher?resultCode=Success&paymentId=NP-1")
        Host.idleFor(1500)
        assertTrue(shows(activity, "결제가 승인되지 않았습니다."))
        tapText(activity, "확인")
        // Only NP-2 is approved, and it is then returned the same way.
        backend.approveNaverPay("NP-2")
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "carsuri://payment/voucher?resultCode=Success&paymentId=NP-2")
        Host.idleFor(1500)
        assertEquals("https://webview.app.example/webview/voucher/payment-complete?paymentNumber=$paymentNumber", Pay.pageUrl(activity))
        // Two requests to the voucher's pay route: the declined NP-1 and the approved NP-2.
        assertEquals(2, backend.calls().count { it == "POST /api/coupon/v1/voucher/$paymentNumber/naverpay" })
    }

    /** J36: an engine-oil booking paid with the saved card (69,000 KRW, in one payment): the
     *  booking's complete screen. */
    @Test
    fun runoilBookingPaidWithSavedCard() {
        Pay.savedCard(backend)
        // Approval is on before the flow starts, so the first charge succeeds.
        backend.approveCardPayments()
        val activity = Pay.payRunoil()
        tapText(activity, "카드(9410) ****5678")
        tapText(activity, "네, 진행할게요")
        tapText(activity, "확인") // 일시불
        Member.until(activity, "the booking's complete screen") { Host.currentFragment(activity) is ReservationServiceCompleteFragment }
        // The complete screen repeats the 69,000원 price from the checkout.
        assertTrue(shows(activity, "예약 완료") && shows(activity, "69,000원"))
        // The booking is stored with status REQUEST.
        assertEquals("REQUEST", synchronized(backend.state) { backend.state.reservations.single()["status"] })
    }

    /** J38: an engine-oil booking paid by bank transfer: the payment page opens in the browser; back
     *  through the payment link unpaid, the app says the payment failed; paid, the booking is complete. */
    @Test
    fun runoilBookingPaidByBankTransfer() {
        val activity = Pay.payRunoil()
        tapText(activity, "계좌이체")
        // The number comes from the last path segment of the browser intent's address.
        val paymentNumber = shadowOf(activity).nextStartedActivity.data.toString().substringAfterLast("/")
        // Returns before markPaid, so the lookup finds the payment unpaid and the app reports
        // failure.
        Pay.link("carsuri://payment/runoil?paymentNumber=$paymentNumber")
        Host.idleFor(1000)
        assertTrue(shows(activity, "결제 실패!"))
        backend.markPaid(paymentNumber.toLong())
        Pay.link("carsuri://payment/runoil?paymentNumber=$paymentNumber")
        Member.until(activity, "the booking's complete screen") { Host.currentFragment(activity) is ReservationServiceCompleteFragment }
        // One payment lookup for each return through the link.
        assertEquals(2, backend.calls().count { it == "GET /api/reserves/v1/payments/$paymentNumber" })
    }

    /** J38: an engine-oil booking paid on site with a corporate card, once confirmed: no payment is
     *  taken and the booking is complete. */
    @Test
    fun runoilBookingPaidOnSite() {
        val activity = Pay.payRunoil()
        tapText(activity, "현장 결제")
        assertTrue(shows(activity, "법인카드로 현장 결제하시겠어요?"))
        tapText(activity, "현장 결제할게요")
        Member.until(activity, "the booking's complete screen") { Host.currentFragment(activity) is ReservationServiceCompleteFragment }
        // No payment record is made, yet the booking is stored with status REQUEST.
        assertTrue(synchronized(backend.state) { backend.state.payments.isEmpty() && backend.state.reservations.single()["status"] == "REQUEST" })
    }

    /** J39: an engine-oil booking paid with Naver Pay: declined, the app says so back on the payment
     *  screen; paid again and approved, the booking is complete. */
    @Test
    fun runoilBookingPaidWithNaverPay() {
        val activity = Pay.payRunoil()
        // NP-1 runs while payments are declined and NP-2 after approveNaverPay. Each pass reopens
        // the pay page from the method screen, so NP-1 must end back there.
        for (paymentId in listOf("NP-1", "NP-2")) {
            if (paymentId == "NP-2") backend.approveNaverPay(paymentId)
            tapText(activity, "네이버페이")
            assertTrue(Host.currentFragment(activity) is NaverPayWebViewFragment)
            // Looked up again on each pass, because each pass opens a new pay page.
            val web = Host.views(activity.window.decorView).filterIsInstance<android.webkit.WebView>().first()
            shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "carsuri://payment/runoil?resultCode=Success&paymentId=$paymentId")
            Host.idleFor(1500)
            if (paymentId == "NP-1") {
                assertTrue(Host.currentFragment(activity) is PaymentMethodFragment && shows(activity, "결제가 승인되지 않았습니다."))
                tapText(activity, "확인")
            }
        }
        Member.until(activity, "the booking's complete screen") { Host.currentFragment(activity) is ReservationServiceCompleteFragment }
        // Two pay requests in all, one for each paymentId.
        assertEquals(2, backend.calls().count { it.startsWith("POST /api/reserves/v1/payments/") && it.endsWith("/naverpay") })
    }

    /** J39: tires paid with Naver Pay: the pay page hands back the order, approved: its complete page. */
    @Test
    fun tireOrderPaidWithNaverPay() {
        val activity = Pay.payTireOrder(backend)
        tapText(activity, "네이버페이")
        val web = Host.views(activity.window.decorView).filterIsInstance<android.webkit.WebView>().first()
        // Approved before the page returns, so the first return succeeds.
        backend.approveNaverPay("NP-3")
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "carsuri://payment/tire?resultCode=Success&paymentId=NP-3")
        Host.idleFor(1500)
        val order = synchronized(backend.state) { backend.state.tireOrders.single() }
        assertEquals("https://webview.app.example/webview/tire/order/complete?orderId=${order["id"]}", Pay.pageUrl(activity))
        // The new order waits in ORDER_WAIT.
        assertEquals("ORDER_WAIT", order["workState"])
    }
}
