/*
 * Carries the one required Int argument, recallSequence, for the recall detail screen. It converts
 * that value to and from a Bundle or a SavedStateHandle, using the same "recallSequence" key in
 * both directions. Both read paths throw IllegalArgumentException when the key is absent, because
 * the argument has no default value.
 */
package com.calvoza.carsuri.ui.mygarage.newmycar

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * 리콜 상세 화면
 */
data class RecallDetailFragmentArgs(
    val recallSequence: Int  /**리콜 상세 일련번호*/
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("recallSequence", this.recallSequence)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("recallSequence", this.recallSequence)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecallDetailFragmentArgs {
            // Sets the class loader before any read so the Bundle can unpack its values with this
            // app's classes.
            bundle.setClassLoader(RecallDetailFragmentArgs::class.java.classLoader)
            val __recallSequence : Int
            if (bundle.containsKey("recallSequence")) {
                __recallSequence = bundle.getInt("recallSequence")
            } else {
                throw IllegalArgumentException("Required argument \"recallSequence\" is missing and does not have an android:defaultValue")
            }
            return RecallDetailFragmentArgs(__recallSequence)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RecallDetailFragmentArgs {
            // The variable is nullable because a SavedStateHandle can hold null under an existing
            // key. The check below turns a stored null into an exception instead of passing it on
            // as an Int.
            val __recallSequence : Int?
            if (savedStateHandle.contains("recallSequence")) {
                __recallSequence = savedStateHandle["recallSequence"]
                if (__recallSequence == null) {
                    throw IllegalArgumentException("Argument \"recallSequence\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"recallSequence\" is missing and does not have an android:defaultValue")
            }
            return RecallDetailFragmentArgs(__recallSequence)
        }
    }
}
