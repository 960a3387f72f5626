/*
 * CLOSE is the only constant, so every hide that is reported is a CLOSE.
 */
package com.elretia.sdk.model.internal.inapp

/**
 * How an in-app message went away.
 */
enum class HideType {
    CLOSE,
}
