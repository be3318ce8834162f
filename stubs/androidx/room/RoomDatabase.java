// Stand-in for Room: the database that shared statements belong to, over a platform SQLite
// database that the subclass attaches.
package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class RoomDatabase {
    /** The builder's settings: path, executor, migrations. */
    public p_2 configuration;

    public void init(p_2 configuration) {
        this.configuration = configuration;
    }
    private SQLiteDatabase db;

    protected void attach(SQLiteDatabase db) {
        this.db = db;
    }

    /** Room refuses work from inside a suspending transaction; none are started here. */
    public void assertNotSuspendingTransaction() {
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        return new SupportSQLiteStatement(db.compileStatement(sql));
    }

    public Cursor query(y query) {
        return db.rawQueryWithFactory((database, driver, editTable, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, editTable, program);
        }, query.sql, null, null);
    }
}
