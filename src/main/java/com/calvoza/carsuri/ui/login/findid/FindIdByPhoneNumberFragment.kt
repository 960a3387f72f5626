/*
 * Lets a user look up the accounts registered to a phone number. The field is prefilled from the
 * device number, and the confirm button sends the entered text to MemberViewModel. The observer
 * then shows either an empty state or the account list. For a non-empty list, initAccountList
 * writes a count with a bold, colored number and adds one SelectLoginButton per account, each
 * built by createLoginButton. Picking an email account hands its address back to the previous
 * screen through the "SELECT_Id" fragment result. Picking a social account opens the SNS login
 * screen.
 */
package com.calvoza.carsuri.ui.login.findid

import android.text.Spannable
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.calvoza.carsuri.common.data.MemberDto
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.setColorSpan
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.custom.login.SelectLoginButton
import com.calvoza.carsuri.ui.login.MemberViewModel
import com.calvoza.carsuri.ui.login.SnsLoginFragmentDirections
import com.calvoza.carsuri.utill.FontUtil
import com.calvoza.carsuri.utill.PhoneNumberUtil
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentFindIdByPhoneNumberBinding

class FindIdByPhoneNumberFragment: BaseFragment<MemberViewModel, FragmentFindIdByPhoneNumberBinding>(
    MemberViewModel::class.java, R.layout.fragment_find_id_by_phone_number, R.id.nav_login
) {
    override fun initialize() {
        initToolbar(
            toolbar = binding.title,
            title = getString(R.string.title_find_id),
            leftIcon = R.drawable.btn_back_28,
            leftClick = { requireActivity().onBackPressedDispatcher.onBackPressed()  }
        )
        initView()
    }

    private fun initView(){
        // An empty device number leaves confirm disabled; otherwise the number is filled in and
        // confirm is enabled.
        PhoneNumberUtil.getDevicePhoneNumber(requireContext()).also {
            if(it.isEmpty()) binding.btnConfirm.isEnabled = false
            else {
                binding.etPhoneNumber.setText(it)
                binding.btnConfirm.isEnabled = true
            }
        }

        // After the prefill, the button follows the text, so clearing the field disables confirm
        // again.
        binding.etPhoneNumber.setDoOnTextChanged {
            binding.btnConfirm.isEnabled = it.isNotEmpty()
        }
        binding.etPhoneNumber.setInputTypeNumber()
        // Input is numeric and capped at 11 characters.
        binding.etPhoneNumber.setInputTextMaxLength(11)

        binding.btnConfirm.setOnSingleClickListener {
            viewModel.reqGetCheckMemberJoin(binding.etPhoneNumber.text)
        }

        // Navigates twice, first to SNS login and then from there to the join-type start, so the
        // join flow is entered by way of the SNS login screen.
        binding.btnNewJoin.setOnSingleClickListener {
            findNavController().navigate(FindIdByPhoneNumberFragmentDirections.actionFindIdByPhoneNumberFragmentToSnsLoginFragment())
            findNavController().navigate(SnsLoginFragmentDirections.actionSnsLoginFragmentToJoinTypeStartFragment())
        }
    }

    override fun observer() {
        // A null result or a null memberList changes nothing. An empty list shows only the
        // empty-state view, and a non-empty one shows the list area.
        viewModel.resultCheckMemberJoin.observe(this){
            it?.let {
                it.memberList?.let {
                    binding.view10dp.setVisibility(true)
                    if(it.isEmpty()){
                        binding.clEmptyList.setVisibility(true)
                        binding.llShowList.setVisibility(false)
                    } else {
                        binding.clEmptyList.setVisibility(false)
                        binding.llShowList.setVisibility(true)
                        // The count passed is the size of the raw list, not of the classified one,
                        // and "APPLE" accounts get no button below, so the count can exceed the
                        // buttons shown.
                        viewModel.classifyJoinAccountList(it).also { joinList ->
                            initAccountList(it.size, joinList)
                        }
                    }
                }
            }
        }
    }

    private fun initAccountList(accountSize: Int, list: List<MemberDto>) {
        binding.tvCntAccount.visibility = View.VISIBLE
        // For example, the label plus " 2개". The spans start at the label's length, so bold and
        // color cover the space, the number and the suffix.
        binding.tvCntAccount.text = getString(R.string.count_account) + " " + accountSize + "개"

        (binding.tvCntAccount.text as Spannable).also {
            // 번호 굵게 변경...
            FontUtil.setFont(
                requireContext(),
                R.font.font_bold,
                it,
                this.getString(R.string.count_account).length,
                binding.tvCntAccount.text.length
            )
            // 번호 색상 변경...
            it.setColorSpan(
                requireContext(),
                R.color.primary_main,
                this.getString(R.string.count_account).length,
                binding.tvCntAccount.text.length
            )
        }

        // Clears earlier buttons so that a repeated result does not stack a second list.
        binding.llIdArea.removeAllViews()
        list.forEach {
            if(it.authLocation != "APPLE") binding.llIdArea.addView(createLoginButton(it))
        }
    }

    private fun createLoginButton(item: MemberDto): SelectLoginButton {
        SelectLoginButton(requireContext()).also {
            var iconId: Int? = null
            // An authLocation other than the three handled gets no title, icon or click handler,
            // but the button is still returned and added.
            when(item.authLocation){
                "EMAIL" -> {
                    // Falls back to the id when email is null. The domain is the text between the
                    // first and second "@".
                    val account = item.email ?: item.id.toString()
                    val userId = account.split("@")[0]
                    val domain = account.split("@")[1]
                    if(userId.length > 3){
                        it.setBtnTitle(userId.substring(0, userId.length -3) + "***@" + domain)
                    } else {
                        it.setBtnTitle(userId.replaceRange(0, userId.length, "*").toString() + "@" + domain)
                    }
                    iconId = R.drawable.icon_carsuri_20
                    it.setOnSingleClickListener {
                        // The unmasked account goes back under the key "selectId", then this
                        // screen is popped.
                        setFragmentResult("SELECT_Id", bundleOf("selectId" to account))
                        findNavController().popBackStack()
                    }
                }
                "NAVER" -> {
                    it.setBtnTitle(getString(R.string.login_by_naver))
                    iconId = R.drawable.icon_naver_20
                    it.setOnSingleClickListener {
                        findNavController().navigate(FindIdByPhoneNumberFragmentDirections.actionFindIdByPhoneNumberFragmentToSnsLoginFragment())
                    }
                }
                "KAKAO" -> {
                    it.setBtnTitle(getString(R.string.login_by_kakao))
                    iconId = R.drawable.icon_kakao_20
                    it.setOnSingleClickListener {
                        findNavController().navigate(FindIdByPhoneNumberFragmentDirections.actionFindIdByPhoneNumberFragmentToSnsLoginFragment())
                    }
                }
            }
            // Each button fills the width and has an 8dp bottom margin.
            it.layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT).also { layoutParams ->
                layoutParams.setMargins(0, 0, 0, Util.convertDpToPixel(8F, requireContext()).toInt())
            }

            if(iconId != null) ContextCompat.getDrawable(requireContext(), iconId)?.let { icon ->  it.setBtnDrawble(icon) }
        }.also {
            // Returning from inside also makes the built button the function's result.
            return it
        }
    }
}
