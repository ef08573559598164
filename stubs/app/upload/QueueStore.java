// Stands in for the measurement upload queue store over its database.
package app.upload;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public class QueueStore {
    public SQLiteDatabase database;
    public Object service;

    public void checkWorkerThread() {
    }

    public void checkInitialized() {
        if (database == null) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    /** Rows not uploaded stay in the queue for the next upload. */
    public void requeue(List<Long> rowIds) {
    }
}
