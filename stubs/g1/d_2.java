// Stands in for Room's EntityInsertionAdapter (room-runtime 2.6.1): b = createQuery, d = bind, e = insert.
package g1;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class d_2<T> extends androidx.room.EntityInsertionAdapter<T> {
    public d_2(androidx.room.RoomDatabase db) {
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

    public void e(T o) {
        insert(o);
    }
}
