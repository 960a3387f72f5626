/*
 * Verifies and changes the account's phone number through an SMS code, reusing the find-id layout.
 * The auth layout's callbacks request a code, report timeouts and toggle the complete button. That
 * button checks the entered code, or resubmits the number once the view model's auth state is 4.
 * View model results then drive the UI. A successful change updates the member info held under the
 * main graph and shows a popup that closes the screen.
 */
package com.calvoza.carsuri.ui.my.phonenumber

import android.view.View
import androidx.navigation.fragment.findNavController

import com.calvoza.carsuri.common.extension.getAnotherViewModel
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.custom.common.CommonEditText
import com.calvoza.carsuri.ui.etc.MoreViewModel
import com.calvoza.carsuri.ui.my.AccountViewModel
import com.calvoza.carsuri.ui.popup.OneButtonPopupDialog
import com.calvoza.carsuri.utill.PhoneNumberUtil
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentFindIdBinding

import java.util.concurrent.atomic.AtomicBoolean

class EditPhoneNumberFragment :
    BaseFragment<AccountViewModel, FragmentFindIdBinding>(
        AccountViewModel::class.java,
        R.layout.fragment_find_id,
        R.id.nav_account
    ) {

    override fun initialize() {
        binding.title.initToolbar(
            title = getString(R.string.title_phone_verify),
            leftIcon = R.drawable.btn_back_28,
            leftClick = {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        )

        setListener()
        initView()
    }

    private fun setListener() {

        // Two guards debounce taps: the shared isClicked flag and this listener's own
        // AtomicBoolean. Both are cleared 300 ms after an accepted tap, so further taps in that
        // window are dropped.
        binding.btnAuthComplete.setOnClickListener(object : View.OnClickListener {
            val ab = AtomicBoolean(true)

            override fun onClick(view: View) {
                if (isClicked) return
                isClicked = true
                if (ab.getAndSet(false)) {
                    view.postDelayed({
                        ab.set(true)
                        isClicked = false
                    }, 300)
                    // 4: auth number already verified
                    when (viewModel.resultPhoneAuth.value) {
                        // The code was already verified, so only the number change is sent again
                        // instead of rechecking the code.
                        4 -> {
                            viewModel.reqPutChangePhoneNumber(binding.snsAuthLayout.getPhoneNumber())
                        }
                        else -> {
                            viewModel.reqPutCheckAuthNumber(
                                binding.snsAuthLayout.getAuthNumber(),
                                binding.snsAuthLayout.getPhoneNumber()
                            )
                        }
                    }
                }
            }
        })
    }

    private fun initView() {
        val phoneNumber = PhoneNumberUtil.getDevicePhoneNumber(requireContext())
        // With no device number, the field is left unfilled and sending starts disabled.
        if (phoneNumber.isEmpty()) {
            binding.snsAuthLayout.sendEnabled(false)
        } else {
            binding.snsAuthLayout.setPhoneNumText(phoneNumber)
            binding.snsAuthLayout.sendEnabled(true)
        }

        // Starts disabled; the layout's third callback toggles it as input changes.
        binding.btnAuthComplete.isEnabled = false
        binding.snsAuthLayout.init({
            viewModel.reqPostRequestAuthNumber(binding.snsAuthLayout.getPhoneNumber())
        }, object : CommonEditText.OnAuthEvent {
            override fun timeout() {
                viewModel.failTimeout()
            }
        }, { enabled ->
            binding.btnAuthComplete.isEnabled = enabled
        }) {
            // The trailing callback goes through the same click listener, so it is subject to the
            // same tap guards.
            binding.btnAuthComplete.performClick()
        }

        binding.tvMainDesc.text = getString(R.string.main_desc_phone_number_verify)
        binding.tvSubDesc.text = getString(R.string.sub_desc_phone_verify)
        binding.banner.visibility = View.GONE

    }

    override fun observer() {

        // 1: auth number sent, 2: timeout, 4: auth number verified
        viewModel.resultPhoneAuth.observe(this) {
            when (it) {
                1 -> { refreshAuthSend() }
                2 -> { binding.snsAuthLayout.timeout() }
                4 -> {
                    // Stops the countdown and disables the number, code and send controls, then
                    // submits the verified number.
                    refreshAuthSuccess()
                    viewModel.reqPutChangePhoneNumber(binding.snsAuthLayout.getPhoneNumber())
                }
            }
        }

        viewModel.resultAuthNumber.observe(this) {
            it?.run {
                // The countdown is set from the expiry seconds returned with the sent code.
                binding.snsAuthLayout.setTime(this.expireSec)
            }
        }

        viewModel.resultChangePhoneNumber.observe(this) {
            // The member info goes into the MoreViewModel scoped to the main navigation graph, so
            // that view model holds the updated data.
            val moreViewModel = findNavController().getAnotherViewModel(R.id.nav_main, MoreViewModel::class.java)
            moreViewModel.setMemberInfo(it)

            val dlg = OneButtonPopupDialog(requireContext())
            dlg.initView(
                iconResId = R.drawable.icon_confirm_60,
                strMainDesc = getString(R.string.main_desc_phone_number_modify),
                strSubDesc = getString(R.string.sub_desc_phone_number_modify),
                strConfirm = getString(R.string.confirm),
                onConfirmListener = {
                    dlg.dismiss()
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                })
            // Confirming dismisses the popup and navigates back as if Back were pressed.
            dlg.show()
        }

        // Network and server errors get popups; any other wrapper type is ignored.
        viewModel.errorResponse.observe(this) { response ->
            when (response) {
                is CarsuriResponseWrapper.StatusError -> {
                    val userMessage = response.body.meta?.userMessage.toString()
                    // Status errors are matched on the system message. An unknown code shows an
                    // inline error on the layout, an expired code shows the timeout state, and
                    // anything else shows a popup with the user message.
                    when (response.body.meta?.systemMessage) {
                        "Not found auth" -> binding.snsAuthLayout.showError(userMessage)
                        "Expired auth" -> binding.snsAuthLayout.timeout()
                        else -> showPopupStatusError(response.body.meta?.userMessage.toString())
                    }
                }
                is CarsuriResponseWrapper.NetworkError -> showPopupNetworkError()
                is CarsuriResponseWrapper.ServerError -> showPopupServerError(response.toString())
                else -> {}
            }
        }
    }

    private fun refreshAuthSend() {
        binding.snsAuthLayout.startTimer()
        binding.snsAuthLayout.setSendText(getString(R.string.resend))
        binding.snsAuthLayout.setAuthNumberVisible(true)
    }

    private fun refreshAuthSuccess() {
        binding.snsAuthLayout.stopTimer()
        binding.snsAuthLayout.setEnabledAuthNumber(false)
        binding.snsAuthLayout.setEnabledPhoneNumber(false)
        binding.snsAuthLayout.sendEnabled(false)
    }
}
