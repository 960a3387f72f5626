/*
 * Lists car choices of several kinds (model, sub-model, trim, grade or NOTHING) and routes each
 * tap to the OnModelClickListener callback matching the item's type. Binding picks one of two
 * ModelViewHolder layouts by type, and after a callback the tapped row is redrawn so changes the
 * listener made to that item show. modelList is mutated in place by setData and replaceItem, and
 * selectedPosition reads its isSelected flags. Taps are throttled as in BrandListAdapter, through
 * the same imported isClicked flag and a 300 ms reset.
 */
package com.calvoza.carsuri.ui.car

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.ViewCarInfo
import com.calvoza.carsuri.common.data.ViewCarType
import com.calvoza.carsuri.common.extension.isClicked
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.SelectModelItemBinding
import java.util.concurrent.atomic.AtomicBoolean

class ModelListAdapter(
    private val modelList: ArrayList<ViewCarInfo>,
    private val onModelClickListener: OnModelClickListener
) : RecyclerView.Adapter<ModelViewHolder>() {

    interface OnModelClickListener {
        fun onClickModel(position: Int, viewCarInfo: ViewCarInfo)
        fun onClickSubModel(position: Int, viewCarInfo: ViewCarInfo)
        fun onClickTrim(position: Int, viewCarInfo: ViewCarInfo)
        fun onClickGrade(position: Int, viewCarInfo: ViewCarInfo)
        fun onClickNothing(position: Int, viewCarInfo: ViewCarInfo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModelViewHolder {
        return ModelViewHolder(
            SelectModelItemBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.select_model_item, parent, false)
            )
        )
    }

    override fun onBindViewHolder(holder: ModelViewHolder, position: Int) {
        val item = modelList[position]

        // Only NOTHING items use the mapping-runoil text view; every other type gets the
        // name-and-arrow layout.
        when (item.type) {
            ViewCarType.NOTHING -> holder.setUpMappingRunoil(item)
            else -> holder.setUpModal(item)
        }

        // Ignores repeated clicks until the interval has passed
        val canClick = AtomicBoolean(true)
        holder.binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (isClicked) return
                isClicked = true

                if (canClick.getAndSet(false)) {
                    view.postDelayed(object : Runnable {
                        override fun run() {
                            canClick.set(true)
                            isClicked = false
                        }
                    }, 300L)

                    // position is the value captured when this row was bound, not re-read at click
                    // time.
                    when (item.type) {
                        ViewCarType.MODEL -> onModelClickListener.onClickModel(position, item)
                        ViewCarType.SUB_MODEL -> onModelClickListener.onClickSubModel(
                            position,
                            item
                        )
                        ViewCarType.TRIM -> onModelClickListener.onClickTrim(position, item)
                        ViewCarType.GRADE_SUB_MODEL -> onModelClickListener.onClickGrade(
                            position,
                            item
                        )
                        else -> onModelClickListener.onClickNothing(position, item)
                    }

                    // Rebinds the tapped row after the callback so a selection flag the listener
                    // set on item is drawn.
                    notifyItemChanged(position)
                }
            }
        })
    }

    override fun getItemCount(): Int {
        return modelList.size
    }

    fun setData(list: ArrayList<ViewCarInfo>) {
        modelList.clear()
        modelList.addAll(list)

        notifyDataSetChanged()
    }

    /**
     * Returns the index of the first isSelected item, or null when none is. Example: flags false,
     * true, true give 1.
     */
    fun selectedPosition(): Int? {
        val selectedItem = modelList.filter { it.isSelected }
        return if (selectedItem.isEmpty()) null
        else modelList.indexOf(selectedItem[0])
    }

    /**
     * position must be within 0 until size, or the assignment throws.
     */
    fun replaceItem(position: Int, item: ViewCarInfo) {
        modelList[position] = item
        notifyItemChanged(position)
    }

    fun getItem(position: Int): ViewCarInfo = modelList[position]
}
