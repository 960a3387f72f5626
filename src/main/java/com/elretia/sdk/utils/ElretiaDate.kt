/*
 * Parses strict yyyy-MM-dd text into the three numbers of a day.
 */
package com.elretia.sdk.utils

/**
 * A calendar day without a time, written "yyyy-MM-dd" (for example "2024-03-05").
 */
data class ElretiaDate(val year: Int, val month: Int, val day: Int) {
    companion object {
        private val pattern = Regex("(\\d{4})-(\\d{2})-(\\d{2})")

        /**
         * Throws IllegalArgumentException for text that is not a yyyy-MM-dd day.
         */
        fun fromString(value: String): ElretiaDate {
            // matchEntire needs the whole text to fit, so a leading space or a trailing time part
            // fails.
            val match = requireNotNull(pattern.matchEntire(value)) { "Not a yyyy-MM-dd date: $value" }
            val (year, month, day) = match.destructured
            // "2024-03-05" gives the groups "2024", "03" and "05", and toInt turns them into
            // (2024, 3, 5).
            return ElretiaDate(year.toInt(), month.toInt(), day.toInt())
        }
    }
}
