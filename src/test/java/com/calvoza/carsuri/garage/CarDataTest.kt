/*
 * Covers car data changed from car management and from a booking's start: re-inquiring registry
 * data, choosing a trim from a grade list, choosing a grade before an engine-oil booking, and
 * mapping the car to a service model. Helpers seed a car, and for bookings a default address, into
 * backend.state before logging in. Saves are asynchronous, so each test waits until the backend
 * holds the expected id.
 */
package com.calvoza.carsuri.garage

import com.shawnlin.numberpicker.NumberPicker
import com.calvoza.carsuri.ui.car.RegisterCarFragment
import com.calvoza.carsuri.ui.mygarage.ChooseGradeFragment
import com.calvoza.carsuri.ui.login.LoginFlow
import com.calvoza.carsuri.ui.mygarage.MyCarIdMappingFragment
import com.calvoza.carsuri.ui.mygarage.newmycar.CarManageFragment
import com.calvoza.carsuri.ui.reservationservice.fragment.BasicInformationFragment
import com.calvoza.carsuri.ui.popup.ListDialog
import com.torlafen.carpro2.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer
import stub.backend.obj
import stub.backend.str
import stub.host.Host

/** The car's own data from car management: plate re-inquiry and trim. */
@RunWith(RobolectricTestRunner::class)
class CarDataTest {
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
     * scanComplete is set before login so car management loads the car as read from the registry
     * or not; run returns the activity.
     */
    private fun openCarManage(carNumber: String, scanned: Boolean) = run {
        Garage.addCar(backend, carNumber)
        synchronized(backend.state) { backend.state.myCars.single()["scanComplete"] = scanned }
        val a = Garage.login(backend)
        Garage.tap(a, R.id.tvEditInfo)
        Host.idleUntil(what = "car management") { Host.currentFragment(a) is CarManageFragment }
        a
    }

    /** J13: a car not yet read from the registry is re-inquired by its owner's name; back on car management. */
    @Test
    fun reinquiresTheCarsPlateData() {
        val a = openCarManage("12가3456", scanned = false)
        Garage.tap(a, R.id.clUpdate)
        Host.idleUntil(what = "plate re-inquiry") { Host.currentFragment(a) is RegisterCarFragment }
        Garage.type(a, R.id.etUserName, "홍길동")
        Garage.tap(a, R.id.btnRefer)
        Garage.waitFor(a, "차량 정보가 수정되었어요")
        Garage.tap(a, R.id.btnConfirm)
        Host.idleUntil(what = "car management") { Host.currentFragment(a) is CarManageFragment }
        Garage.waitFor(a, "KMHL000SAMPLE0001")
        // The update is posted to the my-car path with a trailing segment, unlike the plain path
        // that registration posts to.
        assertTrue(backend.calls().any { it.startsWith("POST /api/cars/users/v2/my-car/") })
    }

    /** J14: a car known only by its model gets its trim from the grade list. */
    @Test
    fun choosesTheCarsTrim() {
        val a = openCarManage("34나5678", scanned = true)
        Garage.waitFor(a, "등급/트림을 선택해 주세요")
        Garage.tap(a, R.id.etGradeEmpty)
        Host.idleUntil(what = "the grade list") { Host.dialog() is ListDialog }
        val picker = Host.dialog()!!.findViewById<NumberPicker>(R.id.picker)
        // The picker is driven by index: indexOf finds the grade's position among displayedValues,
        // and -1 means the grade is missing from the list.
        picker.value = picker.displayedValues.indexOf("쏘나타 1.6 터보")
        Garage.tap(a, R.id.btnConfirm)
        Garage.waitFor(a, "쏘나타 1.6 터보")
        // The save runs after the screen updates, so the test waits for carId 1112 before
        // asserting it.
        Host.idleUntil(what = "the grade saved") { synchronized(backend.state) { backend.state.myCars.single().str("carId") } == "1112" }
        assertEquals("1112", synchronized(backend.state) { backend.state.myCars.single().str("carId") })
    }

    /** The member (with a home address) starts an engine-oil booking with this car. */
    private fun startEngineOilBooking(carNumber: String) = run {
        synchronized(backend.state) {
            backend.state.addresses += obj("id" to "1", "memberId" to Garage.ID, "address" to "서울 강남구 테헤란로 1", "detailAddress" to "101호",
                "sido" to "서울특별시", "sigugun" to "강남구", "dong" to "역삼동", "isDefault" to true, "created" to stub.backend.now())
        }
        val a = Garage.login(backend, carNumber)
        Host.click(a, R.id.serviceFragment)
        // ivReservationEngineOil on the service tab starts the booking at
        // BasicInformationFragment.
        Garage.tap(a, R.id.ivReservationEngineOil)
        Host.idleUntil(what = "booking start") { Host.currentFragment(a) is BasicInformationFragment }
        a
    }

    /** J14: a booking with a car known only by its model first asks for its grade; then its service model. */
    @Test
    fun choosesTheGradeBeforeBooking() {
        val a = startEngineOilBooking("34나5678")
        // 34나5678 is known only by model, so the booking asks for its grade first; picking one
        // saves carId 1112 and leads on to the service-model list.
        Garage.waitFor(a, "차량 등급을 선택해 주세요")
        Garage.tap(a, R.id.btnChooseCarGrade)
        Host.idleUntil(what = "the grades") { Host.currentFragment(a) is ChooseGradeFragment }
        Garage.pick(a, "쏘나타 1.6 터보")
        Garage.tap(a, R.id.btnRegisterCar)
        Host.idleUntil(what = "service models") { Host.currentFragment(a) is MyCarIdMappingFragment }
        assertEquals("1112", synchronized(backend.state) { backend.state.myCars.single().str("carId") })
    }

    /** J15: starting an engine-oil booking with a car not yet tied to a service model; the member picks it. */
    @Test
    fun mapsTheCarToAServiceModel() {
        val a = startEngineOilBooking("12가3456")
        Garage.tap(a, R.id.btnChooseCarGrade)
        Host.idleUntil(what = "service models") { Host.currentFragment(a) is MyCarIdMappingFragment }
        Garage.waitFor(a, "쏘나타 DN8 1.6T")
        Garage.pick(a, "쏘나타 DN8 1.6T")
        Garage.tap(a, R.id.btnRegisterCar)
        // The mapping is saved as runoilCarId 502; only once the backend holds it does the test
        // wait for the mapping screen to close.
        Host.idleUntil(what = "the mapping saved") { synchronized(backend.state) { backend.state.myCars.single().str("runoilCarId") } == "502" }
        Host.idleUntil(what = "back from the mapping") { Host.currentFragment(a) !is MyCarIdMappingFragment }
    }
}
