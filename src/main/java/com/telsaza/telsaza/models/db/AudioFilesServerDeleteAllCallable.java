/*
 * Removes every AudioFilesServerModel row inside one transaction, as the Callable that
 * AudioFilesServerDao.deleteAll hands to CoroutinesRoom.
 */
package com.telsaza.telsaza.models.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public class AudioFilesServerDeleteAllCallable implements Callable<kotlin.Unit> {

    public final AudioFilesServerDao dao;

    public AudioFilesServerDeleteAllCallable(AudioFilesServerDao dao) {
        this.dao = dao;
    }

    /**
     * The statement is acquired before beginTransaction() and released in the finally, even when
     * the delete throws.
     */
    @Override
    public kotlin.Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteAll.acquire();
        dao.__db.beginTransaction();
        try {
            // The returned row count is dropped. If this throws, setTransactionSuccessful() is
            // skipped and endTransaction() rolls the delete back.
            _stmt.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
            dao.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }
}
