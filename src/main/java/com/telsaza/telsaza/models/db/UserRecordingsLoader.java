/*
 * Runs a Room query and turns each row of its cursor into a UserRecordings object, returning them
 * all as a List. call() opens the cursor on the DAO's database and looks up every column index by
 * name once. It then walks the rows, copying each column through a setter, and in finally closes
 * the cursor and releases the query. Because the query is released at the end of every call, one
 * loader instance serves a single call().
 */
package com.telsaza.telsaza.models.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class UserRecordingsLoader implements Callable
{
    /**
     * Supplies __db, the Room database that call() runs the query against.
     */
    public final UserRecordingsDao database;
    /**
     * Prepared SQL with its bound arguments; call() releases it in finally, so it must not be run
     * again afterwards.
     */
    public final RoomSQLiteQuery query;

    public UserRecordingsLoader(UserRecordingsDao database, RoomSQLiteQuery query)
    {
        this.database = database;
        this.query = query;
    }

    @Override
    public Object call() throws Exception
    {
        // Passing false for the copy flag and null for the cancellation signal reads the live
        // cursor directly, and the read cannot be cancelled.
        Cursor _cursor = DBUtil.query(database.__db, query, false, null);
        try
        {
            // Indexes are resolved once, before the loop. getColumnIndexOrThrow throws
            // IllegalArgumentException when a column is absent, so the query must select all nine
            // of these columns.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
            int _cursorIndexOfPostTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "postTitle");
            int _cursorIndexOfRecordingPath = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingPath");
            int _cursorIndexOfConversationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationUrl");
            int _cursorIndexOfIsMic = CursorUtil.getColumnIndexOrThrow(_cursor, "isMic");
            int _cursorIndexOfOfflinePath = CursorUtil.getColumnIndexOrThrow(_cursor, "offlinePath");
            int _cursorIndexOfFullServerResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "fullServerResponse");
            int _cursorIndexOfTimeOrRecordingInMillis = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "timeOrRecordingInMillis");
            // The list is pre-sized to the row count; a query that matches nothing returns an
            // empty list, not null.
            final List<UserRecordings> _result = new ArrayList<UserRecordings>(_cursor.getCount());
            while (_cursor.moveToNext())
            {
                final UserRecordings _item;
                _item = new UserRecordings();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpConversationId;
                _tmpConversationId = _cursor.getInt(_cursorIndexOfConversationId);
                _item.setConversationId(_tmpConversationId);
                final String _tmpPostTitle;
                _tmpPostTitle = _cursor.getString(_cursorIndexOfPostTitle);
                _item.setPostTitle(_tmpPostTitle);
                final String _tmpRecordingPath;
                _tmpRecordingPath = _cursor.getString(_cursorIndexOfRecordingPath);
                _item.setRecordingPath(_tmpRecordingPath);
                final String _tmpConversationUrl;
                _tmpConversationUrl = _cursor.getString(_cursorIndexOfConversationUrl);
                _item.setConversationUrl(_tmpConversationUrl);
                final boolean _tmpIsMic;
                final int _tmp;
                // isMic is stored as an integer: 0 maps to false and any other value maps to true,
                // so 1 becomes true.
                _tmp = _cursor.getInt(_cursorIndexOfIsMic);
                _tmpIsMic = _tmp != 0;
                _item.setMic(_tmpIsMic);
                final String _tmpOfflinePath;
                _tmpOfflinePath = _cursor.getString(_cursorIndexOfOfflinePath);
                _item.setOfflinePath(_tmpOfflinePath);
                final String _tmpFullServerResponse;
                _tmpFullServerResponse = _cursor.getString(_cursorIndexOfFullServerResponse);
                _item.setFullServerResponse(_tmpFullServerResponse);
                final long _tmpTimeOrRecordingInMillis;
                // Read as a long, so millisecond values beyond the int range keep their full
                // value.
                _tmpTimeOrRecordingInMillis = _cursor.getLong(_cursorIndexOfTimeOrRecordingInMillis);
                _item.setTimeOrRecordingInMillis(_tmpTimeOrRecordingInMillis);
                _result.add(_item);
            }
            return _result;
        }
        finally
        {
            _cursor.close();
            // The cursor is closed before query.release() runs, whether the read succeeded or threw.
            query.release();
        }
    }
}
