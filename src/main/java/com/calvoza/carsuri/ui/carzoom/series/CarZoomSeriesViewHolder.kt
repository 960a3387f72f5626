/*
 * Fills one series row with its thumbnail, title, content, optional hit count and published date.
 * It then sets a click listener that passes the row's current position and item to onClick and
 * drops repeat clicks for 300 ms.
 */
package com.calvoza.carsuri.ui.carzoom.series

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.calvoza.carsuri.common.data.CarsuriSeriesDto
import com.calvoza.carsuri.common.extension.convertDate
import com.calvoza.carsuri.common.extension.displayImage
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.common.extension.setPriceComma
import com.calvoza.carsuri.common.extension.setVisibility
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ItemCarZoomSeriesBinding

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

class CarZoomSeriesViewHolder(val binding : ItemCarZoomSeriesBinding) : RecyclerView.ViewHolder(binding.root) {

    fun init(
        position : Int,
        item : CarsuriSeriesDto,
        onClick : (Int, CarsuriSeriesDto) -> Unit
    ) {
        val context = binding.root.context

        // An empty thumbnail skips the image load, so ivImage keeps whatever it showed before.
        if(item.thumbnail.isNotEmpty()){
            binding.root.displayImage(binding.ivImage, item.thumbnail, false)
        }
        binding.ivImage.radius = 8f
        binding.tvMainDesc.text = item.title
        binding.tvSubDesc.text = item.content
        // The count is hidden first so a recycled row doesn't keep an earlier item's count. It is
        // shown again only when hitCount is present.
        binding.tvViewCount.setVisibility(false)
        item.hitCount?.let {
            binding.tvViewCount.setVisibility(true)
            binding.tvViewCount.text = "${context.getString(R.string.hit)} ${it.setPriceComma()}"
        }

        val formatter = SimpleDateFormat("yyyy-MM-dd\'T\'hh:mm:ss.SSS", Locale.KOREAN)
        // publishedAt is parsed with the pattern above and reformatted as yyyy-MM-dd. Text that
        // doesn't match makes parse throw ParseException.
        binding.tvDate.text =  formatter.parse(item.publishedAt)?.convertDate("yyyy-MM-dd")

        binding.layout.setOnClickListener(object : View.OnClickListener{
            private val canClick = AtomicBoolean(true)

            override fun onClick(v: View) {
                // Both the imported isClicked flag and this listener's canClick must be open. The
                // runnable posted on the view reopens both after 300 ms.
                if(!isClicked) {
                    isClicked = true
                    if (canClick.getAndSet(false)) {
                        v.postDelayed(object : Runnable {
                            override fun run() {
                                canClick.set(true)
                                isClicked = false
                            }
                        }, 300)

                        // This passes the position at click time rather than the bound one, and it
                        // can be RecyclerView.NO_POSITION.
                        onClick.invoke(bindingAdapterPosition, item)
                    }
                }
            }
        })
    }
}
