/*
 * Builds a prefixed device identifier from the first non-null of gaid, appSetId and appLocalId,
 * and throws when all three are null.
 */
package com.elretia.sdk.model.internal.api

import com.elretia.sdk.model.internal.Device

internal fun Device.getDeviceId(): String {
    if (gaid != null) {
        return "gaid:$gaid"
    }
    if (appSetId != null) {
        return "app_set_id:$appSetId"
    }
    if (appLocalId != null) {
        return "app_local_id:$appLocalId"
    }
    throw IllegalStateException("Device ID is not set")
}
