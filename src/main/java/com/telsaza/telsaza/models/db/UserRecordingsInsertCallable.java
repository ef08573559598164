package com.telsaza.telsaza.models.db;

import java.util.concurrent.Callable;

public class UserRecordingsInsertCallable implements Callable<kotlin.Unit> {
    public final UserRecordings recordings;

    public final UserRecordingsDao dao;

    public UserRecordingsInsertCallable(UserRecordingsDao dao, UserRecordings recordings) {
        this.dao = dao;
        this.recordings = recordings;
    }

    /**
     * m() follows the insert only when it returns normally. h() runs in every case.
     */
    @Override
    public kotlin.Unit call() throws Exception {
        dao.__db.c();
        try {
            dao.__insertionAdapterOfUserRecordings.e(recordings);
            dao.__db.m();
        } finally {
            dao.__db.h();
        }
        return kotlin.Unit.INSTANCE;
    }
}
