/*
 * Builds the navigation actions that leave the register-car screen, each pairing an action id from
 * R with a Bundle of arguments. The outer class has a private constructor and the action types are
 * private, so callers can only get these objects from the companion factories and hand them to a
 * NavController. Each arguments getter builds a new Bundle every time it is read, so the bundle
 * always reflects the fields of that action.
 */
package com.calvoza.carsuri.ui.car

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvoza.carsuri.common.data.MyCarNewInfoDto
import com.torlafen.carpro2.R
import java.io.Serializable

class RegisterCarFragmentDirections private constructor() {
    private data class ActionRegisterCarFragmentToCustomWebviewFragment(
        val url: String = "",
        val title: String = ""
    ) : NavDirections {
        override val actionId: Int get() =
            R.id.action_registerCarFragment_to_customWebviewFragment

        /**
         * Keys "url" and "title" must match the argument names the destination reads; both are
         * always put, even when left at their defaults.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("url", this.url)
            result.putString("title", this.title)
            return result
        }
    }

    private data class ActionRegisterCarFragmentToRegisterCarInfoFragment(
        val carInfo: MyCarNewInfoDto?
    ) : NavDirections {
        override val actionId: Int get() =
            R.id.action_registerCarFragment_to_registerCarInfoFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // Picks the storage form by testing the DTO class at runtime, trying Parcelable before
            // Serializable. A null carInfo is still stored under "carInfo". If the class
            // implements neither, the exception is thrown when arguments is read, not when the
            // action is created.
            if (Parcelable::class.java.isAssignableFrom(MyCarNewInfoDto::class.java)) {
                result.putParcelable("carInfo", this.carInfo as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(MyCarNewInfoDto::class.java)) {
                result.putSerializable("carInfo", this.carInfo as Serializable?)
            } else {
                throw UnsupportedOperationException(MyCarNewInfoDto::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    private data class ActionToFindCar(
        val carNumber: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_to_find_car

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("carNumber", this.carNumber)
            return result
        }
    }

    companion object {
        /**
         * Carries no arguments, so it only needs the action id.
         */
        fun actionRegisterCarFragmentToNavMain(): NavDirections =
            ActionOnlyNavDirections(R.id.action_registerCarFragment_to_nav_main)

        fun actionRegisterCarFragmentToRegisterCarInfoFragment(carInfo: MyCarNewInfoDto?):
            NavDirections =
                ActionRegisterCarFragmentToRegisterCarInfoFragment(carInfo)

        fun actionRegisterCarFragmentToCustomWebviewFragment(url: String = "", title: String = ""): NavDirections =
            ActionRegisterCarFragmentToCustomWebviewFragment(url, title)

        /**
         * carNumber is non-null and is stored under "carNumber".
         */
        fun actionToFindCar(carNumber: String): NavDirections = ActionToFindCar(carNumber)
    }
}
