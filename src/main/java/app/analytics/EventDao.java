/*
 * Holds the Room database it was built with.
 */
package app.analytics;

import androidx.room.RoomDatabase;

public class EventDao {
    public final RoomDatabase database;

    public EventDao(RoomDatabase database) {
        this.database = database;
    }
}
