// Stand-in for RoomDatabase.Builder: executor i, migrations a, build b.
package androidx.room;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

public class p_2 {
    public final Context context;
    public final Class<? extends RoomDatabase> type;
    public final String path;
    public Executor i;
    public final List<Object> migrations = new ArrayList<>();
    public boolean fallbackToDestructive;

    public p_2(Context context, Class<? extends RoomDatabase> type, String path) {
        this.context = context;
        this.type = type;
        this.path = path;
    }

    public p_2 a(Object... migrations) {
        this.migrations.addAll(Arrays.asList(migrations));
        return this;
    }

    public p_2 c() {
        fallbackToDestructive = true;
        return this;
    }

    public RoomDatabase b() {
        try {
            // Instantiates type itself through its no-arg constructor; Room builds the generated
            // subclass whose name ends in _Impl.
            RoomDatabase database = type.getDeclaredConstructor().newInstance();
            database.init(this);
            return database;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + type.getName(), e);
        }
    }
}
