// Stand-in for Airship's Room analytics database: transactions over SQLite.
package com.urbanairship.analytics.data;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;

public class AnalyticsDatabase_Impl extends RoomDatabase {
    public final SQLiteDatabase db;

    public AnalyticsDatabase_Impl(SQLiteDatabase db) {
        this.db = db;
        attach(db);
    }
}
