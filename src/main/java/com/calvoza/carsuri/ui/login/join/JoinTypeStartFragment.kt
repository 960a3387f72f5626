/*
 * Starts sign-up either through a Kakao or Naver login or through the app's own account, and
 * routes the user based on the result. A social login builds a JoinDto and asks MemberViewModel
 * whether that account is already a member. observer() then sends an unknown account to the terms
 * screen, shows a popup for a disabled one, or logs an existing one in. After login it loads data
 * on the activity view model and swaps the navigation graph for nav_main.
 */
package com.calvoza.carsuri.ui.login.join

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.calvoza.carsuri.common.data.JoinDto
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.login.MemberViewModel
import com.calvoza.carsuri.ui.popup.OneButtonPopupDialog
import com.calvoza.carsuri.utill.UserPref
import com.calvoza.carsuri.utill.sns.KakaoLoginManager
import com.calvoza.carsuri.utill.sns.NaverLoginManager
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentJoinTypeStartBinding
import com.kakao.sdk.user.model.User
import com.navercorp.nid.profile.data.NidProfile
import timber.log.Timber

class JoinTypeStartFragment : BaseFragment<MemberViewModel, FragmentJoinTypeStartBinding>(
    MemberViewModel::class.java,
    R.layout.fragment_join_type_start,
    R.id.nav_login
) {
    override fun initialize() {
        initToolbar(
            binding.title,
            "",
            R.drawable.btn_close_28,
            null,
            leftClick = {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        )

        setListener()
    }


    override fun observer() {
        // A null result means no member exists for this social account, so sign-up continues at
        // the terms screen.
        viewModel.resultIsSocialMemberJoin.observe(this) {
            if (it == null) {
                findNavController().navigate(JoinTypeStartFragmentDirections.actionJoinTypeStartFragmentToAcceptTheTermsFragment())
            } else {
                // A disabled member only sees the popup and is not logged in.
                if (it.disable) {
                    showPopupWithdrawMember()
                } else {
                    // the member id has the form "<socialKey>@<domain>"
                    viewModel.reqPostSocialLogin(
                        socialKey = it.id.toString().split("@")[0],
                        socialLocation = it.authLocation.toString()
                    )
                }
            }
        }

        viewModel.resultLogin.observe(this) {
            // Only the Boolean in the pair's first slot is checked; on a false result nothing
            // happens here.
            if (it.first) {
                activityViewModel.getTireSize()
                activityViewModel.reqGetMyCar()
                // This observer is added for each successful login. It picks the start arguments
                // for nav_main from whether a car came back.
                activityViewModel.selectMyCar.observe(viewLifecycleOwner) { freshDto ->
                    Timber.e("selectMyCar observe")
                    if (freshDto == null) {
                        // Setting the graph replaces the login graph, so Back cannot return to the
                        // sign-up screens.
                        findNavController().setGraph(R.navigation.nav_main)
                    } else {
                        findNavController().setGraph(
                            R.navigation.nav_main,
                            bundleOf("lastSelectId" to UserPref.last_my_car_id)
                        )
                    }
                    // Removing the observer after its first value keeps later selectMyCar changes
                    // from resetting the graph again. It also stops observers from piling up if
                    // resultLogin fires again.
                    activityViewModel.selectMyCar.removeObservers(viewLifecycleOwner)
                }
            }
        }

        viewModel.isCreateSnsJoinDto.observe(this) {
            viewModel.createJoinDto(it)
        }
    }

    private fun setListener() {
        binding.ivLoginKakao.setOnSingleClickListener {
            KakaoLoginManager(object : KakaoLoginManager.KakaoLoginCallBack {
                override fun showLoading() {
                    // postValue lets the SDK callbacks update the loading flag without being on
                    // the main thread.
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
            }).loginWithKakao(requireContext())
        }

        binding.ivLoginNaver.setOnSingleClickListener {
            NaverLoginManager(object : NaverLoginManager.NaverLoginCallBack {
                override fun showLoading() {
                    viewModel.isRequestProcessing.postValue(true)
                }

                override fun hideLoading() {
                    viewModel.isRequestProcessing.postValue(false)
                }

                override fun successLogin(profile: NidProfile) {
                    // The layout matches the Kakao branch, except that an empty Naver name is sent
                    // as null.
                    viewModel.reqPostIsSnsMemberJoin(
                        JoinDto(
                            "",
                            "",
                            false,
                            profile.nickname,
                            "${profile.id}@naver.com",
                            profile.email,
                            if (!profile.name.isNullOrEmpty()) profile.name else null,
                            "NAVER",
                            profile.id
                        )
                    )
                }
            }).loginWithNaver(requireActivity())
        }

        binding.tvLoginCarsuri.setOnSingleClickListener {
            // Called with no profile for the app's own sign-up, before moving to the terms screen.
            viewModel.createJoinDto()
            findNavController().navigate(JoinTypeStartFragmentDirections.actionJoinTypeStartFragmentToAcceptTheTermsFragment())
        }
    }

    private fun showPopupWithdrawMember() {
        // The popup offers only a confirm button, which just dismisses it.
        OneButtonPopupDialog(context = requireContext()).apply {
            initView(
                iconResId = R.drawable.icon_mark_60,
                strMainDesc = getString(R.string.main_desc_login_withdraw_member),
                strSubDesc = getString(R.string.sub_desc_login_withdraw_member),
                strConfirm = getString(R.string.confirm),
                onConfirmListener = {
                    dismiss()
                }
            )
        }.show()
    }
}
