/*
 * Adds a username to the timestamp, token and meta that TokenResponse requires.
 */
package com.calvoza.carsuri.common.data

import com.calvoza.carsuri.network.Meta

data class MemberTokenResponse (
        override val timestamp: Long?,
        override val token: String?,
        override val meta: Meta?,
        val username: String
)
    :TokenResponse
