// Stand-in for androidx.sqlite's SupportSQLiteStatement: a compiled statement over the platform's.
package androidx.sqlite.db;

import android.database.sqlite.SQLiteStatement;

public final class SupportSQLiteStatement {
    private final SQLiteStatement statement;

    public SupportSQLiteStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    /** bindNull(index). */
    public void d0(int index) {
        statement.bindNull(index);
    }

    /** bindString(index, value). */
    public void L(int index, String value) {
        statement.bindString(index, value);
    }

    /** executeUpdateDelete(): the number of rows changed. */
    public int k() {
        return statement.executeUpdateDelete();
    }

    public long executeInsert() {
        return statement.executeInsert();
    }

    public void clearBindings() {
        statement.clearBindings();
    }
}
