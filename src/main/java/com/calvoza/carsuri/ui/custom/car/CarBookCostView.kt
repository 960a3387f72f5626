/*
 * Cost summary card with a month picker, up to three labelled value rows and a total. It keeps one
 * Calendar as the shown month. The previous and next buttons change that month, rewrite the
 * year-month label and report the new month and year as strings to an optional listener. Callers
 * name each row with setSection, which also picks the row's unit, then fill it with setValue,
 * while setTotalMode hides or shows all rows at once.
 */
package com.calvoza.carsuri.ui.custom.car

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setVisibility
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ViewCarBookCostBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CarBookCostView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val binding = DataBindingUtil.inflate<ViewCarBookCostBinding>(
        LayoutInflater.from(context),
        R.layout.view_car_book_cost, this,
        false
    )

    /**
     * The day is pinned to 1 so month steps never overflow: from the 31st, setting February would
     * roll over into March.
     */
    private val currentMonth = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
    private var listener : CostViewListener? = null

    init {
        // One Korean-locale formatter serves the initial label and both buttons, and prints the
        // year, a dash and a two-digit month.
        val sdf = SimpleDateFormat("yyyy-MM", Locale.KOREAN)
        val currentMonthStr = sdf.format(currentMonth.time)
        binding.tvPickDate.text = currentMonthStr

        // 현재 화면에 띄우고 있는 달력 이전 달로 이동하는 버튼
        binding.btnPrevMonth.setOnSingleClickListener {
            // Calendar months run from 0 to 11, so stepping back from January (0) gives -1; the
            // month then wraps to December (11) and the year drops by one.
            val changedMonth = currentMonth.get(Calendar.MONTH) - 1
            if (changedMonth < 0) {
                currentMonth.set(Calendar.MONTH, 11)
                currentMonth.set(Calendar.YEAR, currentMonth.get(Calendar.YEAR) -1)
            } else {
                currentMonth.set(Calendar.MONTH, changedMonth)
            }
            binding.tvPickDate.text = sdf.format(currentMonth.time)

            // The listener is null until setListener is called, so clicks before that only update
            // the label.
            listener?.onClickChangeMonth(getMonthStr(), getYearStr())
        }

        // 현재 화면에 띄우고 있는 달력을 다음달로 이동하는 버튼
        binding.btnNextMonth.setOnSingleClickListener {
            val changedMonth = currentMonth.get(Calendar.MONTH) + 1
            if (changedMonth > 12) {
                currentMonth.set(Calendar.MONTH, 1)
                currentMonth.set(Calendar.YEAR, currentMonth.get(Calendar.YEAR) + 1)
            } else {
                currentMonth.set(Calendar.MONTH, changedMonth)
            }
            binding.tvPickDate.text = sdf.format(currentMonth.time)
            // As with the previous button, the listener gets a 1-based month from getMonthStr and
            // the full year from getYearStr.
            listener?.onClickChangeMonth(getMonthStr(), getYearStr())
        }

        addView(binding.root)
    }

    fun setListener(listener: CostViewListener) {
        this.listener = listener
    }

    interface CostViewListener {
        fun onClickChangeMonth(month: String, year: String)
    }

    // 현재 화면에 띄우고 있는 달력의 월을 String으로 반환하는 함수
    fun getMonthStr() : String {
        // Adds one to the 0-based Calendar month without zero padding, so March (2) yields "3",
        // unlike the two-digit label.
        return "${currentMonth.get(Calendar.MONTH) + 1}"
    }

    fun getYearStr() : String {
        return "${currentMonth.get(Calendar.YEAR)}"
    }

    // 첫번째 줄의 데이터를 뭘로 할 것인지 지정해주는 함수
    fun setSection1(title: String) = binding.run {
        // Shows the row again in case setTotalMode(true) hid it, then takes the unit from the
        // title text.
        tvTitle1.setVisibility(true)
        tvValue1.setVisibility(true)
        tvUnit1.setVisibility(true)
        tvTitle1.text = title
        tvUnit1.text = returnUnit(title)
    }

    // 첫번째 줄의 섹션의 값을 표시하는 함수
    fun setValue1(value: String) {
        binding.tvValue1.text = value
    }

    // 두번째 줄의 데이터를 뭘로 할 것인지 지정해주는 함수
    fun setSection2(title: String) = binding.run {
        tvTitle2.setVisibility(true)
        tvValue2.setVisibility(true)
        tvUnit2.setVisibility(true)
        tvTitle2.text = title
        tvUnit2.text = returnUnit(title)
    }

    // 두번째 줄의 섹션의 값을 표시하는 함수
    fun setValue2(value: String) {
        binding.tvValue2.text = value
    }

    // 세번째 줄의 데이터를 뭘로 할 것인지 지정해주는 함수
    fun setSection3(title: String) = binding.run {
        tvTitle3.setVisibility(true)
        tvValue3.setVisibility(true)
        tvUnit3.setVisibility(true)
        tvTitle3.text = title
        tvUnit3.text = returnUnit(title)
    }

    // 세번째 줄의 섹션의 값을 표시하는 함수
    fun setValue3(value: String) {
        binding.tvValue3.text = value
    }

    // 뷰가 모아보기인지 상세보기인지에 따라 처리해주는 함수
    fun setTotalMode(isTotal: Boolean) = binding.run {
        // Hides or shows the spacer and every row view together. A later setSection call makes its
        // row visible again, so call this last to keep total mode.
        if (isTotal) {
            space.setVisibility(false)
            tvTitle1.setVisibility(false)
            tvValue1.setVisibility(false)
            tvUnit1.setVisibility(false)
            tvTitle2.setVisibility(false)
            tvValue2.setVisibility(false)
            tvUnit2.setVisibility(false)
            tvTitle3.setVisibility(false)
            tvValue3.setVisibility(false)
            tvUnit3.setVisibility(false)
        } else {
            space.setVisibility(true)
            tvTitle1.setVisibility(true)
            tvValue1.setVisibility(true)
            tvUnit1.setVisibility(true)
            tvTitle2.setVisibility(true)
            tvValue2.setVisibility(true)
            tvUnit2.setVisibility(true)
            tvTitle3.setVisibility(true)
            tvValue3.setVisibility(true)
            tvUnit3.setVisibility(true)
        }

    }

    fun setToTalCost(cost: String) = binding.run {
        // Sets only the total text; row values and visibility stay as they are.
        tvAllCost.text = cost
    }

    private fun returnUnit(data: String): String {
        // Compares the title with localized strings, so only exact matches get a special unit:
        // refueling amount gives litres, refueling count a count unit, mileage km per litre, and
        // any other title falls back to won.
        return when (data) {
            resources.getString(R.string.refueling_amount) -> resources.getString(R.string.l)
            resources.getString(R.string.refueling_count) -> resources.getString(R.string.numbuer_of)
            resources.getString(R.string.mileage) -> resources.getString(R.string.km_l)
            else -> {
                resources.getString(R.string.won)
            }
        }

    }

}
