// Stand-in for Room: a database over platform SQLite, opened on first use.
package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import migration.Migration;
import sqlite.SqlDatabase;

public abstract class RoomDatabase {
    // The builder's settings: path, executor, migrations.
    public p_2 configuration;

    public void init(p_2 configuration) {
        this.configuration = configuration;
    }
    private SQLiteDatabase db;

    protected void attach(SQLiteDatabase db) {
        this.db = db;
    }

    // The schema version of the subclass, and its tables for a new file (Room generates both).
    protected int version() {
        return 1;
    }

    protected void createAllTables(SQLiteDatabase db) {
    }

    private synchronized SQLiteDatabase db() {
        if (db == null && configuration != null) db = open(configuration);
        return db;
    }

    // Brings the file from its version on disk to version(): a new file gets the tables, an older
    // one each migration in turn; with no path, the fallback drops every table, or it fails.
    private SQLiteDatabase open(p_2 config) {
        SQLiteDatabase opened = config.context.openOrCreateDatabase(config.path, 0, null);
        int from = opened.getVersion();
        if (from == version()) return opened;
        List<Migration> path = from == 0 ? new ArrayList<>() : migrationPath(config.migrations, from);
        if (path == null && !config.fallbackToDestructive) {
            throw new IllegalStateException("A migration from " + from + " to " + version() + " was required but not found.");
        }
        opened.beginTransaction();
        try {
            if (path != null) {
                for (Migration step : path) step.migrate(new SqlDatabase(opened));
            } else {
                List<String> tables = new ArrayList<>();
                try (Cursor c = opened.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name != 'android_metadata'", null)) {
                    while (c.moveToNext()) tables.add(c.getString(0));
                }
                for (String table : tables) opened.execSQL("DROP TABLE `" + table + "`");
            }
            if (from == 0 || path == null) createAllTables(opened);
            opened.setVersion(version());
            opened.setTransactionSuccessful();
        } finally {
            opened.endTransaction();
        }
        return opened;
    }

    // The migrations from `from` up to version(), or null where one is missing.
    private List<Migration> migrationPath(List<Object> migrations, int from) {
        List<Migration> path = new ArrayList<>();
        for (int at = from; at != version(); ) {
            Migration step = null;
            for (Object m : migrations) {
                Migration candidate = (Migration) m;
                if (candidate.startVersion == at && candidate.endVersion > at && candidate.endVersion <= version()) step = candidate;
            }
            if (step == null) return null;
            path.add(step);
            at = step.endVersion;
        }
        return path;
    }

    // Room refuses work inside a suspending transaction; none start here.
    public void assertNotSuspendingTransaction() {
    }

    public void beginTransaction() {
        db().beginTransaction();
    }

    public void setTransactionSuccessful() {
        db().setTransactionSuccessful();
    }

    public void endTransaction() {
        db().endTransaction();
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        return new SupportSQLiteStatement(db().compileStatement(sql));
    }

    public Cursor query(y query) {
        return db().rawQueryWithFactory((database, driver, editTable, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, editTable, program);
        }, query.sql, null, null);
    }
}
