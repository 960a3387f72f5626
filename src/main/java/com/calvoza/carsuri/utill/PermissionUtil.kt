/*
 * Checks runtime permissions and either asks the user for them or explains why they are needed.
 * checkAndRequestPermission and checkPermission both reduce a list to the permissions not yet
 * granted. checkAndRequestPermission then sends the fragment's own permission request, while
 * requestPermission goes through an Activity Result launcher and only logs the outcome.
 * showRationalDialog and getPermissionMsg supply the message and a dialog that can send the user
 * to the app's system settings page. Every member sits in a companion object and keeps no state
 * between calls.
 */
package com.calvoza.carsuri.utill

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.calvoza.carsuri.ui.popup.PermissionDialog
import com.torlafen.carpro2.R
import timber.log.Timber

class PermissionUtil {

    companion object {

        /**
         * Returns false only when at least one permission is still missing and the fragment is
         * attached, so a request went out and the answer arrives later under
         * permissionRequestCode. In every other case it returns true, including a detached
         * fragment or no available context.
         */
        fun checkAndRequestPermission(fragment: Fragment, permissionRequestCode: Int, vararg permissions: String): Boolean {
            val permissionsToRequest = getRequiredPermissions(fragment.context ?: fragment.activity, *permissions)

            if (permissionsToRequest.isNotEmpty() && fragment.isAdded) {
                fragment.requestPermissions(permissionsToRequest, permissionRequestCode)
                return false
            } else {
                return true
            }
        }

        /**
         * A null context yields an empty array, so the caller treats every permission as granted.
         * For example, with CAMERA denied and a storage permission granted, the result holds only
         * CAMERA.
         */
        private fun getRequiredPermissions(context: Context?, vararg permissions: String): Array<String> {
            val requiredPermissions = ArrayList<String>()
            context ?: return requiredPermissions.toTypedArray()
            for (perm in permissions) {
                if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                    requiredPermissions.add(perm)
                }
            }
            return requiredPermissions.toTypedArray()
        }

        fun showRationalDialog(context: Context, message: String, nevativeListener: DialogInterface.OnClickListener) {
            val alertDialog = AlertDialog.Builder(context).create()
            alertDialog.setMessage(message)
            // The positive button opens this app's details screen in system settings, built from a
            // package URI. FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start it.
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getText(R.string.positive_permission)) { dialog, which ->
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts("package", context.packageName, null)
                intent.data = uri
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getText(R.string.negative_permission)) { dialog, which ->
                nevativeListener.onClick(dialog, which)
            }

            // A cancel, such as a back press or a touch outside the dialog, fires the negative
            // button; closing the dialog with either button does not.
            alertDialog.setOnCancelListener {
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
            }

            alertDialog.show()
        }

        /**
         * Both storage permissions share one message, and any other permission gets an empty
         * string.
         */
        fun getPermissionMsg(context: Context, permission: String): String {
            return when (permission) {
                android.Manifest.permission.CAMERA -> context.getString(R.string.main_desc_camera)
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                    context.getString(R.string.main_desc_storage)
                }
                else -> ""
            }
        }


        /**
         * Applies the same filter as getRequiredPermissions, but it needs a non-null context and
         * sends no request.
         */
        fun checkPermission(
            context: Context,
            vararg permissions: String
        ): Array<String> {
            val requiredPermissions = ArrayList<String>()
            for (key in permissions) {
                if (ContextCompat.checkSelfPermission(context, key) != PackageManager.PERMISSION_GRANTED) {
                    requiredPermissions.add(key)
                }
            }
            return requiredPermissions.toTypedArray()
        }

        fun requestPermission(
            fragment: Fragment,
            permissions: Array<String>,
            onPermissionListener: PermissionDialog.OnPermissionListener
        ) {
            // The launcher is registered and launched within the same call. Each permission in the
            // result is logged at error level together with its granted flag.
            val allPermissionsListener = fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                it.forEach {mapitem ->
                    Timber.e("${mapitem.key} = ${mapitem.value}")
                }
            }

            allPermissionsListener.launch(permissions)
        }
    }
}
