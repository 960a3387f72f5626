/*
 * Shows a bottom-sheet dialog with a title, an optional subtitle and a RecyclerView list filled by
 * CheckListAdapter. One initView overload shows a confirm button that reports the selected item's
 * contents when tapped. The other hides that button, preselects an item by its contents and passes
 * on the adapter's callback. Call an initView before display, because display only shows the
 * sheet.
 */
package com.calvoza.carsuri.ui.popup

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvoza.carsuri.common.data.StandardViewDto
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.ui.base.LegacyBaseBottomSheetDialog
import com.calvoza.carsuri.ui.popup.adpater.CheckListAdapter
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.CheckListPopupBinding

class CheckListPopupDialog(context: Context, theme : Int = R.style.BaseBottomSheetDialog) :
    LegacyBaseBottomSheetDialog<CheckListPopupBinding>(context, R.layout.check_list_popup,theme) {

    init {
        // Tapping the root layout, outside the popup area, closes the dialog.
        binding.rlRoot.setOnSingleClickListener(intervalMs = 300L) {
            if (isShowing) this.dismiss()
        }
        // Consumes clicks on the popup area so they do not reach the root and close the dialog
        binding.clPopupArea.setOnSingleClickListener(intervalMs = 300L) {
        }
    }
    /**
     * This is the confirm-button variant; isShowCheck and gravity are passed straight to the
     * adapter.
     */
    fun initView(
        title : String,
        subtitle : String = "",
        checkList : ArrayList<StandardViewDto>,
        isShowCheck : Boolean = true,
        gravity : Int = Gravity.START,
        strConfirm: String,
        onConfirmListener: (String)->Unit
    ){
        binding.tvTitle.text = title
        // An empty subtitle hides the view instead of showing blank text.
        if(subtitle.isNotEmpty()) {
            binding.tvSubTitle.text = subtitle
            binding.tvSubTitle.setVisibility(true)
        } else binding.tvSubTitle.setVisibility(false)
        val adapter = CheckListAdapter(isShowCheck,gravity)
        adapter.setData(checkList)
        binding.rvList.adapter = adapter
        binding.rvList.layoutManager = LinearLayoutManager(context)

        binding.btnConfirm.text = strConfirm
        binding.btnConfirm.setOnSingleClickListener(intervalMs = 300L) {
            // Reads the adapter back from the list, so the result reflects each item's selection
            // state at tap time.
            val listAdapter = binding.rvList.adapter as CheckListAdapter
            var selectedItem = ""
            // If several items are selected, the last one wins. With none selected or no data, an
            // empty string is passed.
            listAdapter.getData()?.forEach {
                if (it.isSelected) selectedItem = it.contents
            }
            onConfirmListener.invoke(selectedItem)
        }
    }
    /**
     * This variant has no confirm button; choices are reported through selectItemAction.
     */
    fun initView(
        title : String,
        subtitle : String = "",
        checkList : ArrayList<StandardViewDto>,
        gravity : Int = Gravity.START,
        selectItem: String,
        selectItemAction: (String)->Unit
    ){
        binding.btnConfirm.setVisibility(false)
        binding.tvTitle.text = title
        if(subtitle.isNotEmpty()) {
            binding.tvSubTitle.text = subtitle
            binding.tvSubTitle.setVisibility(true)
        } else binding.tvSubTitle.setVisibility(false)
        // Marks only the first item whose contents equal selectItem, which changes the caller's
        // list. With no match, every flag stays as it was.
        checkList.firstOrNull { it.contents == selectItem }?.isSelected = true
        val adapter = CheckListAdapter(false,gravity) {
            selectItemAction(it)
        }
        adapter.setData(checkList)
        binding.rvList.adapter = adapter
        binding.rvList.layoutManager = LinearLayoutManager(context)
    }
    /**
     * Does nothing if the dialog is already visible, so it is not shown twice.
     */
    fun display(){
        if (!isShowing) show()
    }
    fun dismissIfShowing(){
        if(isShowing)this.dismiss()
    }
}
