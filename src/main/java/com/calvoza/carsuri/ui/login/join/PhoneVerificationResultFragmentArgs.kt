/*
 * Carries the single required memberListDto argument between screens, writing it to and reading it
 * from a Bundle or a SavedStateHandle under the key "memberListDto". The write methods choose
 * putParcelable or putSerializable by checking at runtime which interface the MemberListDto class
 * implements. The read methods accept the value only when the key is present and holds a non-null
 * value, so toBundle followed by fromBundle gives back an equal instance.
 */
package com.calvoza.carsuri.ui.login.join

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.calvoza.carsuri.common.data.MemberListDto
import java.io.Serializable

data class PhoneVerificationResultFragmentArgs(
    val memberListDto: MemberListDto
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a class that implements both is stored as
        // Parcelable. A class that implements neither makes every method here throw
        // UnsupportedOperationException instead of storing anything.
        if (Parcelable::class.java.isAssignableFrom(MemberListDto::class.java)) {
            result.putParcelable("memberListDto", this.memberListDto as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MemberListDto::class.java)) {
            result.putSerializable("memberListDto", this.memberListDto as Serializable)
        } else {
            throw UnsupportedOperationException(MemberListDto::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same key and the same interface order as toBundle, so fromSavedStateHandle can read
     * back what this method writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MemberListDto::class.java)) {
            result.set("memberListDto", this.memberListDto as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MemberListDto::class.java)) {
            result.set("memberListDto", this.memberListDto as Serializable)
        } else {
            throw UnsupportedOperationException(MemberListDto::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhoneVerificationResultFragmentArgs {
            // Sets the class loader so that a Parcelable or Serializable value of this app's
            // classes can be unmarshalled when the bundle is read.
            bundle.classLoader = PhoneVerificationResultFragmentArgs::class.java.classLoader
            val __memberListDto : MemberListDto?
            if (bundle.containsKey("memberListDto")) {
                if (Parcelable::class.java.isAssignableFrom(MemberListDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(MemberListDto::class.java)) {
                    // The cast is to a nullable type, so a stored null gets through here. The
                    // explicit null check below is what makes the argument non-null.
                    __memberListDto = bundle.get("memberListDto") as MemberListDto?
                } else {
                    throw UnsupportedOperationException(MemberListDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected with IllegalArgumentException,
                // just like a missing key in the else branch.
                if (__memberListDto == null) {
                    throw IllegalArgumentException("Argument \"memberListDto\" is marked as " +
                            "non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"memberListDto\" is missing " +
                        "and does not have an android:defaultValue")
            }
            return PhoneVerificationResultFragmentArgs(__memberListDto)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PhoneVerificationResultFragmentArgs {
            // Applies the same checks as fromBundle: a missing key and a stored null both throw
            // IllegalArgumentException.
            val __memberListDto : MemberListDto?
            if (savedStateHandle.contains("memberListDto")) {
                if (Parcelable::class.java.isAssignableFrom(MemberListDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(MemberListDto::class.java)) {
                    __memberListDto = savedStateHandle.get<MemberListDto?>("memberListDto")
                } else {
                    throw UnsupportedOperationException(MemberListDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__memberListDto == null) {
                    throw IllegalArgumentException("Argument \"memberListDto\" is marked as " +
                            "non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"memberListDto\" is missing " +
                        "and does not have an android:defaultValue")
            }
            return PhoneVerificationResultFragmentArgs(__memberListDto)
        }
    }
}
