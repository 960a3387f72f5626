/*
 * Runs the login screen: it collects an id and password, sends them to the view model when the
 * login button is tapped, and reacts to the login result. The button is enabled only while both
 * fields hold text, and that state is recomputed on every text change and whenever either field
 * loses focus. On success, the activity view model loads tire size and the last car. When a
 * selected car is emitted, the navigation graph is replaced with the main graph, starting at the
 * garage screen. On failure, a one-button popup is shown. The id and pwd fields carry typed text
 * across pause and resume, and a fragment result can prefill the id.
 */
package com.calvoza.carsuri.ui.login

import android.annotation.SuppressLint
import android.os.Build
import android.text.Spannable
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.setColorSpan
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.service.TrackingService
import com.calvoza.carsuri.common.service.TrySignUpTrackingEvent
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.popup.OneButtonPopupDialog
import com.calvoza.carsuri.utill.FontUtil
import com.calvoza.carsuri.utill.OauthClientProviderType
import com.calvoza.carsuri.utill.UserPref
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentLoginBinding
import timber.log.Timber

class LoginFragment :
    BaseFragment<MemberViewModel, FragmentLoginBinding>(
        MemberViewModel::class.java,
        R.layout.fragment_login,
        R.id.nav_login
    ) {

    private val trackingService = TrackingService.INSTANCE

    /**
     * Copied from the inputs in onPause and written back in onResume. id is also set when the
     * "SELECT_Id" fragment result arrives.
     */
    private var id = ""
    private var pwd = ""

    override fun initialize() {
        // Views are configured before listeners are attached.
        initView()
        setListener()

    }

    private fun initView() {

        initToolbar(
            binding.title,
            getString(R.string.login_carsuri),
            R.drawable.btn_back_28,
            leftClick = { requireActivity().onBackPressedDispatcher.onBackPressed() }
        )

        binding.etId.etInput.imeOptions =
            EditorInfo.IME_ACTION_NEXT // 입력창에서 다음 단계로 넘어갈 수 있도록 확인 하는 옵션
        binding.etPw.etInput.imeOptions =
            EditorInfo.IME_ACTION_DONE // 키패드에서 Done 표시를 출력하여 done 이벤트를 수신 대기한다.


        // Applies the regular font and a gray color to characters 0 until 10 of the join text. The
        // cast requires that text to already be a Spannable at least ten characters long.
        binding.tvGoToJoin.text.let {
            val spannable = it as Spannable
            FontUtil.setFont(
                requireContext(),
                R.font.font_regular,
                spannable,
                0,
                10
            )
            spannable.setColorSpan(
                requireContext(),
                R.color.primary_gray1,
                0,
                10
            )
        }

    }

    private fun setListener() {
        binding.tvFindId.setOnSingleClickListener {// 아이디 찾기
            val action =
                LoginFragmentDirections.actionLoginFragmentToFindIdByPhoneNumberFragment()
            findNavController().navigate(action)
        }

        // 비밀번호 찾기
        binding.tvFindPw.setOnSingleClickListener {
            val action =
                LoginFragmentDirections.actionLoginFragmentToFindPasswordFragment()
            findNavController().navigate(action)
        }

        // 회원가입 처음으로
        binding.tvGoToJoin.setOnSingleClickListener {
            // The sign-up attempt is tracked as the EMAIL provider before navigating to the join
            // flow.
            trackingService.track(TrySignUpTrackingEvent(oauthClientProviderType = OauthClientProviderType.EMAIL))
            val action = LoginFragmentDirections.actionLoginFragmentToJoinTypeStartFragment()
            findNavController().navigate(action)
        }

        // 로그인
        binding.btnLogin.setOnSingleClickListener {
            // Sends the current text of both fields, and resultLogin in observer receives the
            // outcome.
            viewModel.reqPostLogin(
                userId = binding.etId.text,
                password = binding.etPw.text
            )
        }


        // Lets the Next action on the id keypad move focus to the password field.
        binding.etId.etInput.nextFocusDownId = binding.etPw.id
        //비밀번호 입력창 키패드 바로 입력시 동작할 이벤트 처리
        binding.etPw.setOnEditorActionListener(EditorInfo.IME_ACTION_DONE) {
            // Done on the password keypad reuses the login button's click handler rather than
            // calling the view model directly.
            binding.btnLogin.performClick()
        }

        binding.etId.setDoFocusChange { b ->
            if (!b) {
                // For example, an id of "a" with an empty password leaves the button disabled.
                binding.btnLogin.isEnabled = binding.etId.text.isNotEmpty() && binding.etPw.text.length > 0
            }
        }

        binding.etPw.setDoFocusChange { b ->
            if (!b) {
                binding.btnLogin.isEnabled = binding.etPw.text.isNotEmpty() && binding.etId.text.length > 0

            }
        }

        binding.etId.setDoOnTextChanged {
            binding.btnLogin.isEnabled = binding.etId.text.isNotEmpty() && binding.etPw.text.length > 0
        }

        binding.etPw.setDoOnTextChanged {
            binding.btnLogin.isEnabled = binding.etPw.text.isNotEmpty() && binding.etId.text.length > 0
        }


        // Registered with this fragment as lifecycle owner, so back only pops this screen while
        // the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        })

        // On API 33 and above, the typed getSerializable is used. If the value is missing or not a
        // String, the result is null and nothing changes. Otherwise the id is filled in and the
        // password is cleared.
        setFragmentResultListener("SELECT_Id") { _, bun ->
            val fromSetPSFragment: String? = if (Build.VERSION.SDK_INT >= 33) {
                bun.getSerializable("selectId", String::class.java)
            } else {
                bun.getSerializable("selectId") as? String
            }

            fromSetPSFragment?.let {
                id = fromSetPSFragment
                binding.etId.text = id
                binding.etPw.text = ""
            }
        }


    }


    @SuppressLint("UseRequireInsteadOfGet")
    override fun observer() {
        viewModel.resultLogin.observe(this) {
            // first is the success flag of the login result pair.
            if (it.first) {
                activityViewModel.getTireSize()
                activityViewModel.reqGetMyCar(UserPref.last_my_car_id)

                // Removes every observer that viewLifecycleOwner holds on selectMyCar after the
                // first emission, so the graph is swapped only once.
                activityViewModel.selectMyCar.observe(viewLifecycleOwner) { dto ->
                    Timber.e("selectMyCar observe")
                    val navGraph = findNavController().navInflater.inflate(R.navigation.nav_main)
                    navGraph.setStartDestination(R.id.myGarageFragment)

                    // Assigning a new graph makes the controller navigate to its start
                    // destination, myGarageFragment.
                    findNavController().graph = navGraph

                    activityViewModel.selectMyCar.removeObservers(viewLifecycleOwner)
                }
            } else {

                val dialog = OneButtonPopupDialog(requireContext())

                dialog.initView(
                    iconResId = R.drawable.icon_mark_60,
                    strMainDesc = getString(R.string.login_fail),
                    strSubDesc = getString(R.string.login_retry),
                    strConfirm = getString(R.string.confirm),

                    ) {
                    // The confirm action only closes the popup, so the user stays on the login
                    // screen to retry.
                    dialog.dismiss()
                }

                dialog.show()

            }
        }


    }

    /**
     * Saves the typed text here so onResume can put it back into the inputs.
     */
    override fun onPause() {
        super.onPause()
        // 이전 상태 저장 부분
        id = binding.etId.text
        pwd = binding.etPw.text
    }

    override fun onResume() {
        super.onResume()
        // 상태 복원 부분
        binding.etId.text = id
        binding.etPw.text = pwd
    }

}
