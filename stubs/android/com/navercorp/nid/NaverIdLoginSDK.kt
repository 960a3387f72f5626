// Stand-in for the Naver login SDK's entry object (com.navercorp.nid:oauth, not served by Maven
// Central): Naver log-in is a sign-in service, so authenticate succeeds at once, on the calling
// thread, as one signed-in Naver account (its profile comes from NidOAuthLogin's stand-in).
package com.navercorp.nid

import android.content.Context
import com.navercorp.nid.oauth.OAuthLoginCallback

object NaverIdLoginSDK {

    fun authenticate(context: Context, callback: OAuthLoginCallback) = callback.onSuccess()

    fun logout() {}

    /**
     * A fixed hour from each call, where the SDK reports the stored token's expiry.
     */
    fun getExpiresAt(): Long = System.currentTimeMillis() / 1000 + 3600

    fun getTokenType(): String = "bearer"

    fun getState(): String = "OK"

    fun getLastErrorCode(): String = "NONE"

    fun getLastErrorDescription(): String = ""
}
