/*
 * Drives a screen where the user enters a car number and an owner name, sends them to
 * RegisterCarViewModel to register a new car or update an existing one, and reacts to the result.
 * The navigation arguments set the mode once in initialize. The isUpdate flag set there then picks
 * the request, the stop-popup wording and the success path. A submit shows a loading overlay and
 * starts a coroutine in mainScope that rotates loading messages, and the success or failure
 * observer cancels it and hides the overlay. Failure codes from the view model lead to dialogs
 * that offer a retry, a manual car search, or leaving the flow through moveToMain.
 */
package com.calvoza.carsuri.ui.car

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieDrawable
import com.calvoza.carsuri.common.data.FindCarDto
import com.calvoza.carsuri.common.data.MyCarNewInfoDto
import com.calvoza.carsuri.common.extension.afterTextChanged
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.setKoreanKeyboard
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.common.service.TrackingService
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.popup.CarNotFoundDialog
import com.calvoza.carsuri.ui.popup.OneButtonPopupDialog
import com.calvoza.carsuri.ui.popup.TwoButtonPopupDialog
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentRegisterCarBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The base class receives the view model class, layout and destination id; initialize and observer
 * are the overrides that wire this screen together.
 */
class RegisterCarFragment :
    BaseFragment<RegisterCarViewModel, FragmentRegisterCarBinding>(
        RegisterCarViewModel::class.java,
        R.layout.fragment_register_car,
        R.id.nav_register_cars,
    ) {
    private val trackingService = TrackingService.INSTANCE
    /**
     * Runs the loading-text loop; it is cancelled in onStop and whenever a register response or
     * failure arrives.
     */
    private val mainScope = MainScope()
    private val args: RegisterCarFragmentArgs by navArgs()
    /**
     * True when the screen opens with a car id; it switches the submit to reqUpdateCar and shows
     * the update-complete dialog on success.
     */
    private var isUpdate: Boolean = false
    /**
     * -1 means there is no car to edit, matching the check on args.carId.
     */
    private var updateCarId = -1
    /**
     * The car number sent with an update request comes from the navigation arguments, not from the
     * edit text.
     */
    private var updateCarNumber: String = ""

    /**
     * Counts NOT_FOUND_CAR failures for this fragment instance and is only ever incremented, so
     * from the fourth such failure on, the manual-search dialog replaces the retry dialog.
     */
    private var failCount = 0
    /**
     * The toolbar close icon forwards to the back dispatcher, so it goes through the same stop
     * popup as the system back button.
     */
    override fun initialize() {
        initToolbar(binding.title, leftIcon = R.drawable.btn_close_28, leftClick = {
            activity?.onBackPressedDispatcher?.onBackPressed()
        })

        // A real car id means edit mode: the number is shown but locked, so only the owner name
        // can change.
        if (args.carId != -1) {
            isUpdate = true
            updateCarId = args.carId
            // A null carNumber argument leaves updateCarNumber at its initial value.
            args.carNumber?.let {
                updateCarNumber = it
            }
            binding.etCarNumber.isEnabled = false
            binding.etCarNumber.setText(updateCarNumber)
        } else {
            binding.etCarNumber.isEnabled = true
        }
        binding.etCarNumber.setKoreanKeyboard()

        setEvent()
        binding.lottieView.repeatCount = LottieDrawable.INFINITE
        // Back presses ask for confirmation through showStopPopup instead of leaving directly; the
        // fragment is the lifecycle owner, so the callback goes away with it.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showStopPopup()
            }
        })
        // Opens the owner-name guideline page in the in-app web view destination.
        binding.btnGuideline.setOnSingleClickListener {
            RegisterCarFragmentDirections.actionRegisterCarFragmentToCustomWebviewFragment("https://webview.service.example/webview/popup/car-owner-name-guideline").navigate()
        }
    }

    /**
     * Cancelling the scope here stops the rotating loading text while the fragment is stopped.
     */
    override fun onStop() {
        mainScope.cancel()
        super.onStop()
    }
    private fun setEvent() {
        // Submit is enabled only while both fields are non-empty, and any edit clears both warning
        // texts left by an earlier failed check.
        binding.etCarNumber.afterTextChanged {
            binding.btnRefer.isEnabled = it.isNotEmpty() && binding.etCarNumber.text?.isNotEmpty() == true && binding.etUserName.text?.isNotEmpty() == true
            binding.tvWaringMsg.visibility = View.GONE
            binding.tvWaringMsg2.visibility = View.GONE
        }

        binding.etUserName.afterTextChanged {
            binding.btnRefer.isEnabled =
                it.isNotEmpty() && binding.etCarNumber.text?.isNotEmpty() == true && binding.etUserName.text?.isNotEmpty() == true
            binding.tvWaringMsg.visibility = View.GONE
            binding.tvWaringMsg2.visibility = View.GONE
        }

        // The car number format is checked first, then the owner name; either failure shows a
        // warning and sends no request.
        binding.btnRefer.setOnSingleClickListener {
            val carNumber = binding.etCarNumber.text?.trim().toString()
            val isValidCarNumber = Util.isValidCarNumber(carNumber)
            if (!isValidCarNumber) {
                binding.tvWaringMsg.text = getString(R.string.verify_car_num)
                binding.tvWaringMsg.visibility = View.VISIBLE
                return@setOnSingleClickListener
            }

            if (!checkOwnerValid()) return@setOnSingleClickListener

            // The overlay and animation start before the request and are hidden again by either
            // response observer.
            binding.llLoading.setVisibility(true)
            if (!binding.lottieView.isAnimating) {
                binding.lottieView.playAnimation()
                binding.lottieView.repeatCount = LottieDrawable.INFINITE
            }
            rotationLodeText()
            // In update mode the stored updateCarNumber goes out with the car id; otherwise the
            // trimmed edit text is sent. The owner name is trimmed in both cases.
            if (isUpdate) {
                viewModel.reqUpdateCar(
                    updateCarId,
                    updateCarNumber,
                    binding.etUserName.text.toString().trim()
                )
            } else {
                viewModel.reqPostCar(
                    binding.etCarNumber.text.toString().trim(),
                    binding.etUserName.text.toString().trim()
                )
            }
            // Submit stays disabled until a failure re-enables it in observer or
            // setUpFinishFindCar runs, so one tap sends one request.
            binding.btnRefer.isEnabled = false
        }

        // Handled like a back press: the user is asked before leaving.
        binding.tvNext.setOnSingleClickListener {
            showStopPopup()
        }
    }

    /**
     * Spaces are removed before counting, so "A B" counts as 2 characters and passes, while " K "
     * counts as 1 and fails. A failure shows both warning lines.
     */
    private fun checkOwnerValid(): Boolean {
        if (binding.etUserName.text.toString().replace(" ", "").length <= 1) {
            binding.tvWaringMsg.text = getString(R.string.verify_car_owner)
            binding.tvWaringMsg.visibility = View.VISIBLE
            binding.tvWaringMsg2.visibility = View.VISIBLE
            return false
        }
        return true
    }

    /**
     * Shows each string of register_car_rotate_msg for 2 seconds and then stays on the last one.
     * With 3 messages, index goes 0, 1, 2 and is clamped at 2, so the loop keeps rewriting the
     * last message until mainScope is cancelled.
     */
    private fun rotationLodeText() {
        val msgArray = resources.getStringArray(R.array.register_car_rotate_msg)
        var index = 0
        mainScope.launch {
            while (true) {
                binding.tvLoadText.text = msgArray[index]
                index += 1
                if (index >= msgArray.size) {
                    index = msgArray.size - 1
                }
                delay(2000)
            }
        }
    }

    /**
     * Subscribes to three view-model streams, with the fragment as the lifecycle owner.
     */
    override fun observer() {
        // On success the loop and overlay stop. Update mode then shows the completion dialog,
        // while register mode opens the car info screen with the returned dto.
        viewModel.resRegisterCar.observe(this@RegisterCarFragment){
            mainScope.cancel()
            binding.llLoading.setVisibility(false)
            if (isUpdate) {
                showUpdateComplete(it)
            } else {
                moveToCarInfo(it)
            }
        }
        // Each failure pair carries an error code first and a message second. The overlay is
        // hidden and submit re-enabled before the code picks a dialog.
        viewModel.resRegistCarFail.observe(this@RegisterCarFragment){ errorPair ->
            binding.llLoading.setVisibility(false)
            binding.btnRefer.isEnabled = true
            mainScope.cancel()

            // Several codes share the manual-search dialog. An owner-name error gets the detailed
            // CarNotFoundDialog, while a duplicate or not-found car offers a retry or an exit.
            when(errorPair.first){
                "AN_UNSERVICEABLE_CAR" -> {
                    showAutoBeginsNotFoundCar()
                }
                "INVALID_OWNER_NAME" -> {
                    val title = getString(R.string.not_found_car_owner_popup_title)
                    val subMsg = getString(R.string.not_found_car_owner_popup_sub)
                    val subMsg2 = getString(R.string.not_found_car_owner_popup_sub2)
                    val subMsg3 = getString(R.string.not_found_car_owner_popup_sub3)
                    val btnText1 = getString(R.string.not_found_car_owner_popup_sub4)
                    showNotFoundDialog(
                        title,
                        subMsg,
                        subMsg2,
                        subMsg3,
                        btnText1)
                }//소유주 확인 필요
                "NO_SPECIFICATION_INFORMATION" -> {
                    showAutoBeginsNotFoundCar()
                }
                "DUPLICATE_CAR_NUMBER" -> {
                    val noNoticeMsg = getString(R.string.not_found_car_popup_title)
                    val ownerCancelMsg = getString(R.string.not_found_car_already_register_car)
                    val cancelText = getString(R.string.next_time)
                    // Leaving goes through moveToMain. The retry button only closes the dialog,
                    // because showTwoButtonDialog dismisses it before calling the listener, so the
                    // form stays as typed.
                    val cancelClickAction: (() -> Unit) = {
                        moveToMain()
                    }
                    val applyCar = getString(R.string.yes_retry)
                    val okClickAction: (() -> Unit) = {
                    }
                    showTwoButtonDialog(noNoticeMsg, ownerCancelMsg, cancelText, cancelClickAction, applyCar, okClickAction)
                }
                "NICE_DNR_SERVER_ERROR" -> {
                    showAutoBeginsNotFoundCar()
                }
                "NICE_DNR_DATA_PROBLEM" -> {
                    showAutoBeginsNotFoundCar()
                }
                "NOT_FOUND_CAR" -> {
                    // For example, the first three NOT_FOUND_CAR failures show the retry dialog;
                    // the fourth raises failCount to 4 and shows the manual-search dialog, as does
                    // every later one.
                    failCount++
                    if (failCount > 3) showAutoBeginsNotFoundCar()
                    else {
                        val noNoticeMsg = getString(R.string.not_found_car_popup_title)
                        val ownerCancelMsg = getString(R.string.not_found_car_popup_sub)
                        val cancelText = getString(R.string.no_member_join)
                        val cancelClickAction: (() -> Unit) = {
                            moveToMain()
                        }
                        val applyCar = getString(R.string.yes_retry)
                        val okClickAction: (() -> Unit) = {
                        }
                        showTwoButtonDialog(
                            noNoticeMsg,
                            ownerCancelMsg,
                            cancelText,
                            cancelClickAction,
                            applyCar,
                            okClickAction
                        )
                    }
                }
                else -> {
                    // An unknown code shows the generic server error only when its message is
                    // non-empty; otherwise the form simply becomes editable again with no dialog.
                    if (errorPair.second.isNotEmpty()) {
                        val message = getString(R.string.guide_server_error)
                        showPopupServerError(message)
                    }
                }
            }
        }
        // Switches the screen between a locked processing state and the normal editable state.
        viewModel.isProcessingFindCar.observe(this) {
            if (it) {
                setUpProcessingFindCar()
            } else {
                setUpFinishFindCar()
            }
        }
    }

    /**
     * Wraps both listeners so the dialog is dismissed before the caller's action runs; a null
     * listener just dismisses it.
     */
    private fun showTwoButtonDialog(
        title: String,
        subText: String,
        leftBtnText: String,
        onLeftListener: (() -> Unit)? = null,
        rightBtnText: String,
        onRightListener: (() -> Unit)? = null
    ) {
        val dialog = TwoButtonPopupDialog(requireContext())

        dialog.initView(
            iconMainResId = R.drawable.icon_mark_60,
            strMainDesc = title,
            styleMainDesc = R.style.SubS1Bold,
            strSubDesc = subText,
            strLeft = leftBtnText,
            onLeftListener = {
                dialog.dismiss()
                onLeftListener?.invoke()
            },
            strRight = rightBtnText,
            onRightListener = {
                dialog.dismiss()
                onRightListener?.invoke()
            }
        )
        dialog.show()
    }

    /**
     * Compares the previous back-stack destination label, ignoring case, with three names. A match
     * pops back to that screen. Anything else resets the graph to nav_main, including the case of
     * no previous entry, whose label then prints as "null".
     */
    private fun moveToMain() {
        if ("MyCarManageFragment".lowercase() != findNavController().previousBackStackEntry?.destination?.label.toString().lowercase()
            && "BasicInformationFragment".lowercase() != findNavController().previousBackStackEntry?.destination?.label.toString().lowercase()
            && "CustomWebViewFragment".lowercase() != findNavController().previousBackStackEntry?.destination?.label.toString().lowercase()
        ) {
            findNavController().setGraph(R.navigation.nav_main)
        } else {
            findNavController().navigateUp()
        }
    }

    /**
     * Carries the typed car number into the find-car destination.
     */
    private fun moveToSelectCar() {
        findNavController().navigate(RegisterCarFragmentDirections.actionToFindCar(binding.etCarNumber.text.toString()))
    }

    private fun moveToCarInfo(dto: MyCarNewInfoDto) {
        findNavController().navigate(RegisterCarFragmentDirections.actionRegisterCarFragmentToRegisterCarInfoFragment(dto))
    }

    /**
     * The title is the sub-model name, trying Korean first, then English, then empty. "No" opens
     * the manual search and "yes" only closes the dialog. When subModel is null, initView is
     * skipped but the dialog is still shown.
     */
    private fun showConfirmPopup(dto: FindCarDto) {
        val dialog = TwoButtonPopupDialog(requireContext())
        dto.car.subModel?.let { sub ->
            val carName = sub.koreanName ?: sub.englishName ?: ""

            dialog.initView(
                iconMainResId = R.drawable.icon_mark_60,
                strMainDesc = carName,
                styleMainDesc = R.style.SubS1Bold,
                strSubDesc = getString(R.string.regist_car_confirm),
                strLeft = getString(R.string.regist_confirm_no),
                onLeftListener = {
                    dialog.dismiss()
                    moveToSelectCar()
                },
                strRight = getString(R.string.regist_confirm_yes),
                onRightListener = {
                    dialog.dismiss()
                }
            )
        }
        dialog.show()
    }

    /**
     * The wording depends on isUpdate. The left button leaves through moveToMain and the right
     * button only closes the dialog. It is reached from a back press, the close icon and tvNext.
     */
    private fun showStopPopup() {
        val dialog = TwoButtonPopupDialog(requireContext())

        val (noNoticeMsg, ownerCancelMsg) = if (isUpdate) {
            Pair(
                getString(R.string.stop_update_car),
                getString(R.string.stop_update_car_contents)
            )
        } else {
            Pair(
                getString(R.string.stop_register_car),
                getString(R.string.stop_register_car_contents)
            )
        }
        val cancelText = getString(R.string.yes_stop_register)
        val cancelClickAction: (() -> Unit) = {
            moveToMain()
            dialog.dismiss()
        }
        val applyCar = getString(R.string.no)
        val okClickAction: (() -> Unit) = {
            dialog.dismiss()
        }
        dialog.initView(
            iconMainResId = R.drawable.icon_mark_60,
            strMainDesc = noNoticeMsg,
            styleMainDesc = R.style.SubS1Bold,
            strSubDesc = ownerCancelMsg,
            strLeft = cancelText,
            onLeftListener = cancelClickAction,
            strRight = applyCar,
            onRightListener = okClickAction
        )
        dialog.show()
    }

    /**
     * The left button leads to the manual car search and the right button only closes the dialog.
     */
    private fun showAutoUpNotFoundCar() {
        val dialog = TwoButtonPopupDialog(requireContext())

        val noNoticeMsg = getString(R.string.not_found_car_popup_title)
        val ownerCancelMsg =
            getString(R.string.not_found_car_popup_sub_title)
        val cancelText =
            getString(R.string.regist_confirm_no)
        val cancelClickAction: (() -> Unit) = {
            dialog.dismiss()
            moveToSelectCar()
        }
        val applyCar =
            getString(R.string.yes_retry)
        val okClickAction: (() -> Unit) = {
            dialog.dismiss()
        }

        dialog.initView(
            iconMainResId = R.drawable.icon_mark_60,
            strMainDesc = noNoticeMsg,
            styleMainDesc = R.style.SubS1Bold,
            strSubDesc = ownerCancelMsg,
            strLeft = cancelText,
            onLeftListener = cancelClickAction,
            strRight = applyCar,
            onRightListener = okClickAction
        )
        dialog.show()
    }

    /**
     * The button roles are the reverse of showAutoUpNotFoundCar: left retries by closing the
     * dialog, and right opens the manual car search with the typed number.
     */
    private fun showAutoBeginsNotFoundCar() {
        val dialog = TwoButtonPopupDialog(requireContext())

        val noNoticeMsg = getString(R.string.not_found_car_popup_title)
        val ownerCancelMsg =
            getString(R.string.not_found_car_self_choice_sub_title)

        val cancelText =
            getString(R.string.retry)
        val cancelClickAction: (() -> Unit) = {
            dialog.dismiss()
        }
        val applyCar =
            getString(R.string.regist_confirm_no)
        val okClickAction: (() -> Unit) = {
            dialog.dismiss()
            moveToSelectCar()
        }

        dialog.initView(
            iconMainResId = R.drawable.icon_mark_60,
            strMainDesc = noNoticeMsg,
            styleMainDesc = R.style.SubS1Bold,
            strSubDesc = ownerCancelMsg,
            strLeft = cancelText,
            onLeftListener = cancelClickAction,
            strRight = applyCar,
            onRightListener = okClickAction
        )
        dialog.show()
    }

    /**
     * Takes up to four subtitle lines; any left out default to empty.
     */
    private fun showNotFoundDialog(
        title : String,
        subTitle1: String,
        subTitle2: String = "",
        subTitle3: String = "",
        subTitle4: String = ""
    ) {
        val dialog = CarNotFoundDialog(requireContext())
        dialog.initView(
            iconMainResId = R.drawable.icon_mark_60,
            strMainDesc = title,
            strSubDesc1 = subTitle1,
            strSubDesc2 = subTitle2,
            strSubDesc3 = subTitle3,
            strSubDesc4 = subTitle4,
            strLeft = getString(R.string.choose_yourself),
            onLeftListener = {
                dialog.dismiss()
                moveToSelectCar()
            },
            strRight = getString(R.string.yes_retry),
            onRightListener = {
                dialog.dismiss()
                Handler(Looper.getMainLooper()).postDelayed({
                    // 100 ms after the dismiss, the owner-name field takes focus and the soft
                    // keyboard is requested, so the user can correct the name at once.
                    binding.etUserName.requestFocus()
                    val inputMethodManager =
                        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(binding.etUserName, InputMethodManager.SHOW_IMPLICIT)
                }, 100)
            }
        )
        dialog.show()
    }

    /**
     * A single-button notice whose button only closes it.
     */
    private fun showNoServiceCar() {
        val dialog = OneButtonPopupDialog(requireContext())
        dialog.initView(
            iconResId = R.drawable.icon_mark_60,
            strMainDesc = getString(R.string.impossible_runoil_car_title),
            strSubDesc = getString(R.string.impossible_runoil_car_sub_info),
            strConfirm =  getString(R.string.confirm),
            onConfirmListener = {
                dialog.dismiss()
            },
        )
        dialog.show()
    }

    /**
     * On confirm, the updated dto goes to the shared activity view model. A result keyed by this
     * class's simple name, with isUpdateCarComplete set to true, is posted before going up, so the
     * previous screen can read it.
     */
    private fun showUpdateComplete(carDto: MyCarNewInfoDto) {
        val dialog = OneButtonPopupDialog(requireContext())
        val lodeText = getString(R.string.update_car_complete_title)
        val applyCar = getString(R.string.update_car_complete)
        val okClickAction = getString(R.string.update_car_complete_move_manager)
        dialog.initView(
            iconResId = R.drawable.icon_confirm_60,
            strMainDesc = lodeText,
            strSubDesc = applyCar,
            strConfirm =  okClickAction,
            onConfirmListener = {
                dialog.dismiss()
                activityViewModel.updateMyCar(carDto)
                setFragmentResult(
                    javaClass.simpleName,
                    bundleOf("isUpdateCarComplete" to true)
                )
                findNavController().navigateUp()
            },
        )
        dialog.show()
    }

    /**
     * Locks the screen: the close icon is removed, submit is disabled and tvNext is hidden.
     */
    private fun setUpProcessingFindCar() {
        binding.lottieView.playAnimation()
        binding.btnRefer.isEnabled = false
        initToolbar(binding.title)
        // Swallow back presses while the lookup is running
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })
        binding.tvNext.setVisibility(false)
    }

    /**
     * Restores the normal state. The dispatcher calls the most recently added enabled callback
     * first, so this new back callback overrides the one from setUpProcessingFindCar that ignores
     * back presses.
     */
    private fun setUpFinishFindCar() {
        binding.lottieView.cancelAnimation()
        binding.lottieView.clearAnimation()
        binding.btnRefer.isEnabled = true
        initToolbar(binding.title, leftIcon = R.drawable.btn_close_28, leftClick = {
            activity?.onBackPressedDispatcher?.onBackPressed()
        })
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showStopPopup()
            }
        })
        binding.tvNext.setVisibility(true)
    }
}
