/*
 * Binds a StandardViewDto to a text row of the single-select filter list, showing the selection
 * only through isSelected. initialize sets text and selection, and init reapplies the selection
 * and swaps in a listener that lets one tap per 300 ms reach the caller's callback.
 */
package com.calvoza.carsuri.ui.popup.adpater.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.calvoza.carsuri.common.data.StandardViewDto
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.ui.base.BaseViewHolder
import com.torlafen.carpro2.databinding.ItemRadioListBinding
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 1. 목적 : 공용 필터 팝업 라디오 버튼 뷰 홀더
 * 2. 기능 : 필터(단일 선택) 목록 버튼 아이템 관리
 */

class RadioListViewHolder(layoutResId: Int, parent: ViewGroup): BaseViewHolder<ItemRadioListBinding>(layoutResId, parent) {
    /**
     * The cast throws if item is null or not a StandardViewDto.
     */
    override fun initialize(item: Any?) {
        val dto = item as StandardViewDto

        binding.tvItem.isSelected = dto.isSelected
        binding.tvItem.text = dto.contents
    }

    fun init(
        item: StandardViewDto,
        onItemClickListener: () -> Unit
    ) {
        /** ui 세팅 */
        binding.tvItem.isSelected = item.isSelected

        binding.tvItem.apply {
            // Each init call makes a fresh flag, so the open window of a replaced listener does
            // not block the new one.
            var canClick = AtomicBoolean(true)

            // 연타 방지 리스너
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // 딱 한번만 클릭 할수있도록 하는 옵션
                    if (isClicked) return
                    isClicked = true
                    // For example, a tap at 0 ms fires the callback, one at 200 ms is dropped, and
                    // one at 400 ms fires again.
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
