/*
 * Meta block of a response; every field is nullable, so absent keys read as null.
 */
package com.calvoza.carsuri.network

data class Meta (
    val code:String?,
    val systemMessage: String?,
    val userMessage: String?,
    val totalCount: Int?,
    val totalPage: Int?,
    val page: Page?
)
