/*
 * Robolectric tests of the start of an engine-oil booking, run against a stub backend that records
 * each request it receives. Each test gets a fresh backend in setup, seeds a member through
 * Member, logs in and opens the service tab. It then polls the screen, meaning the current
 * fragment and the visible texts, before asserting which backend calls were made. One test keeps
 * the seeded address. The other clears it, so the app must send the member to the address search
 * instead of the address step.
 */
package com.calvoza.carsuri.booking

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.calvoza.carsuri.ui.EnterMain
import com.calvoza.carsuri.ui.reservationservice.fragment.BasicInformationFragment
import com.calvoza.carsuri.ui.reservationservice.fragment.ReservationProductFragment
import com.calvoza.carsuri.ui.reservationservice.fragment.SearchAddressFragment
import com.calvoza.carsuri.ui.tapText
import com.torlafen.carpro2.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stub.backend.BackendServer
import stub.host.Host

// The booking screens stack their parts without scrolling: a tall screen shows them all.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class BookingTest {
    /**
     * Replaced in every setup and stopped in teardown, so no recorded calls or state carry over
     * between tests.
     */
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        EnterMain.newDevice()
        backend = Host.backend()
    }

    @After
    fun stopBackend() = backend.stop()

    /** J28-J30: a member with a car starts an engine-oil booking from the service tab: the address
     *  is checked against the service areas, and the products for the car and the address follow. */
    @Test
    fun memberStartsEngineOilBookingAndGetsProductsForAddress() {
        Member.seed(backend)
        val activity = Member.login()
        Host.click(activity, R.id.serviceFragment)
        // Lets the tab switch settle before the engine-oil tile is clicked.
        Host.idleFor(1000)
        Host.click(activity, R.id.ivReservationEngineOil)
        Member.until(activity, "the address step") {
            // The dismissal sits inside the polled condition, so a popup that appears at any poll
            // is closed before the screen is checked again.
            Host.dialog()?.dismiss() // the garage's event popup, closed
            Host.currentFragment(activity) is BasicInformationFragment && "서울 강남구 테헤란로 1" in Host.visibleTexts(activity)
        }
        // The address step is built from the member's saved addresses and the service-area check,
        // so both requests must have been sent.
        assertTrue(backend.calls().containsAll(listOf("GET /api/members/v1/my/addresses", "GET /api/reserves/v2/able-areas")))
        Host.click(activity, R.id.btnConfirm)
        Member.until(activity, "the products") {
            Host.currentFragment(activity) is ReservationProductFragment && "스탠다드" in Host.visibleTexts(activity)
        }
        assertTrue(Host.visibleTexts(activity).containsAll(listOf("69,000원", "AGM70")))
        // Matched by prefix so any text after the path still counts. The whole call list is the
        // failure message.
        assertTrue(backend.calls().toString(), backend.calls().any { it.startsWith("GET /api/reserves/v1/products/types/engine_oil,battery") })
    }

    /** J29: a member with no saved address starts a booking: the address search opens; the found address,
     *  tapped by its text and given a detail, is saved and the products for it follow. */
    @Test
    fun memberWithoutAddressFindsOneInTheBookingsAddressSearch() {
        Member.seed(backend)
        // Locked the same way as every other access to the backend state here. With no saved
        // address, the booking opens the search instead of the address step.
        synchronized(backend.state) { backend.state.addresses.clear() }
        val activity = Member.login()
        Host.click(activity, R.id.serviceFragment)
        Host.idleFor(1000)
        Host.click(activity, R.id.ivReservationEngineOil)
        Member.until(activity, "the address search") { Host.currentFragment(activity) is SearchAddressFragment }
        ShadowDialog.getShownDialogs().forEach { if (it.isShowing) it.dismiss() } // the garage's popups, closed
        Member.type(activity, R.id.etSearch, "테헤란로")
        // Typing alone is not enough: the keyboard's search action is sent to the first EditText
        // found under etSearch.
        Host.views(activity.findViewById(R.id.etSearch)!!).filterIsInstance<EditText>().first().onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Member.until(activity, "the found address") { "서울 강남구 테헤란로" in Member.texts(activity) }
        Member.tapText(activity, "서울 강남구 테헤란로")
        Member.type(activity, R.id.etInput, "101동 1층")
        tapText(activity, "확인")
        Member.until(activity, "the address step") { Host.currentFragment(activity) is BasicInformationFragment }
        // single() fails if no address or more than one was stored. The stored address must carry
        // the dong from the found result and the detail typed in the dialog.
        assertEquals(listOf("역삼동", "101동 1층"), synchronized(backend.state) { backend.state.addresses.single().let { listOf(it["dong"], it["detailAddress"]) } })
        Member.tap(activity, R.id.btnConfirm)
        Member.until(activity, "the products") { Host.currentFragment(activity) is ReservationProductFragment && "스탠다드" in Member.texts(activity) }
    }
}
