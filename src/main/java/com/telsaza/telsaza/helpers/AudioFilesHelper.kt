package com.telsaza.telsaza.helpers

import com.telsaza.telsaza.AnalyticsApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** The stored server audio files (AudioFilesServerDao). */
object AudioFilesHelper {
    /** Empties the table in the background. */
    @JvmStatic
    fun deleteAllAudioFiles() {
        GlobalScope.launch(Dispatchers.IO) {
            AnalyticsApplication.getDatabase()?.audioFilesServerDao()?.deleteAll()
        }
    }
}
