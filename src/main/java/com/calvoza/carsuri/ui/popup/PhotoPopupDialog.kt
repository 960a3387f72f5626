/*
 * Bottom sheet popup that offers photo actions in one of two layouts: register or modify a photo,
 * or save pictures. Callers construct it, call one initView overload to relabel the buttons and
 * wire them to a PhotoDialogListener, then show it. Each action button except cancel calls the
 * listener first and then dismisses the popup.
 */
package com.calvoza.carsuri.ui.popup

import android.content.Context
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.ui.base.LegacyBaseBottomSheetDialog
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.PhotoPopupBinding

class PhotoPopupDialog(
    context: Context, theme : Int = R.style.BaseBottomSheetDialog
) : LegacyBaseBottomSheetDialog<PhotoPopupBinding>(context, R.layout.photo_popup, theme) {

    init {
        // Taps on the backdrop outside the popup area close the sheet; the isShowing check skips
        // dismiss when it is not on screen.
        binding.rlRoot.setOnSingleClickListener {
            if (isShowing) {
                dismiss()
            }
        }
        // Swallows clicks inside the popup so they don't reach the root and dismiss it
        binding.llPopupArea.setOnSingleClickListener { }
    }

    fun initView(isModify: Boolean, listener: PhotoDialogListener) {

        // In modify mode the delete button is shown and wired; in register mode it is hidden and
        // gets no handler.
        when(isModify) {
            true -> {
                binding.tvTitle.text = context.getString(R.string.modify_photo)
                binding.btnDeletePhoto.setVisibility(true)
                binding.btnDeletePhoto.setOnSingleClickListener {
                    listener.onDelete()
                    dismiss()
                }
            }
            false -> {
                binding.btnDeletePhoto.setVisibility(false)
                binding.tvTitle.text = context.getString(R.string.register_photo)
            }
        }

        binding.btnSelectPhoto.setOnSingleClickListener {
            listener.onSelect()
            dismiss()
        }
        binding.btnShot.setOnSingleClickListener {
            listener.onShot()
            dismiss()
        }

    }

    /**
     * Reuses the register layout's three buttons with new labels: delete becomes save-all, select
     * becomes save, and shot becomes a plain cancel. The title is hidden.
     */
    fun initView(listener: PhotoDialogListener) {

        binding.tvTitle.setVisibility(false)


        binding.btnDeletePhoto.setText(context.getString(R.string.save_all_picture))
        binding.btnDeletePhoto.setOnSingleClickListener {
            listener.onSaveAllPicture()
            dismiss()
        }

        binding.btnSelectPhoto.setText(context.getString(R.string.save_picture))
        binding.btnSelectPhoto.setOnSingleClickListener {
            listener.onSavePicture()
            dismiss()
        }
        binding.btnShot.setText(context.getString(R.string.cancel))
        binding.btnShot.setOnSingleClickListener {
            dismiss()
        }

    }

    /**
     * The first initView overload calls only onDelete, onSelect and onShot, and the second only
     * the two save callbacks, yet implementers must supply all five.
     */
    interface PhotoDialogListener {
        fun onDelete()
        fun onSelect()
        fun onShot()

        fun onSaveAllPicture()
        fun onSavePicture()
    }
}
