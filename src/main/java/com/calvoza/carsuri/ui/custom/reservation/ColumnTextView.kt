/*
 * Row that shows a name and a value, with setters for style, color, gravity and the name's font.
 * init must run before setNameFont or setNameColor, because they cast the name text to Spannable
 * and add spans over its first characters.
 */
package com.calvoza.carsuri.ui.custom.reservation

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvoza.carsuri.common.extension.setColorSpan
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setStyle
import com.calvoza.carsuri.utill.FontUtil
import com.torlafen.carpro2.databinding.ViewPaymentColumnBinding

class ColumnTextView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    val binding = ViewPaymentColumnBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }

    fun init(
        columnName: String,
        columnValue: String,
        onClickListener: (()-> Unit)? = null
    ){
        binding.run {
            // Uses a SPANNABLE buffer so the later span methods can cast the text. Those casts
            // depend on this buffer type.
            tvColumnName.setText(columnName, TextView.BufferType.SPANNABLE)
            tvColumnValue.text = columnValue

            // With a null listener no click handler is set, and any earlier one is not removed.
            onClickListener?.let { listener ->
                tvColumnValue.setOnSingleClickListener(intervalMs = 300L) {
                    listener()
                }
            }
        }
    }

    fun setStyle(columnNameStyle: Int, columnValueStyle: Int) {
        binding.tvColumnName.setStyle(columnNameStyle)
        binding.tvColumnValue.setStyle(columnValueStyle)
    }

    fun setTextColor(columnNameTextColor: Int, columnValueTextColor: Int) {
        binding.tvColumnName.setTextColor(columnNameTextColor)
        binding.tvColumnValue.setTextColor(columnValueTextColor)
    }

    fun setNameFont(resIdFont: Int, endText: String) {
        // The cast relies on the name text being stored as a Spannable, as init does.
        FontUtil.setFont(context, resIdFont, binding.tvColumnName.text as Spannable, 0, endText.length)
    }

    /**
     * endText supplies only its length: "Name" colors characters 0 to 4 of the name.
     */
    fun setNameColor(resIdColor: Int, endText: String){
        (binding.tvColumnName.text as Spannable).setColorSpan(context, resIdColor, 0, endText.length)
    }

    fun setGravityColumnValueStyle(gravity: Int) {
        binding.tvColumnValue.gravity = gravity
    }

    /**
     * Returns the name as plain text, without the spans added above.
     */
    fun getName() = binding.tvColumnName.text.toString()
}
