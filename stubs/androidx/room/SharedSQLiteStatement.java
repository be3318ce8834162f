// Stand-in for Room: a statement whose SQL a DAO builds once and reuses.
package androidx.room;

public abstract class SharedSQLiteStatement {
    protected final RoomDatabase database;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();
}
