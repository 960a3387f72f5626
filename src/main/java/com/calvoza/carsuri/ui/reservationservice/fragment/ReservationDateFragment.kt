/*
 * Lets the user pick a reservation date on a calendar and a visit time with a radio group, storing
 * both in the view model's reservationDateDto. initialize asks the view model for the possible
 * dates using the navigation args, sets a default time and attaches listeners. Each emission of
 * reservationCalendarList initializes the calendar, installs the date listener and preselects
 * tomorrow's available date. Picking a date stores it, enables confirm and rechecks the same-day
 * battery layout. Confirm posts the DTO as a fragment result and goes back.
 */
package com.calvoza.carsuri.ui.reservationservice.fragment

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.calvoza.carsuri.common.data.AbleDateInfoDto
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.custom.common.CustomCalendar
import com.calvoza.carsuri.ui.popup.OneButtonPopupDialog
import com.calvoza.carsuri.ui.reservationservice.RunoilDateViewModel
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentReservationDateBinding
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ReservationDateFragment :
    BaseFragment<RunoilDateViewModel, FragmentReservationDateBinding>(RunoilDateViewModel::class.java,
        R.layout.fragment_reservation_date, R.id.nav_reservation) {

  private val args: ReservationDateFragmentArgs by navArgs()

  override fun initialize() {

    // If the selected car has no roilCar, an empty string is sent as the car id.
    viewModel.reqGetInquiryPossibleDate(
      args.typeIds,
      (args.selectMyCar.roilCar?.id ?: "").toString(),
      args.sigugun,
      args.sido,
      args.dong
    )

    initToolbar(binding.title, getString(R.string.reservation_date_select_title), leftIcon = R.drawable.btn_back_28, leftClick = { requireActivity().onBackPressedDispatcher.onBackPressed() })
    initView()
    setListener()
  }

  private fun initView() {
    // This runs before setListener, so the view model already holds the "anything" time even if
    // the user never touches the group.
    setReservationTime(R.id.rbAnythingVisit)
    changeSelectTimeUi()
  }

  private fun setListener() {
    // On every change the matching time string is recorded, and the morning description is shown
    // only for the morning option.
    binding.rgVisit.setOnCheckedChangeListener { group, checkedId ->

      setReservationTime(checkedId)

      when (checkedId) {
        R.id.rbAnythingVisit -> {
          binding.tvDescMorningVisit.setVisibility(false)
        }

        R.id.rbMorningVisit -> {
          binding.tvDescMorningVisit.setVisibility(true)
        }

        R.id.rbAfternonnVisit -> {
          binding.tvDescMorningVisit.setVisibility(false)
        }
      }
    }

    // The result goes out under the key "DATE_RESERVATION_FRAGMENT", with the DTO under
    // "date_reservation". Only after that does the back press pop this screen.
    binding.btnConfirm.setOnSingleClickListener(300L) {
      setFragmentResult(
        "DATE_RESERVATION_FRAGMENT",
        bundleOf("date_reservation" to viewModel.reservationDateDto)
      )
      requireActivity().onBackPressedDispatcher.onBackPressed()
    }
  }

  /**
   * Afternoon and morning map to their own strings. Any other id, including the -1 a cleared
   * RadioGroup reports, falls back to the "anything" string.
   */
  private fun setReservationTime(checkedId: Int) {

    val time =
      when (checkedId) {
        R.id.rbAfternonnVisit -> {
          getString(R.string.visit_time_afternoon)
        }

        R.id.rbMorningVisit -> {
          getString(R.string.visit_time_morning)
        }

        else -> {
          getString(R.string.visit_time_anything)
        }
      }

    viewModel.setWishTimeAboutReservDate(time)
  }

  override fun observer() {
    // A new emission replaces both the calendar's data and its date listener, and then the
    // preselection of tomorrow runs again.
    viewModel.reservationCalendarList.observe(this) {
      Timber.i(it.toString())

      binding.calendar.init(it)

      binding.calendar.setSelectedDateListener(object : CustomCalendar.SelectDateListener {
        override fun getSelectedDate(day: Date, able: AbleDateInfoDto) {

          val selectCal = Calendar.getInstance()
          selectCal.time = day

          //토요일이면 혼잡 안내 팝업 노출
          val isSaturday = selectCal[Calendar.DAY_OF_WEEK] == Calendar.SATURDAY

          // The Saturday notice only informs the user. Its third line is the description of the
          // first discount with event type "WEEKDAYS", or empty if there is none. The date is
          // still stored below either way.
          if (isSaturday) {
            val data = able.discounts?.find { it.getEventType() == "WEEKDAYS" }

            OneButtonPopupDialog(requireContext()).apply {
              initView(
                iconResId = R.drawable.icon_mark_60,
                strMainDesc = context.getString(R.string.warn_saturday_busy_title),
                strSubDesc = context.getString(R.string.warn_saturday_busy_message),
                strSubDesc2 = data?.getDescription() ?: "",
                strConfirm = context.getString(R.string.confirm),
                onConfirmListener = {
                  this.dismiss()
                }
              )

              setTextColorSubDesc2(R.color.secondary_red)
              show()
            }
          }

          val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA)

          viewModel.setDateAboutReservDate(sdf.format(day))

          binding.btnConfirm.isEnabled = true

          // This runs after the date is stored, so the same-day check sees the new selection.
          changeSelectTimeUi()
        }
      })

      //내일의 날짜를 클릭한 상태로 만듬.
      binding.calendar.selectTomorrowAbleDate()
    }
  }

  /**
   * The stored date is read as epoch milliseconds and compared with the current day by year, month
   * and day of month. If no date is stored, condition stays false.
   */
  fun changeSelectTimeUi() {
    val time = viewModel.reservationDateDto.date

    val calendar = time?.let {
      Calendar.getInstance().apply {
        timeInMillis = it
      }
    }

    val today = Calendar.getInstance()

    var condition = false

    if (calendar != null) {
      condition =
        calendar[Calendar.YEAR] == today[Calendar.YEAR] &&
            calendar[Calendar.MONTH] == today[Calendar.MONTH] &&
            calendar[Calendar.DAY_OF_MONTH] == today[Calendar.DAY_OF_MONTH]
    }

    // This applies only when the date is today and typeIds holds exactly one element, "battery".
    // Forcing the "anything" option fires the group listener if it was not already checked, and
    // that records the matching time.
    if (condition && args.typeIds.singleOrNull() == "battery") {
      binding.lytSelectTime.visibility = View.GONE
      binding.lytConfirmSameDay.visibility = View.VISIBLE
      binding.rgVisit.check(R.id.rbAnythingVisit)
    } else {
      binding.lytSelectTime.visibility = View.VISIBLE
      binding.lytConfirmSameDay.visibility = View.GONE
    }
  }
}
