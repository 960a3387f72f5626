/*
 * Base row holder that inflates its layout and binds it with data binding. Adapters call onBind,
 * which sets the layout variable, runs the subclass hook, then flushes the bindings.
 */
package com.calvoza.carsuri.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A row inflated from layoutResId. When bindingVariableId is given, onBind hands the item to the
 * layout's variable before initialize runs.
 */
abstract class BaseViewHolder<B : ViewDataBinding>(
    @LayoutRes layoutResId: Int,
    parent: ViewGroup,
    private val bindingVariableId: Int? = null
) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)) {

    /**
     * The non-null assertion throws if the layout is not a data-binding layout.
     */
    val binding: B = DataBindingUtil.bind(itemView)!!

    open fun initialize(item: Any?) {}

    fun onBind(item: Any?) {
        bindingVariableId?.let { binding.setVariable(it, item) }
        initialize(item)
        // Applies the new values right away, so the row does not show the previous item's data for
        // a frame.
        binding.executePendingBindings()
    }

    /**
     * Hook the adapter can forward its attach callback to; it does nothing by default.
     */
    open fun onViewAttachedToWindow() {}
}
