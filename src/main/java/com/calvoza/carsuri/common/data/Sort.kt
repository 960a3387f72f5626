/*
 * Holds three nullable flags describing a sort state, with no behaviour.
 */
package com.calvoza.carsuri.common.data

data class Sort(
    val empty: Boolean?,
    val sorted: Boolean?,
    val unsorted: Boolean?,
)
