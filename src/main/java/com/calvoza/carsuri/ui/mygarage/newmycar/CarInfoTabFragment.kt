package com.calvoza.carsuri.ui.mygarage.newmycar

import android.text.Spannable
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.calvoza.carsuri.common.data.MyCarNewInfoDto
import com.calvoza.carsuri.common.extension.convertFormat
import com.calvoza.carsuri.common.extension.getBetweenMonthsToToday
import com.calvoza.carsuri.common.extension.getBetweenYearToToday
import com.calvoza.carsuri.common.extension.setColorSpan
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setPriceComma
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.common.extension.showSnackBar
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.popup.ListDialog
import com.calvoza.carsuri.ui.popup.TwoButtonPopupDialog
import com.calvoza.carsuri.utill.FontUtil
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentCarInfoTabBinding
import kotlinx.coroutines.MainScope
import java.util.ArrayList
import java.util.Locale

class CarInfoTabFragment : BaseFragment<CarManageViewModel, FragmentCarInfoTabBinding>(
    CarManageViewModel::class.java,
    layoutId = R.layout.fragment_car_info_tab,
    navId = R.id.nav_main
) {
    private var isEdit = false
    private var isNeddUpdate = false
    private var selectCar: MyCarNewInfoDto? = null
    var selectTireFront = ""
    var selectTireBack = ""

    override fun onResume() {
        super.onResume()
        setGradeView()
        if (isNeddUpdate) {
            setView()
        } else {
            setNeedUpdateView()
        }
        // Re-sends the edit flag on resume so the view model matches this fragment's state after
        // returning.
        viewModel.setEdit(isEdit)
    }

    fun setEdit(isEdit: Boolean) {
        this.isEdit = isEdit
        viewModel.setEdit(isEdit)
    }

    override fun initialize() {
        selectCar = activityViewModel.selectMyCar_2
        // Throws if the activity holds no selected car; the scan flag fixed here chooses between
        // the full view and the reduced view for the life of the fragment.
        isNeddUpdate = selectCar!!.scanComplete
        setEvent()
    }


    fun setMileageAverage() {
        selectCar?.firstRegistAt?.let { firstRegistAt ->
            var monthBetween = firstRegistAt.getBetweenMonthsToToday()
            val totalMileage = binding.etTotalMileage.inputText.replace(",", "").replace(" ", "")
            var yearBetween = firstRegistAt.getBetweenYearToToday()
            // Clamp zero spans to one so a car registered within the last month or year never
            // divides by zero; the average then equals the total mileage.
            if (monthBetween == 0) monthBetween = 1
            if (yearBetween == 0) yearBetween = 1
            if (totalMileage.isNotEmpty()) {
                // toInt() throws on values past Int range; setEvent caps the field at 8 digits, so
                // 99,999,999 is the largest total reaching here from typing.
                binding.etMonthAverage.setInputText((setPriceComma(totalMileage.toInt() / monthBetween)))
                binding.etAverage.setInputText((setPriceComma(totalMileage.toInt() / yearBetween)))
            }
        }
    }

    fun setCommonView() {
        binding.etTotalMileage.editTextView.imeOptions = EditorInfo.IME_ACTION_DONE
        selectCar?.mileage?.let { milesage ->
            binding.etTotalMileage.setInputText((setPriceComma(milesage)))
            setMileageAverage()
        }

        selectCar?.milesageUpdateDate?.let { milesageUpdateDate ->
            val checkDate = when(selectCar?.mileageSource){
                "SERVICE" -> {
                    "*${
                        milesageUpdateDate.convertFormat("%s년 %s월 %s일")
                    } 서비스 완료 후 체크된 정보입니다."
                }

                "REGIST_OF_CARS" -> {
                    "*${
                        milesageUpdateDate.convertFormat("%s년 %s월 %s일")
                    } 자동차정기검사시 체크된 정보입니다."
                }

                "USER_INPUT" -> {
                    "*${
                        milesageUpdateDate.convertFormat("%s년 %s월 %s일")
                    } 고객직접 체크한 정보입니다."
                }

                else -> {
                    ""
                }
            }

            binding.tvTotalMileageInfo.setVisibility(true)
            binding.tvTotalMileageInfo.text = checkDate

        }?:run{
            binding.tvTotalMileageInfo.setVisibility(false)
        }

        // An empty selection means the tire sizes come from the car's specifications; a chosen
        // size is reformatted through getParseTire instead.
        val frontTire = if (selectTireFront == "") selectCar?.specifications?.frontTireSize else getParseTire(
            selectTireFront
        )
        frontTire?.let { tire ->
            if (tire.isNotEmpty()) binding.tvFrontTire.setText(tire)
        }
        val backTire = if (selectTireBack == "") selectCar?.specifications?.rearTireSize else getParseTire(
            selectTireBack
        )
        backTire?.let { tire ->
            if (tire.isNotEmpty()) binding.tvBackTire.setText(tire)
        }
    }


    fun getParseTire(strTire: String): String {
        var result = strTire
        try {
            val temp = strTire.split("/")[0]
            val subTemp = temp.split("R")[1]
            // Example: "235/45R18" splits to temp "235" and, with no "R" in it, the [1] index
            // throws, so the input is kept; the rebuild only runs when the part before the first
            // "/" holds an "R".
            result = "$temp/$subTemp R${subTemp[1]}".trim()
        } catch (e: Exception) {
            // keeps the given text when it is not in the expected format
        }
        return result
    }

    fun setNeedUpdateView() {
        binding.vLineTire.setVisibility(false)
        binding.clMoreInfo.setVisibility(false)
        setCommonView()
    }

    fun setView() {
        binding.clMoreInfo.setVisibility(true)
        setCommonView()
        selectCar?.recalls?.let { list ->
            if (list.isNotEmpty()) {
                var count = 0
                list.forEach {
                    // An item counts as unread only when it is not read, not recalled and not
                    // marked recalled by the user.
                    if (!it.read && !it.recalled && !it.recalledUserWrote) {
                        count++
                    }
                }
                binding.tvRecallInfo.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_black))
                binding.tvRecallInfo.text = "총${list.size} / 미확인 소식 ${count}개"
                // The cast relies on the TextView keeping its text as a Spannable; the spans are
                // then placed by character offsets of the composed string.
                val sp = binding.tvRecallInfo.text as Spannable
                val context = binding.root.context
                // Must match the prefix of the text set above exactly, because its length is the
                // start offset of the highlighted count.
                val back = "총${list.size} / 미확인 소식 "
                val int = (back.length)
                val count1 = (count.toString().length)
                sp.setColorSpan(context, R.color.primary_black, 0, int)
                // Example: 5 recalls with 12 unread gives prefix "총5 / 미확인 소식 ", so the span
                // covers the two characters of "12" right after it.
                sp.setColorSpan(context, R.color.primary_main, int, int + count1)
                sp.setColorSpan(context, R.color.primary_black, int + count1, binding.tvRecallInfo.text.length)
                FontUtil.setFont(
                    context,
                    R.font.font_bold,
                    sp,
                    int,
                    int + count1
                )
                binding.tvRecallInfo.text = sp
                binding.tvRecallInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null, ContextCompat.getDrawable(requireContext(),R.drawable.btn_more_24),null)
            } else {
                binding.tvRecallInfo.text = "리콜 소식이 없어요."
                // The false tag marks the recall row as having no items; the click handler
                // separately returns early on a null or empty list.
                binding.tvRecallInfo.tag = false
                binding.tvRecallInfo.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_gray4))
            }
        } ?: kotlin.run {
            binding.tvRecallInfo.text = "리콜 소식이 없어요."
            binding.tvRecallInfo.tag = false
            binding.tvRecallInfo.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_gray4))
        }
        selectCar?.vin?.let { vin ->
            binding.tvVinInfo.text = vin
        }
        setData(binding.tvEngineType, selectCar?.specifications?.engineName)
        selectCar?.specifications?.maxPower?.let { maxPower ->
            if (maxPower == 0) setNoData(binding.tvMaxOutput) else setData(
                binding.tvMaxOutput,
                "${setPriceComma(maxPower)}마력"
            )
        } ?: kotlin.run {
            setNoData(binding.tvMaxOutput)
        }
        selectCar?.specifications?.maxRpm?.let { maxRpm ->
            if (maxRpm == 0) setNoData(binding.tvCircle) else setData(
                binding.tvCircle,
                "${setPriceComma(maxRpm)}rpm"
            )
        } ?: kotlin.run {
            setNoData(binding.tvCircle)
        }
        selectCar?.specifications?.cc?.let { cc ->
            if (cc == 0) setNoData(binding.tvCc) else setData(binding.tvCc, "${setPriceComma(cc)}cc")
        } ?: kotlin.run {
            setNoData(binding.tvCc)
        }
        setData(binding.tvGearBox, selectCar?.specifications?.powerTrain)

        val isElectric = selectCar?.carDetail?.powerSource == "ELECTRIC"

        if (isElectric) {
            binding.tvEngineTitle.setVisibility(false)
            binding.tvEngineType.setVisibility(false)
            binding.tvCircleTitle.setVisibility(false)
            binding.tvCircle.setVisibility(false)
            binding.tvCcTitle.setVisibility(false)
            binding.tvCc.setVisibility(false)
        } else {
            binding.tvEngineTitle.setVisibility(true)
            binding.tvEngineType.setVisibility(true)
            binding.tvCircleTitle.setVisibility(true)
            binding.tvCircle.setVisibility(true)
            binding.tvCcTitle.setVisibility(true)
            binding.tvCc.setVisibility(true)
        }

        setData(binding.tvFuel, selectCar?.specifications?.fuel)

        // Treats the car as electric when either the detail's power source or the specification
        // fuel says so, which switches the efficiency unit to km/kWh.
        val isElec = isElectric || selectCar?.specifications?.fuel == "전기"
        if (!isElec) {
            selectCar?.specifications?.mileageRatio?.let { mileageRatio ->
                setData(binding.tvMileage, "${mileageRatio} km/ℓ")
            } ?: kotlin.run {
                setNoData(binding.tvMileage)
            }
        } else {
            selectCar?.specifications?.mileageRatio?.let { mileageRatio ->
                setData(binding.tvMileage, "${mileageRatio}km/kWh")
            } ?: kotlin.run {
                setNoData(binding.tvMileage)
            }
        }
        setData(binding.tvShapeCategory, selectCar?.specifications?.shapeCategory)
        setData(binding.tvColor, selectCar?.specifications?.exteriorColor)
        setData(binding.tvType, selectCar?.specifications?.modelType)
        setData(binding.tvUseType, selectCar?.specifications?.useType)
        selectCar?.specifications?.seats?.let { seats ->
            if (seats == 0) setNoData(binding.tvSeats) else setData(binding.tvSeats, "${seats}명")
        } ?: kotlin.run {
            setNoData(binding.tvSeats)
        }
        selectCar?.specifications?.weight?.let { weight ->
            setData(binding.tvWeight, "${setPriceComma(weight)}kg")
        } ?: kotlin.run {
            setNoData(binding.tvWeight)
        }
        selectCar?.specifications?.maxLoadWeight?.let { maxLoadWeight ->
            setData(binding.tvLoadWeight, "${setPriceComma(maxLoadWeight)}kg")
        } ?: kotlin.run {
            setNoData(binding.tvLoadWeight)
        }
        selectCar?.specifications?.length?.let { length ->
            setData(binding.tvDimensionLength, "${setPriceComma(length)}mm")
        } ?: kotlin.run {
            setNoData(binding.tvDimensionLength)
        }
        selectCar?.specifications?.width?.let { width ->
            setData(binding.tvDimensionWidth, "${setPriceComma(width)}mm")
        } ?: kotlin.run {
            setNoData(binding.tvDimensionWidth)
        }
        selectCar?.specifications?.height?.let { height ->
            setData(binding.tvLoadHeight, "${setPriceComma(height)}mm")
        } ?: kotlin.run {
            setNoData(binding.tvLoadHeight)
        }
    }

    private fun setGradeView() {
        // Shows the "select grade" placeholder unless the car reports isCarDto() as true and has a
        // detail id; a null from isCarDto() counts as not true.
        if (selectCar == null ||
            selectCar!!.isCarDto() != true ||
            selectCar?.carDetail?.id == null
        ) {
            binding.clGradeEmpty.setVisibility(true)
            binding.clGrade.setVisibility(false)
            binding.vLineGrade.setVisibility(false)
            binding.etGradeEmpty.text = getString(R.string.car_manage_grade_trim_select)
        } else {
            binding.clGrade.setVisibility(true)
            binding.vLineGrade.setVisibility(true)
            binding.clGradeEmpty.setVisibility(false)
            binding.etGrade.text = selectCar?.carDetail?.koreanName
            binding.etGrade.setTextColor(ContextCompat.getColor(binding.root.context, R.color.primary_gray4))
        }
    }

    private fun setEvent() {
        binding.etTotalMileage.setDoAfterTextChanged { text ->
            text?.let {
                var newText = binding.etTotalMileage.inputText.replace(",", "")
                // Keeps at most 8 digits so later toInt() calls stay within Int range; setting the
                // trimmed text fires this listener again with the shortened value.
                if (newText.length > 8) {
                    newText = newText.substring(0, 8)
                    binding.etTotalMileage.setInputText(setPriceComma(newText.toInt()))
                }
                setMileageAverage()
                MainScope().run {
                    if (it.isNotEmpty()) {
                        selectCar?.let { selectCar ->
                            val mileage = selectCar.mileage
                            // The field is checked non-empty just above, but any non-digit left
                            // after removing commas would make toInt() throw here.
                            val newValue = binding.etTotalMileage.inputText.replace(",", "").toInt()
                            // Editing is flagged only when the typed mileage differs from the
                            // stored one, so retyping the saved value leaves the confirm button as
                            // it was.
                            if (mileage == null || (mileage != null && mileage!! != newValue)) {
                                setEdit(true)
                                binding.btnConfirm.isEnabled = true
                            }
                        } ?: kotlin.run {
                            setEdit(true)
                            binding.btnConfirm.isEnabled = true
                        }
                    }
                }
            }
        }

        binding.etTotalMileage.editTextView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.etTotalMileage.clearFocus()
            }
            false
        }
        binding.btnTireGuide.setOnSingleClickListener {

        }
        binding.tvRecallInfo.setOnSingleClickListener {
            val recalls = selectCar?.recalls
            if(recalls == null || recalls?.size == 0){
                return@setOnSingleClickListener
            }
            binding.root.showSnackBar("리콜소식 상세페이지 2차 개발 진행예정입니다.")
        }
        binding.tvFrontTire.setOnSingleClickListener {

        }
        binding.tvBackTire.setOnSingleClickListener {

        }
        binding.etGrade.setOnSingleClickListener {
            setGrade()
        }
        binding.etGradeEmpty.setOnSingleClickListener {
            setGrade()
        }
        binding.btnConfirm.setOnSingleClickListener {
            save()
        }
        binding.btnFrontDelete.setOnSingleClickListener {
            selectTireFront = ""
            // Only a stored size longer than one character counts as a change that enables saving.
            if (binding.tvFrontTire.text.length > 1) {
                setEdit(true)
                binding.tvFrontTire.text = ""
                binding.btnConfirm.isEnabled = true
            }
        }
        binding.btnBackDelete.setOnSingleClickListener {
            selectTireBack = ""
            if (binding.tvBackTire.text.length > 1) {
                setEdit(true)
                binding.tvBackTire.text = ""
                binding.btnConfirm.isEnabled = true
            }
        }

    }

    fun setTireData(tireSize: String, isSameTire: Boolean, type: String) {
        setEdit(true)
        val data = tireSize.trim()
        // When isSameTire is true the size is applied to both axles regardless of type.
        if (isSameTire || type == "front_tire") {
            // Spaces are removed so the stored selection is the compact form that getParseTire
            // later reads.
            selectTireFront = data.replace(" ","")
            binding.tvFrontTire.text = selectTireFront
        }
        if (isSameTire || type == "rear_tire") {
            selectTireBack = data.replace(" ","")
            binding.tvBackTire.text = selectTireBack
        }
        binding.btnConfirm.isEnabled = true
    }

    internal fun setGrade() {
        selectCar?.searchIncompleteCars?.let { details ->
            val arrayList = ArrayList<String>()
            details.forEach {
                arrayList.add(it.koreanName)
            }
            val dialog = ListDialog(requireContext())
            dialog.initView(
                null,
                "차량 등급 (트림) 선택", "확인",
                action = {
                    binding.etGrade.text = dialog.selectData
                    val newDetails = selectCar?.searchIncompleteCars!!.filter {
                        it.koreanName == dialog.selectData
                    }
                    selectCar?.let {
                        activityViewModel.reqPutMyCarGrade(it.id, newDetails[0].id)
                    }
                    dialog.dismiss()
                })
            // The cast throws if the grade text is not a String, for example when it holds spans.
            dialog.setDataList(arrayList, binding.etGrade.text as String)
            dialog.show()
        }
    }

    fun save() {
        val newValue = binding.etTotalMileage.inputText.replace(",", "")
        // An empty field saves as 0; any "km" suffix is stripped before parsing.
        val mileage = if (newValue.isNotEmpty()) newValue.lowercase(Locale.ROOT).replace("km", "").toInt() else 0
        if (false == checkValidation(mileage)) {
            return
        }
        reqSave(mileage)
    }

    private fun reqSave(mileage: Int) {
        // With either tire text empty only the mileage is sent through putMyCarInfo; the patch
        // carries both tire sizes with dashes removed.
        if (binding.tvFrontTire.text.isNullOrEmpty() || binding.tvBackTire.text.isNullOrEmpty()) {
            activityViewModel.putMyCarInfo(
                selectCar,
                mileage
            )
        } else {
            activityViewModel.patchMyCarInfo(
                selectCar,
                mileage,
                if(binding.tvFrontTire.text.toString() == "") null else binding.tvFrontTire.text.toString().replace("-",""),
                if(binding.tvBackTire.text.toString() == "") null else binding.tvBackTire.text.toString().replace("-",""),
            )
        }
    }

    private fun checkValidation(mileage: Int): Boolean {
        // Tire sizes must be given as a pair: one filled and one empty blocks the save.
        if (binding.tvFrontTire.text.toString().isNotEmpty() || binding.tvBackTire.text.toString().isNotEmpty()) {
            val frontTire = binding.tvFrontTire.text
            val backTire = binding.tvBackTire.text
            if (frontTire.isNullOrEmpty() || backTire.isNullOrEmpty()) {
                binding.root.showSnackBar("타이어 사이즈를 앞뒤 모두 입력해주세요.")
                return false
            }
        }
        selectCar?.mileage?.let {
            // A mileage lower than the stored one is not saved directly; the dialog lets the user
            // confirm, and that path calls reqSave without running this check again.
            if (mileage < it) {
                showValidationDialog(mileage)
                return false
            }
        }
        return true
    }

    private fun showValidationDialog(mileage: Int) {
        val dialog = TwoButtonPopupDialog(requireContext())
        dialog.initView(
            R.drawable.icon_mark_60,
            getString(R.string.car_manage_check_mileage_dialog_title),
            subTitle = getString(R.string.car_manage_check_mileage_dialog_sub),
            firstText = getString(R.string.car_manage_check_mileage_no_eidt),
            action = {
                dialog.dismiss()
            },
            secondText = getString(R.string.car_manage_check_mileage_yes_edit),
            secondAction = {
                reqSave(mileage)
                dialog.dismiss()
            })
        dialog.show()
    }

    private fun setData(view: AppCompatTextView, data: String?) {
        // Empty, null and the literal "0" all count as missing data.
        if (data == null || data == "" || data == "0") {
            setNoData(view)
        } else {
            view.text = data
        }
    }

    private fun setNoData(view: AppCompatTextView, msg: String = "등록된 정보가 없어요.") {
        view.text = msg
        view.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_gray4))
        view.setCompoundDrawablesRelative(
            null,
            null,
            ContextCompat.getDrawable(requireContext(), R.drawable.alert_circle_r_16),
            null
        )
    }

    override fun observer() {
        // Each emission is treated as a completed save: it shows the notice, resets edit state,
        // asks the list screen to refresh and redraws from the new car data.
        activityViewModel.selectMyCar.observe(viewLifecycleOwner) {
            binding.root.showSnackBar("저장이 완료 되었습니다.")
            binding.btnConfirm.isEnabled = false
            setEdit(false)
            // The list screen listens under this key and reads "isRefreshMain" to decide whether
            // to reload.
            setFragmentResult("REFRESH_MY_CAR_LIST", bundleOf("isRefreshMain" to true))
            selectCar = it
            setGradeView()
            if (isNeddUpdate) {
                setView()
            } else {
                setNeedUpdateView()
            }
        }
    }

}
