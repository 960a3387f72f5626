/*
 * Runs the phone verification screen: it fills in the device's phone number, lets the user ask for
 * an auth code and submit it, and reacts to the results that MemberViewModel publishes. initialize
 * sets up the toolbar, then wires the submit button and the auth layout, while observer turns the
 * view model's LiveData into layout updates, popups or navigation. The flow goes from a code
 * request, to an expiry time that starts the layout's timer, to a code check. On success it runs a
 * member lookup by phone number. The lookup result picks the next screen: joining or the
 * verification result.
 */
package com.calvoza.carsuri.ui.login.join

import android.text.TextUtils
import android.view.View
import androidx.navigation.fragment.findNavController
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.common.service.PersonalAuthTrackingEvent
import com.calvoza.carsuri.common.service.TrackingService
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.custom.common.CommonEditText
import com.calvoza.carsuri.ui.login.MemberViewModel
import com.calvoza.carsuri.utill.PhoneNumberUtil
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentFindIdBinding
import java.util.concurrent.atomic.AtomicBoolean

class PhoneVerificationFragment: BaseFragment<MemberViewModel, FragmentFindIdBinding>(
    MemberViewModel::class.java,
    R.layout.fragment_find_id,
    R.id.nav_login
) {

    private val trackingService = TrackingService.INSTANCE

    override fun initialize() = with(binding) {
        initToolbar(
            title,
            resources.getString(R.string.title_phone_verify),
            R.drawable.btn_back_28,
            leftClick = {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        )

        // initView later disables the button and may trigger it through performClick, so the
        // handler set here is what runs in that case.
        setListener()
        initView()
    }

    private fun setListener() = with(binding) {
        with(binding.btnAuthComplete) {
            // This works with the view's isClicked flag as a second guard. Both are reset together
            // 300 ms after a click, so further taps in that window return early.
            var ab = AtomicBoolean(true)
            setOnClickListener(object: View.OnClickListener {
                override fun onClick(view: View) {
                    if(isClicked) return
                    isClicked = true
                    if(!ab.getAndSet(false)) return
                    view.postDelayed({ab.set(true); isClicked = false
                    }, 300)

                    // The entered code is sent with the phone number, and the outcome arrives
                    // through the LiveData handled in observer.
                    trackingService.track(PersonalAuthTrackingEvent())
                    viewModel.reqPutCheckAuthNumber(
                        snsAuthLayout.getAuthNumber(),
                        snsAuthLayout.getPhoneNumber()
                    )

                }
            })
        }

    }

    private fun initView() = with(binding) {
        //기기에 설정된 전화번호를 세팅한다.
        val phoneNumber = PhoneNumberUtil.getDevicePhoneNumber(requireContext())
        // TextUtils.isEmpty treats both null and "" as empty. In that case nothing is prefilled
        // and sending starts disabled.
        if (TextUtils.isEmpty(phoneNumber)) {
            snsAuthLayout.sendEnabled(false)
        } else {
            snsAuthLayout.setPhoneNumText(phoneNumber)
            snsAuthLayout.sendEnabled(true)
        }

        // Submit stays disabled until onAuthDone passes true. completeAuth below submits through
        // performClick, so it still goes through the click guards.
        btnAuthComplete.isEnabled = false
        snsAuthLayout.init(
            onClickSendAuth = {
                viewModel.reqPostRequestAuthNumber(snsAuthLayout.getPhoneNumber())
            },
            onAuthEvent = object: CommonEditText.OnAuthEvent {
                override fun timeout() {
                    viewModel.failTimeout()
                }
            },
            onAuthDone = {
                btnAuthComplete.isEnabled = it
            },
            completeAuth = {
                btnAuthComplete.performClick()
            }
        )

        tvMainDesc.text = getString(R.string.main_desc_phone_verify)
        tvSubDesc.text = getString(R.string.sub_desc_phone_verify)
        banner.visibility = View.GONE
    }

    override fun observer() {

        with(viewModel) {
            // Only the values 1, 2 and 4 act here, and any other value is ignored.
            resultPhoneAuth.observe(this@PhoneVerificationFragment){
                when(it) {
                    // 인증번호 발송 성공
                    1 -> {
                        // Called with no argument, so the restart uses setTime's default.
                        // resultAuthNumber below sets the time again from expireSec.
                        refreshAuthSend()
                    }
                    // 인증 제한시간 만료
                    2 -> {
                        binding.snsAuthLayout.timeout()
                    }
                    // 인증번호 확인 성공
                    4 -> {
                        refreshAuthSuccess()
                    }
                }
            }

            // A null result is skipped, and otherwise the layout's timer is set to the returned
            // expiry seconds.
            resultAuthNumber.observe(this@PhoneVerificationFragment) {
                it?.let {
                    binding.snsAuthLayout.setTime(it.expireSec)
                }
            }

            resultCheckMemberJoin.observe(this@PhoneVerificationFragment) {
                it?.apply {
                    // For example, an empty memberList goes to joining, while a list of two
                    // members passes the whole response to the result screen. A null memberList
                    // does nothing.
                    if (memberList?.size == 0) {
                        val action = PhoneVerificationFragmentDirections.actionPhoneVerificationFragmentToJoinFragment()
                        findNavController().navigate(action)
                    }
                    else if (memberList != null) {
                        val action = PhoneVerificationFragmentDirections.actionPhoneVerificationFragmentToPhoneVerificationResultFragment(it)
                        findNavController().navigate(action)
                    }
                }
            }
            errorResponse.observe(this@PhoneVerificationFragment) {
                when (it) {
                    is CarsuriResponseWrapper.StatusError -> {
                        val message = it.body.meta?.userMessage.toString()

                        // The server's systemMessage picks the handling. "Not found auth" shows
                        // userMessage inline, "Expired auth" puts the layout into its timeout
                        // state, and any other status error opens a popup.
                        if (it.body.meta?.systemMessage == "Not found auth") {
                            // 인증번호 오류
                            binding.snsAuthLayout.showError(message)
                        }
                        else if (it.body.meta?.systemMessage == "Expired auth") {
                            //인증 제한시간 만료
                            binding.snsAuthLayout.timeout()
                        }
                        else {
                            showPopupStatusError(it.body.meta?.userMessage.toString())
                        }
                    }
                    is CarsuriResponseWrapper.NetworkError -> {
                        showPopupNetworkError()
                    }
                    is CarsuriResponseWrapper.ServerError -> {
                        showPopupServerError(it.toString())
                    }
                    else -> {}
                }
            }

        }
    }


    private fun refreshAuthSend() {
        //제한시간 초기화
        binding.snsAuthLayout.setTime()
    }

    /**
     * The number and code are read before the view model stores them. The same pair is then used
     * for the member lookup, whose result is handled by resultCheckMemberJoin.
     */
    private fun refreshAuthSuccess() = with(binding){
        //타이머 정지
        snsAuthLayout.stopTimer()

        //번호 확보
        val phoneNumber = snsAuthLayout.getPhoneNumber()
        val authNumber = snsAuthLayout.getAuthNumber()
        viewModel.setPhoneAuthNumber(phoneNumber, authNumber)

        //전화번호로 가입된 회원 조회
        viewModel.reqGetCheckMemberJoin(authNumber, phoneNumber)
    }

}
