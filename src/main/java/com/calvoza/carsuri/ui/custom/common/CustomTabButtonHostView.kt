/*
 * Builds a row of equal-width tab buttons from a list of titles and keeps one of them selected.
 * setTab rebuilds the children and marks the first one. A click on a different tab reaches
 * setSelectTab, which updates every child's look, stores the index and notifies the listener. The
 * listener is not called for the first tab marked by setTab.
 */
package com.calvoza.carsuri.ui.custom.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.databinding.ViewCustomTabButtonBinding

class CustomTabButtonHostView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayoutCompat(context, attrs) {

    private val binding = ViewCustomTabButtonBinding.inflate(LayoutInflater.from(context), this, false)
    private var listener: CustomTabHostViewListener? = null
    /**
     * Index of the selected tab, read through getSelectTab; it starts at 0 to match the first tab.
     */
    private var selectedPosition: Int = 0
    private var items: ArrayList<String> = arrayListOf()

    init {
        addView(binding.root)
    }

    interface CustomTabHostViewListener {
        fun selectPosition(position: Int)
    }

    fun setTab(items: ArrayList<String>, listener: CustomTabHostViewListener) {
        this.items = items
        this.listener = listener

        binding.llTabHost.removeAllViews()

        for (i in items.indices) {
            val item = CustomTabButtonItemView(context).apply {
                
                // Posted so the item already has LinearLayoutCompat params from addView; width 0
                // with weight 1 splits the row evenly, with an 8 dp gap after every tab but the
                // last.
                post {
                    layoutParams = (layoutParams as LinearLayoutCompat.LayoutParams).apply {
                        width = 0
                        weight = 1f
                        marginEnd = if (i != items.size-1) {
                            Util.convertDpToPixel(8f, context).toInt()
                        } else {
                            0
                        }
                    }
                }
                
                val item = items[i]
                
                // indexOf returns the first equal title, so duplicate titles all resolve to the
                // first matching position.
                setTabItem(item) {
                    // 같은 아이템 클릭시 무시
                    if(selectedPosition != items.indexOf(item)) {
                        setSelectTab(items.indexOf(item))
                    }
                }
                if (items.indexOf(item) == 0) {
                    setSelectItem(true)
                }
            }

            binding.llTabHost.addView(item)
        }
    }

    /**
     * Child order in llTabHost matches items, so index i in items addresses child i.
     */
    private fun setSelectTab(position: Int) {
        for (i in items.indices) {
            if (position != i) {
                (binding.llTabHost.getChildAt(i) as CustomTabButtonItemView).setSelectItem(false)
            } else {
                (binding.llTabHost.getChildAt(i) as CustomTabButtonItemView).setSelectItem(true)
            }
        }

        selectedPosition = position
        listener?.selectPosition(position)
    }

    fun getSelectTab(): Int {
        return selectedPosition
    }
}
