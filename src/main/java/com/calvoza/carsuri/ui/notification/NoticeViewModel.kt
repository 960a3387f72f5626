/*
 * Loads the user's notification list and notification and marketing consent settings through
 * NotificationRepository, copies the returned settings into UserPref and hands results to the
 * screen through SingleLiveEvent fields. Every request starts a coroutine in uiScope, sets the
 * inherited isRequestProcessing flag and, on a failed CarsuriResponseWrapper, posts the wrapper to
 * errorResponse, except for the received and clicked reports, which only log failures. The
 * active-notice inquiry chains into the marketing inquiry, so one call refreshes both settings.
 * The list held by the view model is what reqPutUpdateNotice searches, so reqGetNotice has to have
 * loaded it first.
 */
package com.calvoza.carsuri.ui.notification

import com.calvoza.carsuri.common.AppApplication
import com.calvoza.carsuri.common.data.CuReceiveOrNotMemberDto
import com.calvoza.carsuri.common.data.MobilePushLogDto
import com.calvoza.carsuri.common.data.ReceiveOrNotMemberDto
import com.calvoza.carsuri.common.data.SingleLiveEvent
import com.calvoza.carsuri.common.repository.NotificationRepository
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.ui.platform.BaseViewModel
import com.calvoza.carsuri.utill.UserPref
import com.torlafen.carpro2.R
import kotlinx.coroutines.launch
import timber.log.Timber

class NoticeViewModel(private val notificationRepository: NotificationRepository = NotificationRepository()) :
    BaseViewModel() {

    /**
     * Mutable store of the last loaded notices; it is posted by reference, so the observed list
     * and the entries changed by reqPutUpdateNotice are the same objects.
     */
    private val _listNotice: ArrayList<MobilePushLogDto> = arrayListOf()
    var listNotice: SingleLiveEvent<List<MobilePushLogDto>> = SingleLiveEvent()
    /**
     * Carries the position of a notice just marked read, so the screen can redraw that one row.
     */
    var noticeNotify: SingleLiveEvent<Int> = SingleLiveEvent()
    val resultInquiryActiveNoti = SingleLiveEvent<Boolean>()
    val resultInquiryMarketingAgreement = SingleLiveEvent<ReceiveOrNotMemberDto>()
    val resultActiveNoti = SingleLiveEvent<Boolean>()
    val resultMarketingAgreement = SingleLiveEvent<ReceiveOrNotMemberDto>()

    fun reqGet() {
        uiScope.launch {
            isRequestProcessing.postValue(true)
            // Same steps as reqGetInquiryActiveNoti.
            when (val apiResult =
                notificationRepository.reqGetInquiryActiveNoti()) {
                is CarsuriResponseWrapper.Success -> {
                    // The observer receives the actual agreement value, as in
                    // reqGetInquiryActiveNoti.
                    apiResult.body.data?.let {
                        UserPref.agreementMyActiveNoti = it

                        resultInquiryActiveNoti.postValue(it)
                        // isRequestProcessing is not cleared on this path; the chained marketing
                        // inquiry clears it when it finishes, so the busy state covers both
                        // requests.
                        reqGetInquiryMarketingAgreement()
                    } ?: run {
                        UserPref.agreementMyActiveNoti = false

                        resultInquiryActiveNoti.postValue(false)
                        reqGetInquiryMarketingAgreement()
                    }
                }
                else -> {
                    errorResponse.postValue(apiResult)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    fun reqGetNotice() {
        uiScope.launch {
            isRequestProcessing.postValue(true)
            when (val apiResult =
                notificationRepository.reqGetNotice(UserPref.push_token)) {
                is CarsuriResponseWrapper.Success -> {
                    // With no data, the previous list is kept and nothing is posted, though the
                    // busy flag is still cleared.
                    apiResult.body.data?.let {
                        // Cleared and refilled in place rather than replaced, so earlier posted
                        // references see the new contents.
                        _listNotice.clear()
                        _listNotice.addAll(it)

                        listNotice.postValue(_listNotice)
                    }
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(apiResult)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    fun reqPutUpdateNotice(mobilePushLogDto: MobilePushLogDto) {
        uiScope.launch {
            isRequestProcessing.postValue(true)
            when (val apiResult =
                notificationRepository.reqPutUpdateNotice(mobilePushLogDto.messageId)) {
                is CarsuriResponseWrapper.Success -> {
                    // indexOf compares with equals, so the argument has to match an entry of the
                    // current list; if the list was reloaded without it, the result is -1 and only
                    // the busy flag is reset.
                    val indexOf = _listNotice.indexOf(mobilePushLogDto)
                    if (indexOf >= 0) {
                        // The server call has already succeeded, so the local entry is marked read
                        // without fetching the list again.
                        _listNotice[indexOf].read = true

                        noticeNotify.postValue(indexOf)
                    }
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(apiResult)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    /**
     * Also started by reqGet; the two run the same sequence.
     */
    fun reqGetInquiryActiveNoti() {
        uiScope.launch {
            isRequestProcessing.postValue(true)
            when (val apiResult =
                notificationRepository.reqGetInquiryActiveNoti()) {
                is CarsuriResponseWrapper.Success -> {
                    // As in reqGet, the observer receives the actual agreement value.
                    apiResult.body.data?.let {
                        UserPref.agreementMyActiveNoti = it

                        resultInquiryActiveNoti.postValue(it)
                        // Flag handling as in reqGet: the marketing inquiry below resets
                        // isRequestProcessing.
                        reqGetInquiryMarketingAgreement()
                    } ?: run {
                        UserPref.agreementMyActiveNoti = false

                        resultInquiryActiveNoti.postValue(false)
                        reqGetInquiryMarketingAgreement()
                    }
                }
                else -> {
                    errorResponse.postValue(apiResult)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    /**
     * Private because it is only reached through the active-notice inquiries; it updates all three
     * marketing channels in UserPref at once.
     */
    private fun reqGetInquiryMarketingAgreement() {
        uiScope.launch {
            isRequestProcessing.postValue(true)
            when (val apiResult =
                notificationRepository.reqGetInquiryMarketingAgreement()) {
                is CarsuriResponseWrapper.Success -> {
                    // If data is null, UserPref keeps its old channel values and no result is
                    // posted.
                    apiResult.body.data?.let {
                        UserPref.marketingAgreementEmail = it.receiveMarketingsEmail
                        UserPref.marketingAgreementSms = it.receiveMarketingsSms
                        UserPref.marketingAgreementPush = it.receiveMarketingsPush

                        resultInquiryMarketingAgreement.postValue(it)
                    }
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(apiResult)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    fun reqPostSetUpActiveNoti(isSelected: Boolean) {
        uiScope.launch {
            isRequestProcessing.postValue(true)
            when (val apiResult =
                notificationRepository.reqPostSetUpActiveNoti(isSelected)) {
                is CarsuriResponseWrapper.Success -> {
                    apiResult.body.data?.let {
                        // UserPref stores the value the server returned, which is what
                        // resultActiveNoti carries, not the requested isSelected.
                        UserPref.agreementMyActiveNoti = it

                        resultActiveNoti.postValue(it)
                    }
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(apiResult)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    fun reqPostSetUpMarketingAgreement(
        isSelectEmail: Boolean,
        isSelectPush: Boolean,
        isSelectSms: Boolean
    ) {
        uiScope.launch {
            isRequestProcessing.postValue(true)
            // The overall consent is true when at least one channel is chosen, e.g. email false,
            // push true, sms false gives true; only all three false gives false.
            val isMarketingAgreement = (isSelectEmail || isSelectPush || isSelectSms)
            // Reset to 0 before the request is sent, so it happens whether or not the request
            // succeeds.
            UserPref.timeInMillisAboutReceiveMarketingsLater = 0

            val dto = CuReceiveOrNotMemberDto(
                receiveMarketings = isMarketingAgreement,
                receiveMarketingsEmail = isSelectEmail,
                receiveMarketingsPush = isSelectPush,
                receiveMarketingsSms = isSelectSms
            )
            when (val apiResult =
                notificationRepository.reqPostSetUpMarketingAgreement(dto)) {
                is CarsuriResponseWrapper.Success -> {
                    apiResult.body.data?.let {
                        val context = AppApplication.applicationContext()
                        // The stored values are still the ones from before this request, so each
                        // check finds a channel whose state the server changed; this must run
                        // before the writes below or no message would be shown.
                        if (UserPref.marketingAgreementEmail != it.receiveMarketingsEmail) {
                            // Example: stored email false and returned email true posts the "on"
                            // text for email; an unchanged channel posts nothing.
                            showSnackBar.postValue(context.getString(if (it.receiveMarketingsEmail) R.string.email_notice_on else R.string.email_notice_off))
                        }
                        if (UserPref.marketingAgreementSms != it.receiveMarketingsSms) {
                            showSnackBar.postValue(context.getString(if (it.receiveMarketingsSms) R.string.sms_notice_on else R.string.sms_notice_off))
                        }
                        if (UserPref.marketingAgreementPush != it.receiveMarketingsPush) {
                            showSnackBar.postValue(context.getString(if (it.receiveMarketingsPush) R.string.push_notice_on else R.string.push_notice_off))
                        }

                        // Saved only after the comparisons above, from the server's answer rather
                        // than the requested flags.
                        UserPref.marketingAgreementEmail = it.receiveMarketingsEmail
                        UserPref.marketingAgreementSms = it.receiveMarketingsSms
                        UserPref.marketingAgreementPush = it.receiveMarketingsPush

                        resultMarketingAgreement.postValue(it)
                    }
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(apiResult)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    /**
     * Reports that a message arrived; failures are only logged and never reach errorResponse, so
     * the screen shows no error.
     */
    fun reqPatchReceived(messageId: String) {
        uiScope.launch {
            isRequestProcessing.postValue(true)
            when (val apiResult = notificationRepository.reqPatchReceived(messageId)) {
                is CarsuriResponseWrapper.Success -> {
                    Timber.d("reqPatchReceived success")
                }
                else -> {
                    Timber.e("reqPatchReceived fail $apiResult")
                }
            }
            // Placed after the when so the busy flag is cleared on both success and failure.
            isRequestProcessing.postValue(false)
        }
    }
    /**
     * Reports a tap on a message, with the same log-only handling of failures as reqPatchReceived.
     */
    fun reqPatchClicked(messageId: String) {
        uiScope.launch {
            isRequestProcessing.postValue(true)
            when (val apiResult = notificationRepository.reqPatchClicked(messageId)) {
                is CarsuriResponseWrapper.Success -> {
                    Timber.d("reqPatchClicked success")
                }
                else -> {
                    Timber.e("reqPatchClicked fail $apiResult")
                }
            }
            isRequestProcessing.postValue(false)
        }
    }
}
