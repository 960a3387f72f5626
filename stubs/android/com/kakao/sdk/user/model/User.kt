// Stand-in for the Kakao SDK's user model (com.kakao.sdk:v2-user, not served by Maven Central):
// the members the app reads from a signed-in Kakao account.
package com.kakao.sdk.user.model

data class User(val id: Long?, val kakaoAccount: Account?)

data class Account(val email: String?, val profile: Profile?)

data class Profile(val nickname: String?)
