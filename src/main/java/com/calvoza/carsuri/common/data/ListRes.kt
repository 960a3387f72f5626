/*
 * Holds one listed entry as plain data. Every field except isBest is nullable, and isBest defaults
 * to false when no value is passed.
 */
package com.calvoza.carsuri.common.data

data class ListRes(
    val agentId: Long?,
    val car: Res?,
    val carBirth: String?,
    val createdAt: String?,
    val id: Long?,
    val marks: String?,
    val memberId: String?,
    val nickname: String?,
    val photoCropUrl: String?,
    val photoUrl: String?,
    val reviewMessage: String?,
    val thumbnailUrl: String?,
    val viewOrder: Long?,
    val isBest: Boolean = false,
    val agent: AgentDto?,
    val hitCount: Int?)
