// Stands in for Room's EntityDeletionOrUpdateAdapter (room-runtime 2.6.1): b = createQuery, d = bind, e = handle.
package g1;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class c_2<T> extends androidx.room.EntityDeletionOrUpdateAdapter<T> {
    public c_2(androidx.room.RoomDatabase db) {
        super(db);
    }

    public abstract String b();

    public abstract void d(l1.f_2 stmt, Object o);

    @Override
    protected String createQuery() {
        return b();
    }

    @Override
    protected void bind(SupportSQLiteStatement stmt, T o) {
        d(new l1.f_2(stmt), o);
    }

    public int e(T o) {
        return handle(o);
    }
}
