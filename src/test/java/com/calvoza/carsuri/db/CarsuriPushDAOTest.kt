/*
 * Runs the push-notice DAO against the app's real database under Robolectric. It checks filtering
 * by user, unread-only queries, newest-first paging and deletion by user, then an upgrade from a
 * version 17 database file. The second test writes that old file itself and clears the database
 * singleton, so getInstance opens the file as a first start after an app update would.
 */
package com.calvoza.carsuri.db

import com.calvoza.carsuri.db.entity.CarsuriPushEntity
import com.calvoza.carsuri.utill.SettingPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CarsuriPushDAOTest {

    /**
     * Each notice gets a null idx so the database assigns the key. Only the user, title and read
     * flag vary, so the order of notices comes from the order they were inserted.
     */
    private fun push(userId: String, title: String, isRead: Boolean = false) = CarsuriPushEntity(
        idx = null, isRead = isRead, myCarId = "1", userId = userId, title = title,
        messageType = "NOTICE", contents = "", appLink = "", createTime = "2026-12-14"
    )

    @Test
    fun unreadNoticesArePerUserAndPagesAreNewestFirst() {
        val dao = CarsuriDatabase.getInstance(RuntimeEnvironment.getApplication()).getCalvozaPushDAO()
        dao.insert(push("kim", "first"))
        dao.insert(push("kim", "read", isRead = true))
        dao.insert(push("lee", "other user"))
        dao.insert(push("kim", "third"))

        assertEquals(listOf("first", "third"), dao.getNotice("kim").map { it.title }.sorted())
        // The paged query includes read notices and runs newest first. Kim's notices are first,
        // read and third, so limit 2 at offset 0 gives third and read, and offset 2 leaves first.
        assertEquals(listOf("third", "read"), dao.getNotice("kim", 2, 0).map { it.title })
        assertEquals(listOf("first"), dao.getNotice("kim", 2, 2).map { it.title })

        // deleteAll removes only the given user's notices, so lee's notice survives.
        dao.deleteAll("kim")
        assertEquals(listOf("other user"), dao.getNotice("lee", 10, 0).map { it.title })
        assertEquals(emptyList<CarsuriPushEntity>(), dao.getNotice("kim", 10, 0))
    }

    /** An installed version 17 database (the old tables, no push table) opens after the upgrade and keeps pushes. */
    @Test
    fun aVersion17DatabaseOpensWithThePushTable() {
        val app = RuntimeEnvironment.getApplication()
        app.openOrCreateDatabase("carpro", 0, null).use { db ->
            ("RUNOIL_PUSH_MESSAGE ADDR_SIDO ADDR_SIGUGUN ADDR_UPMEANDONG BOOK BOOK_OF_GAS BOOK_OF_MAINTAIN CAR CAR_MAKER " +
                "CAR_MODEL CHAT CONSUMABLES MAINTAINS MAINTAIN_GRP RECOMMEND_KEYWORD RUNOIL_CARS RUNOIL_SERVICE_AREA " +
                "SELF_KEYWORD SERVICE_AREA SERVICE_AREA_GROUP SERVICE_AREA_GROUP_INFO").split(" ")
                .forEach { db.execSQL("CREATE TABLE $it (id INTEGER)") }
            // Marking the file as version 17 makes the next open go through the upgrade instead of
            // creating a fresh schema.
            db.version = 17
        }
        // the app opens its database once a process: this is the first start after the update
        CarsuriDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)

        val dao = CarsuriDatabase.getInstance(app).getCalvozaPushDAO()
        dao.insert(push("park", "after the update"))
        assertEquals(listOf("after the update"), dao.getNotice("park").map { it.title })
        assertTrue(SettingPref.isMigration17to18)
    }
}
