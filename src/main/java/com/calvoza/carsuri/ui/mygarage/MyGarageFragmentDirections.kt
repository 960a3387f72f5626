/*
 * Builds NavDirections for the garage screen. Both insurance actions share one private direction
 * class that carries the contract under insuranceContract. The car-management action is delegated
 * to the global NavMainDirections. The private constructor leaves the companion functions as the
 * only way in.
 */
package com.calvoza.carsuri.ui.mygarage

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calvoza.carsuri.common.data.MyCarInsuranceDto
import com.torlafen.carpro2.NavMainDirections
import com.torlafen.carpro2.R

/**
 * The garage screen's own insurance actions, plus the global action ObserveMyGarageDirection uses.
 */
class MyGarageFragmentDirections private constructor() {
    /**
     * A null contract opens the insurer list for a new registration.
     */
    private data class ActionMyGarageFragmentToInsurance(
        override val actionId: Int,
        val insuranceContract: MyCarInsuranceDto?
    ) : NavDirections {
        /**
         * Builds a new Bundle on every read, and a null contract is still put under the key.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("insuranceContract", insuranceContract) }
    }

    companion object {
        fun actionToMyCarManageFragment(): NavDirections = NavMainDirections.actionToMyCarManageFragment()

        fun actionToInsuranceInfoFragment(insuranceContract: MyCarInsuranceDto): NavDirections =
            ActionMyGarageFragmentToInsurance(R.id.action_myGarageFragment_to_insuranceInfoFragment, insuranceContract)

        /**
         * Uses the same class with a different action id and no contract.
         */
        fun actionToSelectInsuranceFragment(): NavDirections =
            ActionMyGarageFragmentToInsurance(R.id.action_myGarageFragment_to_selectInsuranceFragment, null)
    }
}
