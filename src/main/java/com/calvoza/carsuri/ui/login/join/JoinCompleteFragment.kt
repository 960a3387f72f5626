/*
 * Final step of sign-up. On start it sets up the toolbar, makes part of the condition text bold,
 * registers the click and back handlers, and then logs in with the account just created. Email
 * accounts log in with the id and password. Other accounts use social login with the id's part
 * before "@" and the auth location. A successful login then sends the marketing agreement. The
 * toolbar close button, the Finish button and the system back key all go through the back
 * dispatcher and reach moveMain.
 */
package com.calvoza.carsuri.ui.login.join

import android.text.Spannable
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.service.MyCarAddTrackingEvent
import com.calvoza.carsuri.common.service.TrackingService
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.login.MemberViewModel
import com.calvoza.carsuri.utill.FontUtil
import com.calvoza.carsuri.utill.UserPref
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentJoinCompleteBinding
import timber.log.Timber

class JoinCompleteFragment :
    BaseFragment<MemberViewModel, FragmentJoinCompleteBinding>(
        MemberViewModel::class.java,
        R.layout.fragment_join_complete,
        R.id.nav_login
    ) {
    private val trackingService = TrackingService.INSTANCE
    override fun initialize() {
        with(binding) {
            // The close icon does not pop the stack itself: it fires the dispatcher, which runs
            // the callback registered in setListener.
            initToolbar(title, title = "", rightIcon = R.drawable.btn_close_28, rightClick = {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            })
            // Makes characters 8 to 18 bold in place. tvCondition's text must already be a
            // Spannable, or the cast throws.
            FontUtil.setFont(requireContext(), R.font.font_bold, tvCondition.text as Spannable, 8, 18)
        }
        setListener()
        if (viewModel.joinDto.authLocation == "EMAIL") {
            viewModel.reqPostLogin(viewModel.joinDto.id, viewModel.joinDto.pwd.toString())
        } else {
            // For example, an id of "a1b2@x" sends "a1b2". An id without "@" is sent whole.
            viewModel.reqPostSocialLogin(viewModel.joinDto.id.split("@")[0], viewModel.joinDto.authLocation)
        }

    }

    override fun observer() {

        viewModel.resultLogin.let {
            it.observe(this@JoinCompleteFragment) {
                // Only a result whose first element is true triggers the marketing agreement
                // request. A failed login does nothing here.
                if (it.first) {
                    viewModel.reqPostSetUpMarketingAgreement()
                }
            }
        }

        viewModel.resultJoinProvision.let {
            it.observe(this@JoinCompleteFragment) {
                // the provision result needs no handling here
            }
        }
    }

    private fun setListener() {
        with(binding) {
            tvFinish.setOnSingleClickListener(300L) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            // Because this callback is enabled and tied to the fragment's lifecycle, it takes over
            // every back press while the fragment is active, so the screen never simply pops.
            requireActivity().onBackPressedDispatcher.addCallback(
                this@JoinCompleteFragment,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        moveMain()
                    }
                })

            btnCarRegister.setOnSingleClickListener(300L) {
                trackingService.track(MyCarAddTrackingEvent())
                // No arguments are passed, so the register screen gets carId -1 and a null
                // carNumber.
                val action = JoinCompleteFragmentDirections.actionJoinCompleteFragmentToNavRegisterCars()
                findNavController().navigate(action)
            }
        }
    }

    private fun moveMain() {
        activityViewModel.getTireSize()
        activityViewModel.reqGetMyCar()
        // The observer removes itself after the first value, so the graph is replaced once. A null
        // selected car starts the main graph with no arguments. Otherwise the stored last car id
        // is passed as "lastSelectId".
        activityViewModel.selectMyCar.observe(viewLifecycleOwner) {
            Timber.e("selectMyCar observe")
            if (it == null)
                findNavController().setGraph(R.navigation.nav_main)
            else findNavController().setGraph(R.navigation.nav_main, bundleOf("lastSelectId" to UserPref.last_my_car_id))
            activityViewModel.selectMyCar.removeObservers(viewLifecycleOwner)
        }
    }
}
