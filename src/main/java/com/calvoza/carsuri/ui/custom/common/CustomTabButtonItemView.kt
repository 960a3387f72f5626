/*
 * Single tab button that shows a title and draws its selected state. setTabItem resets it to
 * unselected and wraps the caller's click handler. setSelectItem switches the selected flag and
 * the bold or regular font.
 */
package com.calvoza.carsuri.ui.custom.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calvoza.carsuri.utill.FontUtil
import com.torlafen.carpro2.databinding.ViewCustomTabButtonItemBinding

class CustomTabButtonItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = ViewCustomTabButtonItemBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    fun setTabItem(title: String, onClickListener: OnClickListener) {
        binding.btnItem.text = title
        setSelectItem(false)

        // The item marks itself selected before calling the handler, so the clicked tab shows as
        // selected even when the host ignores a repeat click.
        binding.btnItem.setOnClickListener {
            setSelectItem(true)
            onClickListener.onClick(it)
        }
    }

    fun setSelectItem(isSelected: Boolean) {
        // Sets the selected state on flRoot, which its selected-state drawables can use.
        binding.flRoot.isSelected = isSelected
        if (isSelected) {
            binding.btnItem.typeface = FontUtil.setBold(context)
        } else {
            binding.btnItem.typeface = FontUtil.setRegular(context)
        }
    }
}
