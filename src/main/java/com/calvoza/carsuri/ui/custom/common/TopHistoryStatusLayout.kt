/*
 * Draws a horizontal step indicator. initLayout clears the container and adds one equal-weight
 * item per status string, numbered from 1, with the connector views hidden at the outer ends.
 * Items before selectIndex are marked not selected. The item at selectIndex is bolded and
 * selected, unless it is the cancel status. Later items are disabled.
 */
package com.calvoza.carsuri.ui.custom.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.calvoza.carsuri.common.extension.setStyle
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ItemTopHistoryStatusBinding
import com.torlafen.carpro2.databinding.LayoutTopHistoryStatusBinding
import java.util.ArrayList

class TopHistoryStatusLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): LinearLayoutCompat(context, attrs)  {
    private val binding = LayoutTopHistoryStatusBinding.inflate(LayoutInflater.from(context), this, false)
    init {
        addView(binding.root)
    }

    fun initLayout(list: ArrayList<String>, selectIndex: Int) = binding.run {
        llTopHistoryStatus.removeAllViews()

        list.forEachIndexed { index, str ->
            val bind = ItemTopHistoryStatusBinding.inflate(LayoutInflater.from(context))

            bind.clRoot.layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { weight = 1f }

            // The first item hides its leading connector and the last hides its trailing one; a
            // one-item list takes only the first branch.
            if(index == 0){
                bind.startView.visibility = View.GONE
                bind.endView.visibility = View.VISIBLE
            }else if(index == list.size -1){
                bind.startView.visibility = View.VISIBLE
                bind.endView.visibility = View.GONE
            }else{
                bind.startView.visibility = View.VISIBLE
                bind.endView.visibility = View.VISIBLE
            }

            bind.tvOrderStatus.text = (index + 1).toString()
            bind.tvStatus.text = str
            // With four steps and selectIndex 2, steps 1 and 2 are past, step 3 is current and
            // step 4 is disabled. A cancel status at the current step still gets bold text but not
            // the selected state.
            if(index == selectIndex){
                if(str != context.getString(R.string.reservation_cancel)){
                    bind.clRoot.isSelected = true
                }
                bind.tvStatus.setStyle(R.style.CaptionC1Bold)
            }else if(index < selectIndex){
                bind.clRoot.isSelected = false
            }else{
                bind.tvOrderStatus.isEnabled = false
                bind.tvStatus.isEnabled = false
            }

            llTopHistoryStatus.addView(bind.root)
        }
    }
}
