// Stand-in for SupportSQLiteStatement over the platform's statement.
package androidx.sqlite.db;

import android.database.sqlite.SQLiteStatement;

/**
 * A concrete wrapper of the platform statement; the library declares an interface here.
 */
public final class SupportSQLiteStatement {
    private final SQLiteStatement statement;

    public SupportSQLiteStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void d0(int index) {
        statement.bindNull(index);
    }

    public void L(int index, String value) {
        statement.bindString(index, value);
    }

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
