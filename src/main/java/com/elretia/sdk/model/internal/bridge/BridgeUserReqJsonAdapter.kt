/*
 * Converts BridgeUserReq to and from a JSON object with the keys userId and userProperties, using
 * a String adapter and a map adapter that Moshi resolves at construction. fromJson collects the
 * fields in any order and ignores unrecognised keys. It then builds the object, throwing if either
 * field is absent or null. toJson writes userId and then userProperties, and rejects a null value
 * unless wrapped with nullSafe.
 */
package com.elretia.sdk.model.internal.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class BridgeUserReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BridgeUserReq>() {

    /**
     * The position of each name here is the index selectName returns, so userId maps to branch 0
     * and userProperties to branch 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "userProperties")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")
    /**
     * Arbitrary property values are decoded into Moshi's generic JSON types, for example numbers
     * become Double.
     */
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            Any::class.java
        ), emptySet(), "userProperties"
    )

    override fun toString(): String = "GeneratedJsonAdapter(BridgeUserReq)"

    override fun fromJson(reader: JsonReader): BridgeUserReq {
        reader.beginObject()
        var userId: String? = null
        var userProperties: Map<String, Any>? = null
        // Duplicate keys do not fail: each occurrence replaces the value read before it.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userId", "userId", reader)
                1 -> userProperties = mapOfStringAnyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userProperties", "userProperties", reader)
                -1 -> {
                    // An unknown name is still pending after selectName returns -1, so it is
                    // skipped first, followed by its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BridgeUserReq(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            userProperties = userProperties ?: throw Util.missingProperty(
                "userProperties",
                "userProperties",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: BridgeUserReq?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("userProperties")
        mapOfStringAnyAdapter.toJson(writer, value_.userProperties)
        writer.endObject()
    }
}
