/*
 * Converts InAppClickParams to and from a JSON object whose three ID keys are required strings and
 * whose url key may be absent or null. While reading, a bit mask records whether url appeared. If
 * it did, the constructor is called directly. Otherwise a default-argument constructor is found by
 * reflection, cached in constructorRef and invoked with the mask. Writing emits the keys in a
 * fixed order.
 */
package com.elretia.sdk.model.internal.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class InAppClickParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InAppClickParams>() {

    /**
     * selectName's indices 0 to 3 select the when branches below, with url at index 3 matching bit
     * 3 of the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("campaignId", "messageId", "locationId", "url")

    /**
     * This single adapter serves all three required ID strings, although it names only campaignId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "campaignId")
    /**
     * Typed as nullable, so a JSON null for url is kept as null rather than rejected as it is for
     * the ID keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<InAppClickParams>? = null

    override fun toString(): String = "GeneratedJsonAdapter(InAppClickParams)"

    override fun fromJson(reader: JsonReader): InAppClickParams {
        var campaignId: String? = null
        var messageId: String? = null
        var locationId: String? = null
        var url: String? = null
        // Starts with every bit set. Bit 3 (value 8) stands for url and is cleared once url is
        // read, even when its JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> campaignId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("campaignId", "campaignId", reader)
                1 -> messageId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("messageId", "messageId", reader)
                2 -> locationId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("locationId", "locationId", reader)
                3 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required keys are checked only after the object is fully read, so a missing ID is
        // reported at the end of the object.
        reader.endObject()
        // Example: with url present, mask0 is -1 and 0xfffffff7, which is -9, so this direct path
        // runs. Without url, mask0 stays -1 and the else branch runs.
        return if (mask0 == 0xfffffff7.toInt()) {
            InAppClickParams(
                campaignId = campaignId ?: throw Util.missingProperty(
                    "campaignId",
                    "campaignId",
                    reader
                ),
                messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader),
                locationId = locationId ?: throw Util.missingProperty("locationId", "locationId", reader),
                url = url
            )
        } else {
            // "url" was absent: use the synthetic constructor so its default value applies
            val localConstructor: Constructor<InAppClickParams> = constructorRef
                ?: InAppClickParams::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Kotlin's default-argument constructor takes the mask after the declared parameters
            // and a trailing marker passed as null. Bit 3 being set makes it use url's default
            // instead of the passed null.
            localConstructor.newInstance(
                campaignId ?: throw Util.missingProperty("campaignId", "campaignId", reader),
                messageId ?: throw Util.missingProperty("messageId", "messageId", reader),
                locationId ?: throw Util.missingProperty("locationId", "locationId", reader),
                url,
                mask0,
                null
            )
        }
    }

    /**
     * A null url goes through nullValue. Unless the writer is set to serialize nulls, Moshi then
     * drops the url key, so the output may have only three keys.
     */
    override fun toJson(writer: JsonWriter, value_: InAppClickParams?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("campaignId")
        stringAdapter.toJson(writer, value_.campaignId)
        writer.name("messageId")
        stringAdapter.toJson(writer, value_.messageId)
        writer.name("locationId")
        stringAdapter.toJson(writer, value_.locationId)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
