/*
 * Binds a StandardViewDto to a row of the multi-select filter list and turns taps into calls of a
 * caller's callback. initialize sets text, selection and alignment, while init refreshes only the
 * selection and replaces the click listener.
 */
package com.calvoza.carsuri.ui.popup.adpater.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.calvoza.carsuri.common.data.StandardViewDto
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.ui.base.BaseViewHolder
import com.torlafen.carpro2.databinding.ItemCheckListBinding
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 1. 목적 : 공용 필터 팝업 체크 뷰 홀더
 * 2. 기능 : 필터(다중 선택) 목록 체크 가능 아이템 관리
 */
class CheckListViewHolder(layoutResId: Int, parent: ViewGroup, private val isShowCheck: Boolean, private val gravity: Int): BaseViewHolder<ItemCheckListBinding>(layoutResId, parent) {
    /**
     * The cast throws if item is null or not a StandardViewDto.
     */
    override fun initialize(item: Any?) {
        val dto = item as StandardViewDto

        binding.tvItem.isSelected = dto.isSelected
        binding.tvItem.text = dto.contents
        binding.tvItem.gravity = gravity

        // Check Label Use
        if (!isShowCheck) {
            // Clearing all compound drawables hides the check mark; when isShowCheck is true they
            // stay as laid out.
            binding.tvItem.setCompoundDrawables(null, null, null, null)
        }
    }

    fun init(
        item: StandardViewDto,
        onItemClickListener: () -> Unit
    ) {
        /** ui 세팅 */
        binding.tvItem.isSelected = item.isSelected

        binding.tvItem.apply {
            // A new flag is made on each init call, so a rebound row starts with clicks allowed.
            var canClick = AtomicBoolean(true)

            // 연타 방지 리스너
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // 딱 한번만 클릭 할수있도록 하는 옵션
                    if (isClicked) return
                    isClicked = true
                    // Only the first tap in each 300 ms window passes: taps at 0 ms and 100 ms
                    // fire the callback once.
                    if (canClick.getAndSet(false)) {
                        view.postDelayed({
                            canClick.set(true)
                            isClicked = false
                        }, 300)

                        val curView = view as AppCompatTextView
                        // 필터 클릭 리스너
                        onItemClickListener()
                    }
                }
            })
        }
    }
}
