/*
 * Describes a response that exposes optional meta, token and timestamp values.
 */
package com.calvoza.carsuri.common.data

import com.calvoza.carsuri.network.Meta

interface TokenResponse {
    val meta: Meta?
    val token: String?
    val timestamp: Long?
}
