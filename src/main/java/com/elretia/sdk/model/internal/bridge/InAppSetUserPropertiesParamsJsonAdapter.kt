/*
 * Reads and writes InAppSetUserPropertiesParams as a JSON object with a single userProperties key,
 * delegating the map itself to a Moshi adapter for Map<String, Any>. fromJson ignores any other
 * keys and fails when userProperties is null or absent.
 */
package com.elretia.sdk.model.internal.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class InAppSetUserPropertiesParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InAppSetUserPropertiesParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userProperties")

    /**
     * Types.newParameterizedType builds the Map<String, Any> type at runtime so Moshi can choose
     * an adapter for it. A class literal alone cannot carry these type arguments.
     */
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "userProperties")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("InAppSetUserPropertiesParams").append(')') }

    override fun fromJson(reader: JsonReader): InAppSetUserPropertiesParams {
        var userProperties: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Only a null for the whole map is rejected here; values inside the map are
                    // whatever the resolved map adapter produces.
                    userProperties = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "userProperties", "userProperties", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InAppSetUserPropertiesParams(
            userProperties = userProperties ?: throw Util.missingProperty("userProperties",
                    "userProperties", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InAppSetUserPropertiesParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userProperties")
        // An empty map is written as an empty JSON object under the userProperties key.
        mapOfStringAnyAdapter.toJson(writer, value_.userProperties)
        writer.endObject()
    }
}
