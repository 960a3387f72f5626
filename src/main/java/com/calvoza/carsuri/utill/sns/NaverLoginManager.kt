/*
 * Runs a Naver sign-in followed by a profile lookup. loginWithNaver shows loading, starts deleting
 * the stored OAuth token through withdraw, then begins authentication. On success,
 * authenticateCallback calls the profile API and passes the profile to successLogin.
 * Authentication and profile failures log the SDK's last error through logError and hide loading.
 * Token-deletion failures are only logged.
 */
package com.calvoza.carsuri.utill.sns

import androidx.fragment.app.FragmentActivity
import com.navercorp.nid.NaverIdLoginSDK
import com.navercorp.nid.oauth.NidOAuthLogin
import com.navercorp.nid.oauth.OAuthLoginCallback
import com.navercorp.nid.profile.NidProfileCallback
import com.navercorp.nid.profile.data.NidProfile
import com.navercorp.nid.profile.data.NidProfileResponse
import timber.log.Timber

class NaverLoginManager(
    private val callback: NaverLoginCallBack? = null
) {
    private val authenticateCallback = object : OAuthLoginCallback {
        override fun onSuccess() {
            Timber.i(
                "authenticate success -> expiresAt: %s, tokenType: %s, state: %s",
                NaverIdLoginSDK.getExpiresAt().toString(),
                NaverIdLoginSDK.getTokenType(),
                NaverIdLoginSDK.getState().toString()
            )

            val nidOAuthLogin = NidOAuthLogin()
            nidOAuthLogin.callProfileApi(object : NidProfileCallback<NidProfileResponse> {
                override fun onError(errorCode: Int, message: String) {
                    logError("callProfileApi")
                    callback?.hideLoading()
                }

                override fun onFailure(httpStatus: Int, message: String) {
                    // HTTP failures go through onError, so they share its logging and hideLoading.
                    onError(httpStatus, message)
                }

                override fun onSuccess(result: NidProfileResponse) {
                    // A null profile skips successLogin but still hides loading.
                    result.profile?.let { callback?.successLogin(it) }
                    callback?.hideLoading()
                }
            })
        }

        override fun onFailure(httpStatus: Int, message: String) {
            // onError already calls hideLoading, so this path reaches hideLoading twice and the
            // callback has to tolerate repeats.
            onError(httpStatus, message)
            callback?.hideLoading()
        }

        override fun onError(errorCode: Int, message: String) {
            logError("authenticate")
            callback?.hideLoading()
        }
    }

    fun loginWithNaver(activity: FragmentActivity) {
        callback?.showLoading()
        // authenticate is called right after the deletion request starts, without waiting for its
        // callback.
        withdraw()
        // 네이버 로그인 실행
        NaverIdLoginSDK.authenticate(activity, authenticateCallback)
    }

    // 네이버 로그아웃 요청
    fun logout() {
        NaverIdLoginSDK.logout()
    }

    // 네이버 회원탈퇴 요청(네이버 oauth 토큰이 삭제됨)
    private fun withdraw() {
        val nidOAuthLogin = NidOAuthLogin()
        nidOAuthLogin.callDeleteTokenApi(object : OAuthLoginCallback {
            override fun onFailure(httpStatus: Int, message: String) {
                onError(httpStatus, message)
            }

            override fun onError(errorCode: Int, message: String) {
                logError("callDeleteTokenApi")
            }

            override fun onSuccess() {
                //서버에서 토큰 삭제에 성공한 상태입니다.
            }
        })
    }

    /**
     * Logs the SDK's last stored error, not the codes passed to the callback. The tag names the
     * step that failed.
     */
    private fun logError(tag: String) {
        Timber.w(
            "%s fail -> errorCode: %s, errorDesc: %s", tag,
            NaverIdLoginSDK.getLastErrorCode(), NaverIdLoginSDK.getLastErrorDescription()
        )
    }

    interface NaverLoginCallBack {
        fun showLoading()
        fun hideLoading()
        fun successLogin(nidProfile: NidProfile)
    }
}
