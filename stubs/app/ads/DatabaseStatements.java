// Stands in for the SDK's database helper: runs one SQL statement.
package app.ads;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseStatements {
    public static void execute(SQLiteDatabase database, String statement) {
        database.execSQL(statement);
    }
}
