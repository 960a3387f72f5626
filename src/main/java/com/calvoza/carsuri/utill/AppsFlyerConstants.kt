package com.calvoza.carsuri.utill

/**
 * Event names sent to AppsFlyer; changing a value splits reporting from events already logged
 * under the old name.
 */
object AppsFlyerConstants {
    // complete registration
    const val APPS_FLYER_COMPLETE_REGISTRATION = "complete_registration"

    // complete registration sns
    const val APPS_FLYER_COMPLETE_REGISTRATION_SNS = "complete_registration_sns"

    //make reservation
    const val APPS_FLYER_MAKE_RESERVATION = "make_reservation"

    //cancel reservation
    const val APPS_FLYER_CANCEL_RESERVATION = "cancel_reservation"
}
