/*
 * Product-list event logged as service_choice that sends the chosen products' joined fields.
 */
package com.calvoza.carsuri.common.service

import com.calvoza.carsuri.common.data.ReserveProductDto

class ServiceChoiceAnalyticsEvent(reserveProducts: List<ReserveProductDto>) :
    ReserveProductsAnalyticsEvent("service_choice", reserveProducts)
