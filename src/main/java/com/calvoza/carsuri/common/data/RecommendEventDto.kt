/*
 * Holds one recommendation event; every field is a nullable string, including the code.
 */
package com.calvoza.carsuri.common.data

data class RecommendEventDto (
    val createdAt: String?,
    val createdBy: String?,
    val memberId: String?,
    val nickname: String?,
    val recommendCode: String?,
) {
}
