/*
 * Wraps each member-related MemberService endpoint in a suspend method that hands the service
 * call, as a block, to apiCall from NetworkRepository and returns what apiCall yields. Each method
 * builds the request arguments first. For phone-number endpoints that means turning the number
 * into Base64 text. The class keeps no state besides the injected service, so no method here
 * depends on an earlier call to another. The order of the sign-up, verification and password steps
 * is left to callers.
 */
package com.calvoza.carsuri.common.repository

import android.util.Base64
import com.calvoza.carsuri.common.data.AuthPhoneDto
import com.calvoza.carsuri.common.data.CMemberAddressDto
import com.calvoza.carsuri.common.data.CMemberDto
import com.calvoza.carsuri.common.data.CuSocialMemberDto
import com.calvoza.carsuri.common.data.MemberAddressDto
import com.calvoza.carsuri.common.data.MemberDto
import com.calvoza.carsuri.common.data.MemberListDto
import com.calvoza.carsuri.common.data.RefCuSocialMemberDto
import com.calvoza.carsuri.network.CarsuriResponse
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.network.service.MemberService

/**
 * The service defaults to MemberService.service, but a caller may pass any MemberService, such as
 * a fake in tests, since every request goes through this one field.
 */
class MemberRepository(private val memberService: MemberService = MemberService.service) : NetworkRepository() {

    /**
     * 회원가입 여부 체크
     */
    suspend fun reqPostIsSnsMemberJoin(refCuSocialMemberDto: RefCuSocialMemberDto): CarsuriResponseWrapper<CarsuriResponse<MemberDto>> {
        return apiCall {
            memberService.postIsSnsMemberJoin(refCuSocialMemberDto)
        }
    }


    // region ======================================================================================== [POST] 인증번호 요청관련

    /**
     * 인증번호 요청
     */
    suspend fun reqPostRequestAuthNumber(phoneNumber: String): CarsuriResponseWrapper<CarsuriResponse<AuthPhoneDto>> {
        return apiCall {
            // Base64 with NO_WRAP keeps the encoded number on one line with no trailing newline,
            // so it travels as a single parameter; for example "010" becomes "MDEw". toByteArray()
            // with no argument uses UTF-8, the same bytes as the explicit Charsets.UTF_8 used in
            // later methods.
            val encoded = Base64.encodeToString(phoneNumber.toByteArray(), Base64.NO_WRAP)
            memberService.postRequestAuthNumber(encoded)
        }
    }

    /**
     * 인증번호 확인
     */
    suspend fun reqPutCheckAuthNumber(authNumber: String, phoneNumber: String): CarsuriResponseWrapper<CarsuriResponse<Any>> {
        return apiCall {
            // Uses the same encoding as the auth-number request, so the number sent here matches
            // the one the code was requested for; authNumber is passed as given.
            val encoded = Base64.encodeToString(phoneNumber.toByteArray(), Base64.NO_WRAP)
            memberService.putCheckAuthNumber(authNumber, encoded)
        }
    }
    /**
     * 인증번호 + ID 확인
     */
    suspend fun reqPostCheckNumberAndId(id: String, authNumber: String, phoneNumber: String): CarsuriResponseWrapper<CarsuriResponse<Any>> {
        return apiCall {
            // id and authNumber go through unchanged; only the phone number is encoded.
            val encoded = Base64.encodeToString(phoneNumber.toByteArray(), Base64.NO_WRAP)
            memberService.postCheckNumberAndId(id, authNumber, encoded)
        }
    }

    // endregion ===================================================================================
    // region ======================================================================================== [GET] 회원관련

    /**
     * 회원가입 여부 체크
     */
    suspend fun reqGetCheckMemberJoin(phoneNumber: String): CarsuriResponseWrapper<CarsuriResponse<MemberListDto>> {
        // This one-argument overload takes only the phone number, while the two-argument overload
        // below also sends the auth number, and Kotlin picks between them by argument count.
        return apiCall {
            val encoded = Base64.encodeToString(phoneNumber.toByteArray(), Base64.NO_WRAP)
            memberService.getCheckMemberJoin(encoded)
        }
    }

    /**
     * 회원가입 여부 체크 (인증번호 입력 후)
     */
    suspend fun reqGetCheckMemberJoin(phoneNumber: String, authNumber: String) = apiCall {
        // The return type is inferred from apiCall here, unlike the explicitly typed methods
        // above.
        val encoded = Base64.encodeToString(phoneNumber.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        memberService.getCheckMemberJoin(encoded, authNumber)
    }

    /**
     * 기존 비밀번호 매칭 여부
     */
    suspend fun reqPostMatchingPassword(pw: String) = apiCall {
        // pw is forwarded as given, with no encoding step.
        memberService.postMatchingPassword(pw)
    }
    // endregion ===================================================================================

    // region ======================================================================================== [PUT] 회원관련

    /**
     * 비밀번호 변경 (로그인 전)
     */
    suspend fun reqPutChangePassword(memberId: String?, phoneNumber: String?, authNumber: String?, pw: String) = apiCall {
        // The nullable parameters are forwarded unchanged, null included, to the service method
        // taking the same four arguments.
        memberService.putChangePassword(memberId, phoneNumber, authNumber, pw)
    }

    /**
     * 비밀번호 변경 (로그인 후)
     */
    suspend fun reqPutChangePassword(newPw: String, oldPw: String) = apiCall {
        // Both parameters are Strings in the order new then old, so swapping them still compiles;
        // named arguments at call sites keep them apart.
        memberService.putChangePassword(newPw, oldPw)
    }

    /**
     * 연락처 변경
     */
    suspend fun reqPutChangePhoneNumber(phoneNumber: String) = apiCall {
        val encoded = Base64.encodeToString(phoneNumber.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        // Encoded like the other phone-number calls before it reaches the service.
        memberService.putChangePhoneNumber(encoded)
    }

    /**
     * 닉네임 수정
     */
    suspend fun reqPutNickNameModify(nickName: String) = apiCall {
        memberService.putNickNameModify(nickName)
    }

    // endregion ===================================================================================
    // region ======================================================================================== [DELETE] 회원관련

    /**
     * 회원 탈퇴
     */
    suspend fun reqDeleteWithdrawMember(reason: String) = apiCall {
        // The reason text is forwarded as given.
        memberService.deleteWithdrawMember(reason)
    }
    // endregion ===================================================================================
    // region ======================================================================================== [POST] 회원관련

    /**
     * 회원 가입
     */
    suspend fun reqPostJoinMember(param: CMemberDto) = apiCall {
        memberService.postJoinMember(param)
    }

    /**
     * Social sign-up counterpart of reqPostJoinMember, taking a CuSocialMemberDto instead of a
     * CMemberDto.
     */
    suspend fun reqPostSocialJoinMember(param: CuSocialMemberDto) = apiCall {
        memberService.postSocialJoinMember(param)
    }
    // endregion ===================================================================================
    // region ======================================================================================== [GET] 회원관련

    /**
     * 회원 정보 조회
     */
    suspend fun reqGetMemberInfo() = apiCall {
        // No member identifier is passed from this method; the request takes no arguments.
        memberService.getMemberInfo()
    }
    // endregion ===================================================================================


    // region ======================================================================================== [GET] 배송지 관련

    /**
     * 내 배송지 목록 요청
     */
    suspend fun reqGetMyAddressList() = apiCall {
        memberService.getMyAddressList()
    }
    // endregion ===================================================================================
    // region ======================================================================================== [POST] 배송지 관련

    /**
     * 배송지 등록
     */
    suspend fun reqPostRegisterAddress(params: CMemberAddressDto) = apiCall {
        // params goes to the service whole, with no changes made here.
        memberService.postRegisterAddress(params)
    }
    // endregion ===================================================================================
    // region ======================================================================================== [DELETE] 배송지 관련

    /**
     * 배송지 삭제
     */
    suspend fun reqDeleteAddress(id: String) = apiCall {
        // id is passed to the service as a String without any check in this method.
        memberService.deleteAddress(id)
    }
    // endregion ===================================================================================
}
