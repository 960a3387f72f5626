/*
 * Drives the logged-in app through car management, the tire order web page, recalls and the
 * garage's insurance card, then checks both what the screens show and what the stub backend
 * stored. Each test logs in through Garage, either with a car number or after Garage.addCar, so
 * that a contract can be written into backend.state before the garage loads it. Screens are
 * awaited by their current fragment, dialog or text through Host.idleUntil and Garage.waitFor.
 * Every read or write of backend.state holds its lock.
 */
package com.calvoza.carsuri.garage

import android.app.Activity
import android.text.Spanned
import android.webkit.WebView
import android.widget.TextView
import com.calvoza.carsuri.common.CustomDynamicDrawableSpan
import com.calvoza.carsuri.ui.login.LoginFlow
import com.calvoza.carsuri.ui.mygarage.MyGarageFragment
import com.calvoza.carsuri.ui.mygarage.mycar.InsuranceInfoFragment
import com.calvoza.carsuri.ui.mygarage.newmycar.RecallDetailFragment
import com.calvoza.carsuri.ui.mygarage.newmycar.RecallListFragment
import com.calvoza.carsuri.ui.tire.ChooseTireFragment
import com.calvoza.carsuri.ui.webview.CustomJavascript
import com.calvoza.carsuri.ui.webview.CustomWebViewFragment
import com.calvoza.carsuri.ui.popup.DatePickerDialog
import com.calvoza.carsuri.ui.mygarage.mycar.InsuranceCompleteFragment
import com.calvoza.carsuri.ui.mygarage.mycar.SelectInsuranceFragment
import com.calvoza.carsuri.ui.mygarage.mycar.TireEditFragment
import com.calvoza.carsuri.ui.mygarage.newmycar.CarManageFragment
import com.torlafen.carpro2.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer
import stub.backend.list
import stub.backend.now
import stub.backend.obj
import stub.backend.str
import stub.backend.today
import stub.host.Host

/** Looking after the car from car management: tire size, replacement dates, insurance. */
@RunWith(RobolectricTestRunner::class)
class CarCareTest {
    /**
     * Started fresh before each test; the tests seed it and read its state.
     */
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = Host.backend()
    }

    @After
    fun stopBackend() {
        LoginFlow.forgetDevice()
        backend.stop()
    }

    /**
     * Logs in with the car 12가3456 registered and waits until the edit link has opened car
     * management.
     */
    private fun openCarManage() = Garage.login(backend, "12가3456").also { a ->
        Garage.tap(a, R.id.tvEditInfo)
        Host.idleUntil(what = "car management") { Host.currentFragment(a) is CarManageFragment }
    }

    /** From the tire field to the size list: 215 / 55R 17 chosen for front and rear. */
    private fun pickSameTireSize(a: Activity, field: Int) {
        Garage.tap(a, field)
        Host.idleUntil(what = "tire sizes") { Host.currentFragment(a) is TireEditFragment }
        // The size list loads after the screen opens, so the row is waited for before it is
        // picked.
        Garage.waitFor(a, "215 / 55R 17")
        Garage.pick(a, "215 / 55R 17")
        // Sets the rear size to match the front, which is why the stored tire later has equal
        // frontSize and rearSize.
        Garage.tap(a, R.id.tvSameTire)
        Garage.tap(a, R.id.tvConfirm)
    }

    /** J20: a size from the model's tire list, the same front and rear, saved with the car. */
    @Test
    fun setsTheTireSize() {
        val a = openCarManage()
        pickSameTireSize(a, R.id.tvFrontTire)
        Host.idleUntil(what = "car management") { Host.currentFragment(a) is CarManageFragment }
        // Back in car management, the field shows the size without spaces, unlike the list row.
        Garage.waitFor(a, "215/55R17")
        Garage.tap(a, R.id.btnConfirm)
        Garage.waitFor(a, "저장이 완료 되었습니다.")
        // The stored tire is a map, so its string form is searched for the size.
        val tire = synchronized(backend.state) { backend.state.myCars.single()["tire"].toString() }
        assertTrue(tire, tire.contains("215/55R17"))
    }

    /** J19: the engine oil's last change date picked on the customer-notice tab and saved; the tab notes the check by its date. */
    @Test
    fun recordsTheEngineOilChangeDate() {
        val a = openCarManage()
        Garage.pick(a, "고객 알림")
        // No change date has been recorded yet, so the tab shows its empty text.
        Garage.waitFor(a, "날짜 없음")
        Garage.tap(a, R.id.tvDateRecentChangeEngineOil)
        Host.idleUntil(what = "the date picker") { Host.dialog() is DatePickerDialog }
        // The picker is confirmed as soon as it opens; the check below expects today, so its
        // default date is today.
        Garage.tap(a, R.id.btnConfirm)
        Host.idleUntil(what = "the picker closed") { Host.dialog() !is DatePickerDialog }
        Garage.tap(a, R.id.btn_confirm) // the tab's own save button
        Garage.waitFor(a, "저장이 완료 되었습니다.")
        // If there is no ENGINE_OIL maintenance, the failure message lists the backend calls made,
        // to show what the save sent.
        val oil = synchronized(backend.state) { backend.state.myCars.single().list("maintenances").singleOrNull { it["category"] == "ENGINE_OIL" } }
            ?: error(backend.calls().toString())
        assertEquals(today(), oil["lastMaintainDate"])
        a.onBackPressed() // opened again, the tab shows the check as the backend keeps it
        Host.idleUntil(what = "the garage") { Host.currentFragment(a) is MyGarageFragment }
        Garage.tap(a, R.id.tvEditInfo)
        Host.idleUntil(what = "car management") { Host.currentFragment(a) is CarManageFragment }
        Garage.pick(a, "고객 알림")
        Garage.waitFor(a, "고객님 확인 완료")
        val note = Garage.texts(a).first { it.endsWith("고객님 확인 완료") }
        // The note gives the date as year, month and day, and day and month need no leading zeros.
        assertTrue(note, note.matches(Regex("\\d{4}년 \\d{1,2}월 \\d{1,2}일 고객님 확인 완료")))
    }

    /** J22: an insurance company and start date registered from the garage; the contract runs a year and the garage shows it. */
    @Test
    fun registersTheCarsInsurance() {
        val a = Garage.login(backend, "12가3456")
        Garage.tap(a, R.id.btnRegisterInsurance)
        Host.idleUntil(what = "insurance companies") { Host.currentFragment(a) is SelectInsuranceFragment }
        Garage.waitFor(a, "라마바화재")
        Garage.pick(a, "라마바화재")
        Garage.tap(a, R.id.btnNext)
        Host.idleUntil(what = "the date picker") { Host.dialog() is DatePickerDialog }
        // Confirming the picker's default date sets the start to today.
        Garage.tap(a, R.id.btnConfirm)
        Host.idleUntil(what = "insurance registered") { Host.currentFragment(a) is InsuranceCompleteFragment }
        Garage.waitFor(a, "라마바화재")
        val ins = synchronized(backend.state) { backend.state.myCars.single().obj("insurance")!! }
        // The stored contract has the picked company's id, starts today and ends 365 days later,
        // as LocalDate.plusDays counts it.
        assertEquals(listOf("2", today(), java.time.LocalDate.now().plusDays(365).toString()), listOf(ins.str("insuranceId"), ins["startDate"], ins["endDate"]))
        Garage.tap(a, R.id.btnConfirm)
        Host.idleUntil(what = "the garage") { Host.currentFragment(a) is MyGarageFragment }
        // The garage prints the end date in the ISO form produced by LocalDate.toString.
        Garage.waitFor(a, "만기일 " + java.time.LocalDate.now().plusDays(365))
        Garage.waitFor(a, "라마바화재")
    }

    /** J20: the tire order page asks for the car's tire size; the member sets it and the page is called back. */
    @Test
    fun choosesTheTireSizeForATireOrder() {
        val a = Garage.login(backend, "12가3456")
        Host.click(a, R.id.serviceFragment)
        Garage.tap(a, R.id.ivReservationTire)
        Host.idleUntil(what = "the tire order page") { Host.currentFragment(a) is CustomWebViewFragment }
        // The tire page is the only WebView on screen.
        val page = Host.views(a.window.decorView).filterIsInstance<WebView>().single()
        (shadowOf(page).getJavascriptInterface("android") as CustomJavascript).callTireSizeSelector() // as the page's script does
        Host.idleUntil(what = "tire choice") { Host.currentFragment(a) is ChooseTireFragment }
        Garage.waitFor(a, "235/45R18")
        // The same size picker, this time opened from the tire choice screen, which it returns to.
        pickSameTireSize(a, R.id.etFrontTire)
        Host.idleUntil(what = "tire choice") { Host.currentFragment(a) is ChooseTireFragment }
        Garage.tap(a, R.id.btnConfirm)
        Host.idleUntil(what = "back on the page") { Host.currentFragment(a) is CustomWebViewFragment }
        // The app hands the size back to the page by loading a javascript: URL that calls
        // tireSizeSelectorCallback.
        Host.idleUntil(what = "the page called back") { shadowOf(page).lastLoadedUrl.startsWith("javascript:tireSizeSelectorCallback") }
        val tire = synchronized(backend.state) { backend.state.myCars.single()["tire"].toString() }
        // Both sizes are saved with the car as well as sent to the page.
        assertEquals("{frontSize=215/55R17, rearSize=215/55R17}", tire)
    }

    /** J21: a recall marked done on its detail page; the recall list shows it done. */
    @Test
    fun marksARecallDone() {
        val a = Garage.login(backend, "12가3456")
        Garage.tap(a, R.id.tvMoreRecall)
        Host.idleUntil(what = "recalls") { Host.currentFragment(a) is RecallListFragment }
        Garage.waitFor(a, "연료 펌프 점검")
        // The row's text ends in two spaces, so it is picked with them; the wait above is given
        // the bare title.
        Garage.pick(a, "연료 펌프 점검  ")
        Host.idleUntil(what = "the recall") { Host.currentFragment(a) is RecallDetailFragment }
        Garage.waitFor(a, "미완료")
        // Asks the app to mark the recall done; the confirmation's right button accepts.
        Garage.tap(a, R.id.tvUserWrote)
        Garage.waitFor(a, "리콜 조치를 완료하셨나요?")
        Garage.tap(a, R.id.btnRight)
        Garage.waitFor(a, "리콜완료")
        a.onBackPressed()
        Host.idleUntil(what = "recalls") { Host.currentFragment(a) is RecallListFragment }
        // The list marks a done recall with a drawable span in its title rather than with text, so
        // the span is polled for until the list shows it.
        Host.idleUntil(what = "the recall shown done") {
            val title = Host.views(a.window.decorView).filterIsInstance<TextView>().firstOrNull { it.id == R.id.tvRecallTitle }?.text
            title is Spanned && title.getSpans(0, title.length, CustomDynamicDrawableSpan::class.java).isNotEmpty()
        }
    }

    /** J22: a contract that ends tomorrow is a day away. */
    @Test
    fun countsTheDaysLeftOnTheInsurance() {
        Garage.addCar(backend, "12가3456")
        synchronized(backend.state) {
            // Written before login so the garage loads this contract. It ends tomorrow, which the
            // contract screen counts as one day left.
            backend.state.myCars.single()["insurance"] = obj("insuranceId" to 1, "startDate" to today(),
                "endDate" to java.time.LocalDate.now().plusDays(1).toString(), "createdAt" to now())
        }
        val a = Garage.login(backend)
        Garage.tap(a, R.id.tvEdit)
        Host.idleUntil(what = "the contract") { Host.currentFragment(a) is InsuranceInfoFragment }
        Garage.waitFor(a, "보험 만기까지 1일 남았어요.")
    }

    /** J22: a registered contract gets a new start date (a year's term), then is deleted; the garage offers to register one again. */
    @Test
    fun changesAndDeletesTheInsurance() {
        Garage.addCar(backend, "12가3456")
        synchronized(backend.state) {
            // A contract already stored before login; its end date appears on the garage card
            // exactly as stored.
            backend.state.myCars.single()["insurance"] = obj("insuranceId" to 1, "startDate" to "2025-01-01", "endDate" to "2026-01-01", "createdAt" to now())
        }
        val a = Garage.login(backend)
        Garage.waitFor(a, "만기일 2026-01-01")
        Garage.tap(a, R.id.tvEdit)
        Host.idleUntil(what = "the contract") { Host.currentFragment(a) is InsuranceInfoFragment }
        Garage.tap(a, R.id.tvDateEdit)
        Host.idleUntil(what = "the date picker") { Host.dialog() is DatePickerDialog }
        // Confirming a new start date returns straight to the garage, with the end moved to 365
        // days after today.
        Garage.tap(a, R.id.btnConfirm)
        Host.idleUntil(what = "the garage") { Host.currentFragment(a) is MyGarageFragment }
        Garage.waitFor(a, "만기일 " + java.time.LocalDate.now().plusDays(365))
        Garage.tap(a, R.id.tvEdit)
        Host.idleUntil(what = "the contract") { Host.currentFragment(a) is InsuranceInfoFragment }
        Garage.tap(a, R.id.btnResetInsurance)
        Garage.waitFor(a, "보험 정보를 삭제하시겠어요?")
        // Confirming the delete leaves the contract screen for the company list, and the backend
        // then holds no insurance.
        Garage.tap(a, R.id.btnRight)
        Host.idleUntil(what = "insurance companies") { Host.currentFragment(a) is SelectInsuranceFragment }
        assertEquals(null, synchronized(backend.state) { backend.state.myCars.single()["insurance"] })
        // Two backs: from the company list to the contract screen, then to the garage.
        a.onBackPressed()
        Host.idleUntil(what = "the contract") { Host.currentFragment(a) is InsuranceInfoFragment }
        a.onBackPressed()
        Host.idleUntil(what = "the garage") { Host.currentFragment(a) is MyGarageFragment }
        Garage.waitFor(a, "보험 등록하기")
        // Neither an expiry line nor that company name is left on the garage.
        assertTrue(Garage.texts(a).toString(), Garage.texts(a).none { it.startsWith("만기일") || it == "가나다손해보험" })
    }
}
