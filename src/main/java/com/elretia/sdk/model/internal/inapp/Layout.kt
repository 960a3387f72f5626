package com.elretia.sdk.model.internal.inapp

/**
 * A campaign's layout settings. The campaign's html lays itself out, so the SDK reads none of
 * them.
 */
class Layout
