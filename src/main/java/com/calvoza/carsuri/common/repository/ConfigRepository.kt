/*
 * Each method wraps one ConfigService call in apiCall from NetworkRepository and forwards its
 * arguments unchanged.
 */
package com.calvoza.carsuri.common.repository

import com.calvoza.carsuri.network.service.ConfigService

/**
 * App settings served by the backend: properties, latest app version, notices and tire sizes.
 */
class ConfigRepository(private val configService: ConfigService = ConfigService.service) : NetworkRepository() {

    suspend fun reqGetProperties() = apiCall {
        configService.getProperties()
    }

    suspend fun reqAppVersion(packageName: String) = apiCall {
        configService.getAppVersion(packageName = packageName)
    }

    /**
     * page and size go by position; sort and types are nullable and forwarded as they are.
     */
    suspend fun reqGetDefaultNotice(page: Int, size: Int, sort: String?, types: List<String>?) = apiCall {
        configService.getDefaultNotice(page, size, sort, types)
    }

    suspend fun reqGetTopNotice() = apiCall {
        configService.getTopNotice()
    }

    suspend fun reqGetTireSize() = apiCall {
        configService.getTireSize()
    }
}
