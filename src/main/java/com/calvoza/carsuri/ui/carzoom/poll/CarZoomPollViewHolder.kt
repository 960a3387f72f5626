/*
 * Fills one poll row from a CarsuriPollDto and wires its tap to onClick. init runs on every bind,
 * so each call overwrites the text, visibility and selection. It also replaces the click listener
 * with one that holds a fresh canClick gate.
 */
package com.calvoza.carsuri.ui.carzoom.poll

import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.CarsuriPollDto
import com.calvoza.carsuri.common.data.ProgressStatus
import com.calvoza.carsuri.common.extension.convertDate
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.common.extension.setPriceComma
import com.calvoza.carsuri.common.extension.setVisibility
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ItemCarZoomPollBinding
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

class CarZoomPollViewHolder(val binding: ItemCarZoomPollBinding) : RecyclerView.ViewHolder(binding.root) {
    fun init(item: CarsuriPollDto, onClick: (item: CarsuriPollDto) -> Unit) {
        binding.root.context.also { context ->
            binding.tvViewCount.setVisibility(item.hitCount != null)
            item.hitCount?.let { count ->
                binding.tvViewCount.text = "${context.getString(R.string.hit)} ${count.setPriceComma()}"
            }
            binding.tvMainDesc.text = item.title
            // Statuses other than these two clear the label.
            binding.tvState.text = when (item.progressStatus) {
                ProgressStatus.PROCEEDING -> context.getString(R.string.processing)
                ProgressStatus.FINISHED -> context.getString(R.string.finish)
                else -> ""
            }
            binding.layout.isSelected = item.progressStatus == ProgressStatus.PROCEEDING

            // Both ends of the range share one parser; a side whose result is null becomes an
            // empty string.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss.SSS", Locale.KOREAN)
            val startDate = dateFormat.parse(item.startAt)?.convertDate("yyyy-MM-dd(EE)") ?: ""
            val endDate = dateFormat.parse(item.endAt)?.convertDate("yyyy-MM-dd(EE)") ?: ""
            binding.tvDate.text = "$startDate ~ $endDate"

            // Ignore further taps until 300 ms have passed
            val canClick = AtomicBoolean(true)
            binding.layout.setOnClickListener {
                // isClicked is raised before the canClick check, and both are reset together after
                // 300 ms, so a second tap inside that window does nothing.
                if (!isClicked) {
                    isClicked = true
                    if (canClick.getAndSet(false)) {
                        it.postDelayed({ canClick.set(true);isClicked = false }, 300)
                        onClick.invoke(item)
                    }
                }
            }
        }
    }
}
