/*
 * Shows a bottom sheet with a title, a list of cars and an add-car action. The init block makes
 * taps outside the popup close the sheet. Callers fill the sheet with initView, then open and
 * close it through display and dismissIfShowing.
 */
package com.calvoza.carsuri.ui.popup

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvoza.carsuri.common.data.StandardViewDto
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.ui.base.LegacyBaseBottomSheetDialog
import com.calvoza.carsuri.ui.popup.adpater.CheckListAdapter
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ChangeCarPopupBinding

class ChangeCarPopupDialog(
    context: Context,
    themeResId: Int = R.style.BaseBottomSheetDialog,
) : LegacyBaseBottomSheetDialog<ChangeCarPopupBinding>(context, R.layout.change_car_popup, themeResId) {

    init {
        with(binding) {
            // A tap on the root area outside the popup closes the sheet.
            rlRoot.setOnSingleClickListener {
                if (isShowing) {
                    dismiss()
                }
            }

            // Consumes taps inside the popup so they don't reach the root's dismiss handler
            clPopupArea.setOnSingleClickListener { }
        }
    }

    fun initView(
        title: String,
        carList: ArrayList<StandardViewDto>,
        isShowCheck: Boolean = true,
        gravity: Int = Gravity.START,
        onItemClickListener: (String) -> Unit,
        onAddCarClickListener: () -> Unit,
    ) {
        with(binding) {
            tvTitle.text = title

            // Each call builds a new adapter, so calling initView again replaces both the list and
            // the item callback.
            val adapter = CheckListAdapter(isShowCheck, gravity, onItemClickListener).apply {
                setData(carList)
            }

            rvList.adapter = adapter
            rvList.layoutManager = LinearLayoutManager(context)

            // This tap only runs the callback and leaves the sheet open.
            tvAddCar.setOnSingleClickListener {
                onAddCarClickListener()
            }
        }
    }

    /**
     * Calls show only while the sheet is hidden, so repeated calls have no extra effect.
     */
    fun display() {
        if (!isShowing) {
            show()
        }
    }

    /**
     * Closes the sheet, and does nothing if it is already hidden.
     */
    fun dismissIfShowing() {
        if (isShowing) {
            dismiss()
        }
    }
}
