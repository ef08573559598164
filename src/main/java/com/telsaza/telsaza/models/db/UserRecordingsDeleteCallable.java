package com.telsaza.telsaza.models.db;

import java.util.concurrent.Callable;

public class UserRecordingsDeleteCallable implements Callable<kotlin.Unit> {

    public final UserRecordings recordings;

    public final UserRecordingsDao dao;

    public UserRecordingsDeleteCallable(UserRecordingsDao dao, UserRecordings recordings) {
        this.dao = dao;
        this.recordings = recordings;
    }

    /**
     * Deletes by id alone. setTransactionSuccessful() is reached only when the delete returns
     * normally, and endTransaction() always runs.
     */
    @Override
    public kotlin.Unit call() throws Exception {
        dao.__db.beginTransaction();
        try {
            dao.__deletionAdapterOfUserRecordings.handle(recordings);
            dao.__db.setTransactionSuccessful();
        } finally {
            dao.__db.endTransaction();
        }
        return kotlin.Unit.INSTANCE;
    }
}
