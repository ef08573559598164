// Stands in for Room's RoomDatabase (room-runtime 2.6.1) under the obfuscated name the DAOs call.
package g1;

public abstract class h_2 extends androidx.room.RoomDatabase {
    public void c() {
        beginTransaction();
    }

    public void m() {
        setTransactionSuccessful();
    }

    public void h() {
        endTransaction();
    }
}
