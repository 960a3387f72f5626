/*
 * One event entry with a title, thumbnail URL, link, show flag and sequence number.
 */
package com.calvoza.carsuri.common.data

data class EventItemDto(
    val title: String,
    val thumbnailUrl: String,
    val link: String,
    val isShow: Boolean,
    val sequence: Int
)
