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
     * m() is reached only if the insert returns without throwing. h() runs in every case, so a
     * failed insert never reaches m().
     */
    @Override
    public kotlin.Unit call() throws Exception {
        dao.__db.c();
        try {
            dao.__insertionAdapterOfAudioFilesServerModel.e(audioFilesServerModel);
            dao.__db.m();
        } finally {
            dao.__db.h();
        }
        return kotlin.Unit.INSTANCE;
    }
}
