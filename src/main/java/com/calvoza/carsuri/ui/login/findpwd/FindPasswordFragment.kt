/*
 * Runs the password recovery screen: the user enters an email and phone number, asks for an SMS
 * auth number, submits it, and on success moves to the change-password screen. initialize sets up
 * the toolbar, then initView wires the SMS auth layout's callbacks, and setListener adds the
 * focus, text and click listeners. observer reacts to the view model's LiveData. The send button
 * is enabled from two places, the email focus-out and phone text changes, and both need a verified
 * email and a phone number of at least 11 characters.
 */
package com.calvoza.carsuri.ui.login.findpwd

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.findNavController
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.common.extension.setEnglishKeyboard
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.custom.common.CommonEditText
import com.calvoza.carsuri.ui.login.MemberViewModel
import com.calvoza.carsuri.ui.popup.OneButtonPopupDialog
import com.calvoza.carsuri.utill.PhoneNumberUtil
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentFindPwdBinding
import java.util.concurrent.atomic.AtomicBoolean

class FindPasswordFragment :
    BaseFragment<MemberViewModel, FragmentFindPwdBinding>(
        MemberViewModel::class.java,
        R.layout.fragment_find_pwd, R.id.nav_login
    ) {

    override fun initialize() {
        initToolbar(
            binding.title,
            getString(R.string.title_find_pwd),
            R.drawable.btn_back_28,
            leftClick = {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        )
        initView()
        setListener()
    }

    private fun setListener() {

        // email 입력 값 Focus out시 phoneNumber가 존재할 경우에만 sendEnabled(true)
        binding.etEmail.setDoFocusChange {
            // Acts only when the email field loses focus. The same check runs in the phone
            // TextWatcher, because either field may be filled in last.
            if (!it) {
                if (viewModel.isEmailVerify(binding.etEmail.text) && binding.snsAuthLayout.phoneNumber.isNotEmpty() && binding.snsAuthLayout.phoneNumber.length >= 11) binding.snsAuthLayout.sendEnabled(
                    true
                ) else binding.snsAuthLayout.sendEnabled(false)
            }
        }

        binding.snsAuthLayout.phoneNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s.toString().apply {
                    // Runs on every edit, so send switches as the length crosses 11. For example,
                    // deleting one digit from an 11-character number disables it.
                    if (isEmpty() || length < 11 || !viewModel.isEmailVerify(binding.etEmail.text)) {
                        binding.snsAuthLayout.sendEnabled(false)
                    } else {
                        binding.snsAuthLayout.sendEnabled(true)
                    }
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.btnAuthComplete.setOnClickListener (object : View.OnClickListener {
            // Starts true so the first click passes. It is cleared by the click and restored by
            // the delayed task.
            private val mLock = AtomicBoolean(true)
            override fun onClick(view: View) {
                // The first click sets both isClicked and mLock. Any taps within the next 300 ms
                // are dropped until the posted task resets them, so the check request is not sent
                // twice.
                if (isClicked) return
                isClicked = true
                if (mLock.getAndSet(false)) {
                    // Posted on the view, so the reset runs on the UI thread after 300 ms.
                    view.postDelayed({
                        mLock.set(true)
                        isClicked = false
                    }, 300)
                    viewModel.reqPostCheckNumberAndId(
                        binding.etEmail.text,
                        binding.snsAuthLayout.authNumber,
                        binding.snsAuthLayout.phoneNumber
                    )
                }
            }
        })
    }

    private fun initView() {

        binding.etEmail.etInput.setEnglishKeyboard()

        // Prefills the device's own phone number when one is returned.
        PhoneNumberUtil.getDevicePhoneNumber(requireContext()).let {
            if (it.isEmpty()) {
                binding.snsAuthLayout.sendEnabled(false)
            } else {
                binding.snsAuthLayout.setPhoneNumText(it)
                binding.snsAuthLayout.sendEnabled(true)
            }
        }

        // Completion stays disabled until the auth layout's enableCallback turns it on.
        binding.btnAuthComplete.isEnabled = false      //disable_next

        // The callbacks are, in order: send requests an auth number for the current email and
        // phone; timeout is reported to the view model; enableCallback toggles the completion
        // button; the keyboard action calls performClick so it goes through the same double-click
        // guard.
        binding.snsAuthLayout.init({
            //sendClick
            viewModel.reqPostRequestAuthNumber(binding.etEmail.text, binding.snsAuthLayout.phoneNumber)
        }, object : CommonEditText.OnAuthEvent {
            override fun timeout() {
                viewModel.failTimeout()
            }
        }, {
            //enableCallback
            binding.btnAuthComplete.isEnabled = it
        }, {
            //editActionClick
            binding.btnAuthComplete.performClick()
        })

        // Disabled again even when a number was prefilled above, so sending waits for the email
        // checks in setListener.
        binding.snsAuthLayout.sendEnabled(false)

        //for View focus control
        binding.etEmail.etInput.imeOptions = EditorInfo.IME_ACTION_NEXT
        // The IME next action moves focus from email to the phone field, and this triggers the
        // email focus-out check.
        binding.etEmail.etInput.nextFocusDownId = binding.snsAuthLayout.phoneNumberEditText.id
    }

    override fun observer() {
        viewModel.resultPhoneAuth.observe(this) {
            // Codes other than 1, 2 and 4 are ignored here.
            when (it) {
                1 -> {
                    refreshAuthSend()
                }
                2 -> {
                    binding.snsAuthLayout.timeout()
                }
                4 -> {
                    refreshAuthSuccess()
                }
            }
        }

        viewModel.resultAuthNumber.observe(this) {
            it?.let {
                // Restarts the countdown with the expiry the server returned.
                binding.snsAuthLayout.setTime(it.expireSec)
            }
        }

        viewModel.errorId.observe(this) {
            binding.etEmail.showErrMsg(it)
        }

        viewModel.errorResponse.observe(this) { response ->
            if (response is CarsuriResponseWrapper.StatusError) {
                // The branch is chosen by systemMessage, but the text shown to the user is
                // userMessage.
                val systemMessage = response.body.meta?.userMessage.toString()

                when (response.body.meta?.systemMessage) {
                    "Not found auth" -> {

                        binding.snsAuthLayout.showError(systemMessage)
                    }
                    "Expired auth" -> {
                        binding.snsAuthLayout.timeout()
                    }
                    "Not found user" -> {
                        val popup = OneButtonPopupDialog(requireContext())
                        popup.initView(
                            R.drawable.icon_mark_60,
                            getString(R.string.guide_info_modify),
                            systemMessage,
                            getString(R.string.confirm),
                        ) { popup.dismiss() }

                        popup.show()
                    }
                    else -> {
                        // Any other status error falls back to the generic error popup.
                        showPopupStatusError(response.body.meta?.userMessage.toString())
                    }
                }
            } else if (response is CarsuriResponseWrapper.NetworkError) {
                showPopupNetworkError()
            } else if (response is CarsuriResponseWrapper.ServerError) {
                showPopupServerError(response.toString())
            }
        }
    }

    private fun refreshAuthSend(){
        binding.snsAuthLayout.setTime()
    }

    /**
     * Stops the timer and locks every input before navigating, so the finished auth cannot be
     * edited or resent.
     */
    private fun refreshAuthSuccess() {
        binding.snsAuthLayout.stopTimer()
        binding.snsAuthLayout.setEnabledAuthNumber(false)
        binding.snsAuthLayout.setEnabledPhoneNumber(false)
        binding.snsAuthLayout.sendEnabled(false)
        moveChangePassword()
    }

    private fun moveChangePassword() {
        // Passes the verified email, phone and auth number to the view model before leaving this
        // screen.
        viewModel.createPasswordDto(binding.etEmail.text, binding.snsAuthLayout.phoneNumber, binding.snsAuthLayout.authNumber)
        val action = FindPasswordFragmentDirections.actionFindPasswordFragmentToChangePasswordFragment()
        findNavController().navigate(action)
    }
}
