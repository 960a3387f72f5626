/*
 * Drives the More tab's account screens end to end under Robolectric against a stub backend. Each
 * test logs the seeded member in, moves through the screens by clicking views and waiting until a
 * fragment or a text appears, then checks the backend's stored state or the calls it received. A
 * fresh backend with one member is started before each test, and after each test it is stopped and
 * EnterMain.newDevice() is called. Tests that need an existing booking or address add it to
 * backend.state under its lock before the app is opened. One test instead binds the payment list
 * adapter directly, with no screen.
 */
package com.calvoza.carsuri.ui.more

import android.app.Activity
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.AddPackageDto
import com.calvoza.carsuri.common.data.ReserveProductDto
import com.calvoza.carsuri.ui.EnterMain
import com.calvoza.carsuri.ui.login.LoginFlow
import com.calvoza.carsuri.ui.login.SnsLoginFragment
import com.calvoza.carsuri.ui.my.manage.DetailRunoilHistoryFragment
import com.calvoza.carsuri.ui.my.manage.runoil.RunoilHistoryFragment
import com.calvoza.carsuri.ui.my.phonenumber.EditPhoneNumberFragment
import com.calvoza.carsuri.ui.my.profile.EditPasswordFragment
import com.calvoza.carsuri.ui.my.profile.EditProfileFragment
import com.calvoza.carsuri.ui.my.profile.NewPasswordFragment
import com.calvoza.carsuri.ui.reservationservice.fragment.SearchAddressFragment
import com.calvoza.carsuri.ui.my.withdraw.WithdrawConfirmFragment
import com.calvoza.carsuri.ui.reservationservice.adapter.PaymentAdapter
import com.calvoza.carsuri.ui.tapText
import com.google.gson.Gson
import com.torlafen.carpro2.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stub.backend.BackendServer
import stub.backend.now
import stub.backend.obj
import stub.host.Host

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * Assigned in startBackend before every test body, so lateinit never fails here.
     */
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = Host.backend()
        // The only member: every test logs in with this email and password, and members.first() in
        // the assertions is this member.
        backend.addMember("kim@mail.example", "pass1234!", "01012345678", nickname = "달리는김씨")
    }

    @After
    fun stopBackend() {
        backend.stop()
        // Runs after the backend is stopped, once per test.
        EnterMain.newDevice()
    }

    @Test
    fun runoilHistoryCancelsABooking() {
        // Seeded under the state's lock, as every write to backend.state in these tests is;
        // memberId matches the seeded member so the history lists this booking.
        synchronized(backend.state) {
            // Order number 9001 must reappear in the cancel call's path checked at the end; status
            // starts as REQUEST and the test expects CANCEL afterwards.
            backend.state.reservations += obj("orderNumber" to 9001, "memberId" to "kim@mail.example", "carId" to "501",
                "carNumber" to "12가3456", "consumerName" to "김달리", "phoneNumber" to "01012345678", "address" to "서울 강남구 역삼동",
                "addressSido" to "서울", "addressSigugun" to "강남구", "addressUpmeandong" to "역삼동", "detailAddress" to "1층",
                "reserveDatetime" to "2030-05-07 10:00:00", "status" to "REQUEST",
                "products" to listOf(obj("id" to 101, "type" to "engine_oil", "price" to 69000)))
        }
        val activity = EnterMain.moreTab("kim@mail.example", "pass1234!")
        Host.click(activity, R.id.llReservation)
        Host.idleUntil(what = "the runoil history") { Host.currentFragment(activity) is RunoilHistoryFragment }
        // The list fills after the fragment appears, so the test also waits for the car number
        // before tapping the row.
        Host.idleUntil(what = "the booking") { EnterMain.shows(activity, "12가3456") }
        // Pauses like this one before a click outlast the 300 ms tap guard noted in Pay.press.
        Host.idleFor(400)
        Host.click(activity, R.id.clLayout)
        Host.idleUntil(what = "the booking's detail") { Host.currentFragment(activity) is DetailRunoilHistoryFragment }
        Host.idleFor(1_000)
        Host.click(activity, R.id.btnCancel)
        Host.idleFor(1_000)
        tapText(activity, activity.getString(R.string.confirm))
        Host.idleUntil(what = "the cancel notice") { EnterMain.shows(activity, activity.getString(R.string.sub_desc_reservation_cancel)) }
        // first() is the one booking seeded above; its status is read straight from the backend.
        assertEquals("CANCEL", backend.state.reservations.first()["status"])
        // The app must have sent the cancel as a DELETE carrying the order number, not just
        // changed the screen.
        assertTrue(backend.calls().any { it.startsWith("DELETE /api/reserves/v2/cancel/9001") })
    }

    /** J49: a row of the booking's products bound again to another item, as a scrolled list does, shows that
     *  item alone: a done add-on after a battery left undone has no brand and no grey strike. */
    @Test
    fun historyRowsShowOnlyTheirOwnItem() {
        // The battery keeps its brand and part at the top level and is not complete, so its bind
        // shows a brand and a strike-through state.
        val battery = Gson().fromJson("""{"product": {"type": {"id": "battery"}, "brandName": "", "partName": "", "name": "배터리"},
            "price": 150000, "brandName": "델코", "partName": "DF80L", "name": "", "isServiceComplete": false}""", ReserveProductDto::class.java)
        // The add-on is complete and has no brandName field, so nothing from its own data should
        // show a brand.
        val filter = Gson().fromJson("""{"id": 7, "name": "에어필터", "explainThumbnail": "", "amount": 9000, "price": 10000,
            "isServiceComplete": true}""", AddPackageDto::class.java)
        val adapter = PaymentAdapter(arrayListOf(battery))
        val list = RecyclerView(RuntimeEnvironment.getApplication()).apply { layoutManager = LinearLayoutManager(context) }
        // One holder bound twice, first to the battery and then to the filter, which is how a
        // recycled row gets reused.
        val row = adapter.createViewHolder(list, 0)
        adapter.bindViewHolder(row, 0)
        adapter.setList(arrayListOf(filter))
        adapter.bindViewHolder(row, 0)
        // Each check fails if something set while bound to the battery stays on the row: the brand
        // or its spacer still visible, the strike flag still set, or the discount still in
        // primary_gray3.
        with(row.binding) {
            assertEquals(View.GONE, tvBrand.visibility)
            assertEquals(View.GONE, space1.visibility)
            assertEquals(0, tvProductName.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG)
            assertNotEquals(root.context.getColor(R.color.primary_gray3), tvDiscount.currentTextColor)
        }
    }

    /**
     * Shared start for the profile tests: logs in through the More tab, opens profile edit and
     * waits a second before any tap.
     */
    private fun profile(): Activity {
        val activity = EnterMain.moreTab("kim@mail.example", "pass1234!")
        Host.click(activity, R.id.btnMyInfoModify)
        Host.idleUntil(what = "the profile") { Host.currentFragment(activity) is EditProfileFragment }
        Host.idleFor(1_000)
        return activity
    }

    @Test
    fun profileChangesTheNickname() {
        val activity = profile()
        Host.click(activity, R.id.tvEditNickName)
        Host.idleFor(500)
        // The nickname dialog's field is filled directly; the !! calls fail the test if no dialog
        // or field is there.
        Host.dialog()!!.findViewById<android.widget.EditText>(R.id.etInput)!!.setText("빠른박씨")
        tapText(activity, activity.getString(R.string.confirm))
        Host.idleUntil(what = "the new nickname") { EnterMain.shows(activity, "빠른박씨") }
        assertEquals("빠른박씨", backend.state.members.first()["nickname"])
    }

    @Test
    fun withdrawAfterTheReasonAndPassword() {
        val activity = profile()
        Host.click(activity, R.id.tvWithdraw)
        Host.idleFor(1_000)
        // Confirms the reason picker without tapping a row; the final assertion expects the stored
        // reason to be the new_account_aboout_withdraw string.
        Host.click(activity, R.id.tvReasonSelect)
        tapText(activity, activity.getString(R.string.confirm))
        Host.click(activity, R.id.btnConfirm)
        Host.idleUntil(what = "the password check") { Host.currentFragment(activity) is WithdrawConfirmFragment }
        Host.idleFor(400)
        // A wrong password first: the not_matching_pwd notice must show before the right one is
        // tried.
        EnterMain.type(activity, R.id.etPwd, "wrong999!")
        Host.idleFor(400)
        Host.click(activity, R.id.btnConfirm)
        Host.idleUntil(what = "the wrong password notice") { EnterMain.shows(activity, activity.getString(R.string.not_matching_pwd)) }
        EnterMain.type(activity, R.id.etPwd, "pass1234!")
        Host.idleFor(400)
        Host.click(activity, R.id.btnConfirm)
        Host.idleUntil(what = "the withdrawn notice") { EnterMain.shows(activity, activity.getString(R.string.main_desc_complete_withdraw)) }
        tapText(activity, activity.getString(R.string.confirm))
        // Confirming the withdrawn notice must finish the activity.
        assertTrue(activity.isFinishing)
        assertEquals(true, backend.state.members.first()["withdrawn"])
        assertEquals(activity.getString(R.string.new_account_aboout_withdraw), backend.state.members.first()["withdrawReason"])
    }

    /** From the address search the profile opened: finds an address, picks it, adds the detail and saves it. */
    private fun searchAndSaveAddress(activity: Activity, detail: String) {
        // The caller has already tapped whichever control opens the search.
        Host.idleUntil(what = "the address search") { Host.currentFragment(activity) is SearchAddressFragment }
        Host.idleFor(400)
        EnterMain.type(activity, R.id.etSearch, "테헤란로")
        // The search is started by the keyboard's search action, so the action is sent to the
        // EditText inside etSearch rather than by clicking a button.
        Host.views(activity.findViewById(R.id.etSearch)).filterIsInstance<android.widget.EditText>().first()
            .onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        Host.idleUntil(what = "the found address") { EnterMain.shows(activity, "서울 강남구 테헤란로") }
        Host.idleFor(400)
        // Picks the first found row; the detail is then typed into etInput and confirmed.
        Host.click(activity, R.id.clLayout)
        LoginFlow.type(activity, R.id.etInput, detail)
        tapText(activity, activity.getString(R.string.confirm))
        // Returns only once the profile is back and shows the typed detail.
        Host.idleUntil(what = "the address in the profile") {
            Host.currentFragment(activity) is EditProfileFragment && EnterMain.shows(activity, detail)
        }
    }

    @Test
    fun profileAddsAnAddressAndDeletesIt() {
        val activity = profile()
        Host.click(activity, R.id.btnRegisterAddress)
        searchAndSaveAddress(activity, "101동 1층")
        // single() also fails if more than one address was saved.
        assertEquals("역삼동", backend.state.addresses.single()["dong"])
        Host.idleFor(400)
        // findViewById gives the first ivRemove, which with one address is that address's remove
        // control.
        Host.click(activity, R.id.ivRemove)
        Host.idleUntil(what = "no address") { activity.findViewById<android.view.View>(R.id.tvEmptyAddress).isShown }
        assertTrue(backend.state.addresses.isEmpty())
    }

    @Test
    fun profileAddsASecondAddressThroughTheAddRow() {
        // One existing default address, so the new one is added through the
        // profile_register_address row in the list instead of btnRegisterAddress.
        synchronized(backend.state) {
            backend.state.addresses += obj("id" to "7001", "memberId" to "kim@mail.example", "address" to "서울 강남구 역삼로 1",
                "detailAddress" to "2층", "sido" to "서울", "sigugun" to "강남구", "dong" to "역삼동", "isDefault" to true, "created" to now())
        }
        val activity = profile()
        Host.idleUntil(what = "the first address") { EnterMain.shows(activity, "2층") }
        tapText(activity, activity.getString(R.string.profile_register_address))
        searchAndSaveAddress(activity, "101동 1층")
        // The order shows the new address was added after the seeded one, which stays in place.
        assertEquals(listOf("2층", "101동 1층"), backend.state.addresses.map { it["detailAddress"] })
    }

    @Test
    fun passwordChangeNeedsTheCurrentOneAndTheNewOneLogsIn() {
        val activity = profile()
        Host.click(activity, R.id.tvChangePassword)
        Host.idleUntil(what = "the password check") { Host.currentFragment(activity) is EditPasswordFragment }
        EnterMain.type(activity, R.id.etPwd, "wrong999!")
        Host.idleFor(400)
        Host.click(activity, R.id.btnConfirm)
        // A literal message is matched here, not a string resource.
        Host.idleUntil(what = "the wrong password notice") { EnterMain.shows(activity, "비밀번호가 틀렸습니다.") }
        EnterMain.type(activity, R.id.etPwd, "pass1234!")
        Host.idleFor(400)
        Host.click(activity, R.id.btnConfirm)
        Host.idleUntil(what = "the new password") { Host.currentFragment(activity) is NewPasswordFragment }
        EnterMain.type(activity, R.id.etPwd, "newpass123!")
        EnterMain.type(activity, R.id.etPwdConfirm, "newpass123!")
        Host.idleFor(400)
        Host.click(activity, R.id.btnModify)
        // Confirms the change notice; the app must then return to the login screen, where the new
        // password has to work.
        tapText(activity, activity.getString(R.string.confirm))
        Host.idleUntil(what = "the login screen") { Host.currentFragment(activity) is SnsLoginFragment }
        Host.idleFor(1_000)
        EnterMain.logIn(activity, "kim@mail.example", "newpass123!")
        // The backend keeps the password as given, so it is compared as plain text.
        assertEquals("newpass123!", backend.state.members.first()["passwd"])
    }

    @Test
    fun phoneNumberChangesAfterItsSmsCode() {
        val activity = profile()
        Host.click(activity, R.id.tvPhoneNumberChange)
        Host.idleUntil(what = "the phone check") { Host.currentFragment(activity) is EditPhoneNumberFragment }
        Host.idleFor(400)
        // verifyPhone is called with mistyped = true, and the next step expects the code error
        // before the real code is typed.
        LoginFlow.verifyPhone(activity, backend, "01099998888", mistyped = true)
        LoginFlow.tap(activity, R.id.btnAuthComplete)
        Host.idleUntil(what = "the code's error") { EnterMain.shows(activity, "인증번호가 일치하지 않습니다.") }
        // The code the backend issued for this number; !! fails the test if none was issued.
        LoginFlow.type(activity, R.id.etTimer, backend.authNumber("01099998888")!!)
        LoginFlow.tap(activity, R.id.btnAuthComplete)
        Host.idleUntil(what = "the changed notice") { EnterMain.shows(activity, activity.getString(R.string.main_desc_phone_number_modify)) }
        tapText(activity, activity.getString(R.string.confirm))
        Host.idleUntil(what = "the new number") { Host.currentFragment(activity) is EditProfileFragment && EnterMain.shows(activity, "01099998888") }
        // The backend keeps the phone number in the handphone field.
        assertEquals("01099998888", backend.state.members.first()["handphone"])
    }
}
