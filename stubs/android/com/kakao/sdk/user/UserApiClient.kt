// Stand-in for the Kakao SDK's UserApiClient (com.kakao.sdk:v2-user, not served by Maven Central):
// Kakao log-in is a sign-in service, so this answers as one signed-in Kakao account, on the
// calling thread, with the members the app calls.
package com.kakao.sdk.user

import android.content.Context
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.model.Account
import com.kakao.sdk.user.model.Profile
import com.kakao.sdk.user.model.User

class UserApiClient {

    /**
     * Always false, so the app takes the Kakao-account login; the SDK answers whether KakaoTalk is
     * installed.
     */
    fun isKakaoTalkLoginAvailable(context: Context): Boolean = false

    fun loginWithKakaoTalk(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) =
        callback(OAuthToken(), null)

    fun loginWithKakaoAccount(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) =
        callback(OAuthToken(), null)

    fun me(callback: (user: User?, error: Throwable?) -> Unit) =
        callback(User(ACCOUNT_ID, Account(ACCOUNT_EMAIL, Profile(ACCOUNT_NICKNAME))), null)

    fun logout(callback: (error: Throwable?) -> Unit) = callback(null)

    fun unlink(callback: (error: Throwable?) -> Unit) = callback(null)

    companion object {
        const val ACCOUNT_ID = 2100000001L
        const val ACCOUNT_EMAIL = "kakao.driver@example.com"
        const val ACCOUNT_NICKNAME = "카카오드라이버"

        val instance: UserApiClient by lazy { UserApiClient() }
    }
}
