package app.analytics;

import androidx.room.RoomDatabase;

/** Reads and writes the stored analytics events of a database. */
public class EventDao {
    public final RoomDatabase database;

    public EventDao(RoomDatabase database) {
        this.database = database;
    }
}
