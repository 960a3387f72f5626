package com.calvoza.carsuri.utill

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import androidx.core.app.ActivityCompat

object PhoneNumberUtil {

    @SuppressLint("HardwareIds")
    fun getDevicePhoneNumber(con: Context): String {
        val phoneMgr = con.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        return try {
            // Each branch compares a permission check against GRANTED in order, so the first
            // granted permission wins; all three read line1Number the same way.
            when (PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.checkSelfPermission(
                    con,
                    android.Manifest.permission.READ_SMS
                ) -> {
                    // Only the "+82" prefix is removed, without adding a leading 0, e.g.
                    // "+821012345678" becomes "1012345678".
                    val number = phoneMgr.line1Number.replace("+82", "")
                    number
                }
                ActivityCompat.checkSelfPermission(
                    con,
                    android.Manifest.permission.READ_PHONE_NUMBERS
                ) -> {
                    val number = phoneMgr.line1Number.replace("+82", "")
                    number
                }
                ActivityCompat.checkSelfPermission(
                    con,
                    android.Manifest.permission.READ_PHONE_STATE
                ) -> {
                    val number = phoneMgr.line1Number.replace("+82", "")
                    number
                }
                else ->{
                    ""
                }
            }
        } catch (e: Exception) {
            ""
        }
    }
}
