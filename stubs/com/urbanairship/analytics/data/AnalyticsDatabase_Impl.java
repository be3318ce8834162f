// Stand-in for Airship's Room analytics database: transactions over an SQLite database.
package com.urbanairship.analytics.data;

import android.database.sqlite.SQLiteDatabase;

public class AnalyticsDatabase_Impl {
    public final SQLiteDatabase db;

    public AnalyticsDatabase_Impl(SQLiteDatabase db) {
        this.db = db;
    }

    /** Room's check that no suspending transaction is open on this thread; none is ever opened here. */
    public void assertNotSuspendingTransaction() {
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }
}
