/*
 * Checks the social login paths from the login screen through the Kakao and Naver SDK entry
 * points. A Kakao account with no member signs up after a phone check, an existing Naver member
 * goes straight to the garage, and a guest enters without a session. Each test asserts on the
 * screen reached, on UserPref and on the backend's call log. LoginFlow.forgetDevice and the
 * backend stop run after every test.
 */
package com.calvoza.carsuri.ui.login

import com.calvoza.carsuri.ui.login.LoginFlow.awaitScreen
import com.calvoza.carsuri.ui.login.LoginFlow.shows
import com.calvoza.carsuri.ui.login.LoginFlow.tap
import com.calvoza.carsuri.ui.login.join.AcceptTheTermsFragment
import com.calvoza.carsuri.ui.login.join.JoinCompleteFragment
import com.calvoza.carsuri.ui.login.join.JoinFragment
import com.calvoza.carsuri.ui.login.join.PhoneVerificationFragment
import com.calvoza.carsuri.ui.mygarage.MyGarageFragment
import com.calvoza.carsuri.utill.UserPref
import com.kakao.sdk.user.UserApiClient
import com.navercorp.nid.oauth.NidOAuthLogin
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
import stub.host.Host

@RunWith(RobolectricTestRunner::class)
class SnsLoginTest {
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

    /** J4 + J8 (SNS): a Kakao account with no Carsuri member is told so, signs up with its phone, and is logged in. */
    @Test
    fun newKakaoAccountSignsUpWithVerifiedPhoneAndEntersTheGarage() {
        val activity = LoginFlow.startAtLogin(backend)

        tap(activity, R.id.ivLoginKakao)
        // No member matches the Kakao account, so a dialog offers sign-up, and confirming it leads
        // to the terms.
        Host.idleUntil(what = "the new-member popup") { Host.dialog() != null }
        assertTrue(shows(activity, activity.getString(R.string.main_desc_login_new_member)))
        tap(activity, R.id.btnConfirm)

        awaitScreen<AcceptTheTermsFragment>(activity)
        tap(activity, R.id.tvAllTerms)
        tap(activity, R.id.btnConfirm)

        awaitScreen<PhoneVerificationFragment>(activity)
        LoginFlow.verifyPhone(activity, backend, "01055550001")
        tap(activity, R.id.btnAuthComplete)

        awaitScreen<JoinFragment>(activity)
        // Nickname and e-mail come from the Kakao account
        assertTrue(shows(activity, UserApiClient.ACCOUNT_NICKNAME))
        // No field is typed here: confirming with the prefilled values must be enough.
        tap(activity, R.id.btnConfirm)

        awaitScreen<JoinCompleteFragment>(activity)
        Host.idleUntil(what = "the log-in after sign-up") { UserPref.access_token.isNotEmpty() }
        // The saved user id joins the SDK's account id and the provider name with @.
        assertEquals("${UserApiClient.ACCOUNT_ID}@kakao", UserPref.userId)
        tap(activity, R.id.tvFinish)
        awaitScreen<MyGarageFragment>(activity)
        assertTrue(backend.calls().containsAll(listOf("POST /api/members/v1/social", "POST /api/auth/v1/members/social")))
    }

    /** J5: a Naver account that is already a member goes straight to the garage. */
    @Test
    fun naverMemberLogsInStraightToTheGarage() {
        // Seeding the member with the SDK's account id lets the Naver login match an existing
        // member.
        backend.addSocialMember("NAVER", NidOAuthLogin.ACCOUNT_ID, "01055550002", "네이버회원")
        val activity = LoginFlow.startAtLogin(backend)

        tap(activity, R.id.ivLoginNaver)
        awaitScreen<MyGarageFragment>(activity)

        assertEquals("${NidOAuthLogin.ACCOUNT_ID}@naver", UserPref.userId)
        assertTrue(UserPref.access_token.isNotEmpty())
        // An existing member causes no social sign-up request.
        assertFalse(backend.calls().contains("POST /api/members/v1/social"))
    }

    /** J7: browsing as a guest enters the garage without a member session. */
    @Test
    fun guestBrowsesTheGarageWithoutLoggingIn() {
        val activity = LoginFlow.startAtLogin(backend)

        tap(activity, R.id.tvGuest)
        awaitScreen<MyGarageFragment>(activity)

        assertTrue(UserPref.isViewUser)
        assertTrue(UserPref.access_token.isEmpty())
    }
}
