/*
 * Covers the car book: a month's entries with their per-type summary, a type tab that filters the
 * list, and writing, editing and deleting one fuel entry. Tests seed rows straight into
 * backend.state or save them through BookWriteFragment, then compare what the screen shows with
 * the rows the BackendServer keeps.
 */
package com.calvoza.carsuri.garage

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import com.calvoza.carsuri.ui.book.BookFragment
import com.calvoza.carsuri.ui.book.write.BookWriteFragment
import com.calvoza.carsuri.ui.login.LoginFlow
import com.google.android.material.tabs.TabLayout
import com.torlafen.carpro2.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer
import stub.backend.now
import stub.backend.obj
import stub.backend.str
import stub.host.Host
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class BookTest {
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
     * Appends a book row for the member's only car (single() fails unless exactly one exists),
     * locked on backend.state like every other access to it in these tests.
     */
    private fun entry(type: String, maintainsId: Int, price: Int, date: LocalDate) = synchronized(backend.state) {
        val car = backend.state.myCars.single()
        backend.state.books += obj("id" to backend.state.id().toInt(), "myCarId" to car["id"], "memberId" to Garage.ID,
            "type" to type, "maintainsId" to maintainsId, "price" to price, "putDate" to date.toString(), "created" to now())
    }

    /** J23: this month's entries with their summary (주유 / 정비 / 유지비용 over their amounts), and a type tab showing only its own entries. */
    @Test
    fun bookShowsTheMonthsEntriesAndFiltersByType() {
        Garage.addCar(backend, "12가3456")
        entry("GAS", 33, 50000, LocalDate.now())
        entry("REPAIR", 1, 120000, LocalDate.now())
        // Last month's entry stays out of this month: the total is 50,000 + 120,000 = 170,000, not
        // 240,000.
        entry("GAS", 33, 70000, LocalDate.now().minusMonths(1))
        val a = Garage.login(backend)
        Garage.tap(a, R.id.tvAllBook)
        Host.idleUntil(what = "the book") { Host.currentFragment(a) is BookFragment }
        Garage.waitFor(a, "170,000 원")
        Garage.waitFor(a, "120,000원")
        Garage.waitFor(a, "사고 수리")
        val summary = listOf(R.id.tvTitle1, R.id.tvValue1, R.id.tvTitle2, R.id.tvValue2, R.id.tvTitle3, R.id.tvValue3)
            .map { a.findViewById<TextView>(it).text.toString() }
        // Titles pair with values per type; no seeded row is a 유지비용 type, so its value is 0.
        assertEquals(listOf("주유", "50,000", "정비", "120,000", "유지비용", "0"), summary)

        a.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.performClick() // 주유
        Garage.waitFor(a, "50,000 원")
        // waitFor only proves text appears, so a short idle lets the list redraw before the repair
        // row's absence is checked.
        Host.idleFor(500)
        assertFalse(Garage.texts(a).contains("120,000원"))
    }

    /** J24: a fuel entry written from the empty garage, then edited and deleted from the book; the empty prompt hides under the entries. */
    @Test
    fun writesEditsAndDeletesAnEntry() {
        val a = Garage.login(backend, "12가3456")
        Garage.tap(a, R.id.btnWritBook)
        Host.idleUntil(what = "the entry form") { Host.currentFragment(a) is BookWriteFragment }
        assertFalse(a.findViewById<View>(R.id.btnConfirm).isEnabled) // nothing to save without a price
        LoginFlow.type(a, R.id.tvMoney, "50000")
        LoginFlow.type(a, R.id.tvAmountOfLubrication, "30")
        LoginFlow.type(a, R.id.tvTotalMileage, "33000")
        LoginFlow.type(a, R.id.etMemo, "셀프 주유")
        // Ticking ckCard is what makes the saved payMethod CARD.
        Garage.tap(a, R.id.ckCard)
        Garage.tap(a, R.id.btnConfirm)
        Host.idleUntil(what = "the book") { Host.currentFragment(a) is BookFragment }
        Garage.waitFor(a, "50,000원")
        // The prompt the empty book showed now lies under the list (drawn over it, covering its place).
        val prompt = Rect().also { a.findViewById<View>(R.id.ll).getGlobalVisibleRect(it) }
        val list = a.findViewById<View>(R.id.rvAll)
        assertTrue(Host.onScreen(list) && Rect().also { list.getGlobalVisibleRect(it) }.contains(prompt))
        val saved = synchronized(backend.state) { backend.state.books.single() }
        // perLiter is 50000 / 30 = 1666.67 cut to 1666; maintainsId 33 matches the GAS rows seeded
        // above; putDate is today because no date was picked.
        assertEquals(listOf("GAS", "33", "1666", LocalDate.now().toString(), "CARD"),
            listOf(saved["type"], saved.str("maintainsId"), saved.str("perLiter"), saved["putDate"], saved["payMethod"]))

        // Picking a row by its amount reopens the form filled in, shown by the memo reappearing.
        Garage.pick(a, "50,000원")
        Host.idleUntil(what = "the entry") { Host.currentFragment(a) is BookWriteFragment }
        Garage.waitFor(a, "셀프 주유")
        LoginFlow.type(a, R.id.tvMoney, "60000")
        Garage.tap(a, R.id.btnConfirm)
        Host.idleUntil(what = "the book") { Host.currentFragment(a) is BookFragment }
        Garage.waitFor(a, "60,000원")

        Garage.pick(a, "60,000원")
        Host.idleUntil(what = "the entry") { Host.currentFragment(a) is BookWriteFragment }
        // iv_right asks before deleting; btnRight accepts.
        Garage.tap(a, R.id.iv_right) // 삭제
        Garage.waitFor(a, "이 기록을 삭제하시겠어요?")
        Garage.tap(a, R.id.btnRight)
        Host.idleUntil(what = "the book") { Host.currentFragment(a) is BookFragment }
        // With the only row gone the empty prompt returns and the backend keeps no rows.
        Garage.waitFor(a, "차계부를 작성해 보세요")
        assertEquals(0, synchronized(backend.state) { backend.state.books.size })
    }
}
