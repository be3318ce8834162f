/*
 * Wraps an SQLite database and passes each SQL statement unchanged to its execSQL.
 */
package sqlite;

import android.database.sqlite.SQLiteDatabase;

public class SqlDatabase {
    private final SQLiteDatabase database;

    public SqlDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }
}
