/*
 * Builds the NavDirections that move to the insurance completion screen. The companion factory
 * wraps the company id, the company name and an optional date in a private data class, which
 * supplies the action id and packs the three values into a Bundle under matching keys.
 */
package com.calvoza.carsuri.ui.mygarage.mycar

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torlafen.carpro2.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class SelectInsuranceFragmentDirections private constructor() {
    private data class ActionToInsuranceCompleteFragment(
        val insuranceCompanyId: Int, val insuranceCompany: String, val insuranceDate: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_insuranceCompleteFragment
        /**
         * A new Bundle is built on every read, and a null insuranceDate is stored as a null string
         * under its key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("insuranceCompanyId", this.insuranceCompanyId)
                result.putString("insuranceCompany", this.insuranceCompany)
                result.putString("insuranceDate", this.insuranceDate)
                return result
            }
    }

    companion object {
        fun actionToInsuranceCompleteFragment(
            insuranceCompanyId: Int, insuranceCompany: String, insuranceDate: String?
        ): NavDirections = ActionToInsuranceCompleteFragment(
            insuranceCompanyId, insuranceCompany, insuranceDate
        )
    }
}
