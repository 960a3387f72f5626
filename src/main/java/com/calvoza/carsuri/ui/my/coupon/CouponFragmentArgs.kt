/*
 * Carries the couponId navigation argument to and from a Bundle or a SavedStateHandle under the
 * key "couponId". The key must be present when reading, but its value may be null. Callers
 * therefore have to pass null explicitly rather than leave the argument out.
 */
package com.calvoza.carsuri.ui.my.coupon

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CouponFragmentArgs(
    val couponId: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("couponId", this.couponId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("couponId", this.couponId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CouponFragmentArgs {
            bundle.classLoader = CouponFragmentArgs::class.java.classLoader
            val __couponId : String?
            if (bundle.containsKey("couponId")) {
                __couponId = bundle.getString("couponId")
            } else {
                throw IllegalArgumentException("Required argument \"couponId\" is missing " +
                        "and does not have an android:defaultValue")
            }
            return CouponFragmentArgs(__couponId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CouponFragmentArgs {
            val __couponId : String?
            if (savedStateHandle.contains("couponId")) {
                __couponId = savedStateHandle.get<String?>("couponId")
            } else {
                throw IllegalArgumentException("Required argument \"couponId\" is missing " +
                        "and does not have an android:defaultValue")
            }
            return CouponFragmentArgs(__couponId)
        }
    }
}
