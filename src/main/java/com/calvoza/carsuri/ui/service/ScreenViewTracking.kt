/*
 * Reports a screen view for NewServiceFragment under a fixed screen name.
 */
package com.calvoza.carsuri.ui.service

import com.calvoza.carsuri.common.service.AppScreenViewTrackingEvent

internal fun NewServiceFragment.trackScreenView() {
    trackingService.track(AppScreenViewTrackingEvent("정비예약"))
}
