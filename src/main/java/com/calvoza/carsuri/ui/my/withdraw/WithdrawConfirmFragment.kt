/*
 * Confirms a member withdrawal by checking the user's password, then deletes the account and
 * closes the app. The confirm button is enabled only while the password field has text, and either
 * the keyboard Done action or the button sends that text to the view model for matching. The
 * observers chain the two requests: a match triggers deletion with the reason from the navigation
 * arguments, and a successful deletion clears local state and shows a final dialog.
 */
package com.calvoza.carsuri.ui.my.withdraw

import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.navArgs
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.showSnackBar
import com.calvoza.carsuri.ui.MainActivity
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.my.AccountViewModel
import com.calvoza.carsuri.ui.popup.OneButtonPopupDialog
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentWithdrawConfirmBinding

class WithdrawConfirmFragment : BaseFragment<AccountViewModel, FragmentWithdrawConfirmBinding>(
    AccountViewModel::class.java, R.layout.fragment_withdraw_confirm, R.id.nav_account
) {

    private val args by navArgs<WithdrawConfirmFragmentArgs>()
    override fun initialize() {
        binding.title.initToolbar(getString(R.string.member_withdraw),
            R.drawable.btn_back_28,
            leftClick = {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            })
        initView()
        setListener()
    }

    private fun initView() {
        // Starts disabled because the field starts empty; the text-change listener set in
        // setListener re-enables it once any text is typed.
        binding.btnConfirm.isEnabled = false
        binding.etPwd.etInput.imeOptions = EditorInfo.IME_ACTION_DONE

        // The Done action is wired so the keyboard can submit even though the button's enabled
        // state is not checked here, so an empty password can still be sent this way.
        binding.etPwd.setOnEditorActionListener(EditorInfo.IME_ACTION_DONE) {
            reqPostMatchingPassword()
        }
    }

    private fun setListener() {
        binding.etPwd.setDoOnTextChanged {
            binding.btnConfirm.isEnabled = it.isNotEmpty()
        }

        binding.btnConfirm.setOnSingleClickListener {
            reqPostMatchingPassword()
        }
    }

    override fun observer() {
        viewModel.resultMatchingPassword.observe(this) { isMatch ->
            if (isMatch) {
                // Deletion is requested only after the server reports a matching password, and it
                // forwards the reason chosen on the previous screen.
                viewModel.reqDeleteWithdrawMember(args.reason)
            } else {
                binding.root.showSnackBar(getString(R.string.not_matching_pwd))
            }
        }
        // A false result is ignored here, so a failed deletion leaves the screen as it is with no
        // message.
        viewModel.resultWithdraw.observe(this) { result ->
            if (result) {
                // Local cleanup runs before the dialog is shown, so it happens even if the user
                // never taps confirm.
                Util.withdraw()
                (requireActivity() as MainActivity).activityViewModel.resetMyCarList()
                // Confirming the dialog calls finishAffinity, which finishes this activity and
                // those below it in the task with the same affinity.
                val dlg = OneButtonPopupDialog(requireContext())
                dlg.initView(R.drawable.icon_confirm_60,
                    getString(R.string.main_desc_complete_withdraw),
                    getString(R.string.sub_desc_complete_withdraw),
                    getString(R.string.confirm),
                    onConfirmListener = {
                        dlg.dismiss()
                        requireActivity().finishAffinity()
                    }
                )
                dlg.show()
            }
        }
    }

    fun reqPostMatchingPassword() {
        viewModel.reqPostMatchingPassword(binding.etPwd.getText())
    }
}
