/*
 * Binds one row of a use-history list to an ItemUseStateBinding for one of two item kinds: a
 * ReserveDto booking through initRunoil, or an OrderListDto tire order through initTire. Each
 * entry point sets the status label first. It then fills the title, date and area text and decides
 * which action buttons and reward line appear. Last, it installs click listeners that pass the
 * bound item to the OnEventListener given at construction. The holder keeps no per-item field,
 * because the item lives only inside the listener objects, so a bind method must run again each
 * time the holder shows another row; all listeners share the imported isClicked flag for a 300 ms
 * debounce.
 */
package com.calvoza.carsuri.ui.my

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.OrderListDto
import com.calvoza.carsuri.common.data.ReserveDto
import com.calvoza.carsuri.common.data.ReserveProductDto
import com.calvoza.carsuri.common.extension.autoCall
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.common.extension.setPrice
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.utill.SettingPref
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ItemUseStateBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Both constructor parameters are kept in private fields so the bind methods, and the listener
 * objects they create, can reach them long after construction.
 */
class HistoryViewHolder(binding: ItemUseStateBinding, onEventListener: OnEventListener) : RecyclerView.ViewHolder(binding.root) {
    private val binding = binding
    private val onEventListener = onEventListener

    /**
     * Every callback receives the item as Any. From initRunoil it is the cast ReserveDto, and from
     * initTire it is the uncast argument, so an implementer must check the type before using it.
     */
    interface OnEventListener {
        fun onReportClickListener(item: Any)
        fun onWriteReviewClickListener(item: Any)
        fun onReadReviewClickListener(item: Any)
        fun onItemClickListener(item: Any)
    }

    /**
     * The cast throws ClassCastException for anything but a ReserveDto. The status styling runs
     * first, then the text, then the button layout chosen by agent type, and the listeners are
     * installed last.
     */
    fun initRunoil(item: Any) {
        val context = binding.root.context
        val runoil = item as ReserveDto
        initRunoilStatus(context,runoil)

        binding.tvOrderNumber.text = context.getString(R.string.num_reservation) + " " + runoil.orderNumber
        binding.tvTitle.text = convertTitle(context, runoil)
        // String templates print a null car, car name or address part as the literal text "null".
        binding.ctvCarInfo.text =  "${runoil.car?.name} / ${runoil.carNumber}"
        binding.tvDate.text = convertReservationDate(context, runoil)
        binding.tvArea.text =  "${runoil.address} ${runoil.detailAddress}"
        binding.ctvCenter.setVisibility(false)

        // The reward text is always written here, but whether tvCoupon is shown is decided later
        // by setDirectManagement or setAffiliate.
        binding.tvCoupon.text = String.format(context.getString(R.string.plz_reviews_register_line_change), SettingPref.serviceFeedbackRewardPoint.setPrice())

        // A null toAgent, null agent or null parent all count as no parent and take the
        // direct-management layout. With a parent, only franchiseeYn exactly false picks
        // setAffiliate, and true or null falls back to direct management.
        when(runoil.toAgent?.agent?.parent == null){
            true -> setDirectManagement(context, runoil)
            false -> when{
                runoil.toAgent?.agent?.franchiseeYn == false -> setAffiliate(context, runoil)
                else -> setDirectManagement(context, runoil)
            }
        }
        setRunoilListener(context, runoil)
    }

    /**
     * setOnClickListener replaces any listener a reused row had on these three views, so each bind
     * leaves only listeners that capture the current item.
     */
    private fun setRunoilListener(context: Context, item: ReserveDto) {
        binding.clLayout.setOnClickListener(object : View.OnClickListener {
            // Each listener object owns its AtomicBoolean, and all of them also share isClicked. A
            // click acts only when isClicked is false and this object's flag is still true, so a
            // second tap on any of these views within 300 ms is ignored.
            var ab = AtomicBoolean(true)
            override fun onClick(view: View) {
                if (!isClicked) {
                    isClicked = true
                    // getAndSet claims this listener's flag and reads it in one step, so only the
                    // first of two overlapping taps passes.
                    if (ab.getAndSet(false)) {
                        // The reset is posted before the callback is invoked, and it frees both
                        // flags 300 ms later.
                        view.postDelayed(object : Runnable {
                            override fun run() {
                                ab.set(true)
                                isClicked = false
                            }
                        }, 300)
                        val layout = view as ConstraintLayout
                        onEventListener.onItemClickListener(item)
                    }
                }
            }
        })

        binding.btnLeft.setOnClickListener(object : View.OnClickListener {
            var ab = AtomicBoolean(true)
            override fun onClick(view: View) {
                if (!isClicked) {
                    isClicked = true
                    if (ab.getAndSet(false)) {
                        view.postDelayed(object : Runnable {
                            override fun run() {
                                ab.set(true)
                                isClicked = false
                            }
                        }, 300)
                        val button = view as AppCompatButton
                        onEventListener.onReportClickListener(item)
                    }
                }
            }
        })

        // This button carries no mode of its own. The action comes from the label that
        // setDirectManagement or setAffiliate wrote, read at click time.
        binding.btnRight.setOnClickListener(object : View.OnClickListener {
            var ab = AtomicBoolean(true)
            override fun onClick(view: View) {
                if (!isClicked) {
                    isClicked = true
                    if (ab.getAndSet(false)) {
                        view.postDelayed(object : Runnable {
                            override fun run() {
                                ab.set(true)
                                isClicked = false
                            }
                        }, 300)
                        val button = view as AppCompatButton
                        val title = binding.btnRight.text.toString()
                        // A label matching neither string resource does nothing. For example, a
                        // finished booking with a null review shows the write-review label, so a
                        // tap calls onWriteReviewClickListener.
                        when {
                            title == context.getString(R.string.runoil_histoty_service_press) -> {
                                onEventListener.onWriteReviewClickListener(item)
                            }
                            title == context.getString(R.string.runoil_histoty_read_review) -> {
                                onEventListener.onReadReviewClickListener(item)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * The title is always built from the bracketed prefix. A null or empty product list adds
     * nothing, exactly one product adds the name for its type id, and two or more add the combined
     * oil-and-battery string whatever their types are.
     */
    private fun convertTitle(context: Context, item: ReserveDto): String {
        var title = "[" + context.getString(R.string.runoil) + "] "
        when {
            item.products.isNullOrEmpty() -> {}
            item.products?.size==1 -> {
                // An unrecognised or null type id appends an empty string, which leaves only the
                // prefix and its trailing space.
                title += when(item.products?.get(0)?.product?.type?.id){
                    "engine_oil" ->{
                        context.getString(R.string.engine_oil_exchange)
                    }
                    "battery" ->{
                        context.getString(R.string.battery_exchange)
                    }
                    "inspection" ->{
                        context.getString(R.string.inspection)
                    }
                    "ev_inspection"->{
                        context.getString(R.string.ev_inspection)
                    }
                    else ->{ "" }
                }
            }
            else ->{
                title += context.getString(R.string.engine_oil_and_battery_exchange)
            }
        }
        return title
    }

    /**
     * Maps the visit-time code to display text. ALL and FULL_TIME give the same string, and a null
     * or unknown code returns an empty string.
     */
    private fun getTimes(context: Context, item: ReserveDto) : String {
        var time = ""
        when(item.times){
            "ALL"->{
                time = context.getString(R.string.word_visit_time_anything)
            }
            "AM"->{
                time = context.getString(R.string.visit_time_morning)
            }
            "PM"->{
                time = context.getString(R.string.visit_time_afternoon)
            }
            "FULL_TIME"->{
                time = context.getString(R.string.word_visit_time_anything)
            }
        }
        return time
    }

    /**
     * reserveDatetime must look like "yyyy-MM-dd HH:mm:ss". With no space, get(1) throws
     * IndexOutOfBoundsException, and a non-numeric part throws NumberFormatException from toInt.
     */
    private fun convertReservationDate(context: Context, item: ReserveDto) : String {
        val cal: Calendar = Calendar.getInstance()
        var date = item.reserveDatetime
        var parseDate = date.split(" ")
        var onlyDate: List<String> = parseDate.get(0).split("-")
        var onlyTime: List<String> = parseDate.get(1).split(":")
        // The check looks at the whole string, so a booking set exactly at midnight is treated the
        // same as one with no time chosen.
        val isTime = !date.contains("00:00:00") //true - 시간 선택 | false - 시간 미선택
        if(isTime){
            cal.set(Calendar.YEAR, onlyDate[0].toInt())
            // Calendar months are zero-based, so a month part of "03" is stored as 2.
            cal.set(Calendar.MONTH, onlyDate[1].toInt() - 1)
            cal.set(Calendar.DAY_OF_MONTH, onlyDate[2].toInt())
            cal.set(Calendar.HOUR_OF_DAY, onlyTime[0].toInt()) // 24시간제
            cal.set(Calendar.MINUTE, onlyTime[1].toInt())
            cal.set(Calendar.SECOND, onlyTime[2].toInt())
            // Cancelled bookings show the date only. Every other status adds a Korean AM/PM hour
            // and minute, for example "오후 2시 30분" for 14:30:00.
            date = when(item.status) {
                "CANCEL", "ADMIN_CANCEL"-> SimpleDateFormat("yyyy-MM-dd(EE)", Locale.KOREA).format(cal.timeInMillis)
                else -> SimpleDateFormat("yyyy-MM-dd(EE) / aa h시 mm분", Locale.KOREA).format(cal.timeInMillis)
            }
        } else{
            cal.set(Calendar.YEAR, onlyDate[0].toInt())
            cal.set(Calendar.MONTH, onlyDate[1].toInt() - 1)
            cal.set(Calendar.DAY_OF_MONTH, onlyDate[2].toInt())
            // getInstance starts at the current clock time, so the hour, minute and second are
            // cleared to midnight before formatting.
            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.SECOND, 0)
            date = when(item.status) {
                "CANCEL", "ADMIN_CANCEL" -> SimpleDateFormat("yyyy-MM-dd(EE)", Locale.KOREA).format(cal.timeInMillis)
                "REQUEST", "ACCEPT" -> SimpleDateFormat("yyyy-MM-dd(EE)", Locale.KOREA).format(cal.timeInMillis) + " / "+ getTimes(context, item)
                else -> SimpleDateFormat("yyyy-MM-dd(EE) / aa h시 mm분", Locale.KOREA).format(cal.timeInMillis)
            }
        }
        // A whole hour loses its minute part. For example, "오전 9시 00분" becomes "오전 9시 " with a
        // trailing space.
        if(date.contains("00분")) date = date.replace("00분", "")
        return date
    }

    /**
     * Sets the label's text, color and background and the order number's color from the booking
     * status. ALLOCATION, LEAVE, REQUEST and ACCEPT share the green style, and START and FINISH
     * share the main color. Any other status writes nothing here.
     */
    private fun initRunoilStatus(context: Context, item: ReserveDto) {
        when(item.status){
            "ALLOCATION"->{
                binding.tvLabel.text = context.getString(R.string.manager_time_control)
                binding.tvLabel.setTextColor(ContextCompat.getColor(context, R.color.secondary_light_green))
                binding.tvLabel.setBackgroundResource(R.drawable.shape_rect_r_4dp_opacity_10_secondary_light_green)
                binding.tvOrderNumber.setTextColor(ContextCompat.getColor(context, R.color.secondary_light_green))
            }
            "CANCEL",
            "ADMIN_CANCEL"->{
                binding.tvLabel.text = context.getString(R.string.runoil_histoty_reservation_cancel)
                binding.tvLabel.setTextColor(ContextCompat.getColor(context, R.color.primary_gray3))
                binding.tvLabel.setBackgroundResource(R.drawable.shape_rect_r_4dp_opacity_20_primary_gray3)
                binding.tvOrderNumber.setTextColor(ContextCompat.getColor(context, R.color.primary_gray3))
            }
            "LEAVE"->{
                binding.tvLabel.text = context.getString(R.string.manager_start)
                binding.tvLabel.setTextColor(ContextCompat.getColor(context, R.color.secondary_light_green))
                binding.tvLabel.setBackgroundResource(R.drawable.shape_rect_r_4dp_opacity_10_secondary_light_green)
                binding.tvOrderNumber.setTextColor(ContextCompat.getColor(context, R.color.secondary_light_green))
            }
            "START"->{
                binding.tvLabel.text = context.getString(R.string.manager_serviceing)
                binding.tvLabel.setTextColor(ContextCompat.getColor(context, R.color.primary_main))
                binding.tvLabel.setBackgroundResource(R.drawable.shape_rect_r_4dp_opacity_20_primary_main)
                binding.tvOrderNumber.setTextColor(ContextCompat.getColor(context, R.color.primary_main))
            }
            "REQUEST",
            "ACCEPT"->{
                binding.tvLabel.text = context.getString(R.string.runoil_histoty_reservation_complete)
                binding.tvLabel.setTextColor(ContextCompat.getColor(context, R.color.secondary_light_green))
                binding.tvLabel.setBackgroundResource(R.drawable.shape_rect_r_4dp_opacity_10_secondary_light_green)
                binding.tvOrderNumber.setTextColor(ContextCompat.getColor(context, R.color.secondary_light_green))
            }
            "FINISH"->{
                binding.tvLabel.text = context.getString(R.string.runoil_histoty_service_complete)
                binding.tvLabel.setTextColor(ContextCompat.getColor(context, R.color.primary_main))
                binding.tvLabel.setBackgroundResource(R.drawable.shape_rect_r_4dp_opacity_20_primary_main)
                binding.tvOrderNumber.setTextColor(ContextCompat.getColor(context, R.color.primary_main))
            }
        }
    }

    // 타이어 서비스 적용
    fun initTire(item: Any) {
        // Fields are read from the OrderListDto cast, but setTireListener gets the original Any.
        // tvOrderNumber and ctvCarInfo are not written on this path, and initTireStatus sets both
        // the label and the title.
        val context = binding.root.context
        val tire = item as OrderListDto
        initTireStatus(context, tire)

        binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.icon_tire_24), null, null, null)
        // The order date is shown exactly as received, with none of the parsing applied to
        // bookings.
        binding.tvDate.text = "${tire.orderDate}"

        binding.tvArea.text = "${tire.shopName}"

        // The center row is given its label, number and a tap action that dials the phone string
        // resource, and it is then set GONE directly below.
        binding.ctvCenter.init(context.getString(R.string.more_customer_center), context.getString(R.string.tire_customer_center_number)) {
            context.autoCall(context.getString(R.string.common_banner_sub_desc_phone_number))
        }
        binding.ctvCenter.visibility = View.GONE

        // Only workState FINISH shows any action. initTireStatus has no FINISH case, so such a row
        // gets the bare title prefix and keeps whatever label it had.
        when(tire.workState == "FINISH"){
            true ->{
                binding.btnLeft.visibility = View.VISIBLE
                binding.btnRight.visibility = View.VISIBLE
                // The reward line shows only while review is null.
                binding.tvCoupon.visibility = if (tire.review != null) View.GONE else View.VISIBLE

                // The left button is cleared and set GONE, so only the right button can appear for
                // a finished tire order.
                binding.btnLeft.text = ""
                binding.btnLeft.visibility = View.GONE

                // The read-review label needs review to be exactly true. False or null both give
                // the write-review label, so a review of false shows that label with the coupon
                // hidden.
                binding.btnRight.text =  context.getString(when(tire.review) {
                    true -> R.string.runoil_histoty_read_review
                    else -> R.string.runoil_histoty_service_press
                })
                binding.btnRight.setTextColor(when(tire.review){
                    true-> ContextCompat.getColor(context, R.color.primary_black)
                    else ->  ContextCompat.getColor(context, R.color.primary_main)
                })

                binding.btnRight.setBackgroundResource(if(tire.review == true) R.drawable.bg_white_text_black_line_gray_normal else R.drawable.bg_white_text_blue_line_blue_normal)
            }
            false ->{
                binding.btnLeft.visibility = View.GONE
                binding.btnRight.visibility = View.GONE
                binding.tvCoupon.visibility = View.GONE
            }
        }
        setTireListener(context, item)
    }

    /**
     * Uses the same two-flag, 300 ms debounce as the booking listeners. btnLeft gets no listener
     * here, and initTire leaves it GONE in both branches.
     */
    private fun setTireListener(context: Context, item: Any) {
        binding.clLayout.setOnClickListener(object : View.OnClickListener {
            var ab = AtomicBoolean(true)
            override fun onClick(view: View) {
                if (!isClicked) {
                    isClicked = true
                    if (ab.getAndSet(false)) {
                        view.postDelayed(object : Runnable {
                            override fun run() {
                                ab.set(true)
                                isClicked = false
                            }
                        }, 300)
                        val layout = view as ConstraintLayout
                        onEventListener.onItemClickListener(item)
                    }
                }
            }
        })

        binding.btnRight.setOnClickListener(object : View.OnClickListener {
            var ab = AtomicBoolean(true)
            override fun onClick(view: View) {
                if (!isClicked) {
                    isClicked = true
                    if (ab.getAndSet(false)) {
                        view.postDelayed(object : Runnable {
                            override fun run() {
                                ab.set(true)
                                isClicked = false
                            }
                        }, 300)
                        val button = view as AppCompatButton
                        // As with bookings, the action follows the label initTire set: the write
                        // label calls onWriteReviewClickListener and the read label calls
                        // onReadReviewClickListener.
                        val title = binding.btnRight.text.toString()
                        when {
                            title == context.getString(R.string.runoil_histoty_service_press) -> {
                                onEventListener.onWriteReviewClickListener(item)
                            }
                            title == context.getString(R.string.runoil_histoty_read_review) -> {
                                onEventListener.onReadReviewClickListener(item)
                            }
                        }
                    }
                }
            }
        })
    }

    private fun initTireStatus(context: Context, item: OrderListDto) {
        // The title starts with the bracketed tire prefix, and each known state appends the same
        // word it puts on the label. For example, CANCELED gives the prefix followed by the cancel
        // string.
        var title = "[" + context.getString(R.string.exchange_tire) + "] "
        when(item.workState){
            "ORDER"->{
                binding.tvLabel.text = context.getString(R.string.runoil_histoty_reservation_wait)
                binding.tvLabel.setTextColor(ContextCompat.getColor(context, R.color.secondary_light_green))
                binding.tvLabel.setBackgroundResource(R.drawable.shape_rect_r_4dp_opacity_10_secondary_light_green)

                title += context.getString(R.string.runoil_histoty_reservation_wait)
                binding.tvTitle.text = title
            }
            "CANCELED"->{
                binding.tvLabel.text = context.getString(R.string.runoil_histoty_reservation_cancel)
                binding.tvLabel.setTextColor(ContextCompat.getColor(context, R.color.primary_gray3))
                binding.tvLabel.setBackgroundResource(R.drawable.shape_rect_r_4dp_opacity_20_primary_gray3)

                title += context.getString(R.string.runoil_histoty_reservation_cancel)
                binding.tvTitle.text = title
            }
            "COMPLETED"->{
                binding.tvLabel.text = context.getString(R.string.runoil_histoty_service_complete)
                binding.tvLabel.setTextColor(ContextCompat.getColor(context, R.color.primary_main))
                binding.tvLabel.setBackgroundResource(R.drawable.shape_rect_r_4dp_opacity_20_primary_main)

                title += context.getString(R.string.runoil_histoty_service_complete)
                binding.tvTitle.text = title
            }
            "DELIVERY_COMPLETED","DELIVERY_START","DELIVERY"->{
                binding.tvLabel.text = context.getString(R.string.runoil_histoty_service_start)
                binding.tvLabel.setTextColor(ContextCompat.getColor(context, R.color.primary_main))
                binding.tvLabel.setBackgroundResource(R.drawable.shape_rect_r_4dp_opacity_20_primary_main)

                title += context.getString(R.string.runoil_histoty_service_start)
                binding.tvTitle.text = title
            }
            else->{
                binding.tvTitle.text = title
            }
        }
    }

    /**
     * Used for bookings under an agent with no parent, or under a parent agent whose franchiseeYn
     * is not false. On FINISH it can show both the report and the review buttons.
     */
    private fun setDirectManagement(context: Context, item: ReserveDto) {
        when(item.status == "FINISH"){
            true->{
                // 모두 서비스 완료가 아닌 리스트
                val products = item.products ?: ArrayList<ReserveProductDto>()
                // Only products whose isServiceComplete is exactly false are counted, so a null
                // value counts as complete.
                val comlistOneCheckedList = products.filter {  it.isServiceComplete == false }
                // Equal sizes mean no product was completed, and all actions are hidden. A null or
                // empty list gives 0 == 0 and is hidden too. With 3 products and 1 complete, 2 !=
                // 3, so the buttons appear.
                when(comlistOneCheckedList.size == products.size){
                    true ->{
                        binding.btnLeft.setVisibility(false)
                        binding.btnRight.setVisibility(false)
                        binding.tvCoupon.setVisibility(false)
                    }
                    false ->{
                        binding.btnLeft.setVisibility(true)
                        binding.btnRight.setVisibility(true)
                        binding.tvCoupon.visibility = if (item.review != null) View.GONE else View.VISIBLE
                        binding.btnLeft.text = context.getString(R.string.runoil_histoty_car_report)

                        // The right button's label, text color and background all follow whether a
                        // review exists. The label is what its click listener compares later.
                        binding.btnRight.text = context.getString(if(item.review == null) R.string.runoil_histoty_service_press else R.string.runoil_histoty_read_review)
                        binding.btnRight.setTextColor(if(item.review == null) ContextCompat.getColor(context, R.color.primary_main)  else ContextCompat.getColor(context, R.color.primary_black))
                        binding.btnRight.setBackgroundResource(if(item.review == null) R.drawable.bg_white_text_blue_line_blue_normal else R.drawable.bg_white_text_black_line_gray_normal)
                    }
                }
            }
            false ->{
                // Elvis binds tighter than &&, so a null isReport counts as false. A report button
                // appears only for a cancelled booking flagged isReport.
                when(item.isReport ?: false && (item.status == "CANCEL" ||  item.status == "ADMIN_CANCEL")){
                    true ->{
                        binding.btnLeft.text = context.getString(R.string.runoil_histoty_car_report)
                        binding.btnLeft.setVisibility(true)
                        binding.btnRight.setVisibility(false)
                        binding.tvCoupon.setVisibility(false)
                    }
                    false-> {
                        binding.btnLeft.setVisibility(false)
                        binding.btnRight.setVisibility(false)
                        binding.tvCoupon.setVisibility(false)
                    }
                }
            }
        }
    }

    /**
     * Mirrors setDirectManagement for affiliate bookings, except that a finished booking never
     * shows the report button.
     */
    fun setAffiliate(context: Context, item: ReserveDto) {
        when(item.status == "FINISH"){
            true->{
                // 모두 서비스 완료가 아닌 리스트
                val products = item.products ?: ArrayList<ReserveProductDto>()
                val notAllProducts = products.filter {  it.isServiceComplete == false }
                when(notAllProducts.size == products.size){
                    true ->{
                        binding.btnLeft.setVisibility(false)
                        binding.btnRight.setVisibility(false)
                        binding.tvCoupon.setVisibility(false)
                    }
                    false ->{
                        // tvCoupon is not written in this branch, so it keeps the state from
                        // earlier binds.
                        binding.btnLeft.setVisibility(false)
                        binding.btnRight.setVisibility(true)
                        binding.btnRight.text = context.getString(if(item.review == null) R.string.runoil_histoty_service_press else R.string.runoil_histoty_read_review)
                        binding.btnRight.setTextColor(if(item.review == null) ContextCompat.getColor(context, R.color.primary_main)  else ContextCompat.getColor(context, R.color.primary_black))
                        binding.btnRight.setBackgroundResource(if(item.review == null) R.drawable.bg_white_text_blue_line_blue_normal else R.drawable.bg_white_text_black_line_gray_normal)
                    }
                }
            }
            false ->{
                // A null isReport counts as false here as well. In the report branch tvCoupon is
                // not written.
                when(item.isReport ?: false && (item.status == "CANCEL" ||  item.status == "ADMIN_CANCEL")){
                    true ->{
                        binding.btnLeft.text = context.getString(R.string.runoil_histoty_car_report)
                        binding.btnLeft.setVisibility(true)
                        binding.btnRight.setVisibility(false)
                    }
                    false-> {
                        binding.btnLeft.setVisibility(false)
                        binding.btnRight.setVisibility(false)
                        binding.tvCoupon.setVisibility(false)
                    }
                }
            }
        }
    }
}
