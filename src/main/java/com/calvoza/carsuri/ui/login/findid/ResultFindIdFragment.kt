/*
 * Shows the result of a phone-verified account lookup and lets the user choose how to continue.
 * initialize sets up the toolbar, back handling and banner, then asks MemberViewModel to check
 * membership using the auth number and phone number kept in findIdDto. The answer arrives through
 * resultCheckMemberJoin in observer, which builds either a stack of account buttons or an
 * empty-state layout. Each join or login button is gated by the imported isClicked flag plus its
 * own AtomicBoolean, so repeated taps within 300 ms are dropped. Choosing an email account, or
 * pressing back, sends a "SELECT_Id" fragment result before navigating to the login screen.
 */
package com.calvoza.carsuri.ui.login.findid

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.calvoza.carsuri.common.data.MemberDto
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.custom.login.SelectLoginButton
import com.calvoza.carsuri.ui.login.MemberViewModel
import com.calvoza.carsuri.ui.popup.OneButtonPopupDialog
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentResultFindIdBinding
import java.util.concurrent.atomic.AtomicBoolean

@Deprecated("2023-04-21 아이디 찾기 화면 변경")
class ResultFindIdFragment :
    BaseFragment<MemberViewModel, FragmentResultFindIdBinding>
        (MemberViewModel::class.java, R.layout.fragment_result_find_id, R.id.nav_login){

    /**
     * The membership request is sent last, after the back callback and banner are in place; its
     * answer is handled asynchronously in observer.
     */
    override fun initialize() {
        // The close icon goes through the back dispatcher, so it reaches the callback registered
        // in setListener and leads to the login screen with an empty id rather than a plain pop.
        initToolbar(binding.title, "", rightIcon = R.drawable.btn_close_28, rightClick = {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        })

        setListener() // listener 설정
        initView() // 화면 설정
        viewModel.reqGetCheckMemberJoin(viewModel.findIdDto.authNumber,
            viewModel.findIdDto.phoneNumber)
    }

    private fun setListener() {
        // 디바이스 hardware back 버튼 listener
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // Registered with this fragment as lifecycle owner and enabled from the start, so
            // hardware back always goes to login while the fragment is active.
            override fun handleOnBackPressed() {
                moveLogin("")
            }
        })

        binding.btnAuthComplete.setOnClickListener(object : View.OnClickListener {
            // Per-listener gate: getAndSet(false) lets only the first tap through until the
            // delayed task reopens it.
            private val ab = AtomicBoolean(true)
            override fun onClick(v: View) {
                // A tap is dropped while the isClicked flag is still set; the flag is cleared only
                // by the delayed task below.
                if (isClicked) {
                    return
                }
                isClicked = true

                if (ab.getAndSet(false)) {
                    // Both gates reopen after 300 ms. For example, a tap at 0 ms navigates, a tap
                    // at 200 ms is ignored, and a tap at 350 ms is accepted again.
                    v.postDelayed({ ab.set(true); isClicked = false }, 300L)

                    v as AppCompatButton
                    // Goes to the join-type start screen. This button is visible only in the empty
                    // state: refreshSuccessEmpty shows it and refreshSuccess hides it.
                    val action = ResultFindIdFragmentDirections.actionResultFindIdFragmentToJoinTypeStartFragment()
                    findNavController().navigate(action)
                }
            }
        })
    }

    private fun initView() {
        binding.banner.visibility=View.VISIBLE
    }

    override fun observer() {
        // A null result or a null memberList is ignored, leaving the screen as initialize left it.
        viewModel.resultCheckMemberJoin.observe(this) {
            it?.let { result->
                result.memberList?.let { list->
                    when {
                        // The two branches cover every list, so the when needs no else.
                        list.isEmpty() -> {
                            refreshSuccessEmpty()
                        }
                        list.isNotEmpty() -> {
                            val memberList = viewModel.classifyJoinAccountList(list) // 로그인 페이지로 전달할 id 목록으로 리턴
                            refreshSuccess(memberList)
                        }
                    }
                }
            }
        }

        // A null value means no account exists for the social login and shows the new-member
        // popup. A disabled account shows the withdrawn popup. Otherwise social login is
        // requested.
        viewModel.resultIsSocialMemberJoin.observe(this) {
            when {
                it == null -> {
                    // 신규회원
                    showPopupNewMember()
                }
                it.disable -> {
                    // 탈퇴회원
                    showPopupWithdrawMember()
                }
                else -> { // 통과
                    // socialKey is the text before the first "@" in the id. For example, "abc@x"
                    // gives "abc", and an id without "@" is used whole.
                    viewModel.reqPostSocialLogin(
                        socialKey = it.id.toString().split("@")[0],
                        socialLocation = it.authLocation.toString())
                }
            }
        }
    }

    /**
     * Fills the list state: hides the complete button, left-aligns both texts, then appends one
     * button per account followed by a final join button.
     */
    private fun refreshSuccess(idList: List<MemberDto>) {
        binding.btnAuthComplete.visibility = View.GONE
        // The phone number is inserted into the string resource and the result is parsed as HTML,
        // so markup in the resource is rendered as styled text.
        val desc = resources.getString(R.string.main_desc_auth_success_list_exist, viewModel.findIdDto.phoneNumber)
        binding.tvMainDesc.text = HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.tvMainDesc.gravity = Gravity.START
        binding.tvSubDesc.text = getString(R.string.sub_desc_auth_success_list_exist)
        binding.tvSubDesc.gravity = Gravity.START
        idList.forEach {
            // APPLE accounts are skipped and get no button in this list.
            if (it.authLocation != "APPLE")
                binding.llIdArea.addView(createLoginButton(it))
        }

        // 회원가입하기
        binding.llIdArea.addView(createLoginButton(null))
    }

    /**
     * Empty state: hides the account area, re-links the two texts, and shows the complete button
     * with centered texts.
     */
    private fun refreshSuccessEmpty() {
        binding.llIdArea.visibility = View.GONE
        // The ConstraintSet is cloned from clRoot's current constraints. It pins both texts' right
        // edges to the parent, links the texts to each other, and anchors the sub text above
        // llBottomArea. applyTo then writes these constraints back to clRoot.
        ConstraintSet().apply {
            clone(binding.clRoot)
            connect(binding.tvMainDesc.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0)
            connect(binding.tvSubDesc.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0)
            connect(binding.tvMainDesc.id, ConstraintSet.BOTTOM, binding.tvSubDesc.id, ConstraintSet.TOP, 0)
            connect(binding.tvSubDesc.id, ConstraintSet.TOP, binding.tvMainDesc.id, ConstraintSet.BOTTOM, 0)
            connect(binding.tvSubDesc.id, ConstraintSet.BOTTOM, binding.llBottomArea.id, ConstraintSet.TOP, 0)
            applyTo(binding.clRoot)
        }
        // The 8 dp top margin is set after applyTo because the connect calls above use a margin of
        // 0, and applying the set would otherwise reset it.
        val param2 = binding.tvSubDesc.layoutParams as ConstraintLayout.LayoutParams
        param2.topMargin = Util.convertDpToPixel(8F, requireContext()).toInt()
        binding.tvSubDesc.layoutParams = param2

        binding.btnAuthComplete.visibility = View.VISIBLE
        val desc = resources.getString(R.string.main_desc_auth_success_list_empty, viewModel.findIdDto.phoneNumber)
        binding.tvMainDesc.text = HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.tvMainDesc.gravity = Gravity.CENTER_HORIZONTAL
        binding.tvSubDesc.text = getString(R.string.sub_desc_auth_success_list_empty)
        binding.tvSubDesc.gravity = Gravity.CENTER_HORIZONTAL
    }

    /**
     * A null item builds the join button; otherwise authLocation picks the title, click target and
     * icon. res stays 0 when no icon is chosen, such as for the join button or an authLocation not
     * handled here, and the icon step is then skipped.
     */
    private fun createLoginButton(item: MemberDto?): SelectLoginButton {
        val button = SelectLoginButton(requireContext())
        var res = 0
        when (item) {
            null -> {
                button.setBtnTitle(getString(R.string.new_member_join))
                button.setOnClickListener(object : View.OnClickListener {
                    private val ab = AtomicBoolean(true)
                    override fun onClick(v: View) {
                        if (isClicked) {
                            return
                        }
                        isClicked = true

                        if (ab.getAndSet(false)) {
                            v.postDelayed({ ab.set(true); isClicked = false }, 300L)

                            v as SelectLoginButton
                            val action = ResultFindIdFragmentDirections.actionResultFindIdFragmentToJoinTypeStartFragment()
                            findNavController().navigate(action)
                        }
                    }
                })
            }
            else -> {
                when (item.authLocation) {
                    "EMAIL" -> {
                        // Falls back to the id's string form when email is null. The same value is
                        // both shown on the button and passed back to login.
                        val email = item.email ?: item.id.toString()
                        button.setBtnTitle(email)
                        button.setOnClickListener(object : View.OnClickListener {
                            private val ab = AtomicBoolean(true)
                            override fun onClick(v: View) {
                                if (isClicked) {
                                    return
                                }
                                isClicked = true

                                if (ab.getAndSet(false)) {
                                    v.postDelayed({ ab.set(true); isClicked = false }, 300L)

                                    v as SelectLoginButton
                                    // The result is set before navigating so the login screen can
                                    // receive the chosen id. The keys match the ones used in
                                    // moveLogin.
                                    setFragmentResult("SELECT_Id", bundleOf("selectId" to email))
                                    val action = ResultFindIdFragmentDirections.actionResultFindIdFragmentToLoginFragment()
                                    findNavController().navigate(action)
                                }
                            }
                        })
                        res = R.drawable.icon_carsuri_20
                    }
                    "KAKAO" -> {
                        button.setBtnTitle(getString(R.string.login_by_kakao))
                        button.setOnClickListener(object : View.OnClickListener {
                            private val ab = AtomicBoolean(true)
                            override fun onClick(v: View) {
                                if (isClicked) {
                                    return
                                }
                                isClicked = true
                                if (ab.getAndSet(false)) {
                                    v.postDelayed({ ab.set(true); isClicked = false }, 300L)

                                    v as SelectLoginButton
                                    // KAKAO and NAVER both lead to the same SNS login destination,
                                    // and no provider is passed with the action.
                                    val action = ResultFindIdFragmentDirections.actionResultFindIdFragmentToSnsLoginFragment()
                                    findNavController().navigate(action)
                                }
                            }
                        })
                        res = R.drawable.icon_kakao_20
                    }
                    "NAVER" -> {
                        button.setBtnTitle(getString(R.string.login_by_naver))
                        button.setOnClickListener(object : View.OnClickListener {
                            private val ab = AtomicBoolean(true)
                            override fun onClick(v: View) {
                                if (isClicked) {
                                    return
                                }
                                isClicked = true
                                if (ab.getAndSet(false)) {
                                    v.postDelayed({ ab.set(true); isClicked = false }, 300L)

                                    v as SelectLoginButton
                                    val action = ResultFindIdFragmentDirections.actionResultFindIdFragmentToSnsLoginFragment()
                                    findNavController().navigate(action)
                                }
                            }
                        })
                        res = R.drawable.icon_naver_20
                    }
                }
            }
        }
        if (res != 0) {
            // getDrawable may return null, in which case the button is left without an icon.
            ContextCompat.getDrawable(requireContext(), res)?.let { button.setBtnDrawble(it) }
        }

        // The LayoutParams are LinearLayout's because the button is added to llIdArea. The 8 dp
        // bottom margin spaces the stacked buttons.
        val param = LinearLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        param.setMargins(0, 0, 0, Util.convertDpToPixel(8F, requireContext()).toInt())
        button.layoutParams = param
        return button
    }

    /**
     * Only the back callback calls this, passing an empty id, so login receives a blank selectId.
     */
    private fun moveLogin(id: String) {
        // 로그인 화면으로 이동
        setFragmentResult("SELECT_Id", bundleOf("selectId" to id))
        val action = ResultFindIdFragmentDirections.actionResultFindIdFragmentToLoginFragment()
        findNavController().navigate(action)
    }

    /**
     * Confirming only dismisses the popup; the user stays on this screen.
     */
    private fun showPopupWithdrawMember() { // 탈퇴회원 안내 팝업
        OneButtonPopupDialog(requireContext()).apply {
            initView(iconResId = R.drawable.icon_mark_60,
                strMainDesc = getString(R.string.main_desc_login_withdraw_member),
                strSubDesc = getString(R.string.sub_desc_login_withdraw_member),
                strConfirm = getString(R.string.confirm)) {
                dismiss()
            }
            show()
        }
    }

    /**
     * Confirming only dismisses the popup; no navigation follows.
     */
    private fun showPopupNewMember() { // 신규회원 안내 팝업
        OneButtonPopupDialog(requireContext()).apply {
            initView(iconResId = R.drawable.icon_confirm_60,
                strMainDesc = getString(R.string.main_desc_login_new_member),
                strSubDesc = getString(R.string.sub_desc_login_new_member),
                strConfirm = getString(R.string.confirm)) {
                dismiss()
            }
            show()
        }
    }
}
