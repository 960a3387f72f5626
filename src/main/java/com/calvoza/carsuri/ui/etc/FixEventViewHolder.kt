/*
 * Binds one event item into a row. It loads the icon with Glide, sets both texts, and builds a
 * rounded rectangle background from the item's color string and dp radius. It then sends taps on
 * the root to the adapter's callback with the item's link, which may be null.
 */
package com.calvoza.carsuri.ui.etc

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.calvoza.carsuri.common.data.FixEventItemDto
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.databinding.ItemFixEventBinding

class FixEventViewHolder(private val binding: ItemFixEventBinding) : RecyclerView.ViewHolder(binding.root) {

    fun init(item : FixEventItemDto, onEventClickListener: (String?) -> Unit) = with(binding) {

        val context = binding.root.context

        val radius = item.radius            //radius: 해당 아이템 모서리 라운딩값
        val subDesc = item.subDesc          //subDesc : 해당 아이템 상단 서브 텍스트
        val mainDesc = item.mainDesc        //mainDesc : 해당 아이템 중앙 메인 텍스트
        val urlClick = item.urlClick        //urlClick: 아이템 클릭시 이동할 링크
        val backColor = item.backgroundColor    //아이템 빈 공간 채울 backColor
        val urlIcon = item.urlIcon          //icon

        Glide.with(context).load(urlIcon).into(ivIcon)

        tvSubDesc.text = subDesc
        tvMainDesc.text = mainDesc

        val shapeDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // Color.parseColor throws IllegalArgumentException when backColor is not a color
            // string it can parse, such as "#RRGGBB".
            setColor(Color.parseColor(backColor))
            // The radius comes in dp and is converted to pixels for the current display before it
            // is used as the corner radius.
            cornerRadius = Util.convertDpToPixel(radius.toFloat(), context)
        }
        // A new drawable is built on every bind because holders are reused and each item can have
        // its own color and radius.
        clRoot.background = shapeDrawable
        clRoot.setOnSingleClickListener(intervalMs = 300L) {
            onEventClickListener(urlClick)
        }
    }
}
