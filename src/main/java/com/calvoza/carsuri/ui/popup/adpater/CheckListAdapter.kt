/*
 * Shows StandardViewDto rows as check items and keeps a single choice among them. Each view holder
 * is built with the adapter's show-check flag and gravity. The block passed to the holder's init
 * clears every row's isSelected, marks its own row, redraws all rows and hands that row's contents
 * to the optional listener.
 */
package com.calvoza.carsuri.ui.popup.adpater

import android.view.ViewGroup
import com.calvoza.carsuri.common.data.StandardViewDto
import com.calvoza.carsuri.ui.base.BaseRecyclerAdapter
import com.calvoza.carsuri.ui.base.BaseViewHolder
import com.calvoza.carsuri.ui.popup.adpater.viewholder.CheckListViewHolder
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ItemCheckListBinding

class CheckListAdapter(
    private val isShowCheck: Boolean,
    private val gravity: Int,
    private val onItemClickListener: ((String) -> Unit)? = null
) : BaseRecyclerAdapter<StandardViewDto, ItemCheckListBinding>(
    R.layout.item_check_list
) {
    /**
     * The id is just the position, so an id follows the slot and not the row's data.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemCheckListBinding> {
        return CheckListViewHolder(R.layout.item_check_list, parent, isShowCheck, gravity)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemCheckListBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder as CheckListViewHolder)
        val data = getData()
        val dto = data[position]
        return holder.run {
            onBind(dto)
            // This block closes over this position's dto and the whole list. Clearing every flag
            // first leaves exactly one selected row, and the full-range notify makes the row that
            // was selected before redraw unchecked.
            init(dto) {
                for (item in data) {
                    item.isSelected = false
                }
                dto.isSelected = true
                notifyItemRangeChanged(0, data.size)
                onItemClickListener?.invoke(dto.contents)
            }
        }
    }
}
