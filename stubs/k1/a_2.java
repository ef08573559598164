// Stands in for androidx.sqlite's SupportSQLiteDatabase (sqlite 2.4.0) as migrations see it: u = execSQL.
package k1;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class a_2 {
    private final SupportSQLiteDatabase db;

    public a_2(SupportSQLiteDatabase db) {
        this.db = db;
    }

    public void u(String sql) {
        db.execSQL(sql);
    }
}
