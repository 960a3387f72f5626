/*
 * Dropdown adapter that shows id followed by each string in list, with the id part gray and the
 * rest black; assigning id redraws every row.
 */
package com.calvoza.carsuri.ui.popup.adpater

import android.content.Context
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.calvoza.carsuri.common.extension.setColorSpan
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ItemDropdownDefaultTypeBinding

class ItemEmailListAdapter(context: Context, val list: ArrayList<String>) : ArrayAdapter<String>(context, 0, list) {

    var id: String = ""
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A fresh binding is inflated on every call, and convertView is never used.
        val itemEmailItemBinding = ItemDropdownDefaultTypeBinding.inflate(LayoutInflater.from(context), parent, false)

        val item = list[position]

        itemEmailItemBinding.tvItem.text = id + item
        val spannable = itemEmailItemBinding.tvItem.text as Spannable
        spannable.setColorSpan(context, R.color.primary_gray2, 0, id.length + 1)
        spannable.setColorSpan(context, R.color.primary_black, id.length + 1, id.length + item.length)
        return itemEmailItemBinding.root
    }
}
