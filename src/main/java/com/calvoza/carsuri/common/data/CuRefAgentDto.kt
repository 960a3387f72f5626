/*
 * Holds a single nullable id. It has no parceling or other behaviour.
 */
package com.calvoza.carsuri.common.data

data class CuRefAgentDto(
    val id : String?
)
