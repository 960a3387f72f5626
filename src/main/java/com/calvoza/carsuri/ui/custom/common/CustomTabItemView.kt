/*
 * Draws a single tab with a title and a selection indicator. The host creates it, sets its title
 * and click callback, and toggles its selected look. Selected means bold text in primary_black
 * with vSelect shown; unselected means regular text in primary_gray2 with vSelect hidden.
 */
package com.calvoza.carsuri.ui.custom.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.calvoza.carsuri.common.extension.setStyle
import com.calvoza.carsuri.common.extension.setVisibility
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ViewCustomTabItemBinding

class CustomTabItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    private val binding: ViewCustomTabItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_custom_tab_item, this,
        true
    )

    fun setTabItem(title: String, onClickListener: OnClickListener) {
        binding.tvTabItem.text = title
        // Every item starts unselected; the host then highlights index 0 itself.
        setSelectItem(false)

        binding.root.setOnClickListener {
            // Marks itself selected before forwarding the click, so the host's setSelectTab then
            // clears the others and leaves exactly one highlighted.
            this.setSelectItem(true)
            onClickListener.onClick(it)
        }
    }

    fun setSelectItem(isSelected: Boolean) {
        if (isSelected) {
            binding.tvTabItem.setStyle(R.style.BodyB1Bold)
            binding.tvTabItem.setTextColor(ContextCompat.getColor(context, R.color.primary_black))
            binding.vSelect.setVisibility(true)
        } else {
            binding.tvTabItem.setStyle(R.style.BodyB1Regular)
            binding.tvTabItem.setTextColor(ContextCompat.getColor(context, R.color.primary_gray2))
            binding.vSelect.setVisibility(false)
        }
    }

    /**
     * Called by the host in equality mode: rlRoot is stretched to full width with no left margin,
     * so it fills the equal share the host's weight gives this item.
     */
    fun setUpModeEquality() {
        // The cast requires rlRoot to carry ConstraintLayout.LayoutParams, and any other parent
        // type would throw ClassCastException.
        val layoutParams = binding.rlRoot.layoutParams as LayoutParams

        layoutParams.width = LayoutParams.MATCH_PARENT
        layoutParams.leftMargin = 0
        binding.rlRoot.layoutParams = layoutParams
    }
}
