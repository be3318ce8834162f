// Stand-in for Airship's analytics database: migrations d (1 to 2), e (2 to 3).
package com.urbanairship.analytics.data;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;

import app.analytics.EventDao;
import app.analytics.EventsDatabaseMigration;

public class AnalyticsDatabase extends RoomDatabase {
    public static final EventsDatabaseMigration d = new EventsDatabaseMigration(1, 2, 0);
    public static final EventsDatabaseMigration e = new EventsDatabaseMigration(2, 3, 1);

    @Override
    protected int version() {
        return 3;
    }

    @Override
    protected void createAllTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `eventId` TEXT, `time` TEXT, `data` TEXT, `sessionId` TEXT, `eventSize` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_events_eventId` ON `events` (`eventId`)");
    }

    public EventDao e() {
        return new EventDao(this);
    }
}
