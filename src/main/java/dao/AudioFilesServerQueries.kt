package dao

import com.telsaza.telsaza.models.db.AudioFilesServerModel

/** The server audio files table's queries (AudioFilesServerDao). */
interface AudioFilesServerQueries {
    suspend fun findById(id: Int): AudioFilesServerModel?

    suspend fun insert(model: AudioFilesServerModel)

    suspend fun deleteAll()
}
