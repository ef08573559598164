/*
 * Runs one UserRecordings insert inside a transaction, as the Callable that
 * UserRecordingsDao.insert hands to CoroutinesRoom. A conflicting row makes the insert throw, and
 * the transaction rolls back.
 */
package com.telsaza.telsaza.models.db;

import java.util.concurrent.Callable;

public class UserRecordingsInsertCallable implements Callable<kotlin.Unit> {
    /**
     * Held as given; its getters are read only when call() binds it.
     */
    public final UserRecordings recordings;

    public final UserRecordingsDao dao;

    public UserRecordingsInsertCallable(UserRecordingsDao dao, UserRecordings recordings) {
        this.dao = dao;
        this.recordings = recordings;
    }

    /**
     * setTransactionSuccessful() follows the insert only when it returns normally. endTransaction()
     * runs in every case.
     */
    @Override
    public kotlin.Unit call() throws Exception {
        dao.__db.beginTransaction();
        try {
            dao.__insertionAdapterOfUserRecordings.insert(recordings);
            dao.__db.setTransactionSuccessful();
        } finally {
            dao.__db.endTransaction();
        }
        return kotlin.Unit.INSTANCE;
    }
}
