/*
 * A RecyclerView adapter that binds each item of a mutable list through one layout and one
 * optional binding variable. setData replaces the list contents in place and clearData empties it,
 * and both trigger a full refresh.
 */
package com.calvoza.carsuri.ui.base

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseRecyclerAdapter<ITEM, B : ViewDataBinding>(
    private val layoutResId: Int,
    private val bindingVariableId: Int? = null,
) : RecyclerView.Adapter<BaseViewHolder<B>>() {

    var items: MutableList<ITEM> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<B> {
        // Every position uses the same layout, so viewType is ignored.
        return object : BaseViewHolder<B>(layoutResId, parent, bindingVariableId) {}
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<B>, position: Int) {
        holder.onBind(items[position])
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder<B>) {
        super.onViewAttachedToWindow(holder)
        holder.onViewAttachedToWindow()
    }

    open fun setData(items: MutableList<out ITEM>?) {
        // A null argument leaves the current items untouched and sends no notification.
        items?.let {
            // The existing list instance is cleared and refilled rather than replaced.
            this.items.also { mutableList ->
                mutableList.clear()
                mutableList.addAll(items)
            }
            notifyDataSetChanged()
        }
    }

    open fun getData(): List<ITEM> {
        // The live backing list is returned, not a copy.
        return items
    }

    open fun clearData() {
        this.items.clear()
        notifyDataSetChanged()
    }
}
