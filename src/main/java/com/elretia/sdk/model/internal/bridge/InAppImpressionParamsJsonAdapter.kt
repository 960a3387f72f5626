/*
 * Converts InAppImpressionParams to and from JSON with Moshi, using one String adapter for both
 * fields. fromJson accepts the keys in any order and skips unknown names. It calls the constructor
 * directly because neither field has a default, and toJson writes both fields in a fixed order.
 */
package com.elretia.sdk.model.internal.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InAppImpressionParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InAppImpressionParams>() {
    /**
     * Index 0 maps to campaignId and index 1 maps to messageId in the when of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("campaignId", "messageId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "campaignId")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("InAppImpressionParams").append(')')
    }

    override fun fromJson(reader: JsonReader): InAppImpressionParams {
        var campaignId: String? = null
        var messageId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null fails here, and a key that never appears fails after
                    // endObject as a missing property.
                    campaignId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignId",
                            "campaignId", reader)
                }
                1 -> {
                    messageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageId",
                            "messageId", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader positioned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key repeats, the last value read wins, because each branch overwrites its variable.
        return InAppImpressionParams(
            campaignId = campaignId ?: throw Util.missingProperty("campaignId", "campaignId", reader),
            messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InAppImpressionParams?) {
        // Null is refused here; callers that need null output wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("campaignId")
        stringAdapter.toJson(writer, value_.campaignId)
        writer.name("messageId")
        stringAdapter.toJson(writer, value_.messageId)
        writer.endObject()
    }
}
