// Stand-in for the Kakao SDK's OAuthToken (com.kakao.sdk:v2-auth, not served by Maven Central):
// the token UserApiClient's stand-in hands to the login callback.
package com.kakao.sdk.auth.model

/**
 * Holds nothing, unlike the SDK's OAuthToken, which carries the access and refresh tokens.
 */
class OAuthToken
