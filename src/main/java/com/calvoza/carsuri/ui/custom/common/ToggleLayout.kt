/*
 * Builds a segmented toggle. initView wraps an inner horizontal RadioGroup that holds one
 * equal-width, text-only radio button per item and checks the first one. getCheckToggleString and
 * setChecked later find that inner group as this layout's first child. The inner group keeps only
 * one button checked, and setChecked finds its button by text, not by position.
 */
package com.calvoza.carsuri.ui.custom.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setStyle
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.R
import java.util.ArrayList
import kotlin.math.roundToInt

class ToggleLayout(context: Context, attrs: AttributeSet?): RadioGroup(context, attrs) {

    /**
     * height is in dp and is converted to pixels in createRadioGroup. Checking the first button
     * below is a programmatic change, so that item's click callback does not run.
     */
    fun initView(height:Int = 40, itemList:ArrayList<kotlin.Pair<String,()-> Unit>>) = run {
        val group = createRadioGroup(height)

        itemList.forEach { item ->
            val radio = createRadioButton()
            radio.text =item.first
            radio.setOnSingleClickListener {
                item.second.invoke()
            }
            group.addView(radio)
        }

        (group.getChildAt(0) as AppCompatRadioButton).isChecked = true
        addView(group)
    }

    private fun createRadioGroup(height:Int): RadioGroup {
        val group = RadioGroup(context)
        group.orientation = RadioGroup.HORIZONTAL
        group.setPadding((Util.convertDpToPixel(3f, context)).roundToInt(),(Util.convertDpToPixel(3f, context)).roundToInt(),(Util.convertDpToPixel(3f, context)).roundToInt(),(Util.convertDpToPixel(3f, context)).roundToInt())
        group.layoutParams =
            LinearLayoutCompat.LayoutParams(
                LayoutParams.MATCH_PARENT,
                (Util.convertDpToPixel((height).toFloat(), context)).roundToInt()
            )
        group.setBackgroundResource(R.drawable.shape_rect_r_8dp_s_gray_gray6)
        return group

    }

    private fun createRadioButton(): AppCompatRadioButton {
        val btn = AppCompatRadioButton(context)
        // Zero width with weight 1 splits the group's width evenly, so three items each take a
        // third.
        btn.layoutParams =
            LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
                .apply {
                    weight = 1f
                }
        btn.gravity = Gravity.CENTER
        btn.setStyle(R.style.BodyB1Medium)
        // With the radio circle removed, the selector text color and background are what mark the
        // checked button.
        btn.buttonDrawable = null
        btn.setTextColor(ContextCompat.getColorStateList(context, R.color.selector_primary_gray2_primary_black))
        btn.setBackgroundResource(R.drawable.selector_rect_r_6dp_s_gray_gray6_primary_white)
        return btn
    }

    fun getCheckToggleString():String{
        val group = getChildAt(0) as RadioGroup
        // The inner RadioGroup gives the buttons generated IDs as they are added, which lets the
        // checked ID resolve to a button here.
        val btn = findViewById<AppCompatRadioButton>(group.checkedRadioButtonId)
        return btn.text.toString()
    }

    fun setChecked(strRadioButton:String){
        if(childCount > 0){
            val group = getChildAt(0) as RadioGroup
            // The return exits setChecked at the first button whose text matches. With no match,
            // or before initView has run, the selection stays as it was.
            group.children.forEach { item ->
                val radioButton = item as AppCompatRadioButton
                if(radioButton.text == strRadioButton){
                    radioButton.isChecked = true
                    return
                }
            }
        }
    }

}
