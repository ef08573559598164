/*
 * Room data-access code for the UserRecordings table: it looks up one row by id, lists all rows,
 * inserts one recording and deletes one by id. Each method is a Kotlin suspend call seen from Java
 * that hands a Callable to CoroutinesRoom.execute. The insert and delete adapters are built once
 * and exposed as public fields, so that UserRecordingsInsertCallable and
 * UserRecordingsDeleteCallable can run them inside transactions those classes open. findById maps
 * its row itself, while getAll passes its query to UserRecordingsLoader. Writes pass true and
 * reads pass false as the transaction flag.
 */
package com.telsaza.telsaza.models.db;

import android.database.Cursor;

import dao.UserRecordingsQueries;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UserRecordingsDao implements UserRecordingsQueries {
    /**
     * Shared by this DAO's lookup and by the callables, which begin and end transactions on it.
     */
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<UserRecordings> __insertionAdapterOfUserRecordings;

    public final EntityDeletionOrUpdateAdapter<UserRecordings> __deletionAdapterOfUserRecordings;

    public UserRecordingsDao(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserRecordings = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // Every column is bound from the model, including id, so an id of 0 is stored as
                // 0. A constraint conflict makes OR ABORT throw, and the insert callable's
                // transaction then rolls back.
                return "INSERT OR ABORT INTO `UserRecordings` (`id`,`conversationId`,`postTitle`,`recordingPath`,`conversationUrl`,`isMic`,`offlinePath`,`fullServerResponse`,`timeOrRecordingInMillis`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final Object o) {
                final UserRecordings value = (UserRecordings) o;
                // Positions 1 and 2 take the two int fields directly; neither has a null case.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getConversationId());
                // Text fields at positions 3, 4, 5, 7 and 8 are bound as SQL NULL when the getter
                // returns null.
                if (value.getPostTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPostTitle());
                }
                if (value.getRecordingPath() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getRecordingPath());
                }
                if (value.getConversationUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getConversationUrl());
                }
                final int _tmp;
                // true is bound as 1 and false as 0. findById reads any nonzero value back as
                // true.
                _tmp = value.isMic() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                if (value.getOfflinePath() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getOfflinePath());
                }
                if (value.getFullServerResponse() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getFullServerResponse());
                }
                // Position 9 is the last column in the INSERT list. The bind order must match that
                // list exactly.
                stmt.bindLong(9, value.getTimeOrRecordingInMillis());
            }
        };
        this.__deletionAdapterOfUserRecordings = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                // Only the id picks the row. The other fields of the passed model are ignored, and
                // an id with no row deletes nothing without error.
                return "DELETE FROM `UserRecordings` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final Object o) {
                // The raw-typed adapter passes an Object. Anything other than UserRecordings
                // throws ClassCastException.
                stmt.bindLong(1, ((UserRecordings) o).getId());
            }
        };
        new AtomicBoolean(false);
    }

    public Object findById(final long id,
                           final kotlin.coroutines.Continuation<? super UserRecordings> continuation) {
        // LIMIT 1 returns at most one row. With no match, the result is null.
        final String _sql = "select * from UserRecordings where id = ? LIMIT 1";
        // One pooled query with one argument slot, released in the finally after this single run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final Callable<UserRecordings> _callable = new Callable<UserRecordings>() {
            @Override
            public UserRecordings call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are found by name, so the column order of SELECT * does not matter.
                    // A missing column throws before any row is mapped.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
                    final int _cursorIndexOfPostTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "postTitle");
                    final int _cursorIndexOfRecordingPath = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingPath");
                    final int _cursorIndexOfConversationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationUrl");
                    final int _cursorIndexOfIsMic = CursorUtil.getColumnIndexOrThrow(_cursor, "isMic");
                    final int _cursorIndexOfOfflinePath = CursorUtil.getColumnIndexOrThrow(_cursor, "offlinePath");
                    final int _cursorIndexOfFullServerResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "fullServerResponse");
                    final int _cursorIndexOfTimeOrRecordingInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOrRecordingInMillis");
                    final UserRecordings _result;
                    if (_cursor.moveToFirst()) {
                        _result = new UserRecordings();
                        final int _tmpId;
                        // id and conversationId are read with getInt to fit the model's int
                        // fields.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final int _tmpConversationId;
                        _tmpConversationId = _cursor.getInt(_cursorIndexOfConversationId);
                        _result.setConversationId(_tmpConversationId);
                        final String _tmpPostTitle;
                        _tmpPostTitle = _cursor.getString(_cursorIndexOfPostTitle);
                        _result.setPostTitle(_tmpPostTitle);
                        final String _tmpRecordingPath;
                        _tmpRecordingPath = _cursor.getString(_cursorIndexOfRecordingPath);
                        _result.setRecordingPath(_tmpRecordingPath);
                        final String _tmpConversationUrl;
                        _tmpConversationUrl = _cursor.getString(_cursorIndexOfConversationUrl);
                        _result.setConversationUrl(_tmpConversationUrl);
                        final boolean _tmpIsMic;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsMic);
                        _tmpIsMic = _tmp != 0;
                        _result.setMic(_tmpIsMic);
                        final String _tmpOfflinePath;
                        _tmpOfflinePath = _cursor.getString(_cursorIndexOfOfflinePath);
                        _result.setOfflinePath(_tmpOfflinePath);
                        final String _tmpFullServerResponse;
                        _tmpFullServerResponse = _cursor.getString(_cursorIndexOfFullServerResponse);
                        _result.setFullServerResponse(_tmpFullServerResponse);
                        final long _tmpTimeOrRecordingInMillis;
                        // Read with getLong, the same width it was bound with.
                        _tmpTimeOrRecordingInMillis = _cursor.getLong(_cursorIndexOfTimeOrRecordingInMillis);
                        _result.setTimeOrRecordingInMillis(_tmpTimeOrRecordingInMillis);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closed and released even when a lookup or getter throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        };
        // false: a read with no transaction. The returned Object is the model, null, or the
        // suspension marker.
        return CoroutinesRoom.execute(__db, false, _callable, continuation);
    }

    public Object insert(final UserRecordings recording, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // true with the insert callable, which opens and ends its own transaction around the
        // single insert.
        return CoroutinesRoom.execute(__db, true, new UserRecordingsInsertCallable(this, recording), continuation);
    }

    public Object getAll(final kotlin.coroutines.Continuation<? super java.util.List<? extends UserRecordings>> continuation) {
        // A fresh query with no arguments is acquired on every call and handed to
        // UserRecordingsLoader together with this DAO. There is no ORDER BY, so SQLite guarantees
        // no row order.
        return CoroutinesRoom.execute(__db, false, new UserRecordingsLoader(this, RoomSQLiteQuery.acquire("select * from UserRecordings", 0)), continuation);
    }

    public Object deleteRecording(final UserRecordings recording, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The delete callable runs the id-only DELETE inside its own transaction.
        return CoroutinesRoom.execute(__db, true, new UserRecordingsDeleteCallable(this, recording), continuation);
    }
}
