/*
 * Lets the user enter a new password twice and submit it through the shared MemberViewModel, then
 * return to login. When focus leaves either field, both checks run again, and the submit button is
 * enabled only when both pass. The button, or Done on the confirm keyboard, calls changePwd.
 * observer() turns the view model's LiveData into a success popup, inline field errors or error
 * popups. Both leaving by back press and confirming success post an empty "selectId" under the
 * "SELECT_Id" result key before navigating to login.
 */
package com.calvoza.carsuri.ui.login.findpwd

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatButton
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.common.extension.setMaxLength
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.login.MemberViewModel
import com.calvoza.carsuri.ui.popup.OneButtonPopupDialog
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentChangePwdBinding
import java.util.concurrent.atomic.AtomicBoolean

class ChangePasswordFragment : BaseFragment<MemberViewModel, FragmentChangePwdBinding>(MemberViewModel::class.java, R.layout.fragment_change_pwd, R.id.nav_login) {

    /**
     * The close icon dispatches a back press, so it runs the callback registered in setListener
     * rather than simply popping the fragment.
     */
    override fun initialize() {
        initToolbar(
            binding.title,
            title = getString(R.string.title_pwd_modify),
            rightIcon = R.drawable.btn_close_28,
            rightClick = {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        )
        initView()
        setListener()
    }

    private fun setListener() {
        // The lambda gets the new focus state, so this runs only when focus leaves the field. Only
        // the other field's error is cleared here, and only when its check now passes.
        binding.etPwd.setDoFocusChange {
            if (!it) {
                val isPasswordVerify = viewModel.isPasswordVerify(binding.etPwd.getText())
                val isPasswordConfirmVerify = viewModel.isPasswordConfirmVerify(binding.etPwd.getText(), binding.etPwdConfirm.getText())
                if (isPasswordConfirmVerify) binding.etPwdConfirm.hiddenErr()
                binding.btnPwdModify.isEnabled = (isPasswordVerify && isPasswordConfirmVerify)
            }
        }

        binding.etPwdConfirm.setDoFocusChange {
            if (!it) {
                val isPasswordVerify = viewModel.isPasswordVerify(binding.etPwd.getText())
                val isPasswordConfirmVerify = viewModel.isPasswordConfirmVerify(binding.etPwd.getText(), binding.etPwdConfirm.getText())
                if (isPasswordVerify) binding.etPwd.hiddenErr()
                binding.btnPwdModify.isEnabled = (isPasswordVerify && isPasswordConfirmVerify)
            }
        }

        // Single-click guard: ignores further clicks until 300 ms have passed
        val canClick = AtomicBoolean(true)
        binding.btnPwdModify.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (isClicked) return
                isClicked = true
                // getAndSet(false) lets one click through and blocks the rest; the delayed post
                // reopens both flags 300 ms later.
                if (canClick.getAndSet(false)) {
                    v.postDelayed({ canClick.set(true); isClicked = false }, 300L)
                    val loadingBtn = v as AppCompatButton
                    viewModel.changePwd(binding.etPwd.getText(), binding.etPwdConfirm.getText())
                }
            }
        })

        // Done on the confirm field submits through the same click handler, so the same guard
        // applies.
        binding.etPwdConfirm.setOnEditorActionListener(EditorInfo.IME_ACTION_DONE) {
            binding.btnPwdModify.performClick()
        }

        // Registered with this fragment as lifecycle owner, so the callback is removed along with
        // it. It replaces default back handling with the result post and the explicit navigation
        // to login.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setFragmentResult("SELECT_Id", bundleOf("selectId" to ""))
                findNavController().navigate(ChangePasswordFragmentDirections.actionChangePasswordFragmentToLoginFragment())
            }
        })
    }

    private fun initView() {
        // Both inputs cap at 20 characters. Next on the first moves focus to the confirm field,
        // and Done there submits.
        binding.etPwd.etInput.setMaxLength(20)
        binding.etPwdConfirm.etInput.setMaxLength(20)
        binding.etPwd.etInput.imeOptions = EditorInfo.IME_ACTION_NEXT
        binding.etPwd.etInput.nextFocusDownId = binding.etPwdConfirm.id
        binding.etPwdConfirm.etInput.imeOptions = EditorInfo.IME_ACTION_DONE

        // Starts disabled, so nothing is submitted until a focus-loss check passes both
        // validations.
        binding.btnPwdModify.isEnabled = false
    }

    override fun observer() {
        // Only a true result acts; false is ignored here, since failures arrive through
        // errorResponse.
        viewModel.resultChangePwd.observe(this) {
            if (it) OneButtonPopupDialog(requireContext()).apply {
                initView(
                    iconResId = R.drawable.icon_confirm_60,
                    strMainDesc = getString(R.string.title_pwd_modify),
                    strSubDesc = getString(R.string.pwd_change_complete),
                    strConfirm = getString(R.string.confirm),
                    onConfirmListener = {
                        dismiss()
                        setFragmentResult("SELECT_Id", bundleOf("selectId" to ""))
                        findNavController().navigate(ChangePasswordFragmentDirections.actionChangePasswordFragmentToLoginFragment())
                    }
                )
                show()
            }
        }
        viewModel.errorPasswd.observe(this) { binding.etPwd.showErrMsg(it) }
        viewModel.errorPasswdConfirm.observe(this) { binding.etPwdConfirm.showErrMsg(it) }

        // A status error whose systemMessage is "not valid password" puts its userMessage under
        // the password field via setErrorPwd. Any other status error shows it in a popup.
        viewModel.errorResponse.observe(this) { response ->
            when (response) {
                is CarsuriResponseWrapper.StatusError<*> -> {
                    response.body.meta?.userMessage.toString().let {
                        when (response.body.meta?.systemMessage) {
                            "not valid password" -> viewModel.setErrorPwd(it)
                            else -> showPopupStatusError(response.body.meta?.userMessage.toString())
                        }
                    }
                }
                is CarsuriResponseWrapper.NetworkError -> showPopupNetworkError()
                is CarsuriResponseWrapper.ServerError -> showPopupServerError(response.toString())
                else -> {}
            }
        }

    }
}
