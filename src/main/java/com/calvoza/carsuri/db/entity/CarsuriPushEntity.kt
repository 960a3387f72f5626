/*
 * Room row for one received push; idx is nullable so a null value lets Room generate the key on
 * insert, and isRead starts false.
 */
package com.calvoza.carsuri.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "push_table_data")
data class CarsuriPushEntity(
    @PrimaryKey(autoGenerate = true)
    var idx: Int?,
    var isRead: Boolean = false,
    var myCarId: String,
    var userId: String = "",
    var title: String,
    var messageType: String,
    var contents: String,
    var appLink: String,
    var createTime: String
)
