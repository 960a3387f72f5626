/*
 * Converts InAppHideParams to and from JSON objects with Moshi. fromJson matches keys by index
 * against options, records in mask0 whether hideType appeared, then builds the object through
 * either the primary constructor or a cached synthetic constructor that applies defaults. toJson
 * always writes both keys, including hideType when it is null.
 */
package com.elretia.sdk.model.internal.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class InAppHideParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InAppHideParams>() {
    /**
     * The position of each name here is the index that selectName returns, so it must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("campaignId", "hideType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "campaignId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "hideType")

    @Volatile
    private var constructorRef: Constructor<InAppHideParams>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("InAppHideParams").append(')')
    }

    override fun fromJson(reader: JsonReader): InAppHideParams {
        var campaignId: String? = null
        var hideType: String? = null
        // Starts with every bit set, meaning no defaultable parameter was supplied. Clearing bit 1
        // (value 2) marks hideType as given, so an explicit JSON null for hideType still counts as
        // supplied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for campaignId fails here, whereas a key that never
                    // appears fails later as a missing property.
                    campaignId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignId",
                            "campaignId", reader)
                }
                1 -> {
                    hideType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffd is -1 with bit 1 cleared, meaning hideType was present, so no default is
        // needed and the plain constructor runs.
        if (mask0 == 0xfffffffd.toInt()) {
            return InAppHideParams(
                campaignId = campaignId ?: throw Util.missingProperty("campaignId", "campaignId",
                        reader),
                hideType = hideType
            )
        } else {
            // In this branch hideType was absent. The synthetic constructor takes the mask and a
            // marker argument and fills in the declared default for hideType.
            @Suppress("UNCHECKED_CAST")
            val constructorRef = this.constructorRef ?: InAppHideParams::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
            return constructorRef.newInstance(
                campaignId ?: throw Util.missingProperty("campaignId", "campaignId", reader),
                hideType,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: InAppHideParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("campaignId")
        stringAdapter.toJson(writer, value_.campaignId)
        writer.name("hideType")
        nullableStringAdapter.toJson(writer, value_.hideType)
        writer.endObject()
    }
}
