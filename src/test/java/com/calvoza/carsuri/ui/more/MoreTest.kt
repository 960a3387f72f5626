/*
 * Drives the more tab's own features in Robolectric against the in-memory backend: the member
 * header and log-out, coupon codes, notification and e-mail consent, the notice inbox with its
 * deep link, and a voucher's cash receipt. Each test signs in as startBackend's member, steps
 * through views by id or shown text with idleUntil waits, and then reads backend.state and
 * backend.calls() to see what the app sent.
 */
package com.calvoza.carsuri.ui.more

import com.calvoza.carsuri.ui.EnterMain
import com.calvoza.carsuri.ui.etc.MoreFragment
import com.calvoza.carsuri.ui.login.SnsLoginFragment
import com.calvoza.carsuri.ui.my.coupon.CouponFragment
import com.calvoza.carsuri.ui.popup.CashReceiptsPopupDialog
import com.calvoza.carsuri.ui.tapText
import com.torlafen.carpro2.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stub.backend.BackendServer
import stub.backend.now
import stub.host.Host

@RunWith(RobolectricTestRunner::class)
class MoreTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = Host.backend()
        backend.addMember("kim@mail.example", "pass1234!", "01012345678", nickname = "달리는김씨")
    }

    @After
    fun stopBackend() {
        backend.stop()
        EnterMain.newDevice()
    }

    @Test
    fun moreHomeShowsMemberAndLogsOut() {
        val activity = EnterMain.moreTab("kim@mail.example", "pass1234!")
        // Both values come from the member startBackend registered.
        assertTrue(EnterMain.shows(activity, "달리는김씨"))
        assertTrue(EnterMain.shows(activity, "kim@mail.example"))
        Host.idleFor(400)
        Host.click(activity, R.id.btnLogout)
        tapText(activity, activity.getString(R.string.yes_logout))
        Host.idleUntil(what = "the login screen") { Host.currentFragment(activity) is SnsLoginFragment }
        // The in check needs the exact call string, unlike the prefix and pattern matches
        // elsewhere; no session may remain afterwards.
        assertTrue("POST /api/auth/v1/logout" in backend.calls())
        assertTrue(backend.state.sessions.isEmpty())
    }

    @Test
    fun couponsRegisterACodeAndDelete() {
        val activity = EnterMain.moreTab("kim@mail.example", "pass1234!")
        Host.click(activity, R.id.tvCouponCount)
        Host.idleUntil(what = "my coupons") { Host.currentFragment(activity) is CouponFragment }
        Host.idleFor(400)
        // NOPE must bring the not-found message; dialog()?.dismiss() does nothing when no dialog
        // is showing.
        EnterMain.type(activity, R.id.etInputCoupon, "NOPE")
        Host.click(activity, R.id.btnRegisterCoupon)
        Host.idleFor(1_500)
        assertTrue(EnterMain.shows(activity, "쿠폰 코드를 찾을 수 없습니다."))
        Host.dialog()?.dismiss()
        Host.idleFor(400)
        EnterMain.type(activity, R.id.etInputCoupon, "welcome10")
        Host.click(activity, R.id.btnRegisterCoupon)
        Host.idleUntil(what = "the coupon in the list") { EnterMain.shows(activity, "가입 축하 10,000원 할인") }
        // The coupon is then used on a booking; the list offers to delete a used coupon.
        synchronized(backend.state) { backend.state.downloadedCoupons.single()["usedAt"] = now() }
        Host.idleFor(400)
        // Leaving for MoreFragment and reopening the coupons shows the list again after usedAt was
        // set, where the used coupon offers ivDelete.
        Host.click(activity, R.id.iv_left)
        Host.idleUntil(what = "the more tab") { Host.currentFragment(activity) is MoreFragment }
        Host.idleFor(400)
        Host.click(activity, R.id.tvCouponCount)
        Host.idleUntil(what = "the used coupon") { EnterMain.shows(activity, "가입 축하 10,000원 할인") }
        Host.idleFor(400)
        Host.click(activity, R.id.ivDelete)
        Host.idleUntil(what = "the empty list") { EnterMain.shows(activity, "보유한 쿠폰이 없습니다.") }
        // The delete must reach the backend, not only the screen.
        assertTrue(backend.state.downloadedCoupons.isEmpty())
    }

    @Test
    fun pushSettingsTurnNotificationsOffAndEmailOn() {
        val activity = EnterMain.moreTab("kim@mail.example", "pass1234!")
        tapText(activity, "알림 설정")
        // Turning notifications off raises the main_desc_notice_block popup, which is dismissed
        // before tvEmail is tapped.
        Host.click(activity, R.id.ivMyActiveNoti)
        Host.idleUntil(what = "the notifications-off popup") { EnterMain.shows(activity, activity.getString(R.string.main_desc_notice_block)) }
        Host.dialog()!!.dismiss()
        Host.idleFor(400)
        Host.click(activity, R.id.tvEmail)
        Host.idleUntil(what = "e-mail consent") { activity.findViewById<android.view.View>(R.id.tvEmail).isSelected }
        val member = backend.state.members.first()
        // Both values are read from the stored member; the cast throws if marketing is not a map.
        assertEquals(false, member["activeNoti"])
        assertEquals(true, (member["marketing"] as Map<*, *>)["receiveMarketingsEmail"])
    }

    @Test
    fun noticeInboxOpensThePushLink() {
        // The push is queued before sign-in; this test starts through asMember and opens the inbox
        // from btnAlarm.
        backend.state.pushToMember("kim@mail.example", "엔진오일 교환 시기", "교환 시기가 되었어요.", "carsuri://coupons")
        val activity = EnterMain.asMember("kim@mail.example", "pass1234!")
        Host.click(activity, R.id.btnAlarm)
        Host.idleUntil(what = "the notice inbox") { EnterMain.shows(activity, "교환 시기가 되었어요.") }
        tapText(activity, "교환 시기가 되었어요.")
        Host.idleUntil(what = "the linked coupons") { Host.currentFragment(activity) is CouponFragment }
        assertEquals(true, backend.state.pushes.first()["read"])
    }

    @Test
    fun voucherCouponIssuesACashReceipt() {
        val activity = EnterMain.moreTab("kim@mail.example", "pass1234!")
        Host.click(activity, R.id.tvCouponCount)
        Host.idleUntil(what = "my coupons") { Host.currentFragment(activity) is CouponFragment }
        Host.idleFor(400)
        EnterMain.type(activity, R.id.etInputCoupon, "voucher-oil")
        Host.click(activity, R.id.btnRegisterCoupon)
        // The cash receipt popup is recognized by its rgPublish group in the current dialog.
        Host.idleUntil(what = "the cash receipt popup") { Host.dialog()?.findViewById<android.view.View>(R.id.rgPublish) != null }
        tapText(activity, activity.getString(R.string.confirm))
        Host.idleUntil(what = "the coupon in the list") { EnterMain.shows(activity, "엔진오일 교환권") }
        // No CashReceiptsPopupDialog may still be showing; the receipt on the single downloaded
        // coupon carries startBackend's phone number, and the call path accepts any numeric
        // download id.
        assertTrue("the popup closes once the receipt is issued", ShadowDialog.getShownDialogs().none { it is CashReceiptsPopupDialog && it.isShowing })
        val receipt = backend.state.downloadedCoupons.single()["cashReceipt"] as Map<*, *>
        assertEquals("01012345678", receipt["receiptTypeNo"])
        assertTrue(backend.calls().any { it.matches(Regex("POST /api/coupon/v2/download/\\d+/cash-receipt")) })
    }
}
