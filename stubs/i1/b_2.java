// Stands in for Room's DBUtil.query (room-runtime 2.6.1).
package i1;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteQuery;

public final class b_2 {
    public static Cursor c(androidx.room.RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy,
                           CancellationSignal signal) {
        return androidx.room.util.DBUtil.query(db, query, maybeCopy, signal);
    }
}
