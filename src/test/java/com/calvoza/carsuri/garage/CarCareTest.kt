package com.calvoza.carsuri.garage

import com.calvoza.carsuri.ui.login.LoginFlow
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
import stub.backend.BackendServer
import stub.backend.list
import stub.backend.obj
import stub.backend.str
import stub.backend.today
import stub.host.Host

/** Looking after the car from car management: tire size, replacement dates, insurance. */
@RunWith(RobolectricTestRunner::class)
class CarCareTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start()
        System.setProperty("carsuri.api.url", backend.url)
    }

    @After
    fun stopBackend() {
        LoginFlow.forgetDevice()
        backend.stop()
    }

    private fun openCarManage() = Garage.login(backend, "12가3456").also { a ->
        Garage.tap(a, R.id.tvEditInfo)
        Host.idleUntil(what = "car management") { Host.currentFragment(a) is CarManageFragment }
    }

    /** J20: a size from the model's tire list, the same front and rear, saved with the car. */
    @Test
    fun setsTheTireSize() {
        val a = openCarManage()
        Garage.tap(a, R.id.tvFrontTire)
        Host.idleUntil(what = "tire sizes") { Host.currentFragment(a) is TireEditFragment }
        Garage.waitFor(a, "215 / 55R 17")
        Garage.pick(a, "215 / 55R 17")
        Garage.tap(a, R.id.tvSameTire)
        Garage.tap(a, R.id.tvConfirm)
        Host.idleUntil(what = "car management") { Host.currentFragment(a) is CarManageFragment }
        Garage.waitFor(a, "215/55R17")
        Garage.tap(a, R.id.btnConfirm)
        Garage.waitFor(a, "저장이 완료 되었습니다.")
        val tire = synchronized(backend.state) { backend.state.myCars.single()["tire"].toString() }
        assertTrue(tire, tire.contains("215/55R17"))
    }

    /** J19: the engine oil's last change date picked on the customer-notice tab and saved. */
    @Test
    fun recordsTheEngineOilChangeDate() {
        val a = openCarManage()
        Garage.pick(a, "고객 알림")
        Garage.waitFor(a, "날짜 없음")
        Garage.tap(a, R.id.tvDateRecentChangeEngineOil)
        Host.idleUntil(what = "the date picker") { Host.dialog() is DatePickerDialog }
        Garage.tap(a, R.id.btnConfirm)
        Host.idleUntil(what = "the picker closed") { Host.dialog() !is DatePickerDialog }
        Garage.tap(a, R.id.btn_confirm) // the tab's own save button
        Garage.waitFor(a, "저장이 완료 되었습니다.")
        val oil = synchronized(backend.state) { backend.state.myCars.single().list("maintenances").singleOrNull { it["category"] == "ENGINE_OIL" } }
            ?: error(backend.calls().toString())
        assertEquals(today(), oil["lastMaintainDate"])
    }

    /** J22: an insurance company and start date registered from the garage; the contract runs a year. */
    @Test
    fun registersTheCarsInsurance() {
        val a = Garage.login(backend, "12가3456")
        Garage.tap(a, R.id.btnRegisterInsurance)
        Host.idleUntil(what = "insurance companies") { Host.currentFragment(a) is SelectInsuranceFragment }
        Garage.waitFor(a, "라마바화재")
        Garage.pick(a, "라마바화재")
        Garage.tap(a, R.id.btnNext)
        Host.idleUntil(what = "the date picker") { Host.dialog() is DatePickerDialog }
        Garage.tap(a, R.id.btnConfirm)
        Host.idleUntil(what = "insurance registered") { Host.currentFragment(a) is InsuranceCompleteFragment }
        Garage.waitFor(a, "라마바화재")
        val ins = synchronized(backend.state) { backend.state.myCars.single().obj("insurance")!! }
        assertEquals(listOf("2", today(), java.time.LocalDate.now().plusDays(365).toString()), listOf(ins.str("insuranceId"), ins["startDate"], ins["endDate"]))
    }
}
