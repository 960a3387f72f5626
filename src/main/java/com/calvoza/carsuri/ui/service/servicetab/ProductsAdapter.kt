/*
 * Shows products followed by tires in one list. Positions below productList.size are products, and
 * the remaining positions index into tireList after that size is subtracted. Both view holder
 * kinds inflate the view_product layout and receive the same click callback. The tire list is
 * replaced through setTireList, which refreshes every row.
 */
package com.calvoza.carsuri.ui.service.servicetab

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.ReserveProductDto
import com.calvoza.carsuri.common.data.TireStandardDto
import com.torlafen.carpro2.R

class ProductsAdapter(
    private val onItemClickListener: (Any) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var VIEW_TYPE_TIRE: Int = 0
    private val VIEW_TYPE_PRODUCT = 1

    private val productList = ArrayList<ReserveProductDto>()
    val tireList = ArrayList<TireStandardDto>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_PRODUCT) ProductsViewHolder(R.layout.view_product, parent, onItemClickListener)
        else TireViewHolder(R.layout.view_product, parent, onItemClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ProductsViewHolder){
            val data = productList[position]
            holder.onBind(data)
        }
        else if(holder is TireViewHolder){
            // E.g. with 2 products and 3 tires, position 3 reads tireList[1].
            val data = tireList[position - productList.size]
            holder.onBind(data)
        }
    }

    override fun getItemViewType(position: Int): Int {
        if(position < productList.size) return VIEW_TYPE_PRODUCT
        else return VIEW_TYPE_TIRE
    }

    override fun getItemCount(): Int {
        return productList.size + tireList.size
    }

    fun setTireList(list: ArrayList<TireStandardDto>){
        // Clears the old entries before adding, so the passed list replaces the tires instead of
        // being appended to them.
        tireList.clear()
        tireList.addAll(list)
        notifyDataSetChanged()
    }
}
