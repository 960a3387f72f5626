/*
 * Dialog that launches one system request for several permissions and reports the result, together
 * with itself, to its listener so the listener can dismiss it. A cancel is reported separately.
 */
package com.calvoza.carsuri.ui.popup

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.DialogPermissioinBinding

/**
 * Asks the system for the given permissions while it is shown and hands each permission's answer
 * to the listener; cancelling the dialog calls onCancelListener.
 */
class PermissionDialog(
    private val permissions: Array<String>,
    private val listener: OnPermissionListener,
) : DialogFragment() {
    interface OnPermissionListener {
        /**
         * Each entry maps a permission to whether it was granted.
         */
        fun callBackPermissions(entries: Set<Map.Entry<String, Boolean>>, permissionDialog: PermissionDialog)

        fun onCancelListener()
    }

    /**
     * Registered as a property so it happens before the fragment is created, as
     * registerForActivityResult requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            listener.callBackPermissions(result.entries, this)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: DialogPermissioinBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_permissioin, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated dialog has saved state and does not ask again. The first request's result
        // still reaches the launcher.
        if (savedInstanceState == null) permissionLauncher.launch(permissions)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Only a cancel, such as the back key or an outside tap, reaches this; a plain dismiss
        // does not.
        listener.onCancelListener()
    }
}
