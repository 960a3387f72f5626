/*
 * PUSH is the only constant, so every ElretiaClickEvent has type PUSH.
 */
package com.elretia.sdk.model.external

/**
 * The kind of campaign an ElretiaClickEvent comes from.
 */
enum class ElretiaCampaignType {
    PUSH,
}
