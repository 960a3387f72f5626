/*
 * Holds a flag saying whether to notify, paired with message text.
 */
package com.calvoza.carsuri.db.entity

data class InApp(
    val notify: Boolean,
    val message: String
)
