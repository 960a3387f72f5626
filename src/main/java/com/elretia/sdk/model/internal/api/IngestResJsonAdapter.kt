/*
 * Moshi adapter for IngestRes that reads and writes a JSON object whose only known key,
 * is_success, maps to the isSuccess Boolean. Unknown keys are skipped. A JSON null fails with
 * unexpectedNull during the loop, and a missing key fails with missingProperty once the object
 * ends.
 */
package com.elretia.sdk.model.internal.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IngestResJsonAdapter(moshi: Moshi) : JsonAdapter<IngestRes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_success")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSuccess")

  /**
   * 31 is the exact built length: 21 prefix characters, 9 for IngestRes and one closing
   * parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("IngestRes").append(')')
  }

  override fun fromJson(reader: JsonReader): IngestRes {
    // Nullable only as a not-yet-seen marker; with duplicate keys the last value wins.
    var isSuccess: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess",
            "is_success", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IngestRes(
        isSuccess = isSuccess ?: throw Util.missingProperty("isSuccess", "is_success", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: IngestRes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_success")
    booleanAdapter.toJson(writer, value_.isSuccess)
    writer.endObject()
  }
}
