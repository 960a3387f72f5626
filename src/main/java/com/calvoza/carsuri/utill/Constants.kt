/*
 * Shared values: the deep links that payment pages return to, and the sort orders of the
 * exterior-repair review list.
 */
package com.calvoza.carsuri.utill

object Constants {
    // Where the payment pages send the browser back to the app (payment deep links)
    const val BASE_RETURN_URI = "carsuri://payment"
    const val RETURN_URI_RUNOIL = "$BASE_RETURN_URI/runoil"
    const val RETURN_URI_TIRE = "$BASE_RETURN_URI/tire"
    const val RETURN_URI_VOUCHER = "$BASE_RETURN_URI/voucher"

    // Sort parameters of the exterior-repair review list (one "field,direction" a parameter)
    val SORT_EXTERIOR_REPAIR_REVIEW_RECENT = listOf("createdAt,desc")
    /**
     * Equal marks fall back to newest first; for example, two 5-mark reviews are ordered by
     * creation time, descending.
     */
    val SORT_EXTERIOR_REPAIR_REVIEW_AVE_HIGH = listOf("marks,desc", "createdAt,desc")
    val SORT_EXTERIOR_REPAIR_REVIEW_AVE_LOW = listOf("marks,asc", "createdAt,desc")
}
