/*
 * Checks car management for one registered car: registry data with a mileage edit that is saved,
 * and the garage's recall list leading to one recall's detail. Both tests log in with 12가3456 and
 * read the screen or backend.state after each step.
 */
package com.calvoza.carsuri.garage

import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.ui.login.LoginFlow
import com.calvoza.carsuri.ui.mygarage.newmycar.CarManageFragment
import com.calvoza.carsuri.ui.mygarage.newmycar.RecallDetailFragment
import com.calvoza.carsuri.ui.mygarage.newmycar.RecallListFragment
import com.torlafen.carpro2.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer
import stub.backend.str
import stub.host.Host

@RunWith(RobolectricTestRunner::class)
class CarManageTest {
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

    /** J18: the car's data from the registry, and a new mileage saved with its tire sizes. */
    @Test
    fun editsTheCarsMileage() {
        val a = Garage.login(backend, "12가3456")
        Garage.tap(a, R.id.tvEditInfo)
        Host.idleUntil(what = "car management") { Host.currentFragment(a) is CarManageFragment }
        Garage.waitFor(a, "KMHL000SAMPLE0001")
        Garage.waitFor(a, "32,000")
        LoginFlow.type(a, R.id.etTotalMileage, "35000")
        Garage.tap(a, R.id.btnConfirm)
        Garage.waitFor(a, "저장이 완료 되었습니다.")
        val car = synchronized(backend.state) { backend.state.myCars.single() }
        // A typed mileage is saved as 35000 with mileageSource USER.
        assertEquals(listOf("35000", "USER"), listOf(car.str("mileage"), car["mileageSource"]))
    }

    /** J21: the car's recalls from the garage, and one recall's details: a fault told in five lines shows four, then all on a tap. */
    @Test
    fun showsTheCarsRecallsAndARecallsDetails() {
        val a = Garage.login(backend, "12가3456")
        Garage.tap(a, R.id.tvMoreRecall)
        Host.idleUntil(what = "the recalls") { Host.currentFragment(a) is RecallListFragment }
        Garage.waitFor(a, "연료 펌프 점검")
        // A short idle lets the RecyclerView lay out, since findViewHolderForAdapterPosition
        // returns null for rows not yet bound and the !! would fail.
        Host.idleFor(400)
        a.findViewById<RecyclerView>(R.id.rvRecall).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Host.idleUntil(what = "the recall") { Host.currentFragment(a) is RecallDetailFragment }
        Garage.waitFor(a, "2021-05-01 ~ 2026-05-01")
        // The fault text first shows cut short, ending in 더보기; tapping tvFaultInfo expands it to
        // the full text, including the line after the break.
        Garage.waitFor(a, "... 더보기")
        Garage.tap(a, R.id.tvFaultInfo)
        Garage.waitFor(a, "시동이 꺼질 수 있음\n(해당 차량은 점검 후 교체)")
    }
}
