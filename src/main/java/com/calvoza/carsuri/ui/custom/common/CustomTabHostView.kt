/*
 * Builds a tab bar: setTab clears the llTabHost container and adds one CustomTabItemView per
 * title, highlighting index 0 and sizing items either by equal weight or by position-based
 * padding. Clicking an item calls setSelectTab only when it differs from selectedPosition.
 * setSelectTab restyles every child, stores the index and notifies the listener. setTab must run
 * before setSelectTab, because setSelectTab walks items and casts each child of llTabHost to
 * CustomTabItemView.
 */
package com.calvoza.carsuri.ui.custom.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ViewCustomTabBinding

/**
 * 상단 탭바 Host View
 * */

class CustomTabHostView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    private val binding: ViewCustomTabBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_custom_tab, this,
        true
    )
    private var listener: CustomTabHostViewListener? = null
    /**
     * Starts at 0 to match the first item, which setTab highlights by default.
     */
    private var selectedPosition:Int = 0
    private var items: ArrayList<String> = arrayListOf()

    val selectTab get() = selectedPosition

    /***
     * TAB 설정, TAB별 넓이 결정
     * @param items TAB 명
     * @param listener 선택 이벤트
     * @param mode 탭 넓이 결정, MODE_EQUALITY 넓이 균등분할, MODE_SEQUENCE 내용 기반 넓이 설정
     * */
    fun setTab(
        items: ArrayList<String>,
        mode: MODE = MODE.MODE_SEQUENCE,
        listener: CustomTabHostViewListener
    ){
        this.items = items
        this.listener = listener

        binding.llTabHost.removeAllViews()

        items.forEachIndexed { index, item ->
            val itemView = CustomTabItemView(context)
            // The item has already restyled itself as selected before this runs, so clicking the
            // current tab changes nothing and does not notify the listener again.
            itemView.setTabItem(item, onClickListener = {
                if (selectedPosition != index){
                    setSelectTab(index)
                }
            })

            // The first tab is highlighted directly, so building the bar never fires
            // selectPosition.
            if(index ==0){
                itemView.setSelectItem(true)
            }

            if(mode == MODE.MODE_EQUALITY){
                setUpModeEquality(itemView)
            } else {
                // In sequence mode the first tab gets 20dp left and 10dp right, the last 10dp and
                // 20dp, and middle ones 10dp on each side. Neighbours therefore sit 20dp apart
                // with 20dp at both ends. With a single item, the index 0 branch wins, so it gets
                // 20dp and 10dp.
                if(index == 0){
                    itemView.setPadding(Util.convertDpToPixel(20f, context).toInt(),0, Util.convertDpToPixel(10f,context).toInt(),0)
                }else if(index == items.size-1){
                    itemView.setPadding(Util.convertDpToPixel(10f, context).toInt(),0, Util.convertDpToPixel(20f,context).toInt(),0)
                }else{
                    itemView.setPadding(Util.convertDpToPixel(10f, context).toInt(),0, Util.convertDpToPixel(10f,context).toInt(),0)
                }
            }
            binding.llTabHost.addView(itemView)
        }

    }

    // 탭 넓이 균등 분할 설정
    private fun setUpModeEquality(itemView:CustomTabItemView){
        // Weight 1 on every item makes the container share space equally among them; with three
        // tabs, each gets a third.
        val layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 1f)
        layoutParams.weight = 1f
        layoutParams.gravity = Gravity.CENTER

        itemView.layoutParams = layoutParams
        itemView.setUpModeEquality()
    }

    /**
     * View 강제 이동
     * @param position 이동한 TAB position
     * */
    fun setSelectTab(position: Int){
        (0 until items.size).forEach{
             // A position outside 0 until items.size matches no child, so every tab ends up
             // unselected, yet the position is still stored and reported.
             if(position != it){
                 (binding.llTabHost.getChildAt(it) as CustomTabItemView).setSelectItem(false)
             }else{
                 (binding.llTabHost.getChildAt(it) as CustomTabItemView).setSelectItem(true)
             }
        }
        selectedPosition = position

        // Fires for programmatic calls as well as clicks.
        listener?.selectPosition(position)
    }

    interface CustomTabHostViewListener{
        fun selectPosition(position: Int)
    }

    enum class MODE{
        MODE_EQUALITY,
        MODE_SEQUENCE
    }
}
