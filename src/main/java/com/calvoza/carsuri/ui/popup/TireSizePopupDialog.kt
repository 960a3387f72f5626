/*
 * Lets the user pick a tire size in a bottom sheet, either from a radio list or by typing three
 * values that can be filled from a three-column picker, then passes the resulting text to a
 * callback. initView must run before the confirm button, clearSelected or the manual row are used,
 * because it creates the adapter they all rely on. Picking a list item deselects the manual row,
 * and tapping the manual row clears every list selection.
 */
package com.calvoza.carsuri.ui.popup

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvoza.carsuri.common.data.StandardViewDto
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.ui.base.LegacyBaseBottomSheetDialog
import com.calvoza.carsuri.ui.popup.adpater.RadioTextListAdapter
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.TireSizePopupBinding

class TireSizePopupDialog(context: Context, theme: Int = R.style.BaseBottomSheetDialog) :
    LegacyBaseBottomSheetDialog<TireSizePopupBinding>(context, R.layout.tire_size_popup, theme) {

    /**
     * Accessing this before initView throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: RadioTextListAdapter

    init {

        binding.btnClose.setOnSingleClickListener {
            if(this.isShowing) {
                this.dismiss()
            }
        }

        binding.clPopupArea.setOnSingleClickListener {
        }
    }

    fun initView(title: String, checkList: ArrayList<StandardViewDto>
                 , inch: ArrayList<String>
                 , radius: ArrayList<String>
                 , width: ArrayList<String>
                 , strConfirm: String, onConfirmListener: ((standardName: String) -> Unit)) {
        binding.tvTitle.text = title

        adapter = RadioTextListAdapter()
        adapter.setData(checkList)
        adapter.doItemClick = {
            binding.llSelf.isSelected = false
        }

        binding.rvList.adapter = adapter
        binding.rvList.layoutManager = LinearLayoutManager(this.context)

        binding.llSelf.setOnSingleClickListener {
            showInputTireSizeDlg(inch, radius, width)
            clearSelected()
            binding.llSelf.isSelected = true
        }

        binding.btnConfirm.text = strConfirm
        binding.btnConfirm.setOnSingleClickListener {

            var str = ""
            adapter.getData()?.let {
                // If several items are selected, the last one wins; if none is selected, str stays
                // empty and the manual fields are used.
                for (item in it) if (item.isSelected) str = item.contents
            }

            // No listed size selected: build one from the manually entered fields
            if (str.isEmpty()) {
                var tire1 = binding.etTire1.text?.trim()
                var tire2 = binding.etTire2.text?.trim()
                var tire3 = binding.etTire3.text?.trim()
                // With fields 225, 45 and 17 this gives "225 / 45R 17"; a field whose text is null
                // is printed as null.
                str = "$tire1 / ${tire2}R $tire3"
            }

            onConfirmListener(str)
        }
    }

    fun clearSelected() {
        adapter.clearSelectedAll()
    }

    fun showInputTireSizeDlg(inch: ArrayList<String>, radius: ArrayList<String>, width: ArrayList<String>) {
        val dialog = PickerDialog(this.context)
        dialog.initView(
            null,
            this.context.getString(R.string.choose_tire_size),
            this.context.getString(R.string.confirm),
            {
                binding.etTire1.setText(dialog.getFirstSelectedItem())
                binding.etTire2.setText(dialog.getSecondSelectedItem())
                binding.etTire3.setText(dialog.getThirdSelectedItem())
                dialog.dismiss()
            }
        )

        // Passing width, radius, inch in this order fills etTire1, etTire2 and etTire3 with them,
        // which matches the "width / radiusR inch" string built on confirm.
        dialog.setDataList(width, radius, inch)
        dialog.show()
    }

}
