/*
 * Holds the one navigation argument isTabMode and converts it to and from a Bundle or
 * SavedStateHandle under the key "isTabMode". Both readers fall back to true when the key is
 * absent, which matches the constructor default.
 */
package com.calvoza.carsuri.ui.reservationservice.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InspectionReportListFragmentArgs(
    val isTabMode: Boolean = true
) : NavArgs {
    
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isTabMode", this.isTabMode)
        return result
    }
    
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isTabMode"] = this.isTabMode
        return result
    }
    
    companion object {
        
        
        @JvmStatic
        fun fromBundle(bundle: Bundle): InspectionReportListFragmentArgs {
            bundle.setClassLoader(InspectionReportListFragmentArgs::class.java.classLoader)
            val __isTabMode : Boolean
            // The key is checked first because getBoolean returns false for a missing key, and
            // that would replace the true default.
            if (bundle.containsKey("isTabMode")) {
                __isTabMode = bundle.getBoolean("isTabMode")
            } else {
                __isTabMode = true
            }
            return InspectionReportListFragmentArgs(__isTabMode)
        }
        
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                InspectionReportListFragmentArgs {
            val __isTabMode : Boolean?
            if (savedStateHandle.contains("isTabMode")) {
                __isTabMode = savedStateHandle["isTabMode"]
                // A key that is present but mapped to null throws instead of defaulting. For
                // example, a handle holding "isTabMode" to null is rejected.
                if (__isTabMode == null) {
                    throw IllegalArgumentException("Argument \"isTabMode\" of type boolean does not support null values")
                }
            } else {
                __isTabMode = true
            }
            return InspectionReportListFragmentArgs(__isTabMode)
        }
    }
}
