// Stand-in for the Naver login SDK's profile model (com.navercorp.nid:oauth, not served by Maven
// Central): the members the app reads from a signed-in Naver account.
package com.navercorp.nid.profile.data

data class NidProfileResponse(val profile: NidProfile?)

data class NidProfile(val id: String?, val nickname: String?, val email: String?, val name: String?)
