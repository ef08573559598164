package com.telsaza.telsaza.helpers

import com.telsaza.telsaza.AnalyticsApplication
import com.telsaza.telsaza.models.db.AudioFilesServerModel
import kotlinx.coroutines.runBlocking
import java.util.Date

/** Blocking access to the downloaded audio files table. */
object AudioFilesHelper {
    @JvmStatic
    fun getFile(id: Int): AudioFilesServerModel? = runBlocking { AnalyticsApplication.getDatabase()?.audioFilesServerDao()?.findById(id) }

    /** The stored file of this id, only if the server's modified date is the same. */
    @JvmStatic
    fun getFile(id: Int, modified: Date?): AudioFilesServerModel? = getFile(id)?.takeIf { it.lastModified == modified }

    @JvmStatic
    fun saveFile(model: AudioFilesServerModel) = runBlocking { AnalyticsApplication.getDatabase()?.audioFilesServerDao()?.insert(model) }

    @JvmStatic
    fun deleteAllAudioFiles() = runBlocking { AnalyticsApplication.getDatabase()?.audioFilesServerDao()?.deleteAll() }
}
