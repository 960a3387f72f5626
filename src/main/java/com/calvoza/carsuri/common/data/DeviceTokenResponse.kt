/*
 * TokenResponse implementation whose timestamp, token and meta may each be null.
 */
package com.calvoza.carsuri.common.data

import com.calvoza.carsuri.network.Meta

data class DeviceTokenResponse(
    override val timestamp: Long?,
    override val token: String?,
    override val meta: Meta?,
) : TokenResponse
