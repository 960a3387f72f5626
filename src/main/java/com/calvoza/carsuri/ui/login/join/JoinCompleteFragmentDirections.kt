/*
 * Builds the navigation action from the sign-up complete screen to car registration. The action
 * carries carId, which defaults to -1, and carNumber, which defaults to null.
 */
package com.calvoza.carsuri.ui.login.join

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torlafen.carpro2.R

class JoinCompleteFragmentDirections private constructor() {
  private data class ActionJoinCompleteFragmentToNavRegisterCars(
    val carId: Int = -1,
    val carNumber: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_joinCompleteFragment_to_nav_register_cars

    /**
     * Each read builds a new Bundle. A null carNumber is still stored under its key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("carId", this.carId)
        result.putString("carNumber", this.carNumber)
        return result
      }
  }

  companion object {
    fun actionJoinCompleteFragmentToNavRegisterCars(carId: Int = -1, carNumber: String? = null):
        NavDirections = ActionJoinCompleteFragmentToNavRegisterCars(carId, carNumber)
  }
}
