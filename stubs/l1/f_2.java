// Stands in for androidx.sqlite's FrameworkSQLiteStatement (sqlite-framework 2.4.0): b = the statement, a = executeUpdateDelete.
package l1;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f_2 {
    public final SupportSQLiteStatement b;

    public f_2(SupportSQLiteStatement b) {
        this.b = b;
    }

    public int a() {
        return b.executeUpdateDelete();
    }
}
