/*
 * Converts BridgeEventReq to and from a JSON object with the keys eventName and eventProperties.
 * Each value goes through an adapter that Moshi resolves once, when this adapter is constructed.
 * Reading accepts the keys in any order and skips unknown ones. It throws when either key is
 * missing or holds null. Writing always emits both keys in a fixed order.
 */
package com.elretia.sdk.model.internal.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class BridgeEventReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BridgeEventReq>() {

    /**
     * selectName returns the index of a matched key in this list, so the when branches in fromJson
     * must keep this order: eventName is 0 and eventProperties is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eventName", "eventProperties")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "eventName")
    /**
     * Property values of type Any come back as Moshi's plain JSON types, so a property such as 3
     * is read as the Double 3.0.
     */
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            Any::class.java
        ), emptySet(), "eventProperties"
    )

    override fun toString(): String = "GeneratedJsonAdapter(BridgeEventReq)"

    override fun fromJson(reader: JsonReader): BridgeEventReq {
        reader.beginObject()
        var eventName: String? = null
        var eventProperties: Map<String, Any>? = null
        // If a key repeats, the later value overwrites the earlier one, so the last occurrence
        // wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> eventName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eventName", "eventName", reader)
                1 -> eventProperties = mapOfStringAnyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eventProperties", "eventProperties", reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name must be skipped
                    // before its value, or the reader would be out of step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing keys are reported only after the whole object has been consumed, so a bad value
        // elsewhere in the object fails first.
        reader.endObject()
        return BridgeEventReq(
            eventName = eventName ?: throw Util.missingProperty("eventName", "eventName", reader),
            eventProperties = eventProperties ?: throw Util.missingProperty(
                "eventProperties",
                "eventProperties",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: BridgeEventReq?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("eventName")
        stringAdapter.toJson(writer, value_.eventName)
        writer.name("eventProperties")
        mapOfStringAnyAdapter.toJson(writer, value_.eventProperties)
        writer.endObject()
    }
}
