/*
 * Shows book entries with their date, maintenance name and price, and reports a tapped entry to
 * the listener. setData replaces the whole list and redraws every row.
 */
package com.calvoza.carsuri.ui.book

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.BookNewDto
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setPriceComma
import com.torlafen.carpro2.databinding.ItemBookListBinding

// 차계부 기록 리스트
class BookListAdapter(private val listener: BookListener) : RecyclerView.Adapter<BookListAdapter.BookViewHolder>() {

    interface BookListener {
        fun onClickItem(dataDto: BookNewDto)
    }

    /**
     * The adapter's own copy; setData copies into it, so later changes to the caller's list do not
     * reach the adapter.
     */
    private val list = ArrayList<BookNewDto>()

    class BookViewHolder(val binding: ItemBookListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder {
        return BookViewHolder(ItemBookListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
        val item = list[position]
        holder.binding.tvDate.text = item.putDate ?: ""
        // Falls back to the group's name when the item has no name of its own, and to an empty
        // string after that.
        holder.binding.tvName.text = item.maintains?.name ?: item.maintains?.maintainGroup?.name ?: ""
        // A null price shows as 0; setPriceComma formats the number, and 원 is then appended.
        holder.binding.tvPrice.text = "${(item.price ?: 0).setPriceComma()}원"
        holder.binding.root.setOnSingleClickListener { listener.onClickItem(item) }
    }

    override fun getItemCount() = list.size

    fun setData(list: List<BookNewDto>) {
        this.list.clear()
        this.list.addAll(list)
        // Refreshes the whole list with no diffing, so every row is rebound.
        notifyDataSetChanged()
    }
}
