/*
 * Binds a StandardViewDto to a radio button row of the single-select filter list, copying the
 * selection into both isSelected and isChecked so the two states agree. init reapplies both states
 * and installs a listener that passes at most one tap per 300 ms to the caller's callback.
 */
package com.calvoza.carsuri.ui.popup.adpater.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import com.calvoza.carsuri.common.data.StandardViewDto
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.ui.base.BaseViewHolder
import com.torlafen.carpro2.databinding.ItemRadioListTextBinding
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 1. 목적 : 공용 필터 팝업 라디오 텍스트 버튼 뷰 홀더
 * 2. 기능 : 필터(단일 선택) 텍스트 목록 버튼 아이템 관리
 */

class RadioListTextViewHolder(layoutResId: Int, parent: ViewGroup): BaseViewHolder<ItemRadioListTextBinding>(layoutResId, parent) {
    /**
     * initialize also sets the text, which init does not touch.
     */
    override fun initialize(item: Any?) {
        val dto = item as StandardViewDto

        binding.tvItem.isSelected = dto.isSelected
        binding.tvItem.isChecked = dto.isSelected
        binding.tvItem.text = dto.contents
    }

    fun init(
        item: StandardViewDto,
        onItemClickListener: () -> Unit
    ) {
        /** ui 세팅 */
        binding.tvItem.isSelected = item.isSelected
        binding.tvItem.isChecked = item.isSelected

        binding.tvItem.apply {
            var canClick = AtomicBoolean(true)

            // 연타 방지 리스너
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // 딱 한번만 클릭 할수있도록 하는 옵션
                    if (isClicked) return
                    // Set before the window check, so a second tap that arrives before the reset
                    // returns at once.
                    isClicked = true
                    if (canClick.getAndSet(false)) {
                        // After 300 ms both flags clear together, so the next tap is accepted
                        // again.
                        view.postDelayed({
                            canClick.set(true)
                            isClicked = false
                        }, 300)

                        val curView = view as AppCompatRadioButton
                        // 필터 클릭 리스너
                        onItemClickListener()
                    }
                }
            })
        }
    }
}
