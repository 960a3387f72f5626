/*
 * Product-list event logged as service_purchase that sends the purchased products' joined fields.
 */
package com.calvoza.carsuri.common.service

import com.calvoza.carsuri.common.data.ReserveProductDto

class ServicePurchaseAnalyticsEvent(reserveProducts: List<ReserveProductDto>) :
    ReserveProductsAnalyticsEvent("service_purchase", reserveProducts)
