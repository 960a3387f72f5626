/*
 * Binds one news notice to a row: it marks pinned items selected, prefixes the title with a type
 * label, shows the registration date and forwards taps. Taps pass through a shared isClicked flag
 * and a per-row flag, and both are cleared 300 ms later, so rapid repeat taps are dropped.
 */
package com.calvoza.carsuri.ui.carzoom.news

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.NoNotice
import com.calvoza.carsuri.common.data.NoticeType
import com.calvoza.carsuri.common.extension.isClicked
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ItemCarZoomCarsuriNewsBinding
import java.util.concurrent.atomic.AtomicBoolean

class CarZoomCarsuriNewsViewHolder(private val binding: ItemCarZoomCarsuriNewsBinding) :
    RecyclerView.ViewHolder(binding.root) {
        fun init(item: NoNotice, onClick: (NoNotice) -> Unit) {
            val context = binding.root.context

            // A null top is treated as not pinned.
            binding.layout.isSelected = item.top ?: false

            // Types other than EVENT and CARSURI, including a null type, get no label, so only the
            // title shows.
            val tag = when (item.type) {
                NoticeType.EVENT -> {
                    context.getString(R.string.car_zoom_news_event) + " "
                }
                NoticeType.CARSURI -> {
                    context.getString(R.string.car_zoom_news_notice) + " "
                }
                else -> {
                    ""
                }
            }

            val desc = tag + (item.title ?: "")

            binding.tvMainDesc.text = desc
            // Keeps only the text before the first space, so a value of the form "day time" shows
            // just the day part.
            binding.tvDate.text = item.registrationDate?.split(" ")?.get(0) ?: ""

            var canClick = AtomicBoolean(true)
            binding.layout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // isClicked is a top-level flag from the extension package, so one tap blocks
                    // taps on every row until the delayed reset runs.
                    if (isClicked) {
                        return
                    }
                    isClicked = true

                    if (canClick.getAndSet(false)) {
                        view.postDelayed(object : Runnable {
                            override fun run() {
                                canClick.set(true)
                                isClicked = false
                            }
                        }, 300L)

                            onClick(item)
                    }
                }
            })

        }
}
