/*
 * Drives a phone-number check screen: it prefills the device number, lets the user request and
 * enter an auth code, and sends the check through MemberViewModel. The view model answers on
 * resultPhoneAuth, resultAuthNumber and errorResponse, and observer turns these into timer
 * changes, inline errors or popups. A success status stops the timer, stores the phone and code in
 * the view model, then navigates to the result screen.
 */
package com.calvoza.carsuri.ui.login.findid

import android.view.View
import androidx.navigation.fragment.findNavController
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.custom.common.CommonEditText
import com.calvoza.carsuri.ui.login.MemberViewModel
import com.calvoza.carsuri.utill.PhoneNumberUtil
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentFindIdBinding

@Deprecated("2023-04-21 아이디 찾기 화면 변경")
class FindIdFragment : BaseFragment<MemberViewModel, FragmentFindIdBinding>(
    MemberViewModel::class.java, R.layout.fragment_find_id, R.id.nav_login
) {

    override fun initialize() {
        initToolbar(toolbar = binding.title,
            title = getString(R.string.title_find_id),
            leftIcon = R.drawable.btn_back_28,
            leftClick = { requireActivity().onBackPressedDispatcher.onBackPressed() })

        initView()
    }

    private fun initView() {
        binding.banner.visibility = View.VISIBLE
        // SNS 단말 번호 연동
        val phoneNum = PhoneNumberUtil.getDevicePhoneNumber(requireContext())
        // An empty device number leaves sending disabled; a non-empty one is prefilled and sending
        // is enabled at once.
        if(phoneNum.isEmpty()) {
            binding.snsAuthLayout.sendEnabled(false)
        } else {
            binding.snsAuthLayout.setPhoneNumText(phoneNum)
            binding.snsAuthLayout.sendEnabled(true)
        }

        // Starts disabled and only onAuthDone toggles it; completeAuth clicks it programmatically,
        // so typed and automatic completion both pass the same 300 ms single-click guard.
        binding.btnAuthComplete.isEnabled = false
        binding.btnAuthComplete.setOnSingleClickListener(300L) {
            viewModel.reqPutCheckAuthNumber(binding.snsAuthLayout.authNumber, binding.snsAuthLayout.phoneNumber)
        }

        binding.snsAuthLayout.init(
            onClickSendAuth = { viewModel.reqPostRequestAuthNumber(binding.snsAuthLayout.phoneNumber) },
            onAuthEvent = object : CommonEditText.OnAuthEvent {
                override fun timeout() {
                    viewModel.failTimeout()
                }
            },
            onAuthDone = { enable -> binding.btnAuthComplete.isEnabled = enable },
            completeAuth = { binding.btnAuthComplete.performClick() })
    }

    override fun observer() {
        viewModel.resultPhoneAuth.observe(this) {
            // Only statuses 1, 2 and 4 act: 1 restarts the timer with no argument, 2 puts the
            // input into its timeout state, 4 finishes; any other value is ignored.
            when(it) {
                1 -> refreshAuthSend()
                2 -> binding.snsAuthLayout.timeout()
                4 -> refreshAuthSuccess()
            }
        }

        viewModel.resultAuthNumber.observe(this) {
            // A null result is skipped; otherwise the timer is set from the server's expireSec.
            if (it != null) {
                binding.snsAuthLayout.setTime(it.expireSec)
            }
        }

        viewModel.errorResponse.observe(this) {
            when (it) {
                is CarsuriResponseWrapper.StatusError -> {
                    // Matching is on exact systemMessage text: a missing auth shows userMessage
                    // inline, an expired one reuses the timeout state, and anything else,
                    // including a null meta, goes to a popup.
                    if (it.body.meta?.systemMessage == "Not found auth") {
                        binding.snsAuthLayout.showError("${it.body.meta?.userMessage}")
                    } else if (it.body.meta?.systemMessage == "Expired auth") {
                        binding.snsAuthLayout.timeout()
                    } else {
                        showPopupStatusError("${it.body.meta?.userMessage}")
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

    private fun refreshAuthSend() {
        binding.snsAuthLayout.setTime()
    }

    private fun refreshAuthSuccess() {
        // Stops the timer before leaving, then records phone and code in the view model ahead of
        // navigation.
        binding.snsAuthLayout.stopTimer()
        viewModel.createFindIdDto(binding.snsAuthLayout.phoneNumber, binding.snsAuthLayout.authNumber)
        findNavController().navigate(FindIdFragmentDirections.actionFindIdFragmentToResultFindIdFragment())
    }
}
