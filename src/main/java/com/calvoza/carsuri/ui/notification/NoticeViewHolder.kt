/*
 * Fills the item-notice binding from one push-log entry each time init runs. It also installs a
 * click listener that hands that entry to the caller's callback, at most once per 300 ms.
 */
package com.calvoza.carsuri.ui.notification

import androidx.recyclerview.widget.RecyclerView

import com.calvoza.carsuri.common.data.MobilePushLogDto
import com.calvoza.carsuri.common.extension.isClicked
import com.torlafen.carpro2.databinding.ItemNoticeBinding

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * @className : NoticeViewHolder
 * @description : 알림 리스트 아이템 데이터와 뷰 바인딩
 */
class NoticeViewHolder(val binding: ItemNoticeBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * 아이템 설정
     * */
    fun init(item: MobilePushLogDto,
             onItemClickListener: (MobilePushLogDto) -> Unit) {
        /*읽지 않은 알림은 선택 상태로 표시*/
        binding.clLayout.isSelected = !(item.read == true)
        // parse reads only the leading yyyy-MM-dd part of createdAt, and any trailing text such as
        // a time is ignored.
        binding.tvContent.text = item.content
        val date = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.KOREA
        ).parse(item.createdAt)
        // Under Locale.KOREA, the E pattern adds the short Korean weekday in parentheses after the
        // date.
        binding.tvDate.text = SimpleDateFormat("yyyy-MM-dd(E)", Locale.KOREA).format(date)

        /*아이템 클릭 이벤트*/
        binding.clLayout.apply {
            // A new flag is made on each init, so a rebound holder starts unthrottled for its new
            // item.
            var canClick = AtomicBoolean(true)
            setOnClickListener {
                if (!isClicked) {
                    isClicked = true
                    // Together with the isClicked extension, the first tap runs the callback once
                    // and drops later taps until the delayed task resets both flags.
                    if (canClick.getAndSet(false)) {
                        postDelayed({
                            canClick.set(true)
                            isClicked = false
                        }, 300)
                        onItemClickListener.invoke(item)
                    }
                }
            }
        }
    }
}
