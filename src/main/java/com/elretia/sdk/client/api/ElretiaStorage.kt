/*
 * Keeps SDK state in one private SharedPreferences file. Each queue is stored as a JSON array of
 * strings, and each string is itself an item's JSON. queueItem appends and takeItems drains, both
 * synchronized on the instance so that a read-modify-write never interleaves with another.
 */
package com.elretia.sdk.client.api

import android.content.Context
import com.elretia.sdk.utils.moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import java.util.UUID

/**
 * The SDK's own preferences file: this install's local id, and the queues of requests that still
 * have to reach the server, each item kept as its JSON text.
 */
internal class ElretiaStorage(context: Context) {
    private val prefs = context.getSharedPreferences("elretia", Context.MODE_PRIVATE)
    private val listAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java))

    /**
     * A random UUID made on first use and kept from then on.
     */
    @get:Synchronized
    val appLocalId: String
        get() = prefs.getString("app_local_id", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("app_local_id", it).apply() }

    @Synchronized
    fun <T> queueItem(queue: String, item: T, adapter: JsonAdapter<T>) {
        val items = read(queue) + adapter.toJson(item)
        prefs.edit().putString(queue, listAdapter.toJson(items)).apply()
    }

    /**
     * Removes and returns every item of the queue, oldest first. An item that no longer parses is
     * dropped.
     */
    @Synchronized
    fun <T> takeItems(queue: String, adapter: JsonAdapter<T>): List<T> {
        val items = read(queue)
        // The queue is removed before its items are parsed, so the items are gone from storage
        // even if the caller later fails to send them.
        prefs.edit().remove(queue).apply()
        return items.mapNotNull { runCatching { adapter.fromJson(it) }.getOrNull() }
    }

    /**
     * A missing or unparsable queue reads as empty, so the next queueItem rewrites it with only
     * the new item.
     */
    private fun read(queue: String): List<String> =
        prefs.getString(queue, null)?.let { runCatching { listAdapter.fromJson(it) }.getOrNull() } ?: emptyList()
}
