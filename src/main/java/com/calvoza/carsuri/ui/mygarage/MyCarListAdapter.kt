/*
 * Shows the user's cars in a RecyclerView, followed by one trailing "add car" cell, and forwards
 * taps to a MyCarListener. The item count is the list size plus one, and getItemViewType marks
 * only the last position as the add cell. onCreateViewHolder and onBindViewHolder choose holders
 * from that split. Car rows mark themselves selected by comparing car numbers with the car passed
 * to setSelectedMyCar, while setList and deleteCar change the backing list and redraw everything.
 */
package com.calvoza.carsuri.ui.mygarage

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.MyCarNewInfoDto
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.ui.base.BaseViewHolder
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ItemCarAddBinding
import com.torlafen.carpro2.databinding.ItemCarInfoBinding

// 차량 리스트 / 추가
class MyCarListAdapter (
    private var list:ArrayList<MyCarNewInfoDto>,
    private val listener: MyCarListener,
    private var selectMyCar: MyCarNewInfoDto?
): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * View type 0 is a car row and 1 is the add cell; getItemViewType returns only these two
     * values.
     */
    private var ITEM_VIEW_TYPE = 0
    private val ADD_VIEW_TYPE= 1

    /**
     * Only stores the car, with no notify call, so rows show the new selection when they are next
     * bound.
     */
    fun setSelectedMyCar(selectMyCar: MyCarNewInfoDto?) {
        this.selectMyCar = selectMyCar
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_VIEW_TYPE) {
            CarInfoViewHolder(R.layout.item_car_info, parent)
        } else {
            AddCarViewHolder(R.layout.item_car_add, parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 cars itemCount is 4, so positions 0 to 2 are cars and 3 is the add cell; with no
        // cars, position 0 is the add cell.
        return if (position < itemCount - 1) {
            ITEM_VIEW_TYPE
        } else {
            ADD_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CarInfoViewHolder) {
            // Car rows only occur below list.size, so the position indexes the list directly.
            val item = list[position]
            holder.onBind(item)
        } else{
            val viewholder = holder as AddCarViewHolder
            // The add cell carries no data, so null is bound.
            viewholder.onBind(null)
        }
    }

    fun setList(myCarList: ArrayList<MyCarNewInfoDto>){
        list.clear()
        list.addAll(myCarList)
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return list.size + 1
    }

    /**
     * Removes only the first car with a matching id; with no match the list is unchanged but the
     * view still redraws.
     */
    fun deleteCar(deleteMyCarId: Int){

        list.indices.find {
            list[it].id == deleteMyCarId
        }?.let {
            list.removeAt(it)
        }
        notifyDataSetChanged()
    }

    //마이카 리스트
    inner class CarInfoViewHolder(@LayoutRes layoutRes: Int, parent: ViewGroup): BaseViewHolder<ItemCarInfoBinding>(layoutRes, parent) {
        override fun initialize(item: Any?) {
            item as MyCarNewInfoDto

            binding.tvCarName.text = item.carDetail?.model?.koreanName?:""
            binding.tvCarNumber.text = item.carNumber
            // Without a detail name, the year label keeps only the year and a trailing space.
            if(item.carDetail?.koreanName == null){
                binding.tvYear.text = "${item.carBirth}년식 "

            }else{
                binding.tvYear.text = "${item.carBirth}년식 ${item.carDetail?.koreanName}"
            }



            binding.tvDeleteCar.setOnSingleClickListener {
                listener.onDeleteCar(item.id)
            }
            // Selection is matched by car number rather than id.
            if(selectMyCar != null)
                binding.root.isSelected = selectMyCar!!.carNumber == item.carNumber

            binding.root.setOnSingleClickListener {
                listener.onSelectedCar(item.id)

            }

            // Cars whose scan is not complete show the update prompt, and tapping it opens car
            // management for that car.
            if(item.scanComplete){
                binding.llNeedCarUpdate.setVisibility(false)
            }else if(!item.scanComplete){
                binding.llNeedCarUpdate.setVisibility(true)
                binding.llNeedCarUpdate.setOnSingleClickListener {
                    listener.onMoveCarManage(item)
                }
            }else{
                binding.llNeedCarUpdate.setVisibility(false)
            }

        }

    }


    //차량 추가 뷰
    inner class AddCarViewHolder(@LayoutRes layoutRes: Int, parent: ViewGroup): BaseViewHolder<ItemCarAddBinding>(layoutRes, parent) {
        override fun initialize(item: Any?) {

            // A tap anywhere on the add cell asks the listener to add a car.
            binding.root.setOnSingleClickListener {
                listener.onAddCar()
            }

        }

    }

    /**
     * Rows pass car ids for delete and select, and pass the whole car for car management.
     */
    interface MyCarListener{
        fun onPhoto(dataDto: MyCarNewInfoDto)
        fun onDeleteCar(carId: Int)
        fun onAddCar()
        fun onSelectedCar(selectCarId: Int?)
        fun onMoveCarManage(dataDto: MyCarNewInfoDto)
    }


}
