/*
 * Runs the sign-up form for both email sign-up and social sign-up, choosing the mode from
 * viewModel.joinDto.authLocation. initialize calls initView, which registers listeners, shows or
 * hides fields and then applies either the email setup or the social setup (keyboards, length
 * caps, focus checks, IME chaining). The confirm button stays disabled until the focus-loss checks
 * in MemberViewModel all pass, and a click hands every field's text to reqMemberJoin. observer
 * sends the ViewModel's results back to the form: field errors go to their inputs, success is
 * tracked before moving to the completion screen, and server errors become field errors or popups.
 */
package com.calvoza.carsuri.ui.login.join

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.setEnglishKeyboard
import com.calvoza.carsuri.common.extension.setKoreanKeyboard
import com.calvoza.carsuri.common.extension.setMaxLength
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.service.SignUpTrackingEvent
import com.calvoza.carsuri.common.service.TrackingService
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.login.MemberViewModel
import com.calvoza.carsuri.ui.popup.TwoButtonPopupDialog
import com.calvoza.carsuri.utill.OauthClientProviderType
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentJoinBinding

/**
 * Screen state lives in MemberViewModel, and both the chosen mode and the social prefill come from
 * its joinDto.
 */
class JoinFragment : BaseFragment<MemberViewModel, FragmentJoinBinding>(
    MemberViewModel::class.java,
    R.layout.fragment_join,
    R.id.nav_login,
) {
    /**
     * Shared tracking instance, used only to record successful sign-ups in observer.
     */
    private val trackingService: TrackingService = TrackingService.INSTANCE

    override fun initialize() {
        initView()
    }

    override fun observer() {
        viewModel.apply {
            // Each error LiveData drives exactly one input's error display, and the server-error
            // branch below feeds these through the ViewModel setters.
            errorId.observe(this@JoinFragment) { message ->
                binding.etId.showErrMsg(message)
            }
            errorNickName.observe(this@JoinFragment) { message ->
                binding.etNickName.showErrMsg(message)
            }
            errorPasswd.observe(this@JoinFragment) { message ->
                binding.etPwd.showErrMsg(message)
            }
            errorPasswdConfirm.observe(this@JoinFragment) { message ->
                binding.etPwdConfirm.showErrMsg(message)
            }
            errorEmail.observe(this@JoinFragment) { message ->
                binding.etEmail.showErrMsg(message)
            }
            errorRecommendCode.observe(this@JoinFragment) { message ->
                binding.etRecommender.showErrMsg(message)
            }
            // Email sign-up success requires a non-null result with a non-null id, otherwise the
            // double-bang throws before navigation.
            resultJoinMember.observe(this@JoinFragment) { data ->
                trackingService.track(
                    SignUpTrackingEvent(
                        data!!.id!!,
                        OauthClientProviderType.EMAIL,
                        true
                    )
                )
                findNavController().navigate(JoinFragmentDirections.actionJoinFragmentToJoinCompleteFragment())
            }
            // Only "KAKAO" and "NAVER" map to a provider, so any other authLocation skips tracking
            // but still navigates to the completion screen.
            resultSocialJoinMember.observe(this@JoinFragment) { data ->
                val oauthClientProviderType = when (viewModel.joinDto.authLocation) {
                    "KAKAO" -> OauthClientProviderType.KAKAO
                    "NAVER" -> OauthClientProviderType.NAVER
                    else -> null
                }
                oauthClientProviderType?.let {
                    trackingService.track(
                        SignUpTrackingEvent(
                            data!!.id!!,
                            it,
                            true
                        )
                    )
                }
                findNavController().navigate(JoinFragmentDirections.actionJoinFragmentToJoinCompleteFragment())
            }
            errorResponse.observe(this@JoinFragment) { data ->
                when (data) {
                    is CarsuriResponseWrapper.StatusError -> {
                        // Calling toString on a nullable value turns a missing meta or user
                        // message into the literal text "null".
                        val userMessage = data.body.meta?.userMessage.toString()
                        data.body.meta?.systemMessage?.let {
                            // Exact, case-sensitive match on systemMessage. For example,
                            // "Duplicated nickname" sends userMessage to setErrorNickname, while
                            // both "Duplicated member id" and "not valid email" go to the id
                            // field, which the email flow checks with isEmailVerify.
                            when (it) {
                                "Duplicated member id" -> viewModel.setErrorId(userMessage)
                                "not valid email" -> viewModel.setErrorId(userMessage)
                                "Duplicated nickname" -> viewModel.setErrorNickname(userMessage)
                                "not valid password" -> viewModel.setErrorPwd(userMessage)
                                "Not found recommendCode" -> viewModel.setErrorRecommendCode(
                                    userMessage
                                )

                                else -> {
                                    // An unrecognised systemMessage falls back to a popup, and the
                                    // trailing elvis handles a null systemMessage the same way.
                                    showPopupStatusError(
                                        data.body.meta?.userMessage.toString()
                                    )
                                }
                            }
                        } ?: showPopupStatusError(data.body.meta?.userMessage.toString())
                    }

                    is CarsuriResponseWrapper.NetworkError -> {
                        // Connectivity failures get a generic popup with no server text.
                        showPopupNetworkError()
                    }

                    is CarsuriResponseWrapper.ServerError -> {
                        // The whole wrapper's string form is passed as the popup detail. Any other
                        // wrapper type is ignored.
                        showPopupServerError(data.toString())
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Listeners are attached before the mode-specific setup. The button starts disabled, and the
     * social setup may re-enable it at once from the prefilled values.
     */
    private fun initView() {
        setListener()

        binding.apply {
            btnConfirm.isEnabled = false
            // The close icon dispatches a back press, so it reaches the callback registered in
            // setListener and shows the same cancel dialog as the system back key.
            initToolbar(
                title,
                title = "",
                rightIcon = R.drawable.btn_close_28,
                rightClick = {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            )
        }

        isDisplayUi(viewModel.joinDto.authLocation)
        // Only the exact value "EMAIL" selects the email form, and null, "KAKAO", "NAVER" or any
        // other value get the social form.
        if (viewModel.joinDto.authLocation == "EMAIL") {
            setUpEmailUi()
        } else {
            setUpSnsUi()
        }
    }

    private fun setListener() {
        binding.apply {
            // Sends the text of all six inputs, including the fields hidden in the current mode,
            // and leaves it to the ViewModel to validate them.
            btnConfirm.setOnSingleClickListener {
                viewModel.reqMemberJoin(
                    etId.text,
                    etNickName.text,
                    etPwd.text,
                    etPwdConfirm.text,
                    etEmail.text,
                    etRecommender.text
                )
            }
        }
        // Registered against this fragment's lifecycle and enabled from the start, so every back
        // press while the fragment is active asks for confirmation instead of leaving.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showPopupJoinMemberCancel()
                }
            })
    }

    /**
     * The left button abandons sign-up and navigates to the social login screen, and the right
     * button only closes the dialog and keeps the form as it is.
     */
    private fun showPopupJoinMemberCancel() {
        TwoButtonPopupDialog(requireContext()).apply {
            initView(
                iconMainResId = R.drawable.icon_mark_60,
                strMainDesc = getString(R.string.main_desc_cancel_join_member),
                strSubDesc = getString(R.string.sub_desc_cancel_join_member),
                strLeft = getString(R.string.cancel_join_member),
                onLeftListener = {
                    dismiss()
                    findNavController().navigate(JoinFragmentDirections.actionJoinFragmentToSnsLoginFragment())
                },
                strRight = getString(R.string.resume_join_member),
                onRightListener = {
                    dismiss()
                },
            )
        }.show()
    }

    /**
     * Email mode shows id, password and confirmation and hides email, while social mode does the
     * reverse. Nickname and recommender are visible in both modes.
     */
    private fun isDisplayUi(authLocation: String?) {
        binding.apply {
            etId.visibility = if (authLocation == "EMAIL") View.VISIBLE else View.GONE
            etNickName.visibility = View.VISIBLE
            etPwd.visibility = if (authLocation == "EMAIL") View.VISIBLE else View.GONE
            etPwdConfirm.visibility = if (authLocation == "EMAIL") View.VISIBLE else View.GONE
            etEmail.visibility = if (authLocation == "EMAIL") View.GONE else View.VISIBLE
            etRecommender.visibility = View.VISIBLE
            // In social mode the nickname is the first visible field, so it gets a 40dp top margin
            // converted to pixels, and the params are reassigned so the view picks up the change.
            if (authLocation != "EMAIL") {
                (etNickName.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin =
                        Util.convertDpToPixel(40f, requireContext()).toInt()
                    etNickName.layoutParams = this
                }
            }
            // Strips spaces and caps the nickname at 10 characters while typing. For example, "ab
            // c" becomes "abc" and "abcdefghijk" becomes "abcdefghij", with the cursor moved to
            // the end each time.
            etNickName.setDoOnTextChanged { text ->
                if (text.contains(" ")) {
                    etNickName.setText(text.replace(" ", ""))
                    etNickName.etInput.setSelection(etNickName.etInput.length())
                }
                // 입력 글자 길이 초과시 제한
                if (text.length > 10) {
                    etNickName.setText(
                        text.substring(
                            0,
                            10
                        )
                    )
                    etNickName.etInput.setSelection(etNickName.etInput.length())
                }
            }
        }
    }

    /**
     * The email-mode caps are 10 characters for the nickname and 20 for each password field. The
     * nickname gets a Korean keyboard and the other fields an English one, and the setEmail lambda
     * moves focus on to the nickname.
     */
    private fun setUpEmailUi() {
        binding.apply {
            etId.setEmail(true) {
                etNickName.requestFocus()
            }
            etNickName.etInput.setMaxLength(10)
            etPwd.etInput.setMaxLength(20)
            etPwdConfirm.etInput.setMaxLength(20)
            etId.etInput.setEnglishKeyboard()
            etNickName.etInput.setKoreanKeyboard()
            etPwd.etInput.setEnglishKeyboard()
            etPwdConfirm.etInput.setEnglishKeyboard()
            etRecommender.etInput.setEnglishKeyboard()
            setUpEmailFocusChange()
            setUpEmailImeOption()
        }
    }

    /**
     * Whichever of the four fields loses focus re-runs all four checks, so the button reflects the
     * whole form. The recommender never affects whether the button is enabled.
     */
    private fun setUpEmailFocusChange() {
        binding.apply {
            etId.setDoFocusChange { focus ->
                if (!focus)
                    btnConfirm.isEnabled =
                        viewModel.isEmailVerify(etId.text) &&
                        viewModel.isNickNameVerify(etNickName.text) &&
                        viewModel.isPasswordVerify(etPwd.text) &&
                        viewModel.isPasswordConfirmVerify(
                            etPwd.text,
                            etPwdConfirm.text
                        )
            }
            etNickName.setDoFocusChange { focus ->
                if (!focus)
                    btnConfirm.isEnabled =
                        viewModel.isNickNameVerify(etNickName.text) &&
                        viewModel.isEmailVerify(etId.text) &&
                        viewModel.isPasswordVerify(etPwd.text) &&
                        viewModel.isPasswordConfirmVerify(
                            etPwd.text,
                            etPwdConfirm.text
                        )
            }
            // When the confirmation now matches, its earlier error is cleared, because editing the
            // password can fix a mismatch reported on the other field.
            etPwd.setDoFocusChange { focus ->
                if (!focus) {
                    val pwd = viewModel.isPasswordVerify(etPwd.text)
                    val pwdConfirm = viewModel.isPasswordConfirmVerify(
                        etPwd.text,
                        etPwdConfirm.text
                    )
                    if (pwdConfirm) {
                        etPwdConfirm.hiddenErr()
                    }
                    btnConfirm.isEnabled =
                        pwd &&
                        viewModel.isEmailVerify(etId.text) &&
                        viewModel.isNickNameVerify(etNickName.text) &&
                        pwdConfirm
                }
            }
            // Mirror of the password handler: a valid password clears any error still shown on the
            // password field.
            etPwdConfirm.setDoFocusChange { focus ->
                if (!focus) {
                    val pwd = viewModel.isPasswordVerify(etPwd.text)
                    val pwdConfirm = viewModel.isPasswordConfirmVerify(
                        etPwd.text,
                        etPwdConfirm.text
                    )
                    if (pwd) {
                        etPwd.hiddenErr()
                    }

                    btnConfirm.isEnabled =
                        pwdConfirm &&
                        viewModel.isEmailVerify(etId.text) &&
                        viewModel.isNickNameVerify(etNickName.text) &&
                        pwd
                }
            }
        }
    }

    /**
     * Chains Next from id to nickname, password, confirmation and recommender, and Done on the
     * recommender runs the same confirm handler as tapping the button.
     */
    private fun setUpEmailImeOption() {
        binding.apply {
            etId.etInput.imeOptions = EditorInfo.IME_ACTION_NEXT
            etNickName.etInput.imeOptions = EditorInfo.IME_ACTION_NEXT
            etPwd.etInput.imeOptions = EditorInfo.IME_ACTION_NEXT
            etPwdConfirm.etInput.imeOptions = EditorInfo.IME_ACTION_NEXT
            etRecommender.etInput.imeOptions = EditorInfo.IME_ACTION_DONE

            etId.etInput.nextFocusDownId = etNickName.id
            etNickName.etInput.nextFocusDownId = etPwd.id
            etPwd.etInput.nextFocusDownId = etPwdConfirm.id
            etPwdConfirm.etInput.nextFocusDownId = etRecommender.id

            etRecommender.setOnEditorActionListener(EditorInfo.IME_ACTION_DONE) {
                btnConfirm.performClick()
            }
        }
    }

    /**
     * Prefills the nickname and email from the provider data, where a null value becomes the text
     * "null" through toString. It then evaluates the button right away, since no field may lose
     * focus before submission.
     */
    private fun setUpSnsUi() {
        binding.apply {
            etNickName.setText(viewModel.joinDto.nickName.toString())
            etEmail.setText(viewModel.joinDto.email.toString())
            btnConfirm.isEnabled =
                viewModel.isNickNameVerify(etNickName.text) &&
                viewModel.isEmailVerify(etEmail.text)

            etNickName.etInput.setMaxLength(10)
            etNickName.etInput.setKoreanKeyboard()
            etEmail.etInput.setEnglishKeyboard()
            etRecommender.etInput.setEnglishKeyboard()

            setUpSnsFocusChange()
            setUpSnsImeOption()
        }
    }

    /**
     * Social mode checks only the nickname and email, because the id and password fields are
     * hidden.
     */
    private fun setUpSnsFocusChange() {
        binding.apply {
            etNickName.setDoFocusChange { focus ->
                if (!focus)
                    btnConfirm.isEnabled =
                        viewModel.isNickNameVerify(etNickName.text) &&
                        viewModel.isEmailVerify(etEmail.text)
            }
            etEmail.setDoFocusChange { focus ->
                if (!focus)
                    btnConfirm.isEnabled = viewModel.isEmailVerify(etEmail.text) &&
                                            viewModel.isNickNameVerify(etNickName.text)
            }
        }
    }

    /**
     * Next moves from nickname to email to recommender, and Done on the recommender triggers the
     * confirm handler.
     */
    private fun setUpSnsImeOption() {
        binding.apply {
            etNickName.etInput.imeOptions = EditorInfo.IME_ACTION_NEXT
            etEmail.etInput.imeOptions = EditorInfo.IME_ACTION_NEXT
            etRecommender.etInput.imeOptions = EditorInfo.IME_ACTION_DONE

            etNickName.etInput.nextFocusDownId = etEmail.id
            etEmail.etInput.nextFocusDownId = etRecommender.id

            etRecommender.setOnEditorActionListener(EditorInfo.IME_ACTION_DONE) {
                btnConfirm.performClick()
            }
        }
    }
}
