/*
 * Shows a bottom-sheet date picker made of three wheels whose labels end in the suffixes 년, 월 and
 * 일. initView must run first. It fills the year, month and day wheels from a default date. It also
 * wires listeners so that a year change rebuilds the months and days, and a month change rebuilds
 * the days. The confirm button only calls the supplied callback, and the caller reads the result
 * through getSelectDate. Tapping outside the popup area dismisses the sheet.
 */
package com.calvoza.carsuri.ui.popup

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.ui.base.LegacyBaseBottomSheetDialog
import com.calvoza.carsuri.utill.FontUtil
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.DialogDatePickerBinding
import com.shawnlin.numberpicker.NumberPicker
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

class DatePickerDialog(context: Context, theme: Int = R.style.BaseBottomSheetDialog) : LegacyBaseBottomSheetDialog<DialogDatePickerBinding>(context, R.layout.dialog_date_picker, theme) {
    init {
        // Each clickable view gets its own gate, which is reset 300 ms later together with the
        // shared isClicked flag, so repeated taps within that window are ignored.
        val backgroundCanClick = AtomicBoolean(true)
        binding.rlRoot.setOnClickListener {
            if (isClicked) return@setOnClickListener
            isClicked = true
            if (backgroundCanClick.getAndSet(false)) {
                it.postDelayed({
                    backgroundCanClick.set(true)
                    isClicked = false
                }, 300)
                if(isShowing) dismiss()
            }
        }

        // Swallows clicks on the popup area so they don't reach the background
        val areaCanClick = AtomicBoolean(true)
        binding.llPopupArea.setOnClickListener {
            if (isClicked) return@setOnClickListener
            isClicked = true
            if (areaCanClick.getAndSet(false)) {
                it.postDelayed({
                    areaCanClick.set(true)
                    isClicked = false
                }, 300)
            }
        }
    }

    /**
     * Read by setNumberPickerMonth and setNumberPickerDay from the wheel listeners; initView sets
     * it before those listeners are attached.
     */
    private var isLimitCurrentDate: Boolean = false
    fun initView(@DrawableRes iconResId: Int?,
                 strMainDesc: String,
                 strDefaultDate: String?,
                 strConfirm: String,
                 isLimitCurrentDate: Boolean = false,
                 onConfirmListener: () -> Unit) {
        // Puts the icon above the description text as its top drawable; a null id clears it.
        binding.tvMainDesc.setCompoundDrawablesWithIntrinsicBounds(null, if (iconResId != null) ContextCompat.getDrawable(context, iconResId) else null, null, null)

        if (strMainDesc.isEmpty()) binding.tvMainDesc.visibility = View.GONE
        else binding.tvMainDesc.text = strMainDesc

        this.isLimitCurrentDate = isLimitCurrentDate

        // Reference date: today, or the default date when one is given as year-month-day joined by
        // '-'. For example, "2024-05-10" sets 10 May 2024, with the month made 0-based. With the
        // limit on, this date rather than today caps every wheel.
        val calendar = Calendar.getInstance()
        if (!strDefaultDate.isNullOrEmpty()) {
            val dateList = strDefaultDate.split("-")
            if (dateList.size > 1) calendar.set(dateList[0].toInt(), dateList[1].toInt() - 1, dateList[2].toInt())
        }

        var selectYearIndex = 0
        val yearList = mutableListOf<String>()
        // Years run from 1990 to 2030, or only to the reference year when limited; a reference
        // year outside that range leaves index 0 (1990) selected.
        for (i in 1990..if (isLimitCurrentDate) calendar.get(Calendar.YEAR) else 2030) {
            yearList.add("${i}년")
            if (i == calendar.get(Calendar.YEAR)) selectYearIndex = yearList.size - 1
        }
        setNumberPickerData(binding.npYear, yearList, selectYearIndex)
        binding.npYear.setTypeface(FontUtil.setRegular(context))
        binding.npYear.setSelectedTypeface(FontUtil.setMedium(context))
        binding.npYear.setOnValueChangedListener { _, _, newVal ->
            val year = binding.npYear.displayedValues[newVal]
            val month = binding.npMonth.displayedValues[binding.npMonth.value]
            val newCalendar = Calendar.getInstance()
            // Labels are parsed by dropping their one-character suffix, e.g. "2024년" becomes 2024.
            // Day 1 means a year change restarts the day wheel at its first entry.
            newCalendar.set(year.substring(0, year.length - 1).toInt(), month.substring(0, month.length - 1).toInt() - 1, 1)
            setNumberPickerMonth(calendar, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH) + 1)
            // Re-reads the month after setNumberPickerMonth may have clamped it; the wheel index
            // equals Calendar's 0-based month because the list starts at 1.
            newCalendar.set(Calendar.MONTH, binding.npMonth.value)
            setNumberPickerDay(calendar, newCalendar)
        }

        var selectMonthIndex = 0
        val monthList = mutableListOf<String>()
        // With the limit on, only months up to the default date's month are offered in the default
        // date's year.
        for (i in 1..if (isLimitCurrentDate) calendar.get(Calendar.MONTH) + 1 else 12) {
            monthList.add("${i}월")
            if (i == calendar.get(Calendar.MONTH) + 1) selectMonthIndex = monthList.size - 1
        }
        setNumberPickerData(binding.npMonth, monthList, selectMonthIndex)
        binding.npMonth.setTypeface(FontUtil.setRegular(context))
        binding.npMonth.setSelectedTypeface(FontUtil.setMedium(context))
        binding.npMonth.setOnValueChangedListener { _, _, newVal ->
            val year = binding.npYear.displayedValues[binding.npYear.value]
            val month = binding.npMonth.displayedValues[newVal]
            val newCalendar = Calendar.getInstance()
            newCalendar.set(year.substring(0, year.length - 1).toInt(), month.substring(0, month.length - 1).toInt() - 1, 1)
            setNumberPickerDay(calendar, newCalendar)
        }

        // Both arguments are the reference date, so the default day starts selected.
        setNumberPickerDay(calendar, calendar)
        binding.npDay.setTypeface(FontUtil.setRegular(context))
        binding.npDay.setSelectedTypeface(FontUtil.setMedium(context))

        binding.btnConfirm.text = strConfirm
        val confirmCanClick = AtomicBoolean(true)
        binding.btnConfirm.setOnClickListener {
            if (isClicked) return@setOnClickListener
            isClicked = true
            if (confirmCanClick.getAndSet(false)) {
                it.postDelayed({
                    confirmCanClick.set(true)
                    isClicked = false
                }, 300)
                onConfirmListener()
            }
        }
    }

    /**
     * Indices run 0..size-1, so a picker's value is a position in datas, not the number it shows.
     */
    private fun setNumberPickerData(pickerView: NumberPicker, datas: MutableList<String>, defaultValue: Int) {
        pickerView.minValue = 0
        pickerView.maxValue = datas.size - 1
        pickerView.value = defaultValue
        pickerView.displayedValues = datas.toTypedArray()
    }

    private fun setNumberPickerMonth(currentCalendar: Calendar, selectYear: Int, selectMonth: Int) {
        // Example with the limit on and reference 2024-05-10: choosing 2024 caps the list at 5월,
        // and an earlier pick of 8월 is clamped to index 4 (5월); every other year gets 12 months.
        val maxMonth = if (isLimitCurrentDate && currentCalendar.get(Calendar.YEAR) == selectYear) currentCalendar.get(Calendar.MONTH) + 1 else 12
        val monthList = mutableListOf<String>()
        for (i in 1..maxMonth) monthList.add("${i}월")
        setNumberPickerData(binding.npMonth, monthList, minOf(selectMonth, maxMonth) - 1)
    }

    private fun setNumberPickerDay(currentCalendar: Calendar, selectCalendar: Calendar) {
        // Days stop at the reference day only when both year and month match it; otherwise they
        // stop at the month's real length, e.g. 28 for February 2023.
        val maxDay = if (isLimitCurrentDate && currentCalendar.get(Calendar.YEAR) == selectCalendar.get(Calendar.YEAR) && currentCalendar.get(Calendar.MONTH) == selectCalendar.get(Calendar.MONTH)) currentCalendar.get(Calendar.DAY_OF_MONTH)
        else selectCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        var selectDayIndex = 0
        val dayList = mutableListOf<String>()
        for (i in 1..maxDay) {
            dayList.add("${i}일")
            // Ends on the last index not past the selected day, i.e. min(day, maxDay) - 1.
            if (i <= selectCalendar.get(Calendar.DAY_OF_MONTH)) selectDayIndex = dayList.size - 1
        }
        setNumberPickerData(binding.npDay, dayList, selectDayIndex)
    }

    fun getSelectDate(): String {
        val year = binding.npYear.displayedValues[binding.npYear.value]
        val month = binding.npMonth.displayedValues[binding.npMonth.value]
        val day = binding.npDay.displayedValues[binding.npDay.value]
        // Example: 2024년, 5월, 3일 gives "2024-05-03"; month and day are zero-padded and the year is
        // inserted as shown.
        return String.format("${year.substring(0, year.length - 1)}-%02d-%02d", month.substring(0, month.length - 1).toInt(), day.substring(0, day.length - 1).toInt())
    }
}
