/*
 * Drives the social sign-in screen: each button starts a Kakao or Naver login, opens ID login or
 * sign-up, or enters the main graph as a guest. A successful SNS login becomes a JoinDto sent
 * through MemberViewModel.reqPostIsSnsMemberJoin. observer() then reacts to
 * resultIsSocialMemberJoin by showing a new-member or withdrawn-member popup, or by calling
 * reqPostSocialLogin, and a true resultLogin leads to goToMain. goToMain swaps the navigation
 * graph for nav_main, starting at myGarageFragment.
 */
package com.calvoza.carsuri.ui.login

import android.content.Intent
import android.text.Spannable
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.calvoza.carsuri.common.data.JoinDto
import com.calvoza.carsuri.common.extension.setColorSpan
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.service.TrackingService
import com.calvoza.carsuri.common.service.TrySignUpTrackingEvent
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.popup.OneButtonPopupDialog
import com.calvoza.carsuri.utill.FontUtil
import com.calvoza.carsuri.utill.OauthClientProviderType
import com.calvoza.carsuri.utill.UserPref
import com.calvoza.carsuri.utill.sns.KakaoLoginManager
import com.calvoza.carsuri.utill.sns.NaverLoginManager
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentSnsLoginBinding
import com.kakao.sdk.user.model.User
import com.navercorp.nid.profile.data.NidProfile
import timber.log.Timber

class SnsLoginFragment : BaseFragment<MemberViewModel, FragmentSnsLoginBinding>(
    MemberViewModel::class.java,
    R.layout.fragment_sns_login,
    R.id.nav_login
) {

    /**
     * Shared tracking singleton; each Kakao, Naver or sign-up tap records a TrySignUpTrackingEvent
     * before anything else runs.
     */
    val trackingService = TrackingService.INSTANCE

    override fun initialize() {
        // Replaces the activity's intent with an empty one, so later reads of
        // requireActivity().intent see no extras from the original launch.
        requireActivity().intent = Intent()
        activityViewModel.reqGetCarZoomBadge()

        // The views must be styled before setListener attaches click handlers to the same
        // TextViews.
        initView()
        setListener()
    }

    private fun initView() {
        //회원가입 안내
        binding.tvGoToJoin.text.let {
            // The TextView's text must already be a Spannable, or this cast throws
            // ClassCastException; the font and color spans below change it in place.
            it as Spannable
            FontUtil.setFont(requireContext(), R.font.font_regular, it, 0, 10)
            it.setColorSpan(requireContext(), R.color.primary_gray1, 0, 10)
        }

        //페이지 설명
        binding.tvSubDesc.text.let {
            it as Spannable
            // Styles only the character range 31 to 41 of the description, so the text resource
            // must be long enough for these offsets.
            FontUtil.setFont(requireContext(), R.font.font_bold, it, 31, 41)
            it.setColorSpan(requireContext(), R.color.primary_black, 31, 41)
        }
    }

    private fun setListener() {
        //게스트로 시작하기
        binding.tvGuest.setOnSingleClickListener(300L) { goToMain(false) }

        //카카오톡으로 로그인
        binding.ivLoginKakao.setOnSingleClickListener(300L) {
            trackingService.track(TrySignUpTrackingEvent(OauthClientProviderType.KAKAO))
            // A new manager is created on every tap. Its loading callbacks use postValue, which
            // works from any thread, to toggle the view model's progress flag.
            val kakao = KakaoLoginManager(object : KakaoLoginManager.KakaoLoginCallBack {
                override fun showLoading() {
                    viewModel.isRequestProcessing.postValue(true)
                }

                override fun hideLoading() {
                    viewModel.isRequestProcessing.postValue(false)
                }

                override fun successLogin(user: User) {
                    viewModel.reqPostIsSnsMemberJoin(
                        JoinDto(
                            "",
                            "",
                            false,
                            user.kakaoAccount?.profile?.nickname,
                            "${user.id}@kakao.com",
                            user.kakaoAccount?.email,
                            null,
                            "KAKAO",
                            user.id.toString()
                        )
                    )
                }
            })
            kakao.loginWithKakao(requireContext())
        }

        //네이버로 로그인
        binding.ivLoginNaver.setOnSingleClickListener(300L) {
            trackingService.track(TrySignUpTrackingEvent(OauthClientProviderType.NAVER))
            val naver = NaverLoginManager(object : NaverLoginManager.NaverLoginCallBack {
                override fun showLoading() {
                    viewModel.isRequestProcessing.postValue(true)
                }

                override fun hideLoading() {
                    viewModel.isRequestProcessing.postValue(false)
                }

                override fun successLogin(profile: NidProfile) {
                    viewModel.reqPostIsSnsMemberJoin(
                        JoinDto(
                            "",
                            "",
                            false,
                            profile.nickname,
                            "${profile.id}@naver.com",
                            profile.email,
                            if (profile.name == null || profile.name!!.isNotEmpty()) profile.name else null,
                            "NAVER",
                            profile.id
                        )
                    )
                }
            })
            naver.loginWithNaver(requireActivity())
        }

        //카시소리 아이디로 로그인
        binding.tvLoginCarsuri.setOnSingleClickListener(300L) {
            val action = SnsLoginFragmentDirections.actionSnsLoginFragmentToLoginFragment()
            findNavController().navigate(action)
        }

        //회원가입으로 이동
        binding.tvGoToJoin.setOnSingleClickListener(300L) {
            trackingService.track(TrySignUpTrackingEvent(OauthClientProviderType.EMAIL))
            val action = SnsLoginFragmentDirections.actionSnsLoginFragmentToJoinTypeStartFragment()
            findNavController().navigate(action)
        }

        viewModel.run {
            // Registered during initialize with the fragment itself as owner; every new
            // isCreateSnsJoinDto value is passed to createJoinDto.
            isCreateSnsJoinDto.observe(this@SnsLoginFragment) { createJoinDto(it) }
        }

        // Tied to this fragment's lifecycle; while it is active, Back closes this activity and
        // every activity below it in the same affinity, instead of popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(this,object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                requireActivity().finishAffinity()
            }
        })
    }

    override fun observer() {
        viewModel.run {
            resultIsSocialMemberJoin.observe(this@SnsLoginFragment) { resultModelDto ->
                if (resultModelDto == null) {
                    showPopupNewMember()
                } else if (resultModelDto.disable) {
                    showPopupWithdrawMember()
                } else {
                    reqPostSocialLogin(
                        resultModelDto.id.toString().split("@")[0],
                        resultModelDto.authLocation.toString()
                    )
                }
            }

            resultLogin.observe(this@SnsLoginFragment) {
                // Only a Pair whose first value is true moves on; false leaves the user on this
                // screen.
                if (it.first) goToMain()
            }
        }
    }

    /**
     * 게스트로 시작하기
     * 로그인 후 메인화면으로 이동하기
     */
    fun goToMain(isLogin: Boolean = true) {
        // Both the guest path and the login path set isViewUser and request tire sizes before the
        // graph changes.
        UserPref.isViewUser = true
        activityViewModel.run { getTireSize() }
        if (isLogin) {
            //Last selected car
            activityViewModel.run {
                // Asks for the last selected car, then waits for selectMyCar before leaving. If
                // selectMyCar already holds a value, LiveData delivers it to the new observer at
                // once.
                reqGetMyCar(UserPref.last_my_car_id)

                selectMyCar.observe(viewLifecycleOwner) {
                    Timber.e("selectMyCar observe")
                    val graph = findNavController().navInflater.inflate(R.navigation.nav_main)
                    graph.setStartDestination(R.id.myGarageFragment)
                    // Setting a new graph clears the current back stack and shows myGarageFragment
                    // as the new start.
                    findNavController().graph = graph
                    // Removes every selectMyCar observer tied to this view lifecycle, so later
                    // emissions cannot reset the graph again.
                    selectMyCar.removeObservers(viewLifecycleOwner)
                }
            }
        } else {
            // A guest has no car to wait for, so the graph is switched immediately.
            val graph = findNavController().navInflater.inflate(R.navigation.nav_main)
            graph.setStartDestination(R.id.myGarageFragment)
            findNavController().graph = graph
        }
    }

    private fun showPopupWithdrawMember() {
        OneButtonPopupDialog(requireContext()).run {
            this.initView(
                R.drawable.icon_mark_60,
                this@SnsLoginFragment.getString(R.string.main_desc_login_withdraw_member),
                this@SnsLoginFragment.getString(R.string.sub_desc_login_withdraw_member),
                this@SnsLoginFragment.getString(R.string.confirm)
            ) { dismiss() }
            show()
        }
    }

    private fun showPopupNewMember() {
        OneButtonPopupDialog(requireContext()).run {
            this.initView(
                R.drawable.icon_confirm_60,
                this@SnsLoginFragment.getString(R.string.main_desc_login_new_member),
                this@SnsLoginFragment.getString(R.string.sub_desc_login_new_member),
                this@SnsLoginFragment.getString(R.string.confirm)
            ) {
                // The popup is dismissed first, then the user is sent to the terms screen to
                // continue signing up.
                dismiss()
                val action =
                    SnsLoginFragmentDirections.actionSnsLoginFragmentToAcceptTheTermsFragment()
                findNavController().navigate(action)
            }
            show()
        }
    }
}
