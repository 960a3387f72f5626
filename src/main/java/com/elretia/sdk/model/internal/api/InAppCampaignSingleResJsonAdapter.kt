/*
 * Moshi adapter that turns InAppCampaignSingleRes into a JSON object with one campaign key and
 * back again. The nested value is handled by an InAppCampaign adapter taken from the supplied
 * Moshi instance. Reading skips unknown keys, and writing always names the campaign key.
 */
package com.elretia.sdk.model.internal.api

import com.elretia.sdk.model.internal.InAppCampaign
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InAppCampaignSingleResJsonAdapter(moshi: Moshi) : JsonAdapter<InAppCampaignSingleRes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("campaign")

  private val nullableInAppCampaignAdapter: JsonAdapter<InAppCampaign?> =
      moshi.adapter(InAppCampaign::class.java, emptySet(), "campaign")

  /**
   * Capacity 44 is the exact length of the built text: 21 prefix characters, 22 for
   * InAppCampaignSingleRes and one closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("InAppCampaignSingleRes").append(')')
  }

  override fun fromJson(reader: JsonReader): InAppCampaignSingleRes {
    // Stays null when the key is absent or holds JSON null, so both cases give a response without
    // a campaign; with duplicate keys the last one wins.
    var campaign: InAppCampaign? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          campaign = nullableInAppCampaignAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InAppCampaignSingleRes(
        campaign = campaign
    )
  }

  override fun toJson(writer: JsonWriter, value_: InAppCampaignSingleRes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("campaign")
    nullableInAppCampaignAdapter.toJson(writer, value_.campaign)
    writer.endObject()
  }
}
