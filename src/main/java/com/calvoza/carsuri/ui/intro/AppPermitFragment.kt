/*
 * Shows the permission intro screen: four AppPermitView rows get an icon and two texts, then the
 * confirm button sends the device-token inquiry through IntroViewModel. On Android 13 and later it
 * first asks for any missing notification permission, and the request goes out whatever the user
 * chooses. Observers on isForceUpdate and isUpdate then show a store popup or call nextStep to
 * switch to the login graph.
 */
package com.calvoza.carsuri.ui.intro

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.navigation.fragment.findNavController
import com.calvoza.carsuri.common.AppApplication
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.custom.auth.AppPermitView
import com.calvoza.carsuri.ui.popup.OneButtonPopupDialog
import com.calvoza.carsuri.ui.popup.TwoButtonPopupDialog
import com.calvoza.carsuri.utill.DeviceUtil
import com.calvoza.carsuri.utill.PermissionUtil
import com.calvoza.carsuri.utill.SettingPref
import com.calvoza.carsuri.utill.UserPref
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentAppPermitBinding
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

class AppPermitFragment : BaseFragment<IntroViewModel, FragmentAppPermitBinding>(
    IntroViewModel::class.java, R.layout.fragment_app_permit, R.id.nav_intro
) {

    /**
     * Registered as a property so the launcher exists before the fragment starts, as the Activity
     * Result API requires; the callback ignores the grant map, so a denial still proceeds with the
     * token inquiry.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            viewModel.reqGetDeviceTokenInquiry(
                DeviceUtil.getEncodeDeviceId(AppApplication.applicationContext()),
                UserPref.push_token
            )
        }

    override fun initialize() {
        initView()
    }

    private fun initView() {

        // 디바이스 정보 입력 허용
        setUpAppPermitView(
            binding.apEssentialMobileDeviceInfo, R.drawable.icon_device_20,
            getString(
                R.string.main_desc_mobile_info
            ),
            getString(
                R.string.sub_desc_mobile_info
            )
        )

        // 전화를 걸고 관리 허용
        setUpAppPermitView(
            binding.apPhoneNumberInfo, R.drawable.icon_phone_call_20,
            getString(
                R.string.main_desc_phone_number_info
            ),
            getString(R.string.sub_desc_phone_number_info)
        )

        // 위치 정보 허용
        setUpAppPermitView(
            binding.apChoiceAccessPermitLocation, R.drawable.icon_location_20,
            getString(R.string.main_desc_location_info),
            getString(R.string.sub_desc_location_info)
        )

        // 카메라 허용
        setUpAppPermitView(
            binding.apChoiceAccessPermitCamera, R.drawable.btn_camera_20,
            getString(R.string.main_desc_camera_info), getString(R.string.sub_desc_camera_info)
        )

        setListener()
    }

    private fun setUpAppPermitView(
        view: AppPermitView,
        @DrawableRes iconId: Int,
        mainDesc: String,
        subDesc: String
    ) {
        view.init(iconId, mainDesc, subDesc)
    }

    private fun setListener() {
        binding.btnConfirm.setOnClickListener(object : View.OnClickListener {
            // Per-listener gate: getAndSet(false) returns true for only one click until the
            // delayed task sets it back to true.
            private val ab = AtomicBoolean(true)
            override fun onClick(v: View) {
                // isClicked is the top-level flag from common.extension, not a field of this
                // listener; it is set here and cleared by the same delayed task.
                if (isClicked) return
                isClicked = true
                if (ab.getAndSet(false)) {
                    // Both guards reset together after 300 ms, so a double tap inside that window
                    // sends one request or one permission prompt.
                    v.postDelayed({
                        ab.set(true)
                        isClicked = false
                    }, 300)
                    // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU);
                    // older versions go straight to the token inquiry.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) checkPermission()
                    else {
                        viewModel.reqGetDeviceTokenInquiry(
                            DeviceUtil.getEncodeDeviceId(AppApplication.applicationContext()),
                            UserPref.push_token
                        )
                    }
                }
            }
        })

        // Tied to this fragment's lifecycle, so only this screen overrides back; finishAffinity
        // finishes this activity and those below it with the same affinity instead of navigating
        // back.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finishAffinity()
                }
            }
        )
    }

    override fun observer() {
        viewModel.isForceUpdate.observe(viewLifecycleOwner) {
            // Both observers clear isDisplayAppPermit before acting, so it is false whichever
            // popup or step follows.
            SettingPref.isDisplayAppPermit = false
            showUpdatePopup((getString(R.string.app_forse_update_message)))
        }

        viewModel.isUpdate.observe(viewLifecycleOwner) { update ->
            SettingPref.isDisplayAppPermit = false
            // false goes straight to the login graph; true shows the popup, whose left button also
            // ends in nextStep.
            if (update) {
                showUpdateEncouragePopup((getString(R.string.app_update_message)))
            } else nextStep()
        }
    }


    /**
     * Its only button opens the Play Store URL from resources and finishes the activity rather
     * than continuing to nextStep.
     */
    private fun showUpdatePopup(message: String) {
        OneButtonPopupDialog(requireContext()).apply {
            initView(
                iconResId = R.drawable.icon_mark_60,
                strMainDesc = getString(R.string.app_update),
                strSubDesc = message,
                strConfirm = getString(R.string.ok),
            ) {
                Timber.d("go store")
                dismiss()
                startActivity(Intent(Intent.ACTION_VIEW).apply {
                    this.data = Uri.parse(getString(R.string.play_store_url))
                }
                )
                requireActivity().finish()
            }

        }.also { if (!it.isShowing) it.show() }
    }

    /**
     * Left button dismisses and continues to nextStep; right button opens the store and finishes
     * the activity.
     */
    private fun showUpdateEncouragePopup(message: String) {
        TwoButtonPopupDialog(requireContext()).apply {
            initView(
                iconMainResId = R.drawable.icon_mark_60,
                strMainDesc = getString(R.string.app_update),
                strSubDesc = message,
                strLeft = getString(R.string.no),
                onLeftListener = {
                    dismiss()
                    nextStep()
                },
                strRight = getString(R.string.ok),
                onRightListener = {
                    Timber.d("go store")
                    dismiss()
                    startActivity(Intent(Intent.ACTION_VIEW).apply {
                        this.data = Uri.parse(getString(R.string.play_store_url))
                    }
                    )
                    requireActivity().finish()
                },
                isBackKey = false
            )
        }.also { if (!it.isShowing) it.show() }
    }

    /**
     * PermissionUtil returns an array of permissions to request; when it is empty, e.g.
     * notifications already granted, the inquiry is sent at once and no system dialog appears.
     */
    fun checkPermission() {

        // permissions that are not granted yet
        val ss = PermissionUtil.checkPermission(
            requireContext(),
            Manifest.permission.POST_NOTIFICATIONS,
        )

        if (ss.isEmpty()) {
            viewModel.reqGetDeviceTokenInquiry(
                DeviceUtil.getEncodeDeviceId(AppApplication.applicationContext()),
                UserPref.push_token
            )
            return
        }

        requestMultiplePermissions.launch(ss)
    }

    private fun nextStep() {
        // Assigning graph replaces the intro graph with nav_login and moves to its start
        // destination, dropping the current back stack.
        findNavController().graph = findNavController().navInflater.inflate(R.navigation.nav_login)
    }
}
