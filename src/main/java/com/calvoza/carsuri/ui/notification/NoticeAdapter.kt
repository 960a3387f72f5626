/*
 * Shows push-notification log entries as rows. Each holder gets its own ItemNoticeBinding, and
 * binding hands it its entry together with the shared click callback.
 */
package com.calvoza.carsuri.ui.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.MobilePushLogDto
import com.torlafen.carpro2.databinding.ItemNoticeBinding

class NoticeAdapter(
    val list : ArrayList<MobilePushLogDto>,
    private val onItemClickListener: (data: MobilePushLogDto) -> Unit
) : RecyclerView.Adapter<NoticeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticeViewHolder {
        val binding = ItemNoticeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NoticeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NoticeViewHolder, position: Int) {
        holder.init(list[position], onItemClickListener)
    }

    override fun getItemCount(): Int = list.size


    /**
     * Replaces the adapter's own list in place and sends no change notification, so callers must
     * notify afterward. Passing in the adapter's own list would clear it before the copy.
     */
    fun setList(list: ArrayList<MobilePushLogDto>) {
        this.list.clear()
        this.list.addAll(list)
    }
}
