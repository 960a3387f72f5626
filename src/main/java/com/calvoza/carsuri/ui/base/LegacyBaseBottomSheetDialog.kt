/*
 * Base class for bottom sheet dialogs that binds layoutId and shows it as content. It uses the
 * custom bottom sheet theme unless a different theme is passed.
 */
package com.calvoza.carsuri.ui.base

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.torlafen.carpro2.R
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The layout is inflated without a parent and set as content in init, so the binding is ready as
 * soon as the constructor returns.
 */
abstract class LegacyBaseBottomSheetDialog<T : ViewDataBinding>(
    context: Context,
    val layoutId: Int,
    theme: Int = R.style.CustomBottomSheetDialogTheme,
) : BottomSheetDialog(context, theme) {

    /**
     * Inflated during construction from the dialog's context with no parent, so the layout params
     * of the root in the XML are not applied.
     */
    val binding: T = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        layoutId,
        null,
        false
    )

    init {
        // Calls super by name, so a subclass override of setContentView does not run before the
        // subclass itself is built.
        super.setContentView(binding.root)
    }
}
