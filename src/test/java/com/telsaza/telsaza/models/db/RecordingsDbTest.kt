/*
 * Exercises two DAOs of the Room database TelsazaDb. A user recording is inserted, listed with its
 * title and mic flag, then deleted through a new object that carries only its id. An audio-file
 * row is then inserted, found by id and cleared with deleteAll.
 */
package com.telsaza.telsaza.models.db

import androidx.room.Room
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecordingsDbTest {
    @Test
    fun recordingIsListedThenDeletedAndAudioFilesCleared() = runBlocking {
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), TelsazaDb::class.java, "rec-db").build()
        val rec = UserRecordings().apply { setId(42); setPostTitle("At the tax office"); setRecordingPath("/r.3gp"); setMic(true) }
        db.userRecordingsDao().insert(rec)
        val all = db.userRecordingsDao().getAll()
        assertEquals(listOf("At the tax office"), all.map { it.postTitle })
        assertEquals(true, all[0].isMic)
        // The object passed to delete holds only id 42, yet the row goes, so only the id has to
        // match.
        db.userRecordingsDao().deleteRecording(UserRecordings().apply { setId(42) })
        assertEquals(0, db.userRecordingsDao().getAll().size)

        val file = AudioFilesServerModel().apply { id = 5; offlinePath = "/a.mp3"; lastModified = Date(1000) }
        db.audioFilesServerDao().insert(file)
        assertEquals("/a.mp3", db.audioFilesServerDao().findById(5)?.offlinePath)
        db.audioFilesServerDao().deleteAll()
        // After deleteAll, findById gives null rather than failing, which the nullable ?. lookup
        // above allows for.
        assertNull(db.audioFilesServerDao().findById(5))
        db.close()
    }
}
