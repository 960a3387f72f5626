/*
 * Shows one label and value pair as a single row; the layout is inflated once at construction, and
 * initView only sets the two texts, so calling it again overwrites them.
 */
package com.calvoza.carsuri.ui.custom.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.torlafen.carpro2.databinding.LayoutTermsDetailItemViewBinding

class TermsDetailItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): LinearLayoutCompat(context, attrs) {
    private val binding = LayoutTermsDetailItemViewBinding.inflate(LayoutInflater.from(context), this, false)
    init {
        addView(binding.root)
    }

    fun initView(item:String, valueItem:String) = binding.run {
        tvItem.text = item
        tvItemValue.text = valueItem
    }
}
