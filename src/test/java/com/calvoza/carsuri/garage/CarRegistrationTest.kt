/*
 * Registers cars through the registry inquiry. A plate with the right owner yields the registry's
 * data and a garage entry. A mismatched owner falls back to picking maker, model, detail model and
 * grade by hand with a checked model year. A second car is added from 내 차 관리. Every path goes
 * through RegisterCarFragment by way of the inquire helper.
 */
package com.calvoza.carsuri.garage

import android.app.Activity
import com.calvoza.carsuri.ui.car.RegistCarCompleteFragment
import com.calvoza.carsuri.ui.car.RegisterCarFragment
import com.calvoza.carsuri.ui.car.SelectBrandFragment
import com.calvoza.carsuri.ui.mygarage.MyGarageFragment
import com.calvoza.carsuri.ui.mygarage.mycar.MyCarManageFragment
import com.calvoza.carsuri.ui.mygarage.newmycar.RegisterCarInfoFragment
import com.calvoza.carsuri.ui.popup.InputPopupDialog
import com.calvoza.carsuri.ui.login.LoginFlow
import com.torlafen.carpro2.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer
import stub.backend.str
import stub.host.Host

@RunWith(RobolectricTestRunner::class)
class CarRegistrationTest {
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

    /** On the registration screen: the plate number and owner asked of the registry. */
    private fun inquire(a: Activity, carNumber: String, owner: String) {
        // The helper waits for the registration screen itself, so callers only need to have tapped
        // the way in.
        Host.idleUntil(what = "car registration") { Host.currentFragment(a) is RegisterCarFragment }
        Garage.type(a, R.id.etCarNumber, carNumber)
        Garage.type(a, R.id.etUserName, owner)
        Garage.tap(a, R.id.btnRefer)
    }

    @Test
    fun registersByPlateNumberAndOwnerThenShowsTheCarInTheGarage() {
        val a = Garage.login(backend)
        // A member without cars sees the empty garage; btnGuide leads to registration.
        Garage.waitFor(a, "등록된 차량이 없어요")
        Garage.tap(a, R.id.btnGuide)
        inquire(a, "12가3456", "홍길동")

        // The registry's data for the plate: mileage, trim and recall count.
        Host.idleUntil(what = "the car's data") { Host.currentFragment(a) is RegisterCarInfoFragment }
        Garage.waitFor(a, "32,000km")
        Garage.waitFor(a, "프리미엄")
        Garage.waitFor(a, "1건의 리콜정보")
        Garage.tap(a, R.id.btnMoveGarage)
        Host.idleUntil(what = "the garage") { Host.currentFragment(a) is MyGarageFragment }
        Garage.waitFor(a, "12가3456")
        // A new car is posted to the my-car path without a trailing segment.
        assertTrue(backend.calls().contains("POST /api/cars/users/v2/my-car"))
    }

    @Test
    fun wrongOwnerLeadsToChoosingMakerModelAndGradeByHand() {
        val a = Garage.login(backend)
        Garage.tap(a, R.id.btnGuide)
        // With 홍길동 as owner, 34나5678 is reported as not matching, while the third test registers
        // it under 김철수.
        inquire(a, "34나5678", "홍길동")
        Garage.waitFor(a, "소유주 정보가 일치하지 않아요")
        Garage.tap(a, R.id.btnLeft) // 직접 선택하기

        Host.idleUntil(what = "the makers") { Host.currentFragment(a) is SelectBrandFragment }
        Garage.waitFor(a, "현대")
        Garage.pick(a, "현대")
        Garage.waitFor(a, "쏘나타")
        Garage.pick(a, "쏘나타")
        Garage.waitFor(a, "쏘나타 DN8")
        Garage.pick(a, "쏘나타 DN8")
        Garage.waitFor(a, "인스퍼레이션")
        Garage.pick(a, "인스퍼레이션")

        // The model year is asked for and checked before the car is registered.
        Host.idleUntil(what = "the model year") { Host.dialog() is InputPopupDialog }
        // 1970 is refused with an error and the dialog stays open, so the second value goes into
        // the same field.
        Garage.type(a, R.id.etInput, "1970")
        Garage.tap(a, R.id.btnConfirm)
        Garage.waitFor(a, "차량연식 정보가 잘못되었습니다")
        Garage.type(a, R.id.etInput, "2020")
        Garage.tap(a, R.id.btnConfirm)

        Host.idleUntil(what = "registration complete") { Host.currentFragment(a) is RegistCarCompleteFragment }
        Garage.waitFor(a, "쏘나타 DN8")
        val car = synchronized(backend.state) { backend.state.myCars.single() }
        // The hand-picked grade becomes carId 1112, and the model year is stored as carBirth.
        assertEquals("1112", car.str("carId"))
        assertEquals("34나5678", car["carNumber"])
        assertEquals("2020", car.str("carBirth"))
    }

    /** J11, J17: a second car, known to the registry only by its model, added from 내 차 관리; the car list shows each car once. */
    @Test
    fun addsAModelOnlyCarFromMyCars() {
        // Logging in with a plate starts the member with that car already in the garage.
        val a = Garage.login(backend, "12가3456")
        Garage.tap(a, R.id.btnSettingMyCar)
        Host.idleUntil(what = "my cars") { Host.currentFragment(a) is MyCarManageFragment }
        Garage.pick(a, "내 차 등록하기")
        inquire(a, "34나5678", "김철수")
        Host.idleUntil(what = "the car's data") { Host.currentFragment(a) is RegisterCarInfoFragment }
        Garage.waitFor(a, "51,000km")
        Garage.tap(a, R.id.btnMoveGarage)
        Host.idleUntil(what = "the garage") { Host.currentFragment(a) is MyGarageFragment }

        Garage.tap(a, R.id.btnSettingMyCar)
        Host.idleUntil(what = "my cars") { Host.currentFragment(a) is MyCarManageFragment }
        Garage.waitFor(a, "34나5678")
        Garage.waitFor(a, "12가3456")
        // waitFor only proves each plate appears; the idle and the filtered, sorted list prove
        // each appears exactly once.
        Host.idleFor(500)
        assertEquals(listOf("12가3456", "34나5678"), Garage.texts(a).filter { it == "12가3456" || it == "34나5678" }.sorted())
    }
}
