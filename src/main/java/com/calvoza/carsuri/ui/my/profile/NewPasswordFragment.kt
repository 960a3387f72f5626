/*
 * Lets a signed-in user set a new password. Both fields are checked through the shared
 * AccountViewModel, and the new password is submitted together with the old one received as a
 * navigation argument. initialize sets up the toolbar, input limits and listeners, and observer
 * binds the ViewModel's LiveData to field error messages and the change result. On success the
 * session is cleared, the car list is reset, and a confirmation popup switches navigation to the
 * login graph.
 */
package com.calvoza.carsuri.ui.my.profile

import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.setMaxLength
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.ui.MainActivity
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.my.AccountViewModel
import com.calvoza.carsuri.ui.popup.OneButtonPopupDialog
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentNewPasswordBinding

class NewPasswordFragment :
    BaseFragment<AccountViewModel, FragmentNewPasswordBinding>(
        AccountViewModel::class.java, R.layout.fragment_new_password, R.id.nav_account
    ) {

    /**
     * Read lazily from the fragment arguments, so a missing or null oldPw throws only when the
     * modify click first reads it.
     */
    private val args by navArgs<NewPasswordFragmentArgs>()

    override fun initialize() {
        binding.title.initToolbar(
            title = getString(R.string.title_pwd_modify),
            leftIcon = R.drawable.btn_back_28,
            leftClick = { requireActivity().onBackPressedDispatcher.onBackPressed() }
        )
        initView()
        setListener()
    }

    private fun initView() {
        binding.etPwd.etInput.setMaxLength(20)
        binding.etPwdConfirm.etInput.setMaxLength(20)

        binding.etPwd.etInput.imeOptions = EditorInfo.IME_ACTION_NEXT
        binding.etPwdConfirm.etInput.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.etPwd.etInput.nextFocusDownId = binding.etPwdConfirm.id
        // The DONE key on the confirmation field routes through the button's click handler, which
        // runs the same validation as a tap.
        binding.etPwdConfirm.setOnEditorActionListener(EditorInfo.IME_ACTION_DONE) {
            binding.btnModify.performClick()
        }

        // Starts disabled and becomes enabled only when both text-change checks pass.
        binding.btnModify.isEnabled = false
    }

    private fun setListener() {
        // Either field's change reruns both checks, so editing the first password after the
        // confirmation still updates the button state.
        binding.etPwd.setDoOnTextChanged {
            val validId = viewModel.isPasswordVerify(it)
            val validPwConfirm =
                viewModel.isPasswordConfirmVerify(it, binding.etPwdConfirm.text)

            binding.btnModify.isEnabled = validId && validPwConfirm
        }

        binding.etPwdConfirm.setDoOnTextChanged {
            val validId = viewModel.isPasswordVerify(binding.etPwd.text)
            val validPwConfirm =
                viewModel.isPasswordConfirmVerify(binding.etPwd.text, it)

            binding.btnModify.isEnabled = validId && validPwConfirm
        }

        // The returned result is ignored here, and any error text arrives through the errorPasswd
        // observer below.
        binding.etPwd.setDoFocusChange { hasFocus ->
            if (!hasFocus) {
                viewModel.isPasswordVerify(binding.etPwd.text, true)
            }
        }

        // Passes both texts, because the confirmation can only be judged against the current first
        // password.
        binding.etPwdConfirm.setDoFocusChange { hasFocus ->
            if (!hasFocus) {
                viewModel.isPasswordConfirmVerify(
                    binding.etPwd.text,
                    binding.etPwdConfirm.text,
                    true
                )
            }
        }

        // Clicks within 300 ms of the last one are dropped, and both fields are checked again
        // before the request is sent.
        binding.btnModify.setOnSingleClickListener(300L) {
            val validId = viewModel.isPasswordVerify(binding.etPwd.text)
            val validPwConfirm = viewModel.isPasswordConfirmVerify(
                binding.etPwd.text,
                binding.etPwdConfirm.text
            )
            if (validId && validPwConfirm) {
                // The new password is passed first and the old password from the arguments second.
                viewModel.reqPutChangePassword(binding.etPwd.text, args.oldPw)
            }
        }
    }

    override fun observer() {
        viewModel.errorPasswd.observe(this) {
            binding.etPwd.showErrMsg(it)
        }
        viewModel.errorPasswdConfirm.observe(this) {
            binding.etPwdConfirm.showErrMsg(it)
        }

        viewModel.resultChangePassword.observe(this) {
            // A false result leaves the screen unchanged.
            if (it) {
                // The logout and car-list reset run before the popup appears, so the user is
                // already signed out while it is visible.
                Util.logout()
                (requireActivity() as MainActivity).activityViewModel.resetMyCarList()

                OneButtonPopupDialog(requireContext()).run {
                    this.initView(
                        iconResId = R.drawable.icon_confirm_60,
                        strMainDesc = getString(R.string.title_pwd_modify),
                        strSubDesc = getString(R.string.pwd_change_complete),
                        strConfirm = getString(R.string.confirm),
                        onConfirmListener = {
                            this.dismiss()
                            findNavController().setGraph(R.navigation.nav_login)
                        })
                    // run returns the configured dialog, so show() is called on it.
                    this
                }.show()
            }
        }
    }
}
