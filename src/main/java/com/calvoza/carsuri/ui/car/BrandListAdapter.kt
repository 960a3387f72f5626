/*
 * Shows a list of car makers, each row with its Korean name and a logo loaded through Glide, and
 * reports a tapped maker to the BrandListener given at construction. Rows come from
 * select_brand_item and are bound by position from brandList, which setData refills in place. A
 * tap is passed on only while the imported isClicked flag is clear; that flag and a per-bind gate
 * are both reset 300 ms later on the view's message queue.
 */
package com.calvoza.carsuri.ui.car

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calvoza.carsuri.common.data.V2CarMakerModel
import com.calvoza.carsuri.common.extension.isClicked
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.SelectBrandItemBinding
import java.util.concurrent.atomic.AtomicBoolean

class BrandListAdapter(
    private var brandList: ArrayList<V2CarMakerModel>,
    private val brandListener: BrandListener
) : RecyclerView.Adapter<BrandViewHolder>() {

    interface BrandListener {
        fun selectBrand(brand: V2CarMakerModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        return BrandViewHolder(
            SelectBrandItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.select_brand_item, parent, false)
            )
        )
    }

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        val item = brandList[position]
        holder.binding.tvName.text = item.koreanName

        // A null image skips the load, so a recycled row keeps whatever logo its ImageView last
        // showed.
        item.image?.let {
            Glide.with(holder.binding.root).load(it)
                .into(holder.binding.ivLogo)
        }

        holder.binding.root.tag = position
        // Ignores repeated clicks until the interval has passed
        val canClick = AtomicBoolean(true)
        holder.binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // isClicked is the same imported flag ModelListAdapter sets, so a tap here also
                // blocks taps on its rows until the reset runs.
                if (isClicked) return
                isClicked = true

                if (canClick.getAndSet(false)) {
                    view.postDelayed(object : Runnable {
                        override fun run() {
                            canClick.set(true)
                            isClicked = false
                        }
                    }, 300L)

                    brandListener.selectBrand(item)
                }
            }
        })
    }

    override fun getItemCount(): Int {
        return brandList.size
    }

    fun setData(brandList: ArrayList<V2CarMakerModel>) {
        // The adapter keeps its own list object and copies the new entries into it before
        // redrawing every row.
        this.brandList.clear()
        this.brandList.addAll(brandList)

        notifyDataSetChanged()
    }
}
