// Stand-in for the Naver login SDK's NidProfileCallback (com.navercorp.nid:oauth, not served by
// Maven Central).
package com.navercorp.nid.profile

interface NidProfileCallback<T> {
    fun onSuccess(result: T)
    fun onFailure(httpStatus: Int, message: String)
    fun onError(errorCode: Int, message: String)
}
