// Stand-in for RoomSQLiteQuery: a query's SQL and the arguments bound to it.
package androidx.room;

import android.database.sqlite.SQLiteProgram;

public final class y {
    public final String sql;
    private final String[] args;

    private y(int argCount, String sql) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    /**
     * Always allocates a new query; RoomSQLiteQuery.acquire reuses released instances from a
     * shared pool.
     */
    public static y b(int argCount, String sql) {
        return new y(argCount, sql);
    }

    public void d0(int index) {
        args[index - 1] = null;
    }

    public void L(int index, String value) {
        args[index - 1] = value;
    }

    public void e() {
        java.util.Arrays.fill(args, null);
    }

    void bindTo(SQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) program.bindNull(i + 1);
            else program.bindString(i + 1, args[i]);
        }
    }
}
