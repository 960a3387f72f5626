/*
 * Radio-style list of StandardViewDto rows that keeps one selected row and reports the chosen
 * row's contents through doItemClick. The block passed to each holder's init clears every flag,
 * marks its own row, redraws all rows and then calls the callback. clearSelectedAll clears the
 * choice from outside and sends no callback.
 */
package com.calvoza.carsuri.ui.popup.adpater

import android.view.ViewGroup
import com.calvoza.carsuri.common.data.StandardViewDto
import com.calvoza.carsuri.ui.base.BaseRecyclerAdapter
import com.calvoza.carsuri.ui.base.BaseViewHolder
import com.calvoza.carsuri.ui.popup.adpater.viewholder.RadioListTextViewHolder
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ItemRadioListTextBinding

class RadioTextListAdapter : BaseRecyclerAdapter<StandardViewDto, ItemRadioListTextBinding>(
    R.layout.item_radio_list_text
) {

    /**
     * Optional callback that receives the selected row's contents; if it is null, selection still
     * happens but nobody is told.
     */
    var doItemClick: ((String) -> Unit)? = null

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemRadioListTextBinding> {
        return RadioListTextViewHolder(R.layout.item_radio_list_text, parent)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemRadioListTextBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder as RadioListTextViewHolder)
        val data = getData()
        val dto = data[position]
        return holder.run {
            onBind(dto)
            init(dto) {
                for (item in data) {
                    item.isSelected = false
                }
                dto.isSelected = true
                notifyItemRangeChanged(0, data.size)
                // The callback runs after the flags change and the redraw is requested, so a
                // listener that reads the data sees the new selection.
                doItemClick?.invoke(dto.contents)
            }
        }
    }

    /**
     * Unmarks every row and redraws them all, leaving no row selected; doItemClick is not called.
     */
    fun clearSelectedAll() {
        val data = getData()
        for (item in data) {
            item.isSelected = false
        }
        notifyItemRangeChanged(0, data.size)
    }
}
