/*
 * Shows the insurance company and start date from the navigation arguments and lets the user
 * change the start date. Picking a date saves it through the view model with an end date 365 days
 * later, and a finished save triggers a back press. The toolbar close, the confirm button, a
 * finished save and system back all go through the back dispatcher. Its callback posts a true
 * completeResult under INSURANCE_COMPLETE_FRAGMENT before popping this screen.
 */
package com.calvoza.carsuri.ui.mygarage.mycar

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calvoza.carsuri.common.data.RegistMyCarInsuranceDto
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.popup.DatePickerDialog
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentInsuranceComplateBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

class InsuranceCompleteFragment : BaseFragment<MyCarViewModel, FragmentInsuranceComplateBinding>(
    MyCarViewModel::class.java,
    R.layout.fragment_insurance_complate,
    R.id.nav_main
) {
    private val args: InsuranceCompleteFragmentArgs by navArgs()
    /**
     * Start date as yyyy-MM-dd text; it stays empty when no date argument is passed, and it is
     * both handed to and replaced by the date picker.
     */
    private var date = ""

    override fun observer() {}

    override fun initialize() {
        initToolbar(
            binding.title,
            "",
            R.drawable.btn_close_28,
            leftClick = {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            })
        if (args.insuranceDate != null) {
            binding.tvCompany.text = args.insuranceCompany
            date = args.insuranceDate ?: ""
            binding.tvDate.text = date
        }

        // Ignore repeated clicks within 300 ms
        binding.btnEditInsuranceDate.setOnClickListener(object : View.OnClickListener {
            var ab = AtomicBoolean(true)
            override fun onClick(view: View) {
                if (isClicked) return
                isClicked = true
                if (!ab.getAndSet(false)) return
                view.postDelayed({
                    ab.set(true)
                    isClicked = false
                }, 300)

                showDatePicker()
            }
        })

        binding.btnConfirm.setOnClickListener(object : View.OnClickListener {
            var ab = AtomicBoolean(true)
            override fun onClick(view: View) {
                if (isClicked) return
                isClicked = true
                if (!ab.getAndSet(false)) return
                view.postDelayed({
                    ab.set(true)
                    isClicked = false
                }, 300)

                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        })

        // Registered with this fragment as lifecycle owner, so it replaces the default back
        // handling only while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val result = true
                    setFragmentResult(
                        "INSURANCE_COMPLETE_FRAGMENT",
                        bundleOf("completeResult" to result)
                    )
                    findNavController().popBackStack()
                }
            }
        )
    }

    fun showDatePicker() {
        val datePickerDialog =
            DatePickerDialog(requireContext()).apply {
                initView(null, "날짜 선택", date, "확인") {
                    // Stores the picked date before reqInsurance reads it.
                    date = this.getSelectDate()
                    reqInsurance()
                    dismiss()
                }
            }
        datePickerDialog.show()
    }

    private fun reqInsurance() {
        val selectMyCar = activityViewModel.selectMyCar_2

        // Shadows the date field with its split parts, so the field is reached as this.date below.
        // Expects three numeric parts; any other text throws while parsing.
        val date = date.split("-")
        val cal = Calendar.getInstance()
        // Calendar months are zero-based, hence the minus one.
        cal.set(date[0].toInt(), date[1].toInt() - 1, date[2].toInt())
        // Adds 365 days, not one calendar year: 2022-05-10 gives 2023-05-10, but 2024-01-10 gives
        // 2025-01-09 because of the leap day.
        cal.add(Calendar.DATE, 365);
        val insuranceEndDate =
            SimpleDateFormat("yyyy-MM-dd", Locale.KOREA).format(cal.timeInMillis)

        // With no selected car, no request is sent, but the observer below is still registered.
        selectMyCar?.let {
            viewModel.reqPutInsurance(
                it.id,
                RegistMyCarInsuranceDto(args.insuranceCompanyId, this.date, insuranceEndDate)
            )
        }

        // Any emission of isModifyInsurance goes through the back callback, which posts the result
        // and leaves.
        viewModel.isModifyInsurance.observe(this) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
