/*
 * Carries the arguments for the web-view payment fragment and converts them between a typed
 * object, a Bundle and a SavedStateHandle. Both writers store all five values under keys equal to
 * the property names, and both companion readers look up those same keys, so a round trip rebuilds
 * an equal object. Both readers apply the same rules: url, paymentNumber and paymentPrice are
 * required, while paymentType falls back to "runoil" and ordersId to -1 when their key is absent.
 */
package com.calvoza.carsuri.ui.webview

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class, equality and copy cover all five properties. The defaults here mirror the
 * fallbacks the readers apply, so a caller may omit paymentType and ordersId.
 */
data class NaverPayWebViewFragmentArgs(
        val url: String,
        val paymentNumber: String,
        val paymentPrice: Int,
        val paymentType: String = "runoil",
        val ordersId: Int = -1
) : NavArgs {
    fun toBundle(): Bundle {
        // Defaults are written too, so a reader finds every key present and takes the stored
        // values instead of its own fallbacks.
        val __result = Bundle()
        __result.putString("url", this.url)
        __result.putString("paymentNumber", this.paymentNumber)
        __result.putString("paymentType", this.paymentType)
        __result.putInt("ordersId", this.ordersId)
        __result.putInt("paymentPrice", this.paymentPrice)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("url", this.url)
        __result.set("paymentNumber", this.paymentNumber)
        __result.set("paymentType", this.paymentType)
        __result.set("ordersId", this.ordersId)
        __result.set("paymentPrice", this.paymentPrice)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NaverPayWebViewFragmentArgs {
            // Set before any get call, so any unparcelling the bundle does resolves classes
            // through this class's loader.
            bundle.setClassLoader(NaverPayWebViewFragmentArgs::class.java.classLoader)
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __paymentNumber : String?
            if (bundle.containsKey("paymentNumber")) {
                __paymentNumber = bundle.getString("paymentNumber")
                if (__paymentNumber == null) {
                    throw IllegalArgumentException("Argument \"paymentNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentNumber\" is missing and does not have an android:defaultValue")
            }
            val __paymentType : String?
            if (bundle.containsKey("paymentType")) {
                __paymentType = bundle.getString("paymentType")
                if (__paymentType == null) {
                    throw IllegalArgumentException("Argument \"paymentType\" is marked as non-null but was passed a null value.")
                }
            } else {
                __paymentType = "runoil"
            }
            val __ordersId : Int
            if (bundle.containsKey("ordersId")) {
                // getInt returns a primitive, so no null check is possible here; a key holding
                // null or a non-int value reads as 0.
                __ordersId = bundle.getInt("ordersId")
            } else {
                __ordersId = -1
            }
            val __paymentPrice : Int
            // This required value is checked after the optional ones, so when several keys are
            // missing the error names url first, then paymentNumber, then paymentPrice. For
            // example, a bundle holding only url fails on paymentNumber.
            if (bundle.containsKey("paymentPrice")) {
                __paymentPrice = bundle.getInt("paymentPrice")
            } else {
                throw IllegalArgumentException("Required argument \"paymentPrice\" is missing and does not have an android:defaultValue")
            }
            // Arguments are positional in constructor order, which puts paymentPrice third, unlike
            // the reading order above.
            return NaverPayWebViewFragmentArgs(__url, __paymentNumber, __paymentPrice, __paymentType, __ordersId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                NaverPayWebViewFragmentArgs {
            val __url : String?
            if (savedStateHandle.contains("url")) {
                __url = savedStateHandle["url"]
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __paymentNumber : String?
            if (savedStateHandle.contains("paymentNumber")) {
                __paymentNumber = savedStateHandle["paymentNumber"]
                if (__paymentNumber == null) {
                    throw IllegalArgumentException("Argument \"paymentNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentNumber\" is missing and does not have an android:defaultValue")
            }
            val __paymentType : String?
            if (savedStateHandle.contains("paymentType")) {
                __paymentType = savedStateHandle["paymentType"]
                if (__paymentType == null) {
                    throw IllegalArgumentException("Argument \"paymentType\" is marked as non-null but was passed a null value")
                }
            } else {
                __paymentType = "runoil"
            }
            // Unlike the bundle path, integers are read as Int? here, so a key that is present
            // with null throws instead of quietly becoming 0.
            val __ordersId : Int?
            if (savedStateHandle.contains("ordersId")) {
                __ordersId = savedStateHandle["ordersId"]
                if (__ordersId == null) {
                    throw IllegalArgumentException("Argument \"ordersId\" of type integer does not support null values")
                }
            } else {
                __ordersId = -1
            }
            val __paymentPrice : Int?
            if (savedStateHandle.contains("paymentPrice")) {
                __paymentPrice = savedStateHandle["paymentPrice"]
                if (__paymentPrice == null) {
                    throw IllegalArgumentException("Argument \"paymentPrice\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentPrice\" is missing and does not have an android:defaultValue")
            }
            // Example: a handle holding only url, paymentNumber and paymentPrice 15000 yields
            // paymentType "runoil" and ordersId -1.
            return NaverPayWebViewFragmentArgs(__url, __paymentNumber, __paymentPrice, __paymentType,
                    __ordersId)
        }
    }
}
