package com.telsaza.telsaza.models.db;

import java.util.concurrent.Callable;

public class AudioFilesServerInsertCallable implements Callable<kotlin.Unit> {

    public final AudioFilesServerModel audioFilesServerModel;

    public final com.telsaza.telsaza.models.db.AudioFilesServerDao dao;

    public AudioFilesServerInsertCallable(com.telsaza.telsaza.models.db.AudioFilesServerDao dao,
                                          AudioFilesServerModel audioFilesServerModel) {
        this.dao = dao;
        this.audioFilesServerModel = audioFilesServerModel;
    }

    /**
     * setTransactionSuccessful() is reached only if the insert returns without throwing.
     * endTransaction() runs in every case, so a failed insert never reaches it.
     */
    @Override
    public kotlin.Unit call() throws Exception {
        dao.__db.beginTransaction();
        try {
            dao.__insertionAdapterOfAudioFilesServerModel.insert(audioFilesServerModel);
            dao.__db.setTransactionSuccessful();
        } finally {
            dao.__db.endTransaction();
        }
        return kotlin.Unit.INSTANCE;
    }
}
