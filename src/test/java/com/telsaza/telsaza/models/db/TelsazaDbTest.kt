/*
 * Checks that a notification saved through the Room DAO comes back by id with its message and URL,
 * that update stores a changed read flag, and that the table then holds exactly one row.
 */
package com.telsaza.telsaza.models.db

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TelsazaDbTest {
    @Test
    fun notificationIsStoredAndItsReadFlagUpdated() = runBlocking {
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), TelsazaDb::class.java, "test-db").build()
        val dao = db.notificationDao()
        // Id 7 is not stored yet, so getById returns null instead of throwing.
        assertNull(dao.getById(7))
        val n = NotificationModel().apply { id = 7; message = "New answer"; dateTime = "2024-01-02 10:00:00"; url = "u" }
        dao.insert(n)
        n.setRead(true)
        dao.update(n)
        val back = dao.getById(7)!!
        assertEquals("New answer", back.message)
        assertEquals("u", back.url)
        assertTrue(back.isRead)
        assertEquals(1, dao.getAll().size)
        db.close()
    }
}
