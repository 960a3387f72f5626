/*
 * Walks the ID/password flows from the login screen: a login that is refused and then accepted, an
 * e-mail sign-up with an SMS phone check, finding an ID by phone number, and resetting a forgotten
 * password. Each test first seeds the backend with a member and starts through
 * LoginFlow.startAtLogin. It then asserts on the screen reached, the saved UserPref values and the
 * backend's call log. After each test the device is forgotten before the backend stops.
 */
package com.calvoza.carsuri.ui.login

import android.widget.EditText
import com.calvoza.carsuri.ui.custom.login.SelectLoginButton
import com.calvoza.carsuri.ui.login.LoginFlow.awaitScreen
import com.calvoza.carsuri.ui.login.LoginFlow.shows
import com.calvoza.carsuri.ui.login.LoginFlow.tap
import com.calvoza.carsuri.ui.login.LoginFlow.type
import com.calvoza.carsuri.ui.login.findid.FindIdByPhoneNumberFragment
import com.calvoza.carsuri.ui.login.findpwd.ChangePasswordFragment
import com.calvoza.carsuri.ui.login.findpwd.FindPasswordFragment
import com.calvoza.carsuri.ui.login.join.AcceptTheTermsFragment
import com.calvoza.carsuri.ui.login.join.JoinCompleteFragment
import com.calvoza.carsuri.ui.login.join.JoinFragment
import com.calvoza.carsuri.ui.login.join.JoinTypeStartFragment
import com.calvoza.carsuri.ui.login.join.PhoneVerificationFragment
import com.calvoza.carsuri.ui.login.join.PhoneVerificationResultFragment
import com.calvoza.carsuri.ui.mygarage.MyGarageFragment
import com.calvoza.carsuri.utill.UserPref
import com.torlafen.carpro2.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer
import stub.host.Host

@RunWith(RobolectricTestRunner::class)
class LoginTest {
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
     * Goes from the login screen into the ID/password form, which most tests here start from.
     */
    private fun openIdLogin() = LoginFlow.startAtLogin(backend).also {
        tap(it, R.id.tvLoginCarsuri)
        awaitScreen<LoginFragment>(it)
    }

    /** J6: a wrong password is refused with the app's popup; the right one enters the garage. */
    @Test
    fun idAndPasswordLogInEntersTheGarageAfterAWrongPasswordIsRefused() {
        backend.addMember("kim@mail.example", "carsuri123!", "01012345678")
        val activity = openIdLogin()

        type(activity, R.id.etId, "kim@mail.example")
        type(activity, R.id.etPw, "wrong-pass1!")
        tap(activity, R.id.btnLogin)
        // The refusal comes as a dialog, which is closed with its confirm button before the right
        // password is typed.
        Host.idleUntil(what = "the log-in failure") { Host.dialog() != null }
        assertTrue(shows(activity, activity.getString(R.string.login_fail)))
        tap(activity, R.id.btnConfirm)

        type(activity, R.id.etPw, "carsuri123!")
        tap(activity, R.id.btnLogin)
        awaitScreen<MyGarageFragment>(activity)
        assertEquals("kim@mail.example", UserPref.userId)
        assertTrue(UserPref.access_token.isNotEmpty())
    }

    /** J8 (e-mail): a wrong SMS code shows the backend's message; with the right one the phone's Naver account is
     *  offered first, and the new member signs up beside it and is logged in. */
    @Test
    fun emailSignUpVerifiesThePhoneAndLogsTheNewMemberIn() {
        // The phone number verified below already belongs to this social member, which is why the
        // verification result offers that account's login before sign-up goes on.
        backend.addSocialMember("NAVER", "nv-other", "01077770001", "네이버회원")
        val activity = LoginFlow.startAtLogin(backend)
        tap(activity, R.id.tvGoToJoin)
        awaitScreen<JoinTypeStartFragment>(activity)
        tap(activity, R.id.tvLoginCarsuri)
        awaitScreen<AcceptTheTermsFragment>(activity)
        // Ticks every term at once, then confirms.
        tap(activity, R.id.tvAllTerms)
        tap(activity, R.id.btnConfirm)

        awaitScreen<PhoneVerificationFragment>(activity)
        // The first code is typed one digit off so the backend's mismatch message shows; the
        // correct code is then typed over it.
        LoginFlow.verifyPhone(activity, backend, "01077770001", mistyped = true)
        tap(activity, R.id.btnAuthComplete)
        Host.idleUntil(what = "the code's error") { shows(activity, "인증번호가 일치하지 않습니다.") }
        type(activity, R.id.etTimer, backend.authNumber("01077770001")!!)
        tap(activity, R.id.btnAuthComplete)

        awaitScreen<PhoneVerificationResultFragment>(activity)
        assertTrue(shows(activity, activity.getString(R.string.login_by_naver)))
        tap(activity, R.id.btnAuthComplete)
        awaitScreen<JoinFragment>(activity)
        type(activity, R.id.etId, "lee@mail.example")
        type(activity, R.id.etNickName, "이운전")
        type(activity, R.id.etPwd, "carsuri123!")
        type(activity, R.id.etPwdConfirm, "carsuri123!")
        type(activity, R.id.etRecommender, "")
        tap(activity, R.id.btnConfirm)

        awaitScreen<JoinCompleteFragment>(activity)
        // Sign-up logs the new member in by itself, so the test waits for the saved user id before
        // finishing.
        Host.idleUntil(what = "the log-in after sign-up") { UserPref.userId == "lee@mail.example" }
        tap(activity, R.id.tvFinish)
        awaitScreen<MyGarageFragment>(activity)
        // Both the member creation and the member token request must have reached the backend.
        assertTrue(backend.calls().containsAll(listOf("POST /api/members/v1", "POST /api/auth/v1/members")))
    }

    /** J9: the accounts of a phone number are listed masked; choosing the e-mail one fills the log-in id. */
    @Test
    fun findIdListsThePhonesAccountsAndFillsTheChosenId() {
        backend.addMember("parkdriver@mail.example", "carsuri123!", "01033334444")
        val activity = openIdLogin()
        tap(activity, R.id.tvFindId)
        awaitScreen<FindIdByPhoneNumberFragment>(activity)

        type(activity, R.id.etPhoneNumber, "01033334444")
        tap(activity, R.id.btnConfirm)
        Host.idleUntil(what = "the account list") { shows(activity, "parkdri***@mail.example") }
        // single fails unless the phone number has exactly one account button.
        val account = Host.views(activity.window.decorView).filterIsInstance<SelectLoginButton>().single()
        account.performClick()

        awaitScreen<LoginFragment>(activity)
        // The id field is a compound view; its one EditText must now hold the full, unmasked id.
        val id = Host.views(activity.findViewById(R.id.etId)).filterIsInstance<EditText>().single()
        assertEquals("parkdriver@mail.example", id.text.toString())
    }

    /** J10: after the phone check a forgotten password is replaced, and the new one logs in. */
    @Test
    fun forgottenPasswordIsResetAfterThePhoneCheck() {
        backend.addMember("choi@mail.example", "oldpass123!", "01088889999")
        val activity = openIdLogin()
        tap(activity, R.id.tvFindPw)
        awaitScreen<FindPasswordFragment>(activity)

        type(activity, R.id.etEmail, "choi@mail.example")
        LoginFlow.verifyPhone(activity, backend, "01088889999")
        tap(activity, R.id.btnAuthComplete)

        awaitScreen<ChangePasswordFragment>(activity)
        type(activity, R.id.etPwd, "newpass123!")
        type(activity, R.id.etPwdConfirm, "newpass123!")
        type(activity, R.id.etPwd, "newpass123!")
        tap(activity, R.id.btnPwdModify)
        // Waits for the confirmation text, then closes it and returns to the ID/password form.
        Host.idleUntil(what = "the change confirmation") { shows(activity, activity.getString(R.string.pwd_change_complete)) }
        tap(activity, R.id.btnConfirm)

        awaitScreen<LoginFragment>(activity)
        type(activity, R.id.etId, "choi@mail.example")
        type(activity, R.id.etPw, "newpass123!")
        tap(activity, R.id.btnLogin)
        // Logging in with the new password shows that the reset reached the backend.
        awaitScreen<MyGarageFragment>(activity)
    }
}
