/*
 * Shows the insurance contract passed in through the navigation arguments and lets the user call
 * the insurer, change the start date, pick another insurer or delete the contract. `initialize`
 * fills the insurance card, computes the day-count banner and registers click and back handlers;
 * `observer` reacts to the view model's delete, post and modify results. A date chosen in the
 * picker is stored in `date`, and `reqInsurance` turns it into a start/end pair for
 * `reqPutInsurance`. Every way back out goes through the dispatcher callback, which sets the
 * `INSURANCE_COMPLETE_FRAGMENT` result before popping.
 */
package com.calvoza.carsuri.ui.mygarage.mycar

import android.text.Spannable
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.calvoza.carsuri.common.data.MyCarInsuranceDto
import com.calvoza.carsuri.common.data.RegistMyCarInsuranceDto
import com.calvoza.carsuri.common.extension.autoCall
import com.calvoza.carsuri.common.extension.backgroundColor
import com.calvoza.carsuri.common.extension.calDateBetweenTodayAndSomeday
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.textHtml
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.popup.DatePickerDialog
import com.calvoza.carsuri.ui.popup.TwoButtonPopupDialog
import com.calvoza.carsuri.utill.FontUtil
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentInsuranceInfoBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs

class InsuranceInfoFragment : BaseFragment<MyCarViewModel, FragmentInsuranceInfoBinding>(
    MyCarViewModel::class.java, R.layout.fragment_insurance_info
) {
    private val args: InsuranceInfoFragmentArgs by navArgs()
    /**
     * Assigned in `initialize` before `setEvent` runs, so the click handlers that read it always
     * find it set.
     */
    lateinit var insuranceContract: MyCarInsuranceDto
    /**
     * Starts empty and is passed to the picker as its default; after a confirm it holds the picked
     * date, which `reqInsurance` splits on "-" into year, month and day, so it must have three
     * numeric parts.
     */
    private var date: String = ""

    override fun initialize() {
        initToolbar(
            binding.title,
            getString(R.string.my_car_insurance),
            R.drawable.btn_back_28,
            leftClick = { requireActivity().onBackPressedDispatcher.onBackPressed() }
        )

        insuranceContract = args.insuranceContract

        binding.incInsurance.tvInsuranceName.text = insuranceContract.insuranceCompany?.name ?: ""
        binding.incInsurance.tvInsuranceExpiration.text = getString(R.string.my_car_insurance_expired_date) + " " + insuranceContract.endDate

        Glide.with(binding.incInsurance.ivInsurance)
            .load(insuranceContract.insuranceCompany?.imageUrl)
            .into(binding.incInsurance.ivInsurance)

        val insurance = insuranceContract.insuranceCompany
        // The call row gets its text and click listener only when a phone number exists; otherwise
        // it keeps whatever the layout holds.
        if (insurance?.phoneNumber.isNullOrEmpty().not()) {
            val insPhone = if (insurance != null) {
                getString(R.string.my_car_insurance_call).format(insurance.phoneNumber)
            } else {
                null
            }
            binding.incInsurance.tvInsPhoneNum.textHtml(insPhone)
            binding.incInsurance.tvInsPhoneNum.setOnSingleClickListener {
                // The number is read from the field when the row is clicked, not captured when the
                // view is set up.
                this.insuranceContract.let { insuranceContract ->
                    insuranceContract.insuranceCompany?.phoneNumber?.let { phone ->
                        requireContext().autoCall(phone)
                    }
                }
            }
        }

        insuranceContract.endDate?.let { endDate ->
            val over = endDate.calDateBetweenTodayAndSomeday(null, "yyyy-MM-dd")
            // A negative count takes the "after" strings and a zero or positive count takes the
            // others; `abs` prints the count without a sign, so -3 and 3 both show as "3일".
            if (over < 0) {
                val str1 = getString(R.string.my_car_insurance_expired_info_after_1)
                val postFix1 = "${abs(over)}일"
                val str2 = getString(R.string.my_car_insurance_expired_info_after_2)
                binding.incInsurance.tvInsExpireComment.text =
                    "$str1 $postFix1 $str2"
                (binding.incInsurance.tvInsExpireComment.text as Spannable).let {
                    // Spans start at `str1.length + 1` to skip the separating space; bold runs one
                    // character past the count, over the following space, while the background
                    // stops at the count's end. For a 10-character `str1` and "3일", bold covers
                    // 11–14 and the background covers 11–13.
                    FontUtil.setFont(
                        requireContext(),
                        R.font.font_bold,
                        it,
                        str1.length + 1,
                        str1.length + 1 + postFix1.length + 1
                    )
                    it.backgroundColor(
                        requireContext(),
                        R.color.primary_black,
                        R.color.opacity15_primary_blue_dark,
                        str1.length + 1,
                        str1.length + 1 + postFix1.length,
                        8
                    )
                }
            } else {
                val str1 = getString(R.string.my_car_insurance_expired_info_1)
                val postFix1 = "${abs(over)}일"
                val str2 = getString(R.string.my_car_insurance_expired_info_2)
                binding.incInsurance.tvInsExpireComment.text =
                    "$str1 $postFix1 $str2"
                (binding.incInsurance.tvInsExpireComment.text as Spannable).let {
                    FontUtil.setFont(
                        requireContext(),
                        R.font.font_bold,
                        it,
                        str1.length + 1,
                        str1.length + 1 + postFix1.length + 1
                    )
                    it.backgroundColor(
                        requireContext(),
                        R.color.primary_black,
                        R.color.opacity15_primary_blue_dark,
                        str1.length + 1,
                        str1.length + 1 + postFix1.length,
                        8
                    )
                }
            }
        }

        setEvent()

        // Tied to this fragment's lifecycle. Toolbar back and both save observers call
        // `onBackPressed`, so they reach this callback and also deliver `completeResult` to the
        // previous screen.
        requireActivity().onBackPressedDispatcher.addCallback(this, object:
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setFragmentResult("INSURANCE_COMPLETE_FRAGMENT", bundleOf("completeResult" to true))
                findNavController().popBackStack()
            }
        })
    }

    private fun setEvent() {
        binding.btnResetInsurance.setOnSingleClickListener {
            showResetDialog()
        }

        binding.tvDateEdit.setOnSingleClickListener {
            showDatePicker()
        }

        binding.btnEdit.setOnSingleClickListener {
            findNavController().navigate(
                InsuranceInfoFragmentDirections.actionToSelectInsuranceFragment(insuranceContract)
            )
        }
    }

    /**
     * Deletion runs only from the right-hand button and targets the car selected in the
     * activity-scoped view model, not an id taken from the contract.
     */
    private fun showResetDialog() {
        requireContext().let {
            val dialog = TwoButtonPopupDialog(it)
            dialog.initView(
                R.drawable.icon_mark_60,
                getString(R.string.delete_insurance_dialog_title),
                strLeft = getString(R.string.no),
                onLeftListener = {
                   dialog.dismiss()
                },
                strRight = getString(R.string.delete_yes),
                onRightListener = {
                    dialog.dismiss()
                    viewModel.reqDeleteInsurance(activityViewModel.selectMyCar_2?.id!!)
                }
            )
            dialog.show()
        }
    }

    private fun showDatePicker() {
        // Confirming stores the selection in `date` before `reqInsurance` reads it, then closes
        // the picker.
        requireContext().let {
            DatePickerDialog(it).also { picker ->
                picker.initView(
                    null,
                    strMainDesc = "날짜 선택",
                    strDefaultDate = date,
                    strConfirm = "확인",
                    onConfirmListener = {
                        date = picker.getSelectDate()
                        reqInsurance()
                        picker.dismiss()
                    }
                )
            }.show()
        }
    }

    private fun reqInsurance() {
        val myCar = activityViewModel.selectMyCar_2
        val startDateSplited = date.split("-")
        // the contract runs for 365 days from the selected start date
        val startDate = Calendar.getInstance().apply {
            set(startDateSplited[0].toInt(), startDateSplited[1].toInt() - 1, startDateSplited[2].toInt())
            add(Calendar.DATE, 365)
        }
        // Formats the shifted calendar back to `yyyy-MM-dd`, so the start and end dates sent share
        // one format.
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA).format(startDate.timeInMillis)
        // If no car is selected or the contract has no insurance company, no request is sent and
        // nothing tells the user.
        myCar?.let { car ->
            insuranceContract.insuranceCompany?.let{
                viewModel.reqPutInsurance(
                    car.id, RegistMyCarInsuranceDto(
                        insuranceId = it.id,
                        startDate = date,
                        endDate = formatter
                    )
                )
            }
        }
    }

    override fun observer() {
        // The observed Boolean is ignored, so any emitted value sends the user to insurer
        // selection with a null contract.
        viewModel.isDeleteInsurance.observe(this, Observer<Boolean>() {
            findNavController().navigate(
                InsuranceInfoFragmentDirections.actionToSelectInsuranceFragment(null)
            )
        })
        // Both post and modify results leave the screen through the back dispatcher, so the
        // completion result is set in either case.
        viewModel.isPostInsurance.observe(this, Observer<Boolean>() {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        })
        viewModel.isModifyInsurance.observe(this, Observer<Boolean>() {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        })
    }
}
