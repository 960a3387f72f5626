/*
 * Holds the two boolean navigation arguments of the gallery fragment and converts them to and from
 * a Bundle and a SavedStateHandle. Every conversion uses the keys "selectType" and
 * "originalImage". A missing key falls back to the constructor defaults: true for selectType and
 * false for originalImage.
 */
package com.calvoza.carsuri.ui.gallery

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GalleryDialogFragmentArgs(
    val selectType: Boolean = true,
    val originalImage: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("selectType", this.selectType)
        result.putBoolean("originalImage", this.originalImage)
        return result
    }

    /**
     * Writes the same keys as toBundle, so fromSavedStateHandle reads back the same values.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["selectType"] = this.selectType
        result["originalImage"] = this.originalImage
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalleryDialogFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = GalleryDialogFragmentArgs::class.java.classLoader
            val __selectType : Boolean
            // An absent key keeps the default true; for example, an empty bundle yields selectType
            // = true and originalImage = false.
            if (bundle.containsKey("selectType")) {
                __selectType = bundle.getBoolean("selectType")
            } else {
                __selectType = true
            }
            val __originalImage : Boolean
            if (bundle.containsKey("originalImage")) {
                __originalImage = bundle.getBoolean("originalImage")
            } else {
                __originalImage = false
            }
            return GalleryDialogFragmentArgs(__selectType, __originalImage)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GalleryDialogFragmentArgs {
            // Values from the SavedStateHandle are nullable, so a key that is present but holds
            // null throws IllegalArgumentException instead of falling back to the default.
            val __selectType : Boolean?
            if (savedStateHandle.contains("selectType")) {
                __selectType = savedStateHandle["selectType"]
                if (__selectType == null) {
                    throw IllegalArgumentException("Argument \"selectType\" of type boolean does not support null values")
                }
            } else {
                __selectType = true
            }
            val __originalImage : Boolean?
            if (savedStateHandle.contains("originalImage")) {
                __originalImage = savedStateHandle["originalImage"]
                if (__originalImage == null) {
                    throw IllegalArgumentException("Argument \"originalImage\" of type boolean does not support null values")
                }
            } else {
                __originalImage = false
            }
            return GalleryDialogFragmentArgs(__selectType, __originalImage)
        }
    }
}
