/*
 * Converts a PairEntry to and from a JSON object with "first" and "second" keys, passing each
 * field to an adapter Moshi looks up from the two given type arguments. fromJson accepts the keys
 * in any order, skips unknown keys, and rejects null or missing values. toJson rejects a null
 * entry and writes both fields in a fixed order.
 */
package com.elretia.sdk.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

internal class PairEntryJsonAdapter<K, V>(
    moshi: Moshi,
    types: Array<Type>,
) : JsonAdapter<PairEntry<K, V>>() {
    init {
        // Init blocks and property initializers run in declaration order, so a wrong-sized array
        // fails here with IllegalArgumentException before types[0] or types[1] is indexed below.
        require(types.size == 2) {
            buildString {
                append("TypeVariable mismatch: Expecting 2 types for generic type variables [K, V], but received ")
                append(types.size)
            }
        }
    }

    /**
     * selectName returns an index into this list, so "first" maps to branch 0 and "second" maps to
     * branch 1 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("first", "second")

    private val kNullableAnyAdapter: JsonAdapter<K> =
        moshi.adapter(types[0], emptySet(), "first")

    private val vNullableAnyAdapter: JsonAdapter<V> =
        moshi.adapter(types[1], emptySet(), "second")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("PairEntry").append(')')
    }

    override fun fromJson(reader: JsonReader): PairEntry<K, V> {
        var first: K? = null
        var second: V? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    first = kNullableAnyAdapter.fromJson(reader)
                    // A JSON null under a key fails here, while an absent key fails only after
                    // endObject.
                    if (first == null) {
                        throw Util.unexpectedNull("first", "first", reader)
                    }
                }

                1 -> {
                    second = vNullableAnyAdapter.fromJson(reader)
                    if (second == null) {
                        throw Util.unexpectedNull("second", "second", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // For -1, selectName has not consumed the name, so both the name and its value
                    // must be skipped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key repeats, the last value read wins.
        return PairEntry<K, V>(
            first = first ?: throw Util.missingProperty("first", "first", reader),
            second = second ?: throw Util.missingProperty("second", "second", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PairEntry<K, V>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first")
        kNullableAnyAdapter.toJson(writer, value_.first)
        writer.name("second")
        vNullableAnyAdapter.toJson(writer, value_.second)
        writer.endObject()
    }
}
