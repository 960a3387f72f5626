/*
 * Lists, registers and deletes billing keys through SettlementService, each call wrapped in
 * apiCall from NetworkRepository.
 */
package com.calvoza.carsuri.common.repository

import com.calvoza.carsuri.common.data.RegistBillingDto
import com.calvoza.carsuri.network.service.SettlementService

/**
 * The member's stored payment cards (billing keys).
 */
class SettlementRepository(private val settlementService: SettlementService = SettlementService.service) : NetworkRepository() {

    suspend fun reqGetBillingKey() = apiCall {
        settlementService.getBillingKey()
    }

    suspend fun reqPostBillingKey(registBillingDto: RegistBillingDto) = apiCall {
        settlementService.postBillingKey(registBillingDto)
    }

    /**
     * Deletion is by the key's string id; nothing is cached here, so the caller has to list the
     * keys again to see the change.
     */
    suspend fun reqDeleteBillingKey(id: String) = apiCall {
        settlementService.deleteBillingKey(id)
    }
}
