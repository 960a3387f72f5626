/*
 * Moshi adapter that maps IngestEventRequest to a JSON object with the keys id, name, user_id,
 * device, properties and timestamp. fromJson reads the keys in any order into locals, skips
 * unknown ones, and requires name and device to be present and non-null. Timestamp has a
 * constructor default, so a bit mask records whether its key was seen. When it was not, the Kotlin
 * synthetic default constructor is found by reflection and cached. toJson writes all six keys in a
 * fixed order.
 */
package com.elretia.sdk.model.internal.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IngestEventRequestJsonAdapter(moshi: Moshi) : JsonAdapter<IngestEventRequest>() {
  /**
   * Resolved lazily on first use and volatile so other threads see the cached value; if two
   * threads race, each just resolves an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<IngestEventRequest>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "user_id", "device",
      "properties", "timestamp")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val deviceReqAdapter: JsonAdapter<DeviceReq> = moshi.adapter(DeviceReq::class.java,
      emptySet(), "device")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "properties")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("IngestEventRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): IngestEventRequest {
    // Starts with all bits set, which under the Kotlin default-argument convention means every
    // parameter uses its default; only bit 5 (value 0x20, the sixth parameter, timestamp) is ever
    // cleared.
    var mask0 = -1
    var id: String? = null
    var name: String? = null
    var userId: String? = null
    var device: DeviceReq? = null
    var properties: Map<String, Any>? = null
    var timestamp: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        // A JSON null for name fails here with unexpectedNull, while a missing name key fails
        // after the loop with missingProperty.
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> userId = nullableStringAdapter.fromJson(reader)
        3 -> device = deviceReqAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device",
            "device", reader)
        4 -> properties = nullableMapOfStringAnyAdapter.fromJson(reader)
        5 -> {
          timestamp = nullableStringAdapter.fromJson(reader)
          // Clear bit 5: timestamp was present, so its default value is not used.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal when only bit 5 is cleared, meaning the timestamp key was seen, even as JSON null, so
    // the plain constructor can receive every argument directly.
    if (mask0 == 0xffffffdf.toInt()) {
      return IngestEventRequest(
          id = id,
          name = name ?: throw Util.missingProperty("name", "name", reader),
          userId = userId,
          device = device ?: throw Util.missingProperty("device", "device", reader),
          properties = properties,
          timestamp = timestamp
      )
    } else {
      // Use the synthetic constructor so the missing timestamp gets its default value.
      val localConstructor: Constructor<IngestEventRequest> = this.constructorRef
          ?: IngestEventRequest::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, DeviceReq::class.java, Map::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Arguments follow the synthetic signature: the six fields, then the mask (still -1 here, so
      // timestamp takes its default), then a null marker.
      return localConstructor.newInstance(
          id,
          name ?: throw Util.missingProperty("name", "name", reader),
          userId,
          device ?: throw Util.missingProperty("device", "device", reader),
          properties,
          timestamp,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected rather than written; wrapping with nullSafe() gives an adapter that
   * accepts it.
   */
  override fun toJson(writer: JsonWriter, value_: IngestEventRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.name("device")
    deviceReqAdapter.toJson(writer, value_.device)
    writer.name("properties")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.properties)
    writer.name("timestamp")
    nullableStringAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }
}
