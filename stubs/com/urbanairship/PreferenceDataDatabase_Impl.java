// Stand-in for Airship's preferences Room database: in-memory SQLite.
package com.urbanairship;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;

public class PreferenceDataDatabase_Impl extends RoomDatabase {
    public PreferenceDataDatabase_Impl() {
        // In memory, so nothing persists, unlike Airship's file-backed database.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE preferences (_id TEXT PRIMARY KEY NOT NULL, value TEXT)");
        attach(db);
    }
}
