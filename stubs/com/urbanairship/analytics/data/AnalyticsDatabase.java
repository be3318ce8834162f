// Stand-in for Airship's analytics Room database: its migrations (d: 1 to 2, e: 2 to 3) and its
// event DAO (e()).
package com.urbanairship.analytics.data;

import androidx.room.RoomDatabase;

import app.analytics.EventDao;
import app.analytics.EventsDatabaseMigration;

public class AnalyticsDatabase extends RoomDatabase {
    public static final EventsDatabaseMigration d = new EventsDatabaseMigration(1, 2, 0);
    public static final EventsDatabaseMigration e = new EventsDatabaseMigration(2, 3, 1);

    public EventDao e() {
        return new EventDao(this);
    }
}
