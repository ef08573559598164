// Stands in for Room's CursorUtil.getColumnIndexOrThrow (room-runtime 2.6.1).
package f;

import android.database.Cursor;

public final class d_2 {
    public static int e(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
