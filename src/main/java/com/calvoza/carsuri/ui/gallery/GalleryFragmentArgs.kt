/*
 * Carries the two boolean navigation arguments of the gallery screen and converts them to and from
 * a Bundle or a SavedStateHandle under the keys "selectType" and "originalImage". Both readers
 * fall back to the constructor's defaults (true and false) when a key is absent. A round trip
 * through toBundle and fromBundle, or through toSavedStateHandle and fromSavedStateHandle,
 * therefore gives back an equal object.
 */
package com.calvoza.carsuri.ui.gallery

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GalleryFragmentArgs(
    val selectType: Boolean = true,
    val originalImage: Boolean = false
) : NavArgs {
    /**
     * Writes both fields every time, so fromBundle never needs its defaults for a bundle made
     * here.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("selectType", this.selectType)
        result.putBoolean("originalImage", this.originalImage)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("selectType", this.selectType)
        result.set("originalImage", this.originalImage)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalleryFragmentArgs {
            bundle.setClassLoader(GalleryFragmentArgs::class.java.classLoader)
            val __selectType : Boolean
            // The key is checked first because getBoolean returns false for a missing key, which
            // would replace the true default of selectType; an empty bundle yields selectType true
            // and originalImage false.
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
            return GalleryFragmentArgs(__selectType, __originalImage)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GalleryFragmentArgs {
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
            return GalleryFragmentArgs(__selectType, __originalImage)
        }
    }
}
