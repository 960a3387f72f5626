/*
 * Renders one filter chip from a ViewCarInfo, whose content supplies the text. The selected state
 * is held in llRoot.isSelected. A remove icon is shown only for SEARCH items, and both clicks go
 * through the project's single-click extension with a 300L interval.
 */
package com.calvoza.carsuri.ui.custom.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.calvoza.carsuri.common.data.ViewCarInfo
import com.calvoza.carsuri.common.data.ViewCarType
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setVisibility
import com.torlafen.carpro2.databinding.ViewFilterItemBinding

/**
 * 필터 엘리먼트
 * */

class FilterItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayoutCompat(context, attrs) {
    /**
     * Inflated without attaching and then added in init, so the layout root becomes this view's
     * only child.
     */
    private val binding = ViewFilterItemBinding.inflate(
        LayoutInflater.from(context), this,
        false
    )

    init{
        addView(binding.root)
    }

    fun selected(value: Boolean) {
        binding.llRoot.isSelected = value
    }

    fun selected(): Boolean = binding.llRoot.isSelected

    fun setUp(
        data: ViewCarInfo,
        onItemClickListener: () -> Unit,
        onRemoveClickListener: ((data: ViewCarInfo) -> Unit)?
    ){
        // Clicking does not change the selection itself; callers must call selected(value) to
        // reflect a new state.
        selected(data.isSelected)
        binding.tvFilter.text = data.content
        binding.ivRemove.setVisibility(data.type == ViewCarType.SEARCH)

        binding.llRoot.setOnSingleClickListener(300L){
            onItemClickListener()
        }

        binding.ivRemove.setOnSingleClickListener(300L){
            // A null remove callback turns the icon's click into a no-op, even though the icon
            // stays visible for SEARCH items.
            onRemoveClickListener?.invoke(data)
        }
    }
}
