/*
 * Fills one TV list row from a CarsuriTvDto. The placeholder with id -1 shows only the video guide
 * text, while real items show the title, view count, created date and a 16:9 thumbnail. Either
 * view forwards clicks to onClick with the holder's current adapter position and the item.
 */
package com.calvoza.carsuri.ui.carzoom.tv

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.CarsuriTvDto
import com.calvoza.carsuri.common.extension.convertDate
import com.calvoza.carsuri.common.extension.displayImage
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setPriceComma
import com.calvoza.carsuri.common.extension.setVisibility
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ItemCarZoomCarsuriTvBinding
import java.text.SimpleDateFormat
import java.util.Locale

class CarZoomCarsuriTvViewHolder(
    private val binding: ItemCarZoomCarsuriTvBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun init(
        data: CarsuriTvDto,
        position: Int,
        onClick: (Int, CarsuriTvDto) -> Unit
    ) {
        val context = binding.root.context
        binding.ivImage.radius = 8f
        if (data.id == -1) {
            binding.layout.setVisibility(false)
            binding.tvGuideYouTubeVideo.setVisibility(true)
            binding.tvGuideYouTubeVideo.setOnSingleClickListener {
                // bindingAdapterPosition is read when the click happens, so it gives the row's
                // position at that moment rather than at bind time.
                onClick.invoke(bindingAdapterPosition, data)
            }
        } else {
            binding.layout.setVisibility(true)
            binding.tvGuideYouTubeVideo.setVisibility(false)
            binding.tvMainDesc.text = data.title
            data.hitCount?.let {
                binding.tvViewCount.setVisibility(true)
                binding.tvViewCount.text = context.getString(R.string.hit) + " " + it.setPriceComma()
            }
            // createdAt is parsed with this pattern and reformatted by convertDate to year, month
            // and day only; a null parse result leaves the text null.
            binding.tvDate.text =
                SimpleDateFormat(
                    "yyyy-MM-dd'T'hh:mm:ss.SSS",
                    Locale.KOREAN
                ).parse(data.createdAt)?.convertDate("yyyy-MM-dd")

            binding.layout.setOnSingleClickListener {
                onClick.invoke(bindingAdapterPosition, data)
            }

            // post runs after layout, when ivImage has a measured width. For example, width 320
            // gives height 320 * 9 / 16 = 180, using integer division.
            binding.ivImage.post {
                // Keep the thumbnail at a 16:9 ratio of its measured width
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    binding.ivImage.width * 9 / 16
                ).apply {
                    binding.ivImage.layoutParams = this
                }
                // The thumbnail is loaded only after the new size has been applied.
                binding.root.displayImage(
                    binding.ivImage,
                    data.thumbnail,
                    false
                )
            }
        }
    }
}
