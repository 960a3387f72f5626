// Stand-in for the Naver login SDK's NidOAuthLogin (com.navercorp.nid:oauth, not served by Maven
// Central): the profile of the one signed-in Naver account, and token deletion that succeeds.
package com.navercorp.nid.oauth

import com.navercorp.nid.profile.NidProfileCallback
import com.navercorp.nid.profile.data.NidProfile
import com.navercorp.nid.profile.data.NidProfileResponse

class NidOAuthLogin {

    fun callProfileApi(callback: NidProfileCallback<NidProfileResponse>) =
        callback.onSuccess(NidProfileResponse(NidProfile(ACCOUNT_ID, ACCOUNT_NICKNAME, ACCOUNT_EMAIL, ACCOUNT_NAME)))

    fun callDeleteTokenApi(callback: OAuthLoginCallback) = callback.onSuccess()

    companion object {
        const val ACCOUNT_ID = "nv7Rk2pQ9xLm"
        const val ACCOUNT_NICKNAME = "네이버드라이버"
        const val ACCOUNT_EMAIL = "naver.driver@example.com"
        const val ACCOUNT_NAME = "김네이버"
    }
}
