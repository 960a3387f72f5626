/*
 * Shows a bottom sheet with a title, a single-choice list of StandardViewDto entries in a
 * RecyclerView, and a confirm button. initView builds the list and wires the button, which passes
 * the chosen entry's contents to the caller. Tapping the outer root dismisses the sheet, while
 * taps inside the popup area are swallowed.
 */
package com.calvoza.carsuri.ui.popup

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvoza.carsuri.common.data.StandardViewDto
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.ui.base.LegacyBaseBottomSheetDialog
import com.calvoza.carsuri.ui.popup.adpater.RadioListAdapter
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.RadioListPopupBinding
import java.util.ArrayList

class RadioListPopupDialog(context: Context, theme: Int = R.style.BaseBottomSheetDialog) :
    LegacyBaseBottomSheetDialog<RadioListPopupBinding>(context, R.layout.radio_list_popup, theme) {

    init {
        binding.rlRoot.setOnSingleClickListener(intervalMs = 300L) {
            if (isShowing) dismiss()
        }

        // Swallows taps inside the popup so they don't reach the dismissing root
        binding.clPopupArea.setOnSingleClickListener(intervalMs = 300L) {  }
    }

    fun initView(
        title: String,
        checkList: ArrayList<StandardViewDto>,
        strConfirm: String,
        isShowEditText: Boolean = false,
        onConfirmListener: (String) -> Unit
    ) {
        binding.tvTitle.text = title

        // Each initView call builds a new adapter, replacing any list shown before.
        val adapter = RadioListAdapter()
        adapter.setData(checkList)
        binding.rvList.adapter = adapter
        binding.rvList.layoutManager = LinearLayoutManager(context)

        // 하단 버튼
        binding.btnConfirm.text = strConfirm
        // The adapter is read back from the RecyclerView at click time. Every selected entry
        // overwrites categoryName in list order, so the last one wins: if entries 2 and 4 are
        // flagged, entry 4's contents are sent. If none is selected, an empty string is sent.
        binding.btnConfirm.setOnSingleClickListener(intervalMs = 300L) {
            val adapter = binding.rvList.adapter as RadioListAdapter
            var categoryName = ""
            adapter.getData().forEach {
                if (it.isSelected) categoryName = it.contents
            }
            onConfirmListener(categoryName)
        }
    }

    /**
     * The isShowing check keeps a repeat call from calling show() again.
     */
    fun display() {
        if (!isShowing) show()
    }
}
