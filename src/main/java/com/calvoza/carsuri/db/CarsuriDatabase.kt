/*
 * Defines the app's Room database, whose single entity table stores push messages reached through
 * one DAO. getInstance builds the database lazily, once per process, and caches it in the
 * companion object for every later caller. The builder registers a chain of migrations from
 * version 13 up to 18. Only the final step changes the schema: it creates the push table, drops
 * the legacy tables and records in preferences that this migration ran.
 */
package com.calvoza.carsuri.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.calvoza.carsuri.db.dao.CarsuriPushDAO
import com.calvoza.carsuri.db.entity.CarsuriPushEntity
import com.calvoza.carsuri.utill.SettingPref

import timber.log.Timber

/**
 * The version must equal the target of the last migration; raising it requires adding a matching
 * migration to the builder chain.
 */
@Database(
    entities = [
        CarsuriPushEntity::class,
    ],
    version = 18,
    exportSchema = false
)
abstract class CarsuriDatabase : RoomDatabase() {

    /**
     * Room generates the implementation; callers reach push data only through this DAO.
     */
    abstract fun getCalvozaPushDAO(): CarsuriPushDAO


    companion object {
        /**
         * Null until the first getInstance call, then reused for the life of the process.
         */
        private var instance : CarsuriDatabase ? = null

        /**
         * Checks twice, once outside the lock so later calls skip locking and once inside it so a
         * thread that waited does not build a second database. It uses the application context so
         * the database holds no Activity. With allowMainThreadQueries, Room does not reject
         * queries on the UI thread. Opening a version 13 file runs each migration in sequence up
         * to 18; for an older file Room finds no migration path and fails on open.
         */
        fun getInstance(context: Context): CarsuriDatabase {

            if (instance == null) {
                synchronized(CarsuriDatabase::class.java) {
                    if (instance == null) {
                        instance = Room.databaseBuilder(
                            context.applicationContext,
                            CarsuriDatabase::class.java,
                            DATABASE_NAME
                        )
                            .allowMainThreadQueries()
                            .addMigrations(migration13to14)
                            .addMigrations(migration14to15)
                            .addMigrations(migration15to16)
                            .addMigrations(migration16to17)
                            .addMigrations(migration17to18)
                            .build()
                    }
                }
            }
            // Non-null here, because it was either set by an earlier call or assigned in the block
            // above.
            return instance!!
        }


        /**
         * The on-disk file name. Changing it makes Room open a new empty database instead of
         * migrating the existing one.
         */
        private const val DATABASE_NAME = "carpro"

        // No schema changes in versions 14 to 17
        private val migration13to14 = object : Migration(13, 14){
            // An empty body lets Room just advance the stored version number, so the schema must
            // already match.
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }

        private val migration14to15 = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }

        private val migration15to16 = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }

        private val migration16to17 = object : Migration(16, 17) {
            // Logs only; the schema is unchanged.
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.e("============================migration16to17")
            }
        }

        // Creates the push table and drops all legacy tables
        private val migration17to18 = object : Migration(17, 18) {
            // Every DROP lacks IF EXISTS, so each listed table must exist. If one is missing,
            // execSQL throws and the migration does not complete.
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.e("============================migration17to18")
                // This table name and column layout must match CarsuriPushEntity exactly, or Room's
                // schema validation fails after the migration.
                database.execSQL("CREATE TABLE push_table_data (idx INTEGER, isRead INTEGER NOT NULL,"
                    + "myCarId TEXT NOT NULL, userId TEXT NOT NULL, title TEXT NOT NULL, messageType TEXT NOT NULL, contents TEXT NOT NULL, appLink TEXT NOT NULL, createTime TEXT NOT NULL, PRIMARY KEY(idx))")
                // The new table is created before the drops, so it exists even while the legacy
                // tables are being removed.
                Timber.e("============================push_table_data table create")
                database.execSQL("DROP TABLE RUNOIL_PUSH_MESSAGE")
                database.execSQL("DROP TABLE ADDR_SIDO")
                database.execSQL("DROP TABLE ADDR_SIGUGUN")
                database.execSQL("DROP TABLE ADDR_UPMEANDONG")
                database.execSQL("DROP TABLE BOOK")
                database.execSQL("DROP TABLE BOOK_OF_GAS")
                database.execSQL("DROP TABLE BOOK_OF_MAINTAIN")
                database.execSQL("DROP TABLE CAR")
                database.execSQL("DROP TABLE CAR_MAKER")
                database.execSQL("DROP TABLE CAR_MODEL")
                database.execSQL("DROP TABLE CHAT")
                database.execSQL("DROP TABLE CONSUMABLES")
                database.execSQL("DROP TABLE MAINTAINS")
                database.execSQL("DROP TABLE MAINTAIN_GRP")
                database.execSQL("DROP TABLE RECOMMEND_KEYWORD")
                database.execSQL("DROP TABLE RUNOIL_CARS")
                database.execSQL("DROP TABLE RUNOIL_SERVICE_AREA")
                database.execSQL("DROP TABLE SELF_KEYWORD")
                database.execSQL("DROP TABLE SERVICE_AREA")
                database.execSQL("DROP TABLE SERVICE_AREA_GROUP")
                database.execSQL("DROP TABLE SERVICE_AREA_GROUP_INFO")
                Timber.e("============================DROP TABLE")
                // Reached only if every statement above succeeded. A failed statement leaves this
                // preference flag unset.
                SettingPref.isMigration17to18 = true
            }
        }


    }

}
