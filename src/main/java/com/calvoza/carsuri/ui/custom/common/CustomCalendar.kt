/*
 * Draws a month grid of 42 day cells that starts on the Sunday on or before the 1st, and pairs
 * each cell with reservation-availability info taken from the tables passed to init. init must run
 * first: it fixes today's month, fills the cells through getDate and creates the CalendarAdapter
 * that the month buttons and setSelectedDateListener cast to. Each month button shifts
 * currentMonth by one, rebuilds both lists through getDate and hands the new cells to the adapter.
 * One of the two buttons is hidden at any moment.
 */
package com.calvoza.carsuri.ui.custom.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.calvoza.carsuri.common.data.AbleDateInfoDto
import com.calvoza.carsuri.common.data.AbleDateTableDto
import com.calvoza.carsuri.common.extension.convertDate
import com.calvoza.carsuri.common.extension.isClicked
import com.torlafen.carpro2.databinding.LayoutCalendarBinding
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

class CustomCalendar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Six rows of seven, matching the seven-column grid set up below.
     */
    private val DAYS_COUNT = 42

    private val binding: LayoutCalendarBinding = LayoutCalendarBinding.inflate(LayoutInflater.from(context), this, false)

    /**
     * Today at midnight once init has run; it seeds the calendar passed to the adapter.
     */
    private var currentDate: Date = Date()

    /**
     * currentYear and currentMonth hold the shown month, with the month 0-based as in Calendar.
     */
    var currentYear = 0
    var currentMonth = 0
    /**
     * The 42 dates of the shown grid in display order, refilled in place by getDate.
     */
    var cells = ArrayList<Date>()

    /**
     * Kept index-aligned with cells, one entry per cell, and a placeholder where a day has no
     * matching entry.
     */
    private val listReservationAble = ArrayList<AbleDateInfoDto>()
    /**
     * Lookup tables collected by init and scanned by getDate for every cell.
     */
    private val respReservationLookUpDate = ArrayList<AbleDateTableDto>()

    interface SelectDateListener {
        fun getSelectedDate(date: Date, able: AbleDateInfoDto)
    }

    init {
        addView(binding.root)
        binding.rvCalendar.layoutManager = GridLayoutManager(context, 7)

        binding.btnPrevMonth.setOnClickListener(object : OnClickListener {
            // The flag closes this listener for 300 ms after a press, so fast repeated taps move
            // only one month.
            val ab = AtomicBoolean(true)
            override fun onClick(view: View) {
                if (!isClicked) {
                    isClicked = true

                    if (ab.getAndSet(false)) {
                        view.postDelayed(Runnable {
                            ab.set(true)
                            isClicked = false
                        }, 300)

                        // Going back from January (0) wraps to December (11) of the previous year.
                        currentMonth--

                        if (currentMonth < 0) {
                            currentMonth = 11
                            currentYear--
                        }

                        // getDate must refill cells before the adapter gets them, or the grid
                        // would show the old month.
                        getDate(currentYear, currentMonth)
                        (binding.rvCalendar.adapter as CalendarAdapter).setDates(cells)

                        // Hiding this button after one step back, and hiding next after one step
                        // forward, keeps navigation between two adjacent months.
                        binding.btnPrevMonth.visibility = View.INVISIBLE
                        binding.btnNextMonth.visibility = View.VISIBLE
                    }
                }

            }
        })

        binding.btnNextMonth.setOnClickListener(object : OnClickListener {
            val ab = AtomicBoolean(true)
            override fun onClick(view: View) {
                if (!isClicked) {
                    isClicked = true

                    if (ab.getAndSet(false)) {
                        view.postDelayed(Runnable {
                            ab.set(true)
                            isClicked = false
                        }, 300)

                        // Going forward from December (11) wraps to January (0) of the next year.
                        currentMonth++

                        if (currentMonth > 11) {
                            currentMonth = 0
                            currentYear++
                        }

                        getDate(currentYear, currentMonth)
                        (binding.rvCalendar.adapter as CalendarAdapter).setDates(cells)

                        binding.btnPrevMonth.visibility = View.VISIBLE
                        binding.btnNextMonth.visibility = View.INVISIBLE
                    }
                }
            }
        })

        // The start state allows only a forward step from the current month.
        binding.btnPrevMonth.visibility = View.INVISIBLE
        binding.btnNextMonth.visibility = View.VISIBLE
    }

    /**
     * Works only after init, because before that the adapter is null and the cast throws.
     */
    fun setSelectedDateListener(listener: SelectDateListener) {
        (binding.rvCalendar.adapter as CalendarAdapter).setSelectDateListener(listener)
    }

    fun init(reservationLookUpDate: ArrayList<AbleDateTableDto>) {
        // Zeroing the time fields makes currentDate exactly midnight today.
        currentDate = Calendar.getInstance().apply {
            this[Calendar.HOUR_OF_DAY] = 0
            this[Calendar.MINUTE] = 0
            this[Calendar.SECOND] = 0
            this[Calendar.MILLISECOND] = 0
        }.time

        val calendar = Calendar.getInstance().apply {
            this[Calendar.HOUR_OF_DAY] = 0
            this[Calendar.MINUTE] = 0
            this[Calendar.SECOND] = 0
            this[Calendar.MILLISECOND] = 0
            time = currentDate
        }

        currentYear = calendar[Calendar.YEAR]
        currentMonth = calendar[Calendar.MONTH]

        // Tables are added to whatever earlier calls already stored.
        respReservationLookUpDate.addAll(reservationLookUpDate)
        getDate(currentYear, currentMonth)
        // The adapter receives the same lists that getDate refills, plus the midnight calendar for
        // today.
        binding.rvCalendar.adapter = CalendarAdapter(context, cells, listReservationAble, calendar)
    }

    private fun getDate(year: Int, month: Int) {

        listReservationAble.clear()
        cells.clear()

        // The label reads the fields, not the parameters, and adds 1 to the month, so month 11
        // shows as year.12.
        binding.tvCurrentMonth.text = "$currentYear.${currentMonth + 1}"

        // Time zeroed, so every cell Date is a midnight value.
        var calendar = Calendar.getInstance().apply {
            this[Calendar.HOUR_OF_DAY] = 0
            this[Calendar.MINUTE] = 0
            this[Calendar.SECOND] = 0
            this[Calendar.MILLISECOND] = 0
        }.apply {
            set(year, month, 1)
        }

        val maxCal = calendar.clone() as Calendar
        maxCal.set(Calendar.DAY_OF_MONTH, -1)

        // Steps back to Sunday: if the 1st is a Wednesday, DAY_OF_WEEK is 4 and SUNDAY is 1, so it
        // goes back 3 days.
        calendar.add(Calendar.DATE, -(calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY))

        // 42 cells cover six full weeks whatever weekday the month starts on.
        while (cells.size < DAYS_COUNT) {
            cells.add(calendar.time)
            Timber.e("yyyyMMdd : ${SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(calendar.time)}")

            // isAble stops the scan of the remaining tables once one entry matches this cell.
            var isAble = false
            for (item in respReservationLookUpDate) {
                val date = "${item.year}" + String.format("%02d", item.month)
                if(date > calendar.time.convertDate("yyyyMMdd") && calendar.time.convertDate("yyyyMM") == maxCal.time.convertDate("yyyyMM") ) {
                    listReservationAble.add(AbleDateInfoDto(0, false, "", ""))
                    break
                }

                for (item2 in item.ableDateInfos) {
                    // Matches when the cell's yyyyMMdd equals the table year plus two-digit month
                    // plus two-digit day; month 3, date 7 ends in 0307.
                    if(String.format(calendar.time.convertDate("yyyyMMdd"), calendar.time) == "${item.year}" + String.format("%02d", item.month) + String.format("%02d", item2.date)) {
                        listReservationAble.add(item2)
                        isAble = true
                        break
                    }
                }
                if(isAble) break
            }
            // At most one entry was added above, so this placeholder keeps listReservationAble the
            // same length as cells.
            if (listReservationAble.size < cells.size) {
                listReservationAble.add(AbleDateInfoDto(0, false, "", ""))
            }
            calendar.add(Calendar.DATE, 1)
        }

        if(DAYS_COUNT > listReservationAble.size && listReservationAble.size <= DAYS_COUNT) {
            for(i in listReservationAble.size..DAYS_COUNT) {
                listReservationAble.add(AbleDateInfoDto(0, false, "", ""))
            }
        }

        Timber.e("cell size : ${cells.size}")
        Timber.e("list size : ${listReservationAble.size}")

    }

    /**
     * The as? cast makes this do nothing when init has not yet created the adapter.
     */
    fun selectTomorrowAbleDate() {
        (binding.rvCalendar.adapter as? CalendarAdapter)?.selectTomorrowAbleDate()
    }
}
