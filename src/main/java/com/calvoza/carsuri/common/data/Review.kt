/*
 * Holds one review with its mark; best is optional and defaults to null, the others are required.
 */
package com.calvoza.carsuri.common.data

data class Review(
    val web_cont_url : String,
    val review : String,
    val regist_datetime: String,
    val best : String? = null,
    val mark : Long
)
