/*
 * Backs the account screens. Each request method launches a coroutine on uiScope, turns
 * isRequestProcessing on, calls a member repository method and then turns the flag off. On success
 * it posts a result to one of the SingleLiveEvent fields; on failure it posts the wrapper to
 * errorResponse. Nickname and phone changes edit memberInfo in place and post that same object.
 * Password checks run synchronously. Two paged tire-history flows are built once, cached in
 * viewModelScope, and handed out through events on request.
 */
package com.calvoza.carsuri.ui.my

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.calvoza.carsuri.common.AppApplication
import com.calvoza.carsuri.common.data.AuthPhoneDto
import com.calvoza.carsuri.common.data.MemberAddressDto
import com.calvoza.carsuri.common.data.MemberDto
import com.calvoza.carsuri.common.data.OrderListDto
import com.calvoza.carsuri.common.data.SingleLiveEvent
import com.calvoza.carsuri.common.extension.validationPwd
import com.calvoza.carsuri.common.extension.validationPwdConfirm
import com.calvoza.carsuri.common.repository.AuthRepository
import com.calvoza.carsuri.common.repository.CouponRepository
import com.calvoza.carsuri.common.repository.ManageRepository
import com.calvoza.carsuri.common.repository.MemberRepository
import com.calvoza.carsuri.common.repository.ReservationRepository
import com.calvoza.carsuri.common.repository.TireRepository
import com.calvoza.carsuri.common.service.SignOutTrackingEvent
import com.calvoza.carsuri.common.service.TrackingService
import com.calvoza.carsuri.network.CarsuriResponse
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.ui.my.manage.tire.TireHistoryPagingSource
import com.calvoza.carsuri.ui.platform.BaseViewModel

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

/**
 * Every dependency has a default, so the screen can create this with no arguments, while other
 * instances can be passed in instead.
 */
class AccountViewModel (
    private val memberRepository: MemberRepository = MemberRepository(),
    private val couponRepository: CouponRepository = CouponRepository(),
    private val manageRepository: ManageRepository = ManageRepository(),
    private val reservationRepository: ReservationRepository = ReservationRepository(),
    private val tireRepository: TireRepository = TireRepository(),
    private val authRepository: AuthRepository = AuthRepository(),
    private val trackingService: TrackingService = TrackingService.INSTANCE
): BaseViewModel() {
    /**
     * Starts as an empty MemberDto(). It should be set before the nickname or phone update
     * succeeds, because those write one field into this object and post it, and the other fields
     * come from whatever it holds.
     */
    var memberInfo = MemberDto()
    val modifyMemberInfo = SingleLiveEvent<MemberDto>()
    val resultWithdraw = SingleLiveEvent<Boolean>()
    val resultMatchingPassword = SingleLiveEvent<Boolean>()
    /**
     * Carries the integer codes set below: 1 after a code is requested, 4 after a code is
     * accepted, 2 from failTimeout.
     */
    val resultPhoneAuth = SingleLiveEvent<Int>()
    val resultAuthNumber = SingleLiveEvent<AuthPhoneDto>()
    val resultChangePhoneNumber = SingleLiveEvent<MemberDto>()
    val resultChangePassword = SingleLiveEvent<Boolean>()
    val errorPasswd = SingleLiveEvent<String>()
    val errorPasswdConfirm = SingleLiveEvent<String>()
    val listMemberAddressDto = SingleLiveEvent<List<MemberAddressDto>>()

    /**
     * The sign-out tracking event is sent only on success. Failure posts false to resultWithdraw
     * as well as the error, so an observer of resultWithdraw hears about both outcomes.
     */
    fun reqDeleteWithdrawMember(reason: String) {
        uiScope.launch {
            // postValue is used because the coroutine may not run on the main thread. Both
            // branches below clear the flag, so the indicator does not stay on after an error.
            isRequestProcessing.postValue(true)

            when (val result = memberRepository.reqDeleteWithdrawMember(reason)) {
                is CarsuriResponseWrapper.Success<*> -> {
                    trackingService.track(SignOutTrackingEvent())
                    resultWithdraw.postValue(true)
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    resultWithdraw.postValue(false)
                    errorResponse.postValue(result)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    fun reqPostMatchingPassword(pw: String) {
        uiScope.launch {
            isRequestProcessing.postValue(true)

            when (val result = memberRepository.reqPostMatchingPassword(pw)) {
                is CarsuriResponseWrapper.Success<*> -> {
                    // The success body is cast to a Boolean response. If its data is null, nothing
                    // is posted to resultMatchingPassword, and only the processing flag changes.
                    val entity = result.body as CarsuriResponse<Boolean>
                    entity.data?.let {
                        resultMatchingPassword.postValue(it)
                    }
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(result)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    fun reqPutCheckAuthNumber(authNumber: String, phoneNumber: String) {
        uiScope.launch {
            isRequestProcessing.postValue(true)

            when (val result = memberRepository.reqPutCheckAuthNumber(authNumber, phoneNumber)) {
                is CarsuriResponseWrapper.Success<*> -> {
                    // Code 4 is posted on any success, without reading the response body.
                    resultPhoneAuth.postValue(4)
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(result)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    fun reqPostRequestAuthNumber(phoneNumber: String) {
        uiScope.launch {
            isRequestProcessing.postValue(true)

            when (val result = memberRepository.reqPostRequestAuthNumber(phoneNumber)) {
                is CarsuriResponseWrapper.Success<*> -> {
                    val entity = result.body as CarsuriResponse<AuthPhoneDto>
                    // The data is posted even when null. It goes before code 1, so an observer
                    // reacting to code 1 can already see the auth DTO.
                    resultAuthNumber.postValue(entity.data)
                    resultPhoneAuth.postValue(1)
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(result)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    /**
     * Sets the value directly instead of posting it, unlike the coroutine methods. Observers get
     * code 2 as soon as this is called.
     */
    fun failTimeout() {
        resultPhoneAuth.value = 2
    }

    fun reqPutChangePhoneNumber(phoneNumber: String) {
        uiScope.launch {
            isRequestProcessing.postValue(true)

            when (val result = memberRepository.reqPutChangePhoneNumber(phoneNumber)) {
                is CarsuriResponseWrapper.Success<*> -> {
                    val entity = result.body as CarsuriResponse<MemberDto>
                    // The returned MemberDto is used only to check that data is present. The
                    // stored phone number comes from the argument, not from the response.
                    entity.data?.let {
                        memberInfo.handphone = phoneNumber
                        resultChangePhoneNumber.postValue(memberInfo)
                    }
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(result)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    fun reqPutChangePassword(newPw: String, oldPw: String) {
        uiScope.launch {
            isRequestProcessing.postValue(true)

            when (val result = memberRepository.reqPutChangePassword(newPw, oldPw)) {
                is CarsuriResponseWrapper.Success<*> -> {
                    // Failure does not post false here, so only errorResponse reports it.
                    resultChangePassword.postValue(true)
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(result)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    fun reqPutNickNameModify(nickName: String) {
        uiScope.launch {
            isRequestProcessing.postValue(true)

            when (val result = memberRepository.reqPutNickNameModify(nickName)) {
                is CarsuriResponseWrapper.Success<*> -> {
                    // Success writes the requested nickname locally, without reading the response,
                    // and posts the shared memberInfo instance.
                    memberInfo.nickname = nickName
                    modifyMemberInfo.postValue(memberInfo)
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(result)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    /**
     * validationPwd returns a pair of validity and a string resource id. A message is set only
     * when isShow is true, the check fails and the id is non-zero. With isShow false, the result
     * is returned and nothing is shown.
     */
    fun isPasswordVerify(passwd: String, isShow: Boolean = false): Boolean {
        val result = passwd.validationPwd()
        if (isShow && false == result.first && 0 != result.second) {
            // Assigned directly, not posted, so the message reaches observers right away.
            errorPasswd.value = AppApplication.applicationContext().getString(result.second)
        }

        return result.first
    }

    fun isPasswordConfirmVerify(
        passwd: String,
        passwdConfirm: String,
        isShow: Boolean = false
    ): Boolean {
        // Same flow as isPasswordVerify, but it checks the confirmation against the password and
        // fills errorPasswdConfirm.
        val result = passwd.validationPwdConfirm(passwdConfirm)
        if (isShow && false == result.first && 0 != result.second) {
            errorPasswdConfirm.value = AppApplication.applicationContext().getString(result.second)
        }

        return result.first
    }

    /**
     * Posts the list and clears the processing flag, ending a spinner that was started elsewhere.
     */
    fun setAddressList(list: ArrayList<MemberAddressDto>) {
        listMemberAddressDto.postValue(list)
        isRequestProcessing.postValue(false)
    }

    /**
     * Pages of 20 reservation orders. The paging source reports each load to the callback. A null
     * argument means a load is starting, so the spinner turns on. A non-null wrapper is the load's
     * outcome: if it is not a Success it is posted as an error, and the spinner turns off either
     * way.
     */
    private val _flowTireHistory: Flow<PagingData<OrderListDto>> = Pager(
        config = PagingConfig(
            pageSize = 20,
        ),
        pagingSourceFactory = {
            TireHistoryPagingSource(tireRepository, "RESERVATION") {
                when(it) {
                    null -> isRequestProcessing.postValue(true)
                    else -> {
                        if(it !is CarsuriResponseWrapper.Success<*>) {
                            errorResponse.postValue(it)
                        }

                        isRequestProcessing.postValue(false)
                    }
                }
            }
        }
    ).flow.cachedIn(viewModelScope)
    val flowTireHistory = SingleLiveEvent<Flow<PagingData<OrderListDto>>>()

    /**
     * Posts the same cached flow on every call and never builds a new Pager. Repeated calls hand
     * out identical paging state.
     */
    fun reqGetMyTireHistory() {
        flowTireHistory.postValue(_flowTireHistory)
    }

    /**
     * Same setup as _flowTireHistory, but the source is built with "SERVICE_DONE" instead of
     * "RESERVATION".
     */
    private val _flowTireServiceComplete: Flow<PagingData<OrderListDto>> = Pager(
        config = PagingConfig(
            pageSize = 20,
        ),
        pagingSourceFactory = {
            TireHistoryPagingSource(tireRepository, "SERVICE_DONE") {
                when(it) {
                    null -> isRequestProcessing.postValue(true)
                    else -> {
                        if(it !is CarsuriResponseWrapper.Success<*>) {
                            errorResponse.postValue(it)
                        }

                        isRequestProcessing.postValue(false)
                    }
                }
            }
        }
    ).flow.cachedIn(viewModelScope)
    val flowTireServiceComplete = SingleLiveEvent<Flow<PagingData<OrderListDto>>>()

    /**
     * Like reqGetMyTireHistory, this re-posts the single cached service-complete flow.
     */
    fun reqGetMyTireServiceComplete() {
        flowTireServiceComplete.postValue(_flowTireServiceComplete)
    }
}
