/*
 * Static factory that passes a context, a database class and a path to a new p_2 instance.
 */
package app.convert;

import android.content.Context;

import androidx.room.RoomDatabase;

public final class RoomBuilders {
    public static <T extends RoomDatabase> androidx.room.p_2 databaseBuilder(Context context, Class<T> type, String path) {
        return new androidx.room.p_2(context, type, path);
    }
}
