/*
 * Holds one notice listing entry, and every field in it may be null.
 */
package com.calvoza.carsuri.common.data

data class NoNotice(
    val hitCount : Int?,
    val registrationDate: String?,
    val sequence : Int?,
    val title : String?,
    val top : Boolean?,
    val type: NoticeType?,
    val view : Boolean?
)
