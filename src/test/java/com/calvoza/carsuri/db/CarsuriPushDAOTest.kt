/*
 * Inserts four notices for two users into the database from CarsuriDatabase.getInstance, reads
 * them back per user, unread-only or paged, then deletes one user's rows.
 */
package com.calvoza.carsuri.db

import com.calvoza.carsuri.db.entity.CarsuriPushEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CarsuriPushDAOTest {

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

        // The unpaged query returns only kim's unread rows, in an order the test does not fix,
        // hence the sort.
        assertEquals(listOf("first", "third"), dao.getNotice("kim").map { it.title }.sorted())
        // Paged reads include read rows, newest first: kim's rows reversed are third, read, first,
        // so 2 from offset 0 give third and read, and offset 2 leaves first.
        assertEquals(listOf("third", "read"), dao.getNotice("kim", 2, 0).map { it.title })
        assertEquals(listOf("first"), dao.getNotice("kim", 2, 2).map { it.title })

        dao.deleteAll("kim")
        assertEquals(listOf("other user"), dao.getNotice("lee", 10, 0).map { it.title })
        assertEquals(emptyList<CarsuriPushEntity>(), dao.getNotice("kim", 10, 0))
    }
}
