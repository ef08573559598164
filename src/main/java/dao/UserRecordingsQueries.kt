/*
 * Suspend queries over the user recordings table, so callers must run them from a coroutine or a
 * blocking bridge.
 */
package dao

import com.telsaza.telsaza.models.db.UserRecordings

/** The user recordings table's queries (UserRecordingsDao). */
interface UserRecordingsQueries {
    suspend fun findById(id: Long): UserRecordings?

    suspend fun insert(recording: UserRecordings)

    suspend fun getAll(): List<UserRecordings>

    suspend fun deleteRecording(recording: UserRecordings)
}
