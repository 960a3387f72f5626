/*
 * Shows a bottom-sheet popup with a title, an optional subtitle, a radio list of the given items
 * and two buttons. initView must run before the dialog is used, since it creates the adapter,
 * fills the list and wires both buttons. The left button passes an empty string to its callback,
 * and the right button passes the contents of the selected item, read from the adapter at click
 * time.
 */
package com.calvoza.carsuri.ui.popup

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvoza.carsuri.common.data.StandardViewDto
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.ui.base.LegacyBaseBottomSheetDialog
import com.calvoza.carsuri.ui.popup.adpater.RadioTextListAdapter
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.RadioListTwoButtonPopupBinding

class RadioListTwoButtonPopupDialog(context:Context, theme: Int = R.style.BaseBottomSheetDialog) : LegacyBaseBottomSheetDialog<RadioListTwoButtonPopupBinding>(context,
    R.layout.radio_list_two_button_popup, theme) {


    /**
     * Assigned only in initView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter : RadioTextListAdapter

    init {
        // Consume clicks on the popup area so they do not reach the views behind it
        binding.clPopupArea.setOnSingleClickListener{}
    }

    fun initView(title : String, subtitle : String = "", checkList : ArrayList<StandardViewDto>, strLeft : String, onLeftListener : (String)->Unit
                 ,strRight : String, onRightListener : (String)->Unit)
    {

        binding.tvTitle.text = title

        // An empty subtitle hides the subtitle view rather than showing blank text.
        if(subtitle.isNotEmpty()) {
            binding.tvSubTitle.text = subtitle
            binding.tvSubTitle.setVisibility(true)
        }
        else {
            binding.tvSubTitle.setVisibility(false)
        }

        adapter = RadioTextListAdapter()
        adapter.setData(checkList)
        adapter.doItemClick = {
        }
        binding.rvList.adapter = adapter
        binding.rvList.layoutManager = LinearLayoutManager(context)

        binding.btnLeft.text = strLeft
        binding.btnLeft.setOnSingleClickListener {
            onLeftListener("")
        }
        binding.btnRight.text = strRight
        binding.btnRight.setOnSingleClickListener {

            // If several items are selected the last one wins, and if none is selected the
            // callback gets the empty string.
            var selectedData: String = ""
            adapter.getData().let { data ->
                for (item in data) {
                    if (item.isSelected) {
                        selectedData = item.contents
                    }
                }
            }
            onRightListener(selectedData)
        }
    }


    /**
     * Relies on initView having set the adapter first.
     */
    private fun clearSelected(){
        adapter.clearSelectedAll()
    }
}
