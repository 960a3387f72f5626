/*
 * Checks the garage screen of a logged-in member against the backend stub: the car and its recent
 * book entries on first load, an entry written from the garage, and switching between cars and
 * deleting one. Each test gets its own backend in startBackend. stopBackend clears what LoginFlow
 * remembers about the device and stops the server, so every test logs in from the start. Seed rows
 * are written into backend.state under its lock before login, so the garage's first load already
 * finds them.
 */
package com.calvoza.carsuri.garage

import com.calvoza.carsuri.ui.book.BookFragment
import com.calvoza.carsuri.ui.book.write.BookWriteFragment
import com.calvoza.carsuri.ui.mygarage.MyGarageFragment
import com.calvoza.carsuri.ui.mygarage.mycar.MyCarManageFragment
import com.calvoza.carsuri.ui.popup.ChangeCarPopupDialog
import com.calvoza.carsuri.ui.login.LoginFlow
import com.torlafen.carpro2.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer
import stub.backend.now
import stub.backend.obj
import stub.backend.today
import stub.host.Host

@RunWith(RobolectricTestRunner::class)
class MyGarageTest {
    /**
     * Created before each test and stopped after it, so no two tests share a backend.
     */
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = Host.backend()
    }

    @After
    fun stopBackend() {
        // Clears what LoginFlow kept about the device, so it does not carry over into the next
        // test.
        LoginFlow.forgetDevice()
        backend.stop()
    }

    @Test
    fun homeShowsTheCarAndItsRecentBookEntries() {
        // The car is added before login, so login is called with no plates of its own here.
        Garage.addCar(backend, "12가3456")
        synchronized(backend.state) {
            // single throws unless exactly one car exists, which ties the entry to the car just
            // added.
            val car = backend.state.myCars.single()
            // myCarId points the entry at that car. Its price of 45000 is what the garage shows
            // below as 45,000원.
            backend.state.books += obj("id" to 1, "myCarId" to car["id"], "memberId" to Garage.ID, "type" to "GAS",
                "maintainsId" to 33, "price" to 45000, "putDate" to today(), "created" to now())
        }
        // Login itself waits for the event popup and the marketing-consent prompt a new member gets.
        val a = Garage.login(backend)
        // The plate, model and mileage texts come from the seed data that addCar copied in.
        Garage.waitFor(a, "12가3456")
        Garage.waitFor(a, "쏘나타 DN8")
        Garage.waitFor(a, "32,000km")
        Garage.waitFor(a, "45,000원")
    }

    /** J16: an entry written from the garage shows in its recent book rows once the member is back. */
    @Test
    fun aWrittenEntryShowsOnTheGarage() {
        val a = Garage.login(backend, "12가3456")
        // Opens the entry form. idleUntil then waits for BookWriteFragment before anything is
        // typed.
        Garage.tap(a, R.id.btnWritBook)
        Host.idleUntil(what = "the entry form") { Host.currentFragment(a) is BookWriteFragment }
        // The 45000 typed here appears as 45,000원, first in the book and again on the garage after
        // going back.
        LoginFlow.type(a, R.id.tvMoney, "45000")
        LoginFlow.type(a, R.id.etMemo, "주유")
        Garage.tap(a, R.id.btnConfirm)
        Host.idleUntil(what = "the book") { Host.currentFragment(a) is BookFragment }
        Garage.waitFor(a, "45,000원")
        // Going back returns to the garage. The second check shows that the garage reloaded its
        // recent rows.
        a.onBackPressed()
        Host.idleUntil(what = "the garage") { Host.currentFragment(a) is MyGarageFragment }
        Garage.waitFor(a, "45,000원")
    }

    @Test
    fun switchesBetweenCarsAndDeletesOne() {
        // Two cars are added in this order. The later steps assume the first one, 12가3456, is
        // selected after login.
        Garage.addCar(backend, "12가3456")
        Garage.addCar(backend, "56다7890")
        val a = Garage.login(backend)
        Garage.tap(a, R.id.btnSettingMyCar)
        Host.idleUntil(what = "my cars") { Host.currentFragment(a) is MyCarManageFragment }
        // Waiting for a row's text ensures the car list has loaded before a row is picked.
        Garage.waitFor(a, "2022년식 아이오닉 5 롱레인지")
        // Picking the other car's row selects it and returns to the garage, which then shows that
        // car's mileage.
        Garage.pick(a, "56다7890")
        Host.idleUntil(what = "the garage") { Host.currentFragment(a) is MyGarageFragment }
        Garage.waitFor(a, "18,000km")

        // The plate number on the garage opens the car picker.
        Garage.tap(a, R.id.llCarNumber)
        // The car picker is a dialog, so pick searches its window rather than the garage.
        Host.idleUntil(what = "the car picker") { Host.dialog() is ChangeCarPopupDialog }
        Garage.pick(a, "12가3456")
        Garage.waitFor(a, "32,000km")

        Garage.tap(a, R.id.btnSettingMyCar)
        Host.idleUntil(what = "my cars") { Host.currentFragment(a) is MyCarManageFragment }
        Garage.waitFor(a, "2021년식 쏘나타 2.0 가솔린")
        Garage.tap(a, R.id.tvDeleteCar) // the first row: the selected car
        Garage.waitFor(a, "차량을 삭제하시겠어요?")
        Garage.tap(a, R.id.btnRight)
        Garage.waitFor(a, "차량이 삭제되었어요.")
        // Only the second car remains in the backend, so the deleted row was the selected 12가3456.
        assertEquals(listOf("56다7890"), synchronized(backend.state) { backend.state.myCars.map { it["carNumber"] } })
    }
}
