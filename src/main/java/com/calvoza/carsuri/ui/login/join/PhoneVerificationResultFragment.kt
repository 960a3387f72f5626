/*
 * Builds the whole screen once in initialize. The heading names the verified phone number from the
 * view model's joinDto, and one SelectLoginButton per classified account is stacked in llIdArea.
 * Each button's target depends on the account's authLocation. An email account hands its id to the
 * login screen through a fragment result before navigating there, and every other kind opens SNS
 * login. The join button shows only while the number holds fewer accounts than the limit. Nothing
 * is observed, because the data comes from the navigation arguments and joinDto.
 */
package com.calvoza.carsuri.ui.login.join

import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calvoza.carsuri.common.data.MemberDto
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.custom.login.SelectLoginButton
import com.calvoza.carsuri.ui.login.MemberViewModel
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentResultFindIdBinding

/**
 * Sign-up found accounts on the verified phone number: log in with one of them, or go on joining
 * while the number holds fewer accounts than the server's limit.
 */
class PhoneVerificationResultFragment :
    BaseFragment<MemberViewModel, FragmentResultFindIdBinding>(
        MemberViewModel::class.java,
        R.layout.fragment_result_find_id,
        R.id.nav_login
    ) {

    private val args: PhoneVerificationResultFragmentArgs by navArgs()

    override fun initialize() {
        // The left button goes through the activity's back dispatcher, so any registered back
        // callback still runs.
        initToolbar(binding.title, "", R.drawable.btn_back_28, leftClick = {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        })
        binding.banner.setVisibility(false)

        val desc = getString(R.string.main_desc_auth_success_list_exist, viewModel.joinDto.phoneNumber)
        // Parsed as HTML, so markup in the resource text is rendered.
        binding.tvMainDesc.text = HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.tvSubDesc.text = getString(R.string.sub_desc_auth_success_list_exist)
        // EMAIL accounts one by one, then one KAKAO and one NAVER entry at most.
        viewModel.classifyJoinAccountList(args.memberListDto.memberList).forEach {
            // Buttons are appended in the order returned, top to bottom.
            binding.llIdArea.addView(createLoginButton(it))
        }

        binding.btnAuthComplete.text = getString(R.string.new_member_join)
        // For example, a limit of 3 with 2 accounts shows the button, and 3 accounts hide it. The
        // count uses the raw memberList, not the number of buttons added.
        binding.btnAuthComplete.setVisibility(args.memberListDto.memberList.size < args.memberListDto.limit)
        binding.btnAuthComplete.setOnSingleClickListener {
            findNavController().navigate(PhoneVerificationResultFragmentDirections.actionPhoneVerificationResultFragmentToJoinFragment())
        }
    }

    override fun observer() {}

    /**
     * Builds one full-width button with an 8 dp gap below it. Its title, icon and click target all
     * depend on authLocation.
     */
    private fun createLoginButton(item: MemberDto): SelectLoginButton {
        val button = SelectLoginButton(requireContext())
        val icon = when (item.authLocation) {
            "EMAIL" -> {
                // Falls back to the numeric id when no email is stored. The same text becomes the
                // title and the value sent to the login screen.
                val email = item.email ?: item.id.toString()
                button.setBtnTitle(email)
                button.setOnSingleClickListener {
                    // The login screen fills its id field from this result.
                    setFragmentResult("SELECT_Id", bundleOf("selectId" to email))
                    findNavController().navigate(PhoneVerificationResultFragmentDirections.actionPhoneVerificationResultFragmentToLoginFragment())
                }
                R.drawable.icon_carsuri_20
            }
            else -> {
                // Any authLocation other than EMAIL or KAKAO is shown with the NAVER title and
                // icon.
                val isKakao = item.authLocation == "KAKAO"
                button.setBtnTitle(getString(if (isKakao) R.string.login_by_kakao else R.string.login_by_naver))
                button.setOnSingleClickListener {
                    // Both SNS kinds open the same screen, with no arguments.
                    findNavController().navigate(PhoneVerificationResultFragmentDirections.actionPhoneVerificationResultFragmentToSnsLoginFragment())
                }
                if (isKakao) R.drawable.icon_kakao_20 else R.drawable.icon_naver_20
            }
        }
        // No icon is set when the drawable cannot be loaded.
        ContextCompat.getDrawable(requireContext(), icon)?.let { button.setBtnDrawble(it) }

        val param = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // The 8 dp gap is converted for the screen density, for example to 24 px at density 3.0.
        param.setMargins(0, 0, 0, Util.convertDpToPixel(8F, requireContext()).toInt())
        button.layoutParams = param
        return button
    }
}
