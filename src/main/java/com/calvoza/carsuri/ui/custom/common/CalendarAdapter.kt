/*
 * Draws a month grid of day cells and tracks one picked date. onBindViewHolder colours and enables
 * each cell based on whether it falls in the shown month and whether the ableDates entry at the
 * same position allows a reservation. select stores the date, redraws the grid, and reports the
 * date with its entry to the listener. ableDates must line up with cells index by index.
 */
package com.calvoza.carsuri.ui.custom.common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.AbleDateInfoDto
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.LayoutCalendarItemBinding
import java.util.Calendar
import java.util.Date

/**
 * The day cells of CustomCalendar. cells and ableDates are CustomCalendar's own lists, refilled
 * for each month; a day can be picked only when its entry says it is reservable.
 */
class CalendarAdapter(
    private val context: Context,
    private var cells: ArrayList<Date>,
    private val ableDates: ArrayList<AbleDateInfoDto>,
    private val today: Calendar
) : RecyclerView.Adapter<CalendarAdapter.DayViewHolder>() {

    private var listener: CustomCalendar.SelectDateListener? = null
    /**
     * Compared with Date equality, so a cell is highlighted only when its exact instant matches.
     */
    private var selectedDate: Date? = null

    inner class DayViewHolder(val binding: LayoutCalendarItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Replaces only the reference to the cell list; ableDates is the shared list and is left
     * untouched.
     */
    fun setDates(dates: ArrayList<Date>) {
        cells = dates
        notifyDataSetChanged()
    }

    fun setSelectDateListener(listener: CustomCalendar.SelectDateListener) {
        this.listener = listener
    }

    // Picks the first reservable day after today.
    fun selectTomorrowAbleDate() {
        // Returns without picking anything when no later day is reservable.
        val index = cells.indices.firstOrNull { cells[it].after(today.time) && able(it)?.ableReserve == true } ?: return
        select(index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder =
        DayViewHolder(LayoutCalendarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = cells.size

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        val date = cells[position]
        val day = Calendar.getInstance().apply { time = date }
        val able = able(position)
        // Days from the neighbouring months are shown but can never be selected.
        val inMonth = day[Calendar.MONTH] == shownMonth()
        val selectable = inMonth && able?.ableReserve == true
        with(holder.binding) {
            tvDate.text = day[Calendar.DAY_OF_MONTH].toString()
            // An in-month day whose entry allows a reservation shows kindMessage, and one whose
            // entry does not shows impossibleMessage. Days outside the month, or with no entry,
            // stay blank.
            tvDiscription.text = if (!inMonth || able == null) "" else if (able.ableReserve) able.kindMessage else able.impossibleMessage
            tvDate.isSelected = date == selectedDate
            val color = when {
                date == selectedDate -> R.color.primary_main
                selectable -> R.color.primary_black
                else -> R.color.primary_gray3
            }
            tvDate.setTextColor(ContextCompat.getColor(context, color))
            root.isEnabled = selectable
            // bindingAdapterPosition is read at click time, so a row that has moved still selects
            // its current date.
            root.setOnClickListener { if (selectable) select(holder.bindingAdapterPosition) }
        }
    }

    /**
     * Returns null when ableDates is shorter than cells, which makes that day unselectable.
     */
    private fun able(position: Int): AbleDateInfoDto? = ableDates.getOrNull(position)

    // The month the grid shows: the one of its middle cell
    private fun shownMonth(): Int = Calendar.getInstance().apply { time = cells[cells.size / 2] }[Calendar.MONTH]

    private fun select(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        selectedDate = cells[position]
        // Redraws the whole grid so the previous selection loses its highlight.
        notifyDataSetChanged()
        // The listener is called only when the position has an entry.
        able(position)?.let { listener?.getSelectedDate(cells[position], it) }
    }
}
