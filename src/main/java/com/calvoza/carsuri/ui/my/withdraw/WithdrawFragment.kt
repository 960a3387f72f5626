/*
 * Lets a member pick a withdrawal reason from a checklist popup, or type one after choosing the
 * free-input option, and then submit it. On confirm, the reason comes from either the edit field
 * or the selected label. Members whose authLocation is "EMAIL" go on to a confirmation screen that
 * carries the reason. Everyone else triggers the view model's delete request directly. The
 * observer waits for a true resultWithdraw, then calls Util.withdraw, resets the activity's car
 * list and shows a completion popup whose confirm closes the task's activities.
 */
package com.calvoza.carsuri.ui.my.withdraw

import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.calvoza.carsuri.common.data.StandardViewDto
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.setColorSpan
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.ui.MainActivity
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.my.AccountViewModel
import com.calvoza.carsuri.ui.popup.CheckListPopupDialog
import com.calvoza.carsuri.ui.popup.OneButtonPopupDialog
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentWithdrawBinding

class WithdrawFragment: BaseFragment<AccountViewModel, FragmentWithdrawBinding>(AccountViewModel::class.java, R.layout.fragment_withdraw, R.id.nav_account) {

    /**
     * Assigned only in initDialogWithdraw; the reason-label click reads it, so initialize must
     * have run before that click.
     */
    lateinit var dialogWithdraw: CheckListPopupDialog

    override fun initialize() {
        //타이틀바
        binding.title.initToolbar(
            title = getString(R.string.member_withdraw),
            leftIcon = R.drawable.btn_back_28,
            leftClick = {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        )

        // initView assigns dialogWithdraw, which the reason-label click set up in setListener
        // opens.
        initView()
        setListener()
    }

    private fun initView() {
        initDialogWithdraw()
        setNickName()
    }

    private fun initDialogWithdraw() {
        val reasonList = arrayListOf<StandardViewDto>()
        // Only the first entry starts with isSelected true; the rest start false.
        reasonList.add(StandardViewDto(getString(R.string.new_account_aboout_withdraw), isSelected = true))
        reasonList.add(StandardViewDto(getString(R.string.personal_information_about_withdraw), isSelected = false))
        reasonList.add(StandardViewDto(getString(R.string.system_error_about_withdraw), isSelected = false))
        reasonList.add(StandardViewDto(getString(R.string.member_benefit_about_withdraw), isSelected = false))
        reasonList.add(StandardViewDto(getString(R.string.server_customer_about_withdraw), isSelected = false))
        reasonList.add(StandardViewDto(getString(R.string.use_another_service_about_withdraw), isSelected = false))
        // The last entry is the free-input option; both onConfirmListener and the confirm button
        // compare text against this string to switch to the typed reason.
        reasonList.add(StandardViewDto(getString(R.string.input_reason_about_withdraw), isSelected = false))

        dialogWithdraw = CheckListPopupDialog(requireContext())
        dialogWithdraw.initView(
            title = getString(R.string.select_withdraw_reason),
            subtitle = "",
            checkList = reasonList,
            strConfirm = getString(R.string.confirm),
            onConfirmListener = {
                if(it == getString(R.string.input_reason_about_withdraw)) {
                    // Choosing free input shows the edit field and keeps confirm disabled until
                    // the text watcher sees non-empty text.
                    binding.btnConfirm.isEnabled = false
                    binding.etWithdrawReason.isVisible = true
                }
                else {
                    // A fixed reason is enough to submit, so confirm is enabled and the edit field
                    // is hidden.
                    binding.btnConfirm.isEnabled = true
                    binding.etWithdrawReason.isVisible = false
                }
                binding.btnConfirm.visibility = View.VISIBLE
                binding.tvReasonSelect.text = it
                dialogWithdraw.dismissIfShowing()
            }
        )
    }

    private fun setNickName(){
        val nickname = viewModel.memberInfo.nickname
        binding.tvWithdrawInfoNickname.text = nickname + getString(R.string.leave_about_carsuri)
        val spannable = binding.tvWithdrawInfoNickname.text as Spannable
        // Colors only the nickname prefix; for the nickname "kim", the span covers indices 0 to 3
        // of the combined text. It is skipped when context is null.
        context?.let { spannable.setColorSpan(it, R.color.primary_main, 0, nickname.length) }
    }

    private fun setListener() {
        binding.btnConfirm.setOnSingleClickListener {
            // The label text picks the source: if it still equals the free-input string, the typed
            // text is the reason, otherwise the label itself is.
            var reason =
                if(binding.tvReasonSelect.text.toString() == getString(R.string.input_reason_about_withdraw)) binding.etWithdrawReason.text.toString()
                else binding.tvReasonSelect.text.toString()

            // Only authLocation "EMAIL" navigates on with the reason as argument; any other value
            // requests deletion here, and the outcome arrives through observer.
            if(viewModel.memberInfo.authLocation == "EMAIL") findNavController().navigate(WithdrawFragmentDirections.actionWithdrawFragmentToWithdrawConfirmFragment(reason))
            else viewModel.reqDeleteWithdrawMember(reason)
        }
        binding.tvReasonSelect.setOnSingleClickListener {
            dialogWithdraw.display()
        }
        binding.etWithdrawReason.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Checked on every change, so clearing the field disables confirm again.
                binding.btnConfirm.isEnabled = text.toString().isNotEmpty()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun observer() {
        viewModel.resultWithdraw.observe(this, Observer {
            // Only a true result acts; false values change nothing on screen.
            if(it) {
                Util.withdraw()
                (requireActivity() as MainActivity).activityViewModel.resetMyCarList()
                // The popup's confirm dismisses it and calls finishAffinity, which finishes this
                // activity and those below it in the task with the same affinity.
                OneButtonPopupDialog(requireContext()).apply {
                    initView(
                        iconResId = R.drawable.icon_confirm_60,
                        strMainDesc = getString(R.string.main_desc_complete_withdraw),
                        strSubDesc = getString(R.string.sub_desc_complete_withdraw),
                        strConfirm = getString(R.string.confirm),
                        onConfirmListener = {
                            dismiss()
                            requireActivity().finishAffinity()
                        }
                    )
                    show()
                }
            }
        })
    }
}
