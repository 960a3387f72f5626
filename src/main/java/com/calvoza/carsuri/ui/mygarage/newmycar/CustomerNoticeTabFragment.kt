package com.calvoza.carsuri.ui.mygarage.newmycar

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import com.calvoza.carsuri.common.data.Maintenances
import com.calvoza.carsuri.common.data.MyCarNewInfoDto
import com.calvoza.carsuri.common.data.UpdateMaintenance
import com.calvoza.carsuri.common.extension.convertFormat
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setPriceComma
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.common.extension.showSnackBar
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.popup.DatePickerDialog
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentCustomerNoticeBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CustomerNoticeTabFragment : BaseFragment<CarManageViewModel, FragmentCustomerNoticeBinding>(
    CarManageViewModel::class.java, R.layout.fragment_customer_notice, R.id.nav_main
) {

    var selectCar: MyCarNewInfoDto? = null
    private var isEdit = false

    var todayStr = ""

    /**
     * The edit flag is pushed to the view model again on every resume, because the view model may
     * not have kept the last value.
     */
    override fun onResume() {
        super.onResume()
        viewModel.setEdit(isEdit)
    }

    override fun initialize() {

        this.selectCar = activityViewModel.selectMyCar_2

        val todayCal = Calendar.getInstance()
        val todayMillis = todayCal.timeInMillis
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA)
        // todayStr uses the same yyyy-MM-dd shape as stored dates, so the picker can start from it
        // when no date is recorded.
        todayStr = format.format(todayMillis)


        setView()
        setUpKeyPad()
        setEvent()
    }

    fun setEdit(isEdit: Boolean) {
        this.isEdit = isEdit
        viewModel.setEdit(isEdit)
    }

    /**
     * Toggles the alarm state of a section. Any toggle counts as an edit and enables saving, even
     * if the user toggles back.
     */
    fun isSelectedView(view: View) {
        setEdit(true)
        view.run {
            isSelected = !isSelected
        }
        binding.run {
            btnConfirm.isEnabled = true
        }
    }

    private fun setEvent() {
        binding.run {
            cetKmEngineOil.doAfterTextChanged = {
                setEdit(true)
            }
            cetMonthEngineOil.doAfterTextChanged = {
                setEdit(true)
            }
            cetMonthBattery.doAfterTextChanged = {
                setEdit(true)
            }
            cetKmTire.doAfterTextChanged = {
                setEdit(true)
            }
            cetMonthTire.doAfterTextChanged = {
                setEdit(true)
            }

            tvSectionEngineOil.setOnSingleClickListener {
                isSelectedView(it as AppCompatTextView)
            }
            tvSectionBattery.setOnSingleClickListener {
                isSelectedView(it as AppCompatTextView)
            }
            tvSectionTire.setOnSingleClickListener {
                isSelectedView(it as AppCompatTextView)
            }

            btnConfirm.setOnSingleClickListener {
                save()
            }

            // Without a recorded change date the picker starts at today, otherwise at the shown date
            tvDateRecentChangeEngineOil.setOnSingleClickListener {
                setEdit(true)
                it as AppCompatTextView
                val rawData = this@CustomerNoticeTabFragment.selectCar?.maintenances?.filter {
                    it.category == "ENGINE_OIL"
                }

                // rawData is null only when there is no selected car or no maintenance list, and
                // then the picker opens at today. A list with no ENGINE_OIL entry is empty, so it
                // falls to the else branch and opens at whatever text the date view shows.
                if (rawData == null || (rawData.isNotEmpty() && rawData[0].lastMaintainDate.isNullOrEmpty())) showDatePicker(
                    todayStr,
                    it,
                    tvGuideEngineOilInfo
                )
                else {
                    // The text here is either a date set by setData or the no-date label from
                    // setWaringView. The picker receives that label as its start value when no
                    // entry for this category existed.
                    showDatePicker(it.text as String, it, tvGuideEngineOilInfo)
                }
            }
            tvDateRecentChangeBattery.setOnSingleClickListener {
                setEdit(true)
                it as AppCompatTextView
                val rawData = this@CustomerNoticeTabFragment.selectCar?.maintenances?.filter {
                    it.category == "BATTERY"
                }

                if (rawData == null || (rawData.isNotEmpty() && rawData[0].lastMaintainDate.isNullOrEmpty())) showDatePicker(
                    todayStr,
                    it,
                    tvGuideBatteryInfo
                )
                else {
                    showDatePicker(it.text as String, it, tvGuideBatteryInfo)
                }
            }
            tvDateRecentChangeTire.setOnSingleClickListener {
                setEdit(true)
                it as AppCompatTextView
                val rawData = this@CustomerNoticeTabFragment.selectCar?.maintenances?.filter {
                    it.category == "TIRE"
                }

                if (rawData == null || (rawData.isNotEmpty() && rawData[0].lastMaintainDate.isNullOrEmpty())) showDatePicker(
                    todayStr,
                    it,
                    tvGuideTireInfo
                )
                else {
                    showDatePicker(it.text as String, it, tvGuideTireInfo)
                }
            }
        }
    }

    private fun makeUpdateData(): ArrayList<UpdateMaintenance> {
        val dto = ArrayList<UpdateMaintenance>()
        dto.add(
            UpdateMaintenance(
                "ENGINE_OIL",
                binding.tvDateRecentChangeEngineOil.text?.takeIf { it.isNotEmpty() && it != getString(R.string.custom_notice_date_no_date) }?.toString(),
                binding.cetMonthEngineOil.inputText.takeIf { it.isNotEmpty() }
                    ?.replace(",", "")?.toInt(),
                binding.cetKmEngineOil.inputText.takeIf { it.isNotEmpty() }
                    ?.replace(",", "")?.toInt(),
                binding.tvSectionEngineOil.isSelected
            )
        )

        dto.add(
            UpdateMaintenance(
                "BATTERY",
                binding.tvDateRecentChangeBattery.text?.takeIf { it.isNotEmpty() && it != getString(R.string.custom_notice_date_no_date) }?.toString(),
                binding.cetMonthBattery.inputText.takeIf { it.isNotEmpty() }
                    ?.replace(",", "")?.toInt(),
                null,
                binding.tvSectionBattery.isSelected
            )
        )

        dto.add(
            UpdateMaintenance(
                "TIRE",
                binding.tvDateRecentChangeTire.text?.takeIf { it.isNotEmpty() && it != getString(R.string.custom_notice_date_no_date) }?.toString(),
                binding.cetMonthTire.inputText.takeIf { it.isNotEmpty() }
                    ?.replace(",", "")?.toInt(),
                binding.cetKmTire.inputText.takeIf { it.isNotEmpty() }?.replace(",", "")?.toInt(),
                binding.tvSectionTire.isSelected
            )
        )

        // Always three entries in the fixed order ENGINE_OIL, BATTERY, TIRE. ENGINE_OIL is
        // included even when its section is hidden for electric cars.
        return dto
    }

    fun save() {
        // Without a selected car nothing is sent, and the button press has no visible effect.
        selectCar?.let {
            viewModel.reqPutMaintenances(it.id, makeUpdateData())
        }
    }


    /**
     * Marks a category that has no recorded change date. The red guide text and border stay until
     * a date is chosen in the picker.
     */
    private fun setWaringView(view: AppCompatTextView, infoView: AppCompatTextView) {
        context?.also {
            infoView.text = getString(R.string.custom_notice_date_waring)
            infoView.setTextColor(ContextCompat.getColor(it, R.color.secondary_red))
            view.background =
                ContextCompat.getDrawable(it, R.drawable.shape_rect_r_8dp_s_white_stroke_secondary_red)
            view.text = getString(R.string.custom_notice_date_no_date)
            view.setTextColor(ContextCompat.getColor(it, R.color.primary_gray4))
        }
    }



    private fun setSubDesc(tvInfoView: AppCompatTextView, maintenaces: Maintenances) {
        context?.also {
            when {
                // Entries last changed by the fixed system account and carrying a change date show
                // the service-check message built from lastMaintainDate. This rule is checked
                // first, so it wins over the generic modifiedBy rule below.
                maintenaces.modifiedBy == "system@calvoza.co.kr" && !maintenaces.lastMaintainDate.isNullOrEmpty() -> {
                    val date = maintenaces.lastMaintainDate.convertFormat("%s년 %s월 %s일")
                    tvInfoView.text = String.format(
                        getString(R.string.custom_notice_date_check_complete),date
                    )
                    tvInfoView.setTextColor(ContextCompat.getColor(it, R.color.primary_main))
                }
                !maintenaces.modifiedBy.isNullOrEmpty() && !maintenaces.modifiedAt.isNullOrEmpty() -> {
                    // modifiedAt is split at "T" and only the date part is kept, so a value like
                    // "2020-01-02T10:00" is formatted from "2020-01-02".
                    val date = (maintenaces.modifiedAt?.split("T")!![0]).convertFormat("%s년 %s월 %s일")
                    tvInfoView.text = String.format(
                        getString(R.string.custom_notice_date_client_check_complete),date
                    )

                    tvInfoView.setTextColor(ContextCompat.getColor(it, R.color.primary_main))
                }
                else -> {
                    // Entries never modified show a registration prompt naming the part.
                    // ENGINE_OIL has no such text and gets an empty line.
                    when {
                        maintenaces.category == "BATTERY" -> {
                            tvInfoView.text = String.format(
                                getString(R.string.custom_notice_date_register_date),
                                "배터리"
                            )

                            tvInfoView.setTextColor(ContextCompat.getColor(it, R.color.primary_main))
                        }

                        maintenaces.category == "TIRE" -> {
                            tvInfoView.text = String.format(
                                getString(R.string.custom_notice_date_register_date),
                                "타이어"
                            )

                            tvInfoView.setTextColor(ContextCompat.getColor(it, R.color.primary_main))
                        }

                        else -> {
                            tvInfoView.text = ""
                        }
                    }
                }
            }
        }
    }

    private fun setData(date: String, tvDateView: AppCompatTextView) {
        context?.also {
            tvDateView.run {
                text = date
                background =
                    ContextCompat.getDrawable(it, R.drawable.shape_rect_r_8dp_st_1dp_gray_gray6_s_primary_white)
                setTextColor(ContextCompat.getColor(it, R.color.primary_black))
            }
        }
    }

    private fun setView() {
        binding.run {
            // Electric cars hide the engine oil section, but the hidden fields are still read and
            // sent by makeUpdateData.
            if (selectCar?.carDetail?.powerSource == "ELECTRIC") clEngineOil.setVisibility(false)
            else clEngineOil.setVisibility(true)
            selectCar?.maintenances.let { list ->
                if (!list.isNullOrEmpty()) {
                    // Categories other than the three known ones are ignored. If a category is
                    // missing from a non-empty list, its views keep their layout defaults and get
                    // no warning.
                    list.forEach { mainteData ->
                        when (mainteData.category) {
                            "ENGINE_OIL" -> {
                                if (!mainteData.lastMaintainDate.isNullOrEmpty()) {
                                    setData(mainteData.lastMaintainDate, tvDateRecentChangeEngineOil)
                                    setSubDesc(tvGuideEngineOilInfo, mainteData)
                                } else setWaringView(tvDateRecentChangeEngineOil, tvGuideEngineOilInfo)

                                mainteData.mileageCycle?.let { mile ->
                                    cetKmEngineOil.setInputText(
                                        setPriceComma(mile)
                                            .toString()
                                    )
                                }

                                mainteData.monthlyCycle?.let { month ->
                                    cetMonthEngineOil.setInputText(month.toString())
                                }

                                tvSectionEngineOil.isSelected = mainteData.alarmOn
                            }

                            "BATTERY" -> {
                                if (!mainteData.lastMaintainDate.isNullOrEmpty()) {
                                    setData(mainteData.lastMaintainDate, tvDateRecentChangeBattery)
                                    setSubDesc(tvGuideBatteryInfo, mainteData)
                                } else setWaringView(tvDateRecentChangeBattery, tvGuideBatteryInfo)

                                mainteData.monthlyCycle?.let { month ->
                                    cetMonthBattery.setInputText(month.toString())
                                }

                                tvSectionBattery.isSelected = mainteData.alarmOn
                            }

                            "TIRE" -> {
                                if (!mainteData.lastMaintainDate.isNullOrEmpty()) {
                                    setData(mainteData.lastMaintainDate, tvDateRecentChangeTire)
                                    setSubDesc(tvGuideTireInfo, mainteData)
                                } else setWaringView(tvDateRecentChangeTire, tvGuideTireInfo)

                                mainteData.mileageCycle?.let { mile ->
                                    cetKmTire.setInputText(
                                        setPriceComma(mile)
                                            .toString()
                                    )
                                }

                                mainteData.monthlyCycle?.let { month ->
                                    cetMonthTire.setInputText(month.toString())
                                }

                                tvSectionTire.isSelected = mainteData.alarmOn
                            }
                        }
                    }
                } else {
                    setWaringView(tvDateRecentChangeEngineOil, tvGuideEngineOilInfo)
                    setWaringView(tvDateRecentChangeBattery, tvGuideBatteryInfo)
                    setWaringView(tvDateRecentChangeTire, tvGuideTireInfo)
                }
            }
        }
    }

    override fun observer() {
        viewModel.run {
            resMaintenancesList.observe(this@CustomerNoticeTabFragment, Observer {
                // The server response replaces the local list, and the same car object is pushed
                // to the activity view model. This keeps other screens in step without another
                // fetch.
                selectCar?.maintenances = it
                selectCar?.let {toUpdateData ->
                    activityViewModel.updateMyCar(toUpdateData)
                }

                binding.root.showSnackBar("저장이 완료 되었습니다.")
                // Clearing the edit flag after a successful save lets the view model treat the
                // screen as unchanged again.
                setEdit(false)
                // The fragment result tells the listener under this key that the main car list
                // needs reloading.
                setFragmentResult(
                    "REFRESH_MY_CAR_LIST",
                    bundleOf("isRefreshMain" to true)
                )
            })
        }
    }

    /**
     * date is the start value handed to the picker. On confirm, the chosen date is written to
     * tvDateView and the guide switches to the user-check message, so the warning styling from
     * setWaringView is replaced.
     */
    fun showDatePicker(date: String, tvDateView: AppCompatTextView, tvInfoView: AppCompatTextView) {
        DatePickerDialog(requireContext()).run {
            initView(
                null,
                "날짜 선택",
                date,
                "확인"
            ) {
                // selectDate is read only inside the confirm callback, after the user has picked a
                // value.
                val dateStr = selectDate
                setData(dateStr, tvDateView)
                val date = dateStr.convertFormat("%s년 %s월 %s일")
                tvInfoView.text = String.format(
                    getString(R.string.custom_notice_date_client_check_complete),
                    date
                )

                tvInfoView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.primary_main
                    )
                )
                // Picking a date both enables saving and marks the screen as edited, the same as a
                // toggle press.
                binding.btnConfirm.isEnabled = true
                setEdit(true)
                dismiss()
            }
            show()
        }
    }

    private fun setUpKeyPad() {
        binding.cetKmEngineOil.run {
            setInputTypeNumber()
            editTextView.imeOptions = EditorInfo.IME_ACTION_NEXT
            editTextView.nextFocusDownId = this@CustomerNoticeTabFragment.binding.cetMonthEngineOil.id
            // Moving focus with NEXT places the cursor at the start of the next field. The short
            // delay waits until focus has moved, then puts the cursor at the end of the existing
            // text.
            editTextView.setOnEditorActionListener { _, actionId, _ ->
                if(actionId == EditorInfo.IME_ACTION_NEXT){
                    MainScope().launch {
                        delay(100)
                        this@CustomerNoticeTabFragment.binding.cetMonthEngineOil.editTextView.setSelection(this@CustomerNoticeTabFragment.binding.cetMonthEngineOil.inputText.length)
                    }
                }
                // Returning false keeps the default IME handling, so focus still moves to
                // nextFocusDownId and DONE still closes the keyboard.
                false
            }
        }

        binding.cetMonthEngineOil.run {
            setInputTypeNumber()
            editTextView.imeOptions = EditorInfo.IME_ACTION_DONE
            editTextView.setOnEditorActionListener { _, actionId, _ ->
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    // Clearing focus on DONE ends editing for the last field in the section.
                    this@CustomerNoticeTabFragment.binding.cetMonthEngineOil.clearFocus()
                }
                false
            }
        }
        binding.cetMonthBattery.run {
            setInputTypeNumber()
            editTextView.imeOptions = EditorInfo.IME_ACTION_DONE
            editTextView.setOnEditorActionListener { _, actionId, _ ->
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    this@CustomerNoticeTabFragment.binding.cetMonthBattery.clearFocus()
                }
                false
            }
        }
        binding.cetKmTire.run {
            setInputTypeNumber()
            editTextView.imeOptions = EditorInfo.IME_ACTION_NEXT
            editTextView.nextFocusDownId = this@CustomerNoticeTabFragment.binding.cetMonthTire.id
            editTextView.setOnEditorActionListener { _, actionId, _ ->
                if(actionId == EditorInfo.IME_ACTION_NEXT){
                    MainScope().launch {
                        delay(100)
                        this@CustomerNoticeTabFragment.binding.cetMonthTire.editTextView.setSelection(this@CustomerNoticeTabFragment.binding.cetMonthTire.inputText.length)
                    }
                }
                false
            }
        }
        binding.cetMonthTire.run {
            setInputTypeNumber()
            editTextView.imeOptions = EditorInfo.IME_ACTION_DONE
            editTextView.setOnEditorActionListener { _, id, _ ->
                if (id == EditorInfo.IME_ACTION_DONE) {
                    this@CustomerNoticeTabFragment.binding.cetMonthTire.clearFocus()
                }
                false
            }
        }
    }
}
