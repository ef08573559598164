/*
 * Room data-access code for the NotificationModel table: insert, update by id, look up one row by
 * id, and read every row either unordered or newest-first by the dateTime text. Each public method
 * is a Kotlin suspend call seen from Java. It wraps its SQL work in a Callable and hands it to
 * CoroutinesRoom.execute with the continuation, passing true for the two writes and false for the
 * three reads. The insert and update adapters are built once in the constructor and shared by all
 * calls. Each read acquires a pooled RoomSQLiteQuery and releases it after its single run.
 */
package com.telsaza.telsaza.models.db;

import android.database.Cursor;

import dao.NotificationQueries;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every query here reads the same nine columns by name. A column rename must change the SQL
 * strings, the binding indexes and the getColumnIndexOrThrow lookups together.
 */
public final class NotificationDao implements NotificationQueries {
    /**
     * Every read queries this database, and both writes begin, mark and end their own transactions
     * on it.
     */
    public final RoomDatabase __db;

    /**
     * Holds the INSERT text and its bind step. insert() runs it inside the transaction it opens.
     */
    public final EntityInsertionAdapter<NotificationModel> __insertionAdapterOfNotificationModel;

    /**
     * Used only for updates here: handle() binds one model and runs the UPDATE keyed on its id.
     */
    public final EntityDeletionOrUpdateAdapter<NotificationModel> __updateAdapterOfNotificationModel;

    /**
     * Both adapters are created once here and reused by every insert and update made through this
     * DAO.
     */
    public NotificationDao(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNotificationModel = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // id is bound unchanged, with no nullif, so a model with id 0 is stored under 0.
                // OR ABORT means a constraint conflict throws and undoes only this statement.
                return "INSERT OR ABORT INTO `NotificationModel` (`id`,`dateTime`,`message`,`type`,`categoryId`,`postId`,`questionId`,`isRead`,`url`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final Object o) {
                // The adapter is raw-typed, so the Object is cast. Anything other than a
                // NotificationModel throws ClassCastException here.
                final NotificationModel value = (NotificationModel) o;
                final long _tmp;
                _tmp = value.getId();
                stmt.bindLong(1, _tmp);
                // The six text fields follow one pattern: a null getter result is bound as SQL
                // NULL, otherwise the string itself, at positions 2 to 7 that match the column
                // list.
                if (value.getDateTime() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDateTime());
                }
                if (value.getMessage() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getMessage());
                }
                if (value.getType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getType());
                }
                if (value.getCategoryId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCategoryId());
                }
                if (value.getPostId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getPostId());
                }
                if (value.getQuestionId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getQuestionId());
                }
                final int _tmp_1;
                // isRead is stored as an integer: true becomes 1 and false becomes 0. The reads
                // turn any nonzero value back into true.
                _tmp_1 = value.isRead() ? 1 : 0;
                stmt.bindLong(8, _tmp_1);
                // url is parameter 9, the last column in the INSERT list.
                if (value.getUrl() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getUrl());
                }
            }
        };
        new AtomicBoolean(false);
        this.__updateAdapterOfNotificationModel = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                // id appears twice. The SET writes it back and the WHERE picks the row, both from
                // the same getId() value, so this update never moves a row to a new id. A model
                // whose id matches no row changes nothing and raises no error.
                return "UPDATE OR ABORT `NotificationModel` SET `id` = ?,`dateTime` = ?,`message` = ?,`type` = ?,`categoryId` = ?,`postId` = ?,`questionId` = ?,`isRead` = ?,`url` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final Object o) {
                // Parameters 1 to 9 are bound exactly as in the insert adapter, so a column added
                // to one bind must be added to the other. A non-NotificationModel argument throws
                // ClassCastException.
                final NotificationModel value = (NotificationModel) o;
                final long _tmp;
                _tmp = value.getId();
                stmt.bindLong(1, _tmp);
                if (value.getDateTime() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDateTime());
                }
                if (value.getMessage() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getMessage());
                }
                if (value.getType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getType());
                }
                if (value.getCategoryId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCategoryId());
                }
                if (value.getPostId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getPostId());
                }
                if (value.getQuestionId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getQuestionId());
                }
                final int _tmp_1;
                _tmp_1 = value.isRead() ? 1 : 0;
                stmt.bindLong(8, _tmp_1);
                if (value.getUrl() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getUrl());
                }
                final long _tmp_2;
                _tmp_2 = value.getId();
                // Parameter 10 fills the WHERE clause with the same id that was bound at position
                // 1.
                stmt.bindLong(10, _tmp_2);
            }
        };
    }

    @Override
    public Object findById(final long notificationId,
                           final kotlin.coroutines.Continuation<? super NotificationModel> continuation) {
        // LIMIT 1 stops at the first match. With no matching row, the result is null.
        final String _sql = "select * from NotificationModel where id = ? LIMIT 1";
        // One pooled query with one argument slot. It is released in the finally after its single
        // run, so this callable is good for one execution only.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The long id is bound as given. An unknown or negative id simply finds no row.
        _statement.bindLong(_argIndex, notificationId);
        final Callable<NotificationModel> _callable = new Callable<NotificationModel>() {
            @Override
            public NotificationModel call() throws Exception {
                // Read without a transaction. false means the cursor is not copied, and null means
                // no cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Each index is looked up once per query rather than once per row, and by
                    // name, so the column order of SELECT * does not matter.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
                    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
                    final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
                    final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final NotificationModel _result;
                    // Only the first row is mapped. moveToFirst() is false on an empty result,
                    // which leads to a null model.
                    if (_cursor.moveToFirst()) {
                        _result = new NotificationModel();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final String _tmpDateTime;
                        _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
                        _result.setDateTime(_tmpDateTime);
                        final String _tmpMessage;
                        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                        _result.setMessage(_tmpMessage);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _result.setType(_tmpType);
                        final String _tmpCategoryId;
                        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        _result.setCategoryId(_tmpCategoryId);
                        final String _tmpPostId;
                        _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
                        _result.setPostId(_tmpPostId);
                        final String _tmpQuestionId;
                        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
                        _result.setQuestionId(_tmpQuestionId);
                        final boolean _tmpIsRead;
                        final int _tmp;
                        // Same 1/0 convention as the binds, so a stored 2 or -1 would also read as
                        // true.
                        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
                        _tmpIsRead = _tmp != 0;
                        _result.setRead(_tmpIsRead);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        _result.setUrl(_tmpUrl);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the query in the finally keeps both from
                    // leaking when a column lookup or getter throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        };
        // false: a plain read. The returned Object is the model, null, or the coroutine suspension
        // marker.
        return CoroutinesRoom.execute(__db, false, _callable, continuation);
    }

    @Override
    public Object update(final NotificationModel notificationModel,
                         final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // true tells CoroutinesRoom that this work is transactional. The callable itself opens and
        // ends the transaction around the update.
        return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                // setTransactionSuccessful() is reached only if the update returns normally.
                // endTransaction() runs either way, so a throwing update never reaches it.
                __db.beginTransaction();
                try {
                    // handle() returns the number of updated rows, which is dropped, so the caller
                    // cannot tell a missed id from a real update.
                    __updateAdapterOfNotificationModel.handle(notificationModel);
                    __db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final NotificationModel notificationModel,
                         final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                // setTransactionSuccessful() is reached only when the insert returns normally, and
                // endTransaction() always runs.
                __db.beginTransaction();
                try {
                    // A constraint conflict throws here, which skips setTransactionSuccessful(),
                    // and the finally then rolls the insert back.
                    __insertionAdapterOfNotificationModel.insert(notificationModel);
                    __db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllSortedByDate(
            final kotlin.coroutines.Continuation<? super List<? extends NotificationModel>> continuation) {
        // dateTime is bound as text, so DESC orders rows by SQLite's comparison of the stored
        // strings, not by parsed times. Strings in a fixed-width layout with the largest unit
        // first come out newest-first, while mixed formats may not. Rows with a NULL dateTime sort
        // last under DESC.
        final String _sql = "SELECT * FROM NotificationModel ORDER BY dateTime DESC";
        // Zero argument slots, because this SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Callable<List<? extends NotificationModel>> _callable = new Callable<List<? extends NotificationModel>>() {
            @Override
            public List<? extends NotificationModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
                    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
                    final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
                    final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    // Capacity is set to the row count up front. An empty table yields an empty
                    // list, never null.
                    final List<NotificationModel> _result = new ArrayList<NotificationModel>(_cursor.getCount());
                    // moveToNext() starts before the first row, so every row, including the first,
                    // is mapped, in the order the cursor gives.
                    while (_cursor.moveToNext()) {
                        final NotificationModel _item;
                        _item = new NotificationModel();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpDateTime;
                        _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
                        _item.setDateTime(_tmpDateTime);
                        final String _tmpMessage;
                        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                        _item.setMessage(_tmpMessage);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _item.setType(_tmpType);
                        final String _tmpCategoryId;
                        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        _item.setCategoryId(_tmpCategoryId);
                        final String _tmpPostId;
                        _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
                        _item.setPostId(_tmpPostId);
                        final String _tmpQuestionId;
                        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
                        _item.setQuestionId(_tmpQuestionId);
                        final boolean _tmpIsRead;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
                        _tmpIsRead = _tmp != 0;
                        _item.setRead(_tmpIsRead);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        _item.setUrl(_tmpUrl);
                        // Each row becomes a fresh model, and the list keeps them in query order.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        };
        return CoroutinesRoom.execute(__db, false, _callable, continuation);
    }

    @Override
    public Object getAll(final kotlin.coroutines.Continuation<? super List<? extends NotificationModel>> continuation) {
        // There is no ORDER BY, so SQLite guarantees no row order. getAllSortedByDate is the
        // sorted variant.
        final String _sql = "SELECT * FROM NotificationModel";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Callable<List<? extends NotificationModel>> _callable = new Callable<List<? extends NotificationModel>>() {
            @Override
            public List<? extends NotificationModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
                    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
                    final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
                    final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    // The mapping matches getAllSortedByDate field for field; only the SQL
                    // differs.
                    final List<NotificationModel> _result = new ArrayList<NotificationModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final NotificationModel _item;
                        _item = new NotificationModel();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpDateTime;
                        _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
                        _item.setDateTime(_tmpDateTime);
                        final String _tmpMessage;
                        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                        _item.setMessage(_tmpMessage);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _item.setType(_tmpType);
                        final String _tmpCategoryId;
                        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        _item.setCategoryId(_tmpCategoryId);
                        final String _tmpPostId;
                        _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
                        _item.setPostId(_tmpPostId);
                        final String _tmpQuestionId;
                        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
                        _item.setQuestionId(_tmpQuestionId);
                        final boolean _tmpIsRead;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
                        _tmpIsRead = _tmp != 0;
                        _item.setRead(_tmpIsRead);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        _item.setUrl(_tmpUrl);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Released after its one run, like the other reads, so each getAll call
                    // acquires a new query.
                    _statement.release();
                }
            }
        };
        // false: the read runs with no transaction. An empty table resumes the caller with an
        // empty list.
        return CoroutinesRoom.execute(__db, false, _callable, continuation);
    }
}
