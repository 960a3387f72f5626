package com.calvoza.carsuri.network

/**
 * Holds only meta, for error bodies where the payload is absent.
 */
data class ErrorMeta(
    override val meta: Meta
): BaseResponse

/*   "meta": {
      "code": "404",
      "systemMessage": "Not found user",
      "userMessage": "회원 정보가 없습니다.",

      "auth_invalid": {
         "code": "401",
         "systemMessage": "Expired auth",
         "userMessage": "인증이 유효하지 않습니다."
       }
 }*/
