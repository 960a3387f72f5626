/*
 * Room data-access methods for the push_table_data rows, each scoped by userId except the
 * entity-based insert, update and delete. The two getNotice overloads differ: one returns every
 * unread row, the other pages through all rows, newest first.
 */
package com.calvoza.carsuri.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.calvoza.carsuri.db.entity.CarsuriPushEntity

@Dao
interface CarsuriPushDAO {

    /**
     * REPLACE means inserting an entity whose idx already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(carsuriPushEntity: CarsuriPushEntity)

    @Update
    fun update(carsuriPushEntity: CarsuriPushEntity)

    @Delete
    fun delete(carsuriPushEntity: CarsuriPushEntity)

    @Query("delete from push_table_data where userId = :userId")
    fun deleteAll(userId: String)

    /**
     * Returns the user's unread rows.
     */
    @Query("select * from push_table_data where isRead = 0 and userId = :userId")
    fun getNotice(userId: String): List<CarsuriPushEntity>

    /**
     * Ordering by idx DESC puts the newest rows first, so limit 20 offset 20 returns the 21st to
     * 40th newest rows.
     */
    @Query("select * from push_table_data " +
            "where userId = :userId " +
            "order by idx DESC limit :limit offset :offset " )
    fun getNotice(userId: String, limit: Int, offset: Int): List<CarsuriPushEntity>
}
