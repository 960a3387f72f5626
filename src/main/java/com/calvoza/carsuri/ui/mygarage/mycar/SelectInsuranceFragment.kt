/*
 * Loads the insurer list and lets the user pick one, then asks for a start date and sends a new or
 * changed contract for the selected car. Picking a row enables Next. Next opens the date picker,
 * and confirming a date stores it and sends the request. The view model's success flags then open
 * the completion screen with the picked insurer and date.
 */
package com.calvoza.carsuri.ui.mygarage.mycar

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvoza.carsuri.common.data.RegistMyCarInsuranceDto
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.popup.DatePickerDialog
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentSelectInsuranceBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 보험사 선택: picks the insurer and the contract start date, registers the contract (or changes
 * the one passed in) and opens the completion screen.
 */
class SelectInsuranceFragment : BaseFragment<MyCarViewModel, FragmentSelectInsuranceBinding>(
    MyCarViewModel::class.java,
    R.layout.fragment_select_insurance,
    R.id.nav_main
) {
    private val args: SelectInsuranceFragmentArgs by navArgs()
    /**
     * Any row selection enables Next. The adapter's getSelectedData is read later for the insurer
     * id and name.
     */
    private val adapter = InsuranceAdapter { binding.btnNext.isEnabled = true }
    /**
     * Holds the start date exactly as the picker returns it. reqInsurance parses it, and
     * moveToComplete passes it on unchanged.
     */
    private var date = ""

    override fun initialize() {
        initToolbar(
            binding.title,
            getString(R.string.my_car_insurance),
            R.drawable.btn_back_28,
            leftClick = { findNavController().popBackStack() }
        )
        binding.rvInsurance.layoutManager = LinearLayoutManager(requireContext())
        binding.rvInsurance.adapter = adapter
        binding.btnNext.isEnabled = false
        binding.btnNext.setOnSingleClickListener { showDatePicker() }

        viewModel.reqGetInsuranceCompany()
    }

    private fun showDatePicker() {
        val dialog = DatePickerDialog(requireContext())
        // When changing a contract, the picker opens on the current contract's start date. For a
        // new contract it gets null.
        dialog.initView(null, "날짜 선택", args.insuranceContract?.startDate, getString(R.string.confirm)) {
            date = dialog.getSelectDate()
            dialog.dismiss()
            reqInsurance()
        }
        dialog.show()
    }

    /**
     * The contract runs 365 days from the picked start date, as on the other insurance screens.
     */
    private fun reqInsurance() {
        // Without a selected car, nothing is sent.
        val car = activityViewModel.selectMyCar_2 ?: return
        // Expects year, month and day separated by "-". The month is made zero-based below because
        // Calendar counts months from 0.
        val startDate = date.split("-")
        val cal = Calendar.getInstance()
        cal.set(startDate[0].toInt(), startDate[1].toInt() - 1, startDate[2].toInt())
        // This adds days, not a year: when the span crosses a February 29, the end falls one
        // calendar day before the start's day.
        cal.add(Calendar.DATE, 365)
        val endDate = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA).format(cal.timeInMillis)
        val dto = RegistMyCarInsuranceDto(adapter.getSelectedData().id, date, endDate)
        // No contract argument means a new registration (POST). Otherwise the existing contract is
        // replaced (PUT).
        if (args.insuranceContract == null) viewModel.reqPostInsurance(car.id, dto)
        else viewModel.reqPutInsurance(car.id, dto)
    }

    private fun moveToComplete() {
        val company = adapter.getSelectedData()
        findNavController().navigate(
            SelectInsuranceFragmentDirections.actionToInsuranceCompleteFragment(company.id, company.name ?: "", date)
        )
    }

    override fun observer() {
        viewModel.insuranceCompanyList.observe(viewLifecycleOwner) {
            // Preselects the insurer of the contract being changed; -1 is passed when there is no
            // contract.
            adapter.setData(it, args.insuranceContract?.insuranceCompany?.id ?: -1)
        }
        // Only a true flag navigates, so a false value leaves the screen as it is.
        viewModel.isPostInsurance.observe(viewLifecycleOwner) { if (it) moveToComplete() }
        viewModel.isModifyInsurance.observe(viewLifecycleOwner) { if (it) moveToComplete() }
    }
}
