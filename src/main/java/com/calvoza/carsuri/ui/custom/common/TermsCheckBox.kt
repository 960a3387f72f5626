/*
 * Renders one consent row: a checkbox labelled with an essential-or-optional prefix plus the terms
 * text, an optional detail icon, and an optional expanded panel of label–value rows built from
 * TermsDetailItemView. Callers set the row up through initView, then read or drive the checkbox
 * through isCheck, setCheck and setOnCheckedChangeListener, which all act on the same inflated
 * binding.
 */
package com.calvoza.carsuri.ui.custom.common

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.LinearLayoutCompat
import com.calvoza.carsuri.common.extension.setColorSpan
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setVisibility
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.LayoutTermsCheckBoxBinding
import java.util.ArrayList

class TermsCheckBox(context: Context, attrs: AttributeSet?): LinearLayoutCompat(context, attrs) {
    /**
     * Inflated without attaching, so the addView in init places the layout's root as this view's
     * child.
     */
    private val binding = LayoutTermsCheckBoxBinding.inflate(LayoutInflater.from(context), this, false)
    init {
        addView(binding.root)
    }

    fun initView(isEssential:Boolean,
                 termsText:String,
                 titleTermsDetail:String = "",
                 listTermsDetail:ArrayList<kotlin.Pair<String,String>> = arrayListOf(),
                 description:String = "", onDetailClickListener:(() -> Unit)?) = binding.run{
        val essential = if(isEssential) context.getString(R.string.essential) else context.getString(R.string.choice)
        val essentialAndTermsText = "$essential $termsText"
        cbTerms.text = essentialAndTermsText

        // The cast requires the checkbox to hold its text as a Spannable. The span then colors
        // only the prefix, from index 0 to the prefix label's length, so the space and the terms
        // text keep the default color.
        val spannable = cbTerms.text as Spannable
        if(isEssential){
            spannable.setColorSpan(context = context, resIdColor = R. color.primary_main, startIndex = 0, endIndex = context.getString(R.string.essential).length)
        }else{
            spannable.setColorSpan(context = context, resIdColor = R.color.primary_gray1, startIndex = 0, endIndex = context.getString(R.string.choice).length)
        }

        // A null listener hides the detail icon instead of leaving an icon that does nothing.
        if(onDetailClickListener == null){
            ivTermsDetail.visibility = View.GONE
        }else {
            ivTermsDetail.setOnSingleClickListener {
                onDetailClickListener.invoke()
            }

        }

        // The detail panel appears only when both a title and at least one row are given. The
        // bordered background goes on clRoot when the panel is shown and on llTerms otherwise.
        if(titleTermsDetail.isNotEmpty() && listTermsDetail.isNotEmpty()){
            clRoot.setBackgroundResource(R.drawable.shape_rect_r_8dp_st_1dp_gray_gray6_s_primary_white)
            view.setVisibility(true)
            clTermsDetail.setVisibility(true)
            tvTermsDetailTitle.text = titleTermsDetail

            // Each pair becomes one row, with first as the label and second as the value, appended
            // in list order.
            listTermsDetail.forEach {
                val termsDetailItemView = TermsDetailItemView(context).apply {
                    initView(it.first, it.second)
                }
                llTermsItems.addView(termsDetailItemView)
            }

            if(description.isNotEmpty()){
                tvDescription.text = description
                tvDescription.setVisibility(true)
            }else{
                tvDescription.setVisibility(false)
            }

        }else{
            llTerms.setBackgroundResource(R.drawable.shape_rect_r_8dp_st_1dp_gray_gray6_s_primary_white)
        }

        return@run
    }

    fun isCheck(): Boolean {
        return binding.cbTerms.isChecked
    }

    fun setCheck(checked: Boolean){
        binding.cbTerms.isChecked = checked
    }

    fun setOnCheckedChangeListener(onCheckedChangeListener: CompoundButton.OnCheckedChangeListener){
        binding.cbTerms.setOnCheckedChangeListener(onCheckedChangeListener)
    }
}
