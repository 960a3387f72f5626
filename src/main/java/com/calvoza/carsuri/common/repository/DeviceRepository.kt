/*
 * Forwards device registration, token lookup and device info updates to DeviceService, each
 * wrapped in the apiCall block inherited from NetworkRepository.
 */
package com.calvoza.carsuri.common.repository

import com.calvoza.carsuri.common.data.CuDeviceDto
import com.calvoza.carsuri.network.service.DeviceService

class DeviceRepository(private val deviceService: DeviceService = DeviceService.service) : NetworkRepository() {

    suspend fun reqPostRegisterDevice(
        params: CuDeviceDto
    ) = apiCall {
        deviceService.postRegisterDevice(params)
    }

    suspend fun reqGetDeviceTokenInquiry(deviceId: String) = apiCall {
        deviceService.getDeviceTokenInquiry(deviceId)
    }

    /**
     * The deviceId identifies the device, and the whole CuDeviceDto carries the new values.
     */
    suspend fun reqPatchUpdateDeviceInfo(
        deviceId: String,
        deviceDto: CuDeviceDto
    ) = apiCall {
        deviceService.patchUpdateDeviceInfo(deviceId, deviceDto)
    }
}
