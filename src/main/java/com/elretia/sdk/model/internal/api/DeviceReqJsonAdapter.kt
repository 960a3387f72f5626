/*
 * Converts DeviceReq objects to and from JSON objects with snake_case keys. fromJson matches each
 * key against options by index, decodes its value with a type-specific adapter, and records in
 * mask0 which properties with defaults were seen. It then builds the object either directly or
 * through a cached reflective constructor that fills in the missing properties from their
 * defaults. toJson writes all eight properties in the same key order. The adapters and the cached
 * constructor are the only state, and they are shared across calls.
 */
package com.elretia.sdk.model.internal.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeviceReqJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeviceReq>() {
    /**
     * The indices of these names are the when branches in fromJson (0 = device_id, 7 = platform),
     * so reordering them here means renumbering there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "device_id",
        "gaid",
        "app_set_id",
        "app_local_id",
        "token",
        "properties",
        "remove_user_id",
        "platform",
    )

    /**
     * Shared by deviceId and platform, the two non-null String properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "deviceId",
        )

    /**
     * Shared by gaid, appSetId, appLocalId and token.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "gaid",
        )

    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java,
            ),
            emptySet(),
            "properties",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "removeUserId",
        )

    @Volatile
    private var constructorRef: Constructor<DeviceReq>? = null

    override fun fromJson(reader: JsonReader): DeviceReq {
        reader.beginObject()
        // Starts with every bit set. Bits 1 to 7 (values 2 through 128) are cleared as gaid
        // through platform are read, while bit 0 for deviceId, which has no default, stays set.
        var mask0 = -1
        var deviceId: String? = null
        var gaid: String? = null
        var appSetId: String? = null
        var appLocalId: String? = null
        var token: String? = null
        var properties: Map<String, Any?>? = null
        var removeUserId: Boolean? = null
        var platform: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    deviceId = stringAdapter.fromJson(reader)
                    if (deviceId == null) {
                        // An explicit JSON null for device_id fails here; a missing key fails
                        // later with missingProperty.
                        throw Util.unexpectedNull("deviceId", "device_id", reader)
                    }
                }

                1 -> {
                    gaid = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // overrides the property's default.
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    appSetId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    appLocalId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    properties = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    removeUserId = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    platform = stringAdapter.fromJson(reader)
                    if (platform == null) {
                        throw Util.unexpectedNull("platform", "platform", reader)
                    }
                    // Cleared only after the null check, so a cleared bit 128 guarantees that
                    // platform is non-null, which the platform!! below relies on.
                    mask0 = mask0 and 128.inv()
                }

                -1 -> {
                    // Unknown keys are ignored: the name and its whole value, nested or not, are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF01 is -1 with bits 1 to 7 cleared, meaning all seven defaulted keys appeared.
        // Example: a body with only device_id and platform leaves mask0 = -1 and not 128 =
        // 0xFFFFFF7F, so the reflective branch runs.
        if (mask0 == 0xFFFFFF01.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DeviceReq(
                deviceId = deviceId ?: throw Util.missingProperty(
                    "deviceId",
                    "device_id",
                    reader,
                ),
                gaid = gaid,
                appSetId = appSetId,
                appLocalId = appLocalId,
                token = token,
                properties = properties,
                removeUserId = removeUserId,
                platform = platform!!,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?: DeviceReq::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Map::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // Set bits in mask0 make the constructor use defaults instead of the passed values; in
            // the example above, gaid through removeUserId take their defaults, while platform
            // keeps the value read.
            return localConstructor.newInstance(
                deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader), // deviceId
                gaid, // gaid
                appSetId, // appSetId
                appLocalId, // appLocalId
                token, // token
                properties, // properties
                removeUserId, // removeUserId
                platform, // platform
                mask0, // mask0
                null, // DefaultConstructorMarker
            )
        }
    }

    /**
     * Writes all eight keys in the order of options, handing the nullable properties to the
     * nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: DeviceReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_id")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name("gaid")
        nullableStringAdapter.toJson(writer, value_.gaid)
        writer.name("app_set_id")
        nullableStringAdapter.toJson(writer, value_.appSetId)
        writer.name("app_local_id")
        nullableStringAdapter.toJson(writer, value_.appLocalId)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.name("properties")
        nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.properties)
        writer.name("remove_user_id")
        nullableBooleanAdapter.toJson(writer, value_.removeUserId)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.endObject()
    }

    /**
     * The capacity of 31 equals the length of the resulting string.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("DeviceReq").append(')')
    }
}
