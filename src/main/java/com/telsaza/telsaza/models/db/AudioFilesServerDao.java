/*
 * Room data-access code for the AudioFilesServerModel table: it looks up one row by id, inserts
 * one model and deletes every row. Each public method is a Kotlin suspend call seen from Java that
 * wraps its SQL work in a Callable and passes it to CoroutinesRoom.execute with the continuation.
 * The insert adapter and the shared DELETE statement are built once in the constructor.
 * AudioFilesServerInsertCallable and AudioFilesServerDeleteAllCallable reach them through public
 * fields and run them inside transactions that those classes open and close. Reads pass false as
 * the transaction flag and writes pass true.
 */
package com.telsaza.telsaza.models.db;

import android.database.Cursor;

import converters.Converters;

import dao.AudioFilesServerQueries;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AudioFilesServerDao implements AudioFilesServerQueries {
    /**
     * The lookup callable queries this database, and both write callables begin, mark and end
     * their transactions on it.
     */
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<AudioFilesServerModel> __insertionAdapterOfAudioFilesServerModel;

    public final Converters __audioUrlsConverters = new Converters(9);

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public AudioFilesServerDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAudioFilesServerModel = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL, so a model whose id was never set
                // is stored with a NULL id, while an id of 7 is written as 7. OR ABORT makes a
                // constraint conflict throw and undoes only this statement.
                return "INSERT OR ABORT INTO `AudioFilesServerModel` (`id`,`url`,`offlinePath`,`lastModified`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object o) {
                final AudioFilesServerModel value = (AudioFilesServerModel) o;
                final long _tmp = value.getId();
                stmt.bindLong(1, _tmp);
                // Parameters 2 to 4 must stay in the same order as the column list in createQuery.
                // A null getter result becomes SQL NULL.
                if (value.getUrl() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUrl());
                }
                if (value.getOfflinePath() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getOfflinePath());
                }
                // Dates are stored as epoch milliseconds
                final Date _tmpLastModified = value.getLastModified();
                final Long _tmp_1;
                // A null date stays null through _tmp_1 and is bound as SQL NULL. A date 1500 ms
                // past the epoch is bound as 1500.
                if (_tmpLastModified != null) {
                    _tmp_1 = _tmpLastModified.getTime();
                } else {
                    _tmp_1 = null;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp_1);
                }
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        // One compiled DELETE is shared. AudioFilesServerDeleteAllCallable acquires it and
        // releases it after each run so that it can be reused.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM AudioFilesServerModel";
                return _query;
            }
        };
    }

    public Object findById(final int id, final kotlin.coroutines.Continuation<? super AudioFilesServerModel> continuation) {
        // LIMIT 1 keeps at most one row. When nothing matches, moveToFirst() is false and the call
        // resumes with null.
        final String _sql = "select * from AudioFilesServerModel where id = ? LIMIT 1";
        // The query is taken from a pool with one argument slot and released in the callable's
        // finally, so each findById call acquires its own.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final Callable<AudioFilesServerModel> _callable = new Callable<AudioFilesServerModel>() {
            @Override
            public AudioFilesServerModel call() throws Exception {
                // false and null: the cursor is used as returned, and no cancellation signal is
                // given.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are found by name, so the column order of SELECT * does not matter.
                    // A missing column makes getColumnIndexOrThrow throw before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfOfflinePath = CursorUtil.getColumnIndexOrThrow(_cursor, "offlinePath");
                    final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
                    final AudioFilesServerModel _result;
                    if (_cursor.moveToFirst()) {
                        _result = new AudioFilesServerModel();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        _result.setUrl(_tmpUrl);
                        final String _tmpOfflinePath;
                        _tmpOfflinePath = _cursor.getString(_cursorIndexOfOfflinePath);
                        _result.setOfflinePath(_tmpOfflinePath);
                        final Date _tmpLastModified;
                        final Long _tmp;
                        // The NULL check comes first so that a NULL lastModified becomes a null
                        // Date. A stored 1500 becomes new Date(1500).
                        if (_cursor.isNull(_cursorIndexOfLastModified)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfLastModified);
                        }
                        if (_tmp != null) {
                            _tmpLastModified = new Date(_tmp);
                        } else {
                            _tmpLastModified = null;
                        }
                        _result.setLastModified(_tmpLastModified);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        };
        // false: a plain read with no transaction. The returned Object is the model, null, or the
        // coroutine suspension marker.
        return CoroutinesRoom.execute(__db, false, _callable, continuation);
    }

    public Object insert(final AudioFilesServerModel model, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // true marks transactional work. The model's getters are read only when the callable binds
        // it, not at this call.
        return CoroutinesRoom.execute(__db, true, new AudioFilesServerInsertCallable(this, model), continuation);
    }

    public Object deleteAll(final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Every row goes. An already empty table deletes zero rows and is not an error.
        return CoroutinesRoom.execute(__db, true, new AudioFilesServerDeleteAllCallable(this), continuation);
    }
}
