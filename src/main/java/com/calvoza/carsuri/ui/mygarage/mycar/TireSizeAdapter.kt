/*
 * Shows a list of tire sizes, each row a text field with a delete icon on its right.
 * onBindViewHolder binds a row, turns on its delete icon and stores the row's index in the holder.
 * Tapping the icon passes that stored index to deleteItem, which removes the entry from the list
 * and tells the RecyclerView to rebind the rows. Repeat taps are ignored for 300 ms.
 */
package com.calvoza.carsuri.ui.mygarage.mycar

import android.content.Context
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.StandardViewDto
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.ui.base.BaseViewHolder
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ViewTextRightImageBinding
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The list is not copied, so the caller's ArrayList loses each entry that deleteItem removes.
 */
class TireSizeAdapter(private val context: Context, private val list: ArrayList<StandardViewDto>, private val listener: TireSizeListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface TireSizeListener {
        fun onAddSize()
    }

    private val TIRE_MAX_COUNT = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TireSizeItemViewHolder(
            R.layout.view_text_right_image,
            parent
        )
    }

    /**
     * setItemPosition runs on every bind so that a later delete always uses the row's current
     * index, not the one it had when first bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TireSizeItemViewHolder) {
            val dto = list[position]
            holder.onBind(dto)
            holder.setRight()
            holder.setItemPosition(position)
        }
    }

    inner class TireSizeItemViewHolder(layoutId: Int, parent: ViewGroup) :
        BaseViewHolder<ViewTextRightImageBinding>(layoutId, parent) {
        /**
         * Starts at 0 and is replaced on each bind; deleteItem removes whatever index is stored
         * here.
         */
        private var itemPosition = 0

        /**
         * Hides both icons, so a row only shows the delete icon because onBindViewHolder calls
         * setRight after this.
         */
        override fun initialize(item: Any?) {
            val size: String = item as String
            binding.et.setText(size)

            binding.ivLeft.setVisibility(false)
            binding.ivRight.setVisibility(false)

            // Fixes each row at 48 dp tall with an 8 dp gap below, converted to pixels for the
            // current screen.
            val params: LinearLayoutCompat.LayoutParams?
            params = LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                Util.convertDpToPixel(48f, context).toInt()
            )
            params.bottomMargin = Util.convertDpToPixel(8f, context).toInt()
            binding.root.layoutParams = params
        }

        fun setItemPosition(itemPosition: Int) {
            this.itemPosition = itemPosition
        }

        fun setLef() {
            binding.ivLeft.setVisibility(true)
            binding.ivLeft.setImageResource(R.drawable.btn_plus_24)
            binding.et.setPadding(0, 0, 0, 0)
            // ignores further taps until 300 ms have passed
            binding.root.setOnClickListener(object : OnClickListener {
                private var ab = AtomicBoolean(true)
                override fun onClick(v: View) {
                    if (isClicked) return
                    isClicked = true
                    if (ab.getAndSet(false)){
                        v.postDelayed(object: Runnable{
                            override fun run() {
                                ab.set(true)
                                isClicked = false
                            }
                        }, 300L)
                        listener.onAddSize()
                    }
                }
            })
        }

        /**
         * A new listener is attached on every bind, so a recycled holder drops the old one.
         */
        fun setRight() {
            binding.ivRight.setVisibility(true)
            binding.ivRight.setImageResource(R.drawable.btn_list_delete_20)
            // ignores further taps until 300 ms have passed
            binding.ivRight.setOnClickListener(object : OnClickListener{
                private var ab = AtomicBoolean(true)
                override fun onClick(v: View) {
                    // Returns early while isClicked is set, and the ab flag also stops a second
                    // call before the delayed reset runs.
                    if (isClicked) return
                    isClicked = true
                    if (ab.getAndSet(false)){
                        v.postDelayed(object: Runnable{
                            override fun run() {
                                ab.set(true)
                                isClicked = false
                            }
                        }, 300L)

                        // Deletes at once; only the reset of the two flags waits 300 ms.
                        deleteItem(itemPosition)
                    }
                }
            })
        }
    }

    /**
     * Removes the entry and animates its row out.
     */
    fun deleteItem(position: Int){
        list.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds every remaining row so each holder stores its new index: with three rows,
        // deleting index 0 rebinds the old rows 1 and 2 as 0 and 1. Without this, a later tap
        // could remove the wrong entry or an index past the end.
        notifyItemRangeChanged(0, list.size)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
