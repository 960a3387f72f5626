/*
 * Shows a bottom-sheet popup with a swipeable pager of banner pages, a row of indicator dots and
 * two text buttons. The init block lets a tap on the outer root dismiss the dialog, while taps
 * inside the popup area are swallowed. initView builds one dot per banner, sets EventAdapter on
 * the pager and wires the buttons. A page-change callback then calls drawDot to reset every dot
 * and widen the one for the current page.
 */
package com.calvoza.carsuri.ui.popup

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import com.calvoza.carsuri.common.data.BannerV2Response
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.ui.base.LegacyBaseBottomSheetDialog
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.DialogEventPopupBinding
import com.torlafen.carpro2.databinding.ItemOnboardingIndicatorBinding
import kotlin.math.roundToInt
import timber.log.Timber

class EventPopupDialog constructor(context: Context, theme: Int = R.style.BaseBottomSheetDialog) : LegacyBaseBottomSheetDialog<DialogEventPopupBinding>(context, R.layout.dialog_event_popup, theme) {
    init {
        // The dialog dismisses only if it is currently showing.
        binding.rlRoot.setOnSingleClickListener {
            if (isShowing) {
                dismiss()
            }
        }
        // 팝업 영역 클릭 시 닫히지 않도록 클릭을 소비
        binding.clPopupArea.setOnSingleClickListener { }
    }

    fun initView(list : List<BannerV2Response>,onEventListener: (BannerV2Response) -> Unit, strLeft : String = "",onLeftListener : (() -> Unit)? = null,strRight: String = "",onRightListener: (() -> Unit)? = null) {
        // Clears dots left from an earlier initView call, so the dot count matches the new list.
        binding.llIndicator.removeAllViews()
        binding.vpEvent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                Timber.e("onPageSelected :: position : $position")

                // Resets every dot, then posts the widening of the selected dot to the indicator's
                // queue. With 3 banners and page 1 selected, the dots end at 8, 16 and 8 dp wide.
                for (i in 0 until binding.llIndicator.childCount) {
                    drawDot(false, i, context)
                }
                binding.llIndicator.post { drawDot(true, position, context) }
            }
        })

        // 페이지 인디케이터
        repeat(list.size) {
            // Adds one dot per banner. An empty list gives no dots and an empty pager.
            ItemOnboardingIndicatorBinding.inflate(LayoutInflater.from(context)).apply {
                ivDot.setImageResource(R.drawable.selector_event_indicator)
                binding.llIndicator.addView(root)
            }
        }

        binding.vpEvent.adapter = EventAdapter(list) { item ->
            onEventListener.invoke(item)
        }

        // With the defaults, a button has empty text, and a null listener makes its tap do
        // nothing.
        binding.btnLeft.text = strLeft
        binding.btnLeft.setOnSingleClickListener {
            onLeftListener?.invoke()
        }
        binding.btnRight.text = strRight
        binding.btnRight.setOnSingleClickListener {
            onRightListener?.invoke()
        }
    }

    /**
     * Expects the indicator child at position to be a RelativeLayout whose first child is the dot;
     * any other view type makes the cast throw. Width is 16 dp when selected and 8 dp otherwise,
     * and height is always 8 dp. Reassigning layoutParams applies the new size. Setting isSelected
     * on the container passes the selected state down to its children, which the selector drawable
     * reacts to.
     */
    private fun drawDot(isSelected: Boolean, position: Int, context: Context) {
        (binding.llIndicator.getChildAt(position) as RelativeLayout).run {
            val dotLayoutParams = getChildAt(0).layoutParams
            dotLayoutParams.width = if (isSelected) Util.convertDpToPixel(16f, context).roundToInt() else Util.convertDpToPixel(8f, context).roundToInt()
            dotLayoutParams.height = Util.convertDpToPixel(8f, context).roundToInt()
            getChildAt(0).layoutParams = dotLayoutParams

            this.isSelected = isSelected
        }
    }
}
