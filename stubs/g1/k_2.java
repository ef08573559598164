// Stands in for Room's SharedSQLiteStatement (room-runtime 2.6.1): a = acquire, b = createQuery, c = release.
package g1;

public abstract class k_2 extends androidx.room.SharedSQLiteStatement {
    public k_2(androidx.room.RoomDatabase db) {
        super(db);
    }

    public abstract String b();

    @Override
    protected String createQuery() {
        return b();
    }

    public l1.f_2 a() {
        return new l1.f_2(acquire());
    }

    public void c(l1.f_2 stmt) {
        release(stmt.b);
    }
}
