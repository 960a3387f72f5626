/*
 * Carries the arguments for the record-writing screen: an optional BookNewDto and a defaultType
 * string that falls back to "GAS". The pair can be written to a Bundle or a SavedStateHandle and
 * read back from either through the companion's factories. Both directions use the same "bookDto"
 * and "defaultType" keys. Because the DTO's storable form is decided at run time with
 * isAssignableFrom, Parcelable is tried first and Serializable second.
 */
package com.calvoza.carsuri.ui.book.write

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.calvoza.carsuri.common.data.BookNewDto

data class BookWriteFragmentArgs(
    val bookDto: BookNewDto? = null,
    val defaultType: String = "GAS"
) : NavArgs {
    /**
     * The casts below are guarded by the run-time type checks beside them, so the compiler warning
     * on them is silenced.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable wins when the class implements both interfaces; if it implements neither, no
        // bookDto entry is written and only defaultType is stored.
        if (Parcelable::class.java.isAssignableFrom(BookNewDto::class.java)) {
            result.putParcelable("bookDto", this.bookDto as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(BookNewDto::class.java)) {
            result.putSerializable("bookDto", this.bookDto as java.io.Serializable?)
        }
        result.putString("defaultType", this.defaultType)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Same order as toBundle: Parcelable first, then Serializable, otherwise no bookDto entry.
        if (Parcelable::class.java.isAssignableFrom(BookNewDto::class.java)) {
            result.set("bookDto", this.bookDto as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(BookNewDto::class.java)) {
            result.set("bookDto", this.bookDto as java.io.Serializable?)
        }
        result.set("defaultType", this.defaultType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookWriteFragmentArgs {
            // The class loader is set so that a Parcelable DTO can be rebuilt when the bundle is
            // read.
            bundle.classLoader = BookWriteFragmentArgs::class.java.classLoader
            val __bookDto : BookNewDto?
            if (bundle.containsKey("bookDto")) {
                // A present key throws UnsupportedOperationException when the DTO class has
                // neither interface; a missing key simply yields null.
                if (Parcelable::class.java.isAssignableFrom(BookNewDto::class.java) ||
                        java.io.Serializable::class.java.isAssignableFrom(BookNewDto::class.java)) {
                    __bookDto = bundle.get("bookDto") as BookNewDto?
                } else {
                    throw UnsupportedOperationException(BookNewDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __bookDto = null
            }
            val __defaultType : String?
            if (bundle.containsKey("defaultType")) {
                __defaultType = bundle.getString("defaultType")
                // An explicit null stored under this key is rejected, while a missing key falls
                // back to "GAS" below.
                if (__defaultType == null) {
                    throw IllegalArgumentException("Argument \"defaultType\" is marked as non-null but was passed a null value.")
                }
            } else {
                __defaultType = "GAS"
            }
            return BookWriteFragmentArgs(__bookDto, __defaultType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BookWriteFragmentArgs {
            val __bookDto : BookNewDto?
            if (savedStateHandle.contains("bookDto")) {
                if (Parcelable::class.java.isAssignableFrom(BookNewDto::class.java) ||
                        java.io.Serializable::class.java.isAssignableFrom(BookNewDto::class.java)) {
                    __bookDto = savedStateHandle.get<BookNewDto?>("bookDto")
                } else {
                    throw UnsupportedOperationException(BookNewDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __bookDto = null
            }
            val __defaultType : String?
            if (savedStateHandle.contains("defaultType")) {
                __defaultType = savedStateHandle.get<String?>("defaultType")
                if (__defaultType == null) {
                    throw IllegalArgumentException("Argument \"defaultType\" is marked as non-null but was passed a null value")
                }
            } else {
                __defaultType = "GAS"
            }
            return BookWriteFragmentArgs(__bookDto, __defaultType)
        }
    }
}
