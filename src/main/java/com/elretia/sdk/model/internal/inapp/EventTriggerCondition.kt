package com.elretia.sdk.model.internal.inapp

/**
 * The event condition that shows a campaign. The server matches it against the event sent with
 * fetchCampaign, so the SDK reads none of its fields.
 */
class EventTriggerCondition
