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
     * Deletes by id alone. m() is reached only when the delete returns normally, and h() always
     * runs.
     */
    @Override
    public kotlin.Unit call() throws Exception {
        dao.__db.c();
        try {
            dao.__deletionAdapterOfUserRecordings.e(recordings);
            dao.__db.m();
        } finally {
            dao.__db.h();
        }
        return kotlin.Unit.INSTANCE;
    }
}
