/*
 * Holds the four navigation arguments of NewServiceFragment and moves them in and out of a Bundle
 * or a SavedStateHandle under the same keys. Each argument has a default, applied both by the
 * constructor and by the readers when a key is absent. A fragment opened with no arguments
 * therefore gets selectIndex 0, both bars shown and the tab_service title. Writers and readers
 * must keep key names and defaults in step.
 */
package com.calvoza.carsuri.ui.service

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torlafen.carpro2.R
import kotlin.jvm.JvmStatic

/**
 * title holds a string resource id, not text.
 */
data class NewServiceFragmentArgs(
    val selectIndex: Int = 0,
    val showMainTop: Boolean = true,
    val title: Int = R.string.tab_service,
    val showMainBottom: Boolean = true
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Every field is always written, so a round trip through fromBundle returns an equal
        // object.
        result.putInt("selectIndex", this.selectIndex)
        result.putBoolean("showMainTop", this.showMainTop)
        result.putInt("title", this.title)
        result.putBoolean("showMainBottom", this.showMainBottom)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("selectIndex", this.selectIndex)
        result.set("showMainTop", this.showMainTop)
        result.set("title", this.title)
        result.set("showMainBottom", this.showMainBottom)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewServiceFragmentArgs {
            // Set before any read, so the bundle unpacks its values with this class's loader.
            bundle.classLoader = NewServiceFragmentArgs::class.java.classLoader
            val __selectIndex : Int
            // Example: a bundle holding only title yields selectIndex 0, showMainTop true and
            // showMainBottom true, with that title.
            if (bundle.containsKey("selectIndex")) {
                __selectIndex = bundle.getInt("selectIndex")
            } else {
                __selectIndex = 0
            }
            val __showMainTop : Boolean
            // The containsKey check matters here: getBoolean on a missing key returns false, which
            // would hide the bar instead of using the default true.
            if (bundle.containsKey("showMainTop")) {
                __showMainTop = bundle.getBoolean("showMainTop")
            } else {
                __showMainTop = true
            }
            val __title : Int
            if (bundle.containsKey("title")) {
                __title = bundle.getInt("title")
            } else {
                __title = R.string.tab_service
            }
            val __showMainBottom : Boolean
            if (bundle.containsKey("showMainBottom")) {
                __showMainBottom = bundle.getBoolean("showMainBottom")
            } else {
                __showMainBottom = true
            }
            return NewServiceFragmentArgs(__selectIndex, __showMainTop, __title, __showMainBottom)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewServiceFragmentArgs {
            val __selectIndex : Int?
            if (savedStateHandle.contains("selectIndex")) {
                __selectIndex = savedStateHandle["selectIndex"]
                // A key that is present but mapped to null throws IllegalArgumentException, while
                // a missing key takes the default; the other three arguments follow the same rule.
                if (__selectIndex == null) {
                    throw IllegalArgumentException("Argument \"selectIndex\" of type integer does not support null values")
                }
            } else {
                __selectIndex = 0
            }
            val __showMainTop : Boolean?
            if (savedStateHandle.contains("showMainTop")) {
                __showMainTop = savedStateHandle["showMainTop"]
                if (__showMainTop == null) {
                    throw IllegalArgumentException("Argument \"showMainTop\" of type boolean does not support null values")
                }
            } else {
                __showMainTop = true
            }
            val __title : Int?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" of type reference does not support null values")
                }
            } else {
                __title = R.string.tab_service
            }
            val __showMainBottom : Boolean?
            if (savedStateHandle.contains("showMainBottom")) {
                __showMainBottom = savedStateHandle["showMainBottom"]
                if (__showMainBottom == null) {
                    throw IllegalArgumentException("Argument \"showMainBottom\" of type boolean does not support null values")
                }
            } else {
                __showMainBottom = true
            }
            return NewServiceFragmentArgs(__selectIndex, __showMainTop, __title, __showMainBottom)
        }
    }
}
