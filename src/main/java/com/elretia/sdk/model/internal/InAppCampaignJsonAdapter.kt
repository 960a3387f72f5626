/*
 * Reads and writes InAppCampaign JSON objects by hand with Moshi, delegating each field to an
 * adapter fetched once from the Moshi instance in the constructor. fromJson gathers fields into
 * local nullable variables in whatever order the keys arrive, then builds the campaign only after
 * the object closes. Because of that, a missing required field is reported only at the end. toJson
 * writes the six fields in one fixed order.
 */
package com.elretia.sdk.model.internal

import com.elretia.sdk.model.internal.inapp.EventTriggerCondition
import com.elretia.sdk.model.internal.inapp.Layout
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InAppCampaignJsonAdapter(moshi: Moshi) : JsonAdapter<InAppCampaign>() {
  /**
   * selectName returns the index of a name in this list, so the when branches 0 to 5 rely on this
   * exact order; reordering the names would route values to the wrong fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "layout", "triggerEventCondition", "priority", "html",
      "updatedAt")

  /**
   * Reused for the required string fields id, priority and updatedAt.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val layoutAdapter: JsonAdapter<Layout> = moshi.adapter(Layout::class.java, emptySet(),
      "layout")

  private val eventTriggerConditionAdapter: JsonAdapter<EventTriggerCondition> =
      moshi.adapter(EventTriggerCondition::class.java, emptySet(), "triggerEventCondition")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "html")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("InAppCampaign").append(')') }

  override fun fromJson(reader: JsonReader): InAppCampaign {
    var id: String? = null
    var layout: Layout? = null
    var triggerEventCondition: EventTriggerCondition? = null
    var priority: String? = null
    var html: String? = null
    var updatedAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each branch overwrites its variable, so if a key repeats, the last value wins.
        0 -> {
          // An explicit JSON null for a required field fails here; a field that is absent
          // altogether fails later, in the constructor call.
          id = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          layout = layoutAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layout", "layout",
              reader)
        }
        2 -> {
          triggerEventCondition = eventTriggerConditionAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("triggerEventCondition", "triggerEventCondition", reader)
        }
        3 -> {
          priority = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority",
              "priority", reader)
        }
        4 -> {
          // Only html skips the null check, so an explicit null or a missing key both leave it
          // null without error.
          html = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          updatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
              "updatedAt", reader)
        }
        -1 -> {
          // Keys not in options give -1 and are skipped with their values, so extra fields in the
          // payload are tolerated.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Closing the object before returning leaves the reader positioned after it for any enclosing
    // parse.
    reader.endObject()
    // For example, a payload without updatedAt passes the loop unharmed but throws missingProperty
    // here.
    return InAppCampaign(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        layout = layout ?: throw Util.missingProperty("layout", "layout", reader),
        triggerEventCondition = triggerEventCondition ?: throw
            Util.missingProperty("triggerEventCondition", "triggerEventCondition", reader),
        priority = priority ?: throw Util.missingProperty("priority", "priority", reader),
        html = html,
        updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: InAppCampaign?) {
    // A null campaign is rejected, so callers that need to write null must go through the nullSafe
    // wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("layout")
    layoutAdapter.toJson(writer, value.layout)
    writer.name("triggerEventCondition")
    eventTriggerConditionAdapter.toJson(writer, value.triggerEventCondition)
    writer.name("priority")
    stringAdapter.toJson(writer, value.priority)
    writer.name("html")
    nullableStringAdapter.toJson(writer, value.html)
    writer.name("updatedAt")
    stringAdapter.toJson(writer, value.updatedAt)
    writer.endObject()
  }
}
