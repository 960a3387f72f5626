/*
 * Runs a Kakao sign-in. loginWithKakao shows loading through the optional callback, then signs in
 * with KakaoTalk when the device allows it and with a Kakao account otherwise. Both routes report
 * to kakaoCallback, which fetches the user on a token, hands it to successLogin and hides loading;
 * errors are only logged.
 */
package com.calvoza.carsuri.utill.sns

import android.content.Context
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.UserApiClient
import com.kakao.sdk.user.model.User
import timber.log.Timber

class KakaoLoginManager(
    private val callback: KakaoLoginCallBack? = null
) {
    /**
     * If both token and error are null, neither branch runs and only hideLoading is called.
     */
    private val kakaoCallback: (OAuthToken?, Throwable?) -> Unit = { token, error ->
        when {
            error != null -> {
                Timber.e("Kakao connect failure")
                Timber.e("KAKAO error : $error")
            }

            token != null -> {
                Timber.e("Kakao connect success")

                // hideLoading below does not wait for this request, so successLogin can arrive
                // after loading is hidden. A null user is dropped without any report.
                UserApiClient.instance.me { user, error ->
                    user?.let { callback?.successLogin(it) }
                }
            }
        }

        callback?.hideLoading()
    }

    fun loginWithKakao(context: Context) {
        callback?.showLoading()
        // 카카오톡 설치 여부 확인
        if (UserApiClient.instance.isKakaoTalkLoginAvailable(context)) {
            // 카카오톡으로 로그인
            UserApiClient.instance.loginWithKakaoTalk(context, callback = kakaoCallback)
        } else {
            // 카카오 계정으로 로그인
            UserApiClient.instance.loginWithKakaoAccount(context, callback = kakaoCallback)
        }
    }

    // 카카오톡 로그아웃(토큰 삭제)
    fun logout() {
        UserApiClient.instance.logout { error ->
            Timber.e("log ==> $error")
        }
    }

    // 유저 회원탈퇴 처리(유저와 연동된 서비스 토큰 삭제)
    fun withdraw() {
        UserApiClient.instance.unlink { error ->
        }
    }

    interface KakaoLoginCallBack {
        fun showLoading()
        fun hideLoading()
        fun successLogin(user: User)
    }
}
