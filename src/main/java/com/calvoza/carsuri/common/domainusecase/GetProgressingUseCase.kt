/*
 * Gathers a car's in-progress reservations from two sources, ManageRepository service orders and
 * TireRepository tire orders, turning each into a ProgressingReservationObject with a localized
 * title. Service orders are fetched first, and a failure there returns that response at once
 * without making the tire request. The result is either the combined list, service entries before
 * tire entries, or the failing response, so the return type is Any and callers must check which
 * one they got.
 */
package com.calvoza.carsuri.common.domainusecase

import com.calvoza.carsuri.common.AppApplication
import com.calvoza.carsuri.common.data.OrderReservationDto
import com.calvoza.carsuri.common.data.ProgressingDto
import com.calvoza.carsuri.common.data.ProgressingReservationObject
import com.calvoza.carsuri.common.data.ProgressingType
import com.calvoza.carsuri.common.repository.ManageRepository
import com.calvoza.carsuri.common.repository.TireRepository
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.torlafen.carpro2.R

class GetProgressingUseCase(
    private val manageRepository: ManageRepository = ManageRepository(),
    private val tireRepository: TireRepository = TireRepository(),
) {
    suspend fun reqGetProgressingUseCase(
        carNumber: String?,
    ): Any {
        val resultList: MutableList<ProgressingReservationObject> = mutableListOf()
        val response = manageRepository.reqGetProgressingByCarNumber(carNumber)

        if (response !is CarsuriResponseWrapper.Success) {
            return response
        }
        response.body.data?.let {
            for (i in it) {
                resultList.add(convertRunoil(i))
            }
        }

        val responseTire = tireRepository.reqGetProgressingByCarNumber(carNumber)
        // A failed tire request discards the service entries already collected and returns the
        // tire failure instead.
        if (responseTire is CarsuriResponseWrapper.Success) {
            responseTire.body.data?.let {
                for (i in it) {
                    resultList.add(convertTire(i))
                }
            }
            return resultList
        } else {
            return responseTire
        }
    }

    /**
     * Builds a title of the bracketed runoil label plus a product label: no products adds nothing,
     * one known id adds its label while an unknown id adds nothing, and two or more products
     * always use the engine oil and battery label, whatever the products are.
     */
    private fun convertRunoil(progressingDto: ProgressingDto): ProgressingReservationObject {
        val applicationContext = AppApplication.applicationContext()
        var str = "[${applicationContext.getString(R.string.runoil)}] "
        str += when (progressingDto.simpleProducts.size) {
            0 -> ""
            1 -> {
                when (progressingDto.simpleProducts[0].id) {
                    "engine_oil" -> { applicationContext.getString(R.string.engine_oil_exchange) }
                    "battery" -> { applicationContext.getString(R.string.battery_exchange) }
                    "ev_inspection" -> { applicationContext.getString(R.string.ev_inspection) }
                    "inspection" -> { applicationContext.getString(R.string.inspection) }
                    else -> ""
                }
            }
            else -> {
                applicationContext.getString(R.string.engine_oil_and_battery_exchange)
            }
        }
        return ProgressingReservationObject(
            type = ProgressingType.RUNOIL,
            title = str,
            purchaseCount = null,
            orderNumber = progressingDto.orderNumber.toString(),
            status = progressingDto.status
        )
    }

    private fun convertTire(orderReservationDto: OrderReservationDto): ProgressingReservationObject {
        val applicationContext = AppApplication.applicationContext()
        // Only the first tire product's name appears in the title, while purchaseCount carries how
        // many tire products the order has.
        val str = "[${applicationContext.getString(R.string.exchange_tire)}] " + orderReservationDto.simpleTireProducts[0].name

        return ProgressingReservationObject(
            type = ProgressingType.TIRE,
            title = str,
            purchaseCount = orderReservationDto.simpleTireProducts.size,
            orderNumber = orderReservationDto.id,
            status = orderReservationDto.workState.name
        )
    }
}
