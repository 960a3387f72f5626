/*
 * Describes one in-app campaign as a Moshi-serializable record. It converts itself to an untyped
 * map by writing JSON with the shared adapter and reading that JSON back as a plain Map.
 */
package com.elretia.sdk.model.internal

import com.elretia.sdk.model.internal.inapp.EventTriggerCondition
import com.elretia.sdk.model.internal.inapp.Layout
import com.elretia.sdk.utils.moshi
import com.elretia.sdk.utils.serialize
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi

@JsonClass(generateAdapter = true)
data class InAppCampaign(
        val id: String,
        val layout: Layout,
        val triggerEventCondition: EventTriggerCondition,
        val priority: String,
        val html: String?,
        val updatedAt: String
) {
    @Suppress("UNCHECKED_CAST")
    fun toMap(): Map<String, Any?> {
        return try {
            val adapter = moshi.adapter(InAppCampaign::class.java)
            val json = serialize(this, adapter)
            val newMoshi = Moshi.Builder().build()
            // Reading through a plain Map adapter yields nested maps, lists, strings and Doubles;
            // a JSON null result or any exception gives an empty map instead.
            newMoshi.adapter(Map::class.java).fromJson(json) as Map<String, Any?>? ?: mapOf()
        } catch (e: Exception) {
            mapOf()
        }
    }
}
