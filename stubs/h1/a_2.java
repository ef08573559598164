// Stands in for Room's Migration (room-runtime 2.6.1): a = migrate, on the database wrapper k1.a_2.
package h1;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class a_2 extends androidx.room.migration.Migration {
    public a_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void a(k1.a_2 database);

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        a(new k1.a_2(database));
    }
}
