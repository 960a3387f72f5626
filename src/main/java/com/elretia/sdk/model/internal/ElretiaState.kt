/*
 * Bundles an optional user id with the device and project id.
 */
package com.elretia.sdk.model.internal

data class ElretiaState(val userId: String?,
                         val device: Device,
                         val projectId: String)
