/*
 * Schema migration whose SQL is chosen by migrationKind, one script per kind, run on the given
 * SqlDatabase. Kind 0 and the default rebuild a table by create, copy, drop and rename; kinds 1
 * and 2 remove duplicate rows before adding a unique index; kinds 3 to 10 change the schedules or
 * automation_trigger_data tables. Only kind 2 catches failures, and it falls back to an empty
 * richpush table.
 */
package app.analytics;

import app.bridge.StringUtils;

import com.urbanairship.UALog;

import migration.Migration;

import sqlite.SqlDatabase;

public final class EventsDatabaseMigration extends Migration {
    /**
     * Picks the script in migrate; any value outside 0 to 10, negatives included, runs the
     * preferences rebuild.
     */
    public final int migrationKind;
    public EventsDatabaseMigration(int startVersion, int endVersion, int migrationKind) {
        super(startVersion, endVersion);
        this.migrationKind = migrationKind;
    }

    @Override  // migration.Migration
    public final void migrate(SqlDatabase db) {
        String dropTempTable = "DROP TABLE IF EXISTS richpush_new";
        Exception error;
        switch(this.migrationKind) {
            case 1: {
                // Keeps the row with the lowest id for each eventId; this has to run before the
                // unique index, which cannot be created while duplicates exist.
                db.execSQL("DELETE FROM events WHERE id NOT IN (SELECT MIN(id) FROM events GROUP BY eventId)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_events_eventId` ON `events` (`eventId`)");
                break;
            }
            case 2: {
                error = null;
                try {
                    // Duplicates by message_id are removed, keeping the lowest _id, so the unique
                    // index can be built. Nulls in unread_orig, unread and then deleted are set to
                    // 0 before the copy, because those columns are NOT NULL in the new table and
                    // the INSERT would fail on them.
                    StringUtils.executeAll(db, "CREATE TABLE richpush_new (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, message_id TEXT, message_url TEXT, message_body_url TEXT, message_read_url TEXT, title TEXT, extra TEXT, unread INTEGER NOT NULL, unread_orig INTEGER NOT NULL, deleted INTEGER NOT NULL, timestamp TEXT, raw_message_object TEXT, expiration_timestamp TEXT );", "DELETE FROM richpush WHERE _id NOT IN (SELECT MIN(_id) FROM richpush GROUP BY message_id)", "UPDATE richpush SET unread_orig = 0 WHERE unread_orig IS NULL", "UPDATE richpush SET unread = 0 WHERE unread IS NULL");
                    StringUtils.executeAll(db, "UPDATE richpush SET deleted = 0 WHERE deleted IS NULL", "INSERT INTO richpush_new (_id, message_id, message_url, message_body_url, message_read_url, title, extra, unread, unread_orig, deleted, timestamp, raw_message_object, expiration_timestamp) SELECT _id, message_id, message_url, message_body_url, message_read_url, title, extra, unread, unread_orig, deleted, timestamp, raw_message_object, expiration_timestamp FROM richpush", "DROP TABLE richpush", "ALTER TABLE richpush_new RENAME TO richpush");
                    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_richpush_message_id` ON `richpush` (`message_id`)");
                }
                catch(Exception e) {
                    error = e;
                    UALog.d(e, "Migration (%d to %d) failed!", Integer.valueOf(super.startVersion), Integer.valueOf(super.endVersion));
                }

                // Recovery drops every richpush row: the temporary and old tables are dropped, and
                // an empty richpush with the same schema and index is created.
                if(error != null) {
                    UALog.d("Attempting to recover (%d to %d) migration!", Integer.valueOf(super.startVersion), Integer.valueOf(super.endVersion));
                    db.execSQL(dropTempTable);
                    db.execSQL("DROP TABLE IF EXISTS richpush");
                    db.execSQL("CREATE TABLE richpush (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, message_id TEXT, message_url TEXT, message_body_url TEXT, message_read_url TEXT, title TEXT, extra TEXT, unread INTEGER NOT NULL, unread_orig INTEGER NOT NULL, deleted INTEGER NOT NULL, timestamp TEXT, raw_message_object TEXT, expiration_timestamp TEXT );");
                    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_richpush_message_id` ON `richpush` (`message_id`)");
                }
                break;
            }
            case 3: {
                db.execSQL("ALTER TABLE schedules ADD COLUMN triggerSessionId TEXT");
                db.execSQL("ALTER TABLE schedules ADD COLUMN associatedData TEXT");
                break;
            }
            case 4: {
                // Without IF EXISTS this throws when the table is absent; recreating the table
                // discards all stored trigger rows.
                db.execSQL("DROP TABLE automation_trigger_data");
                db.execSQL("CREATE TABLE IF NOT EXISTS automation_trigger_data (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `triggerId` TEXT NOT NULL, `scheduleId` TEXT NOT NULL, `state` TEXT NOT NULL)");
                break;
            }
            case 5: {
                db.execSQL("ALTER TABLE schedules  ADD COLUMN campaigns TEXT");
                break;
            }
            case 6: {
                db.execSQL("ALTER TABLE schedules  ADD COLUMN frequencyConstraintIds TEXT");
                break;
            }
            case 7: {
                db.execSQL("ALTER TABLE schedules  ADD COLUMN reportingContext TEXT");
                break;
            }
            case 8: {
                db.execSQL("ALTER TABLE schedules  ADD COLUMN messageType TEXT");
                // SQLite needs a default to add a NOT NULL column, so existing rows get 0 in both
                // new columns.
                db.execSQL("ALTER TABLE schedules  ADD COLUMN bypassHoldoutGroups INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE schedules  ADD COLUMN newUserEvaluationDate INTEGER NOT NULL DEFAULT 0");
                break;
            }
            case 9: {
                // Existing rows get -1 for triggeredTime.
                db.execSQL("ALTER TABLE schedules  ADD COLUMN triggeredTime INTEGER NOT NULL DEFAULT -1");
                break;
            }
            case 10: {
                db.execSQL("ALTER TABLE schedules  ADD COLUMN productId TEXT");
                break;
            }
            default: {
                // The copy succeeds only if every existing _id is non-null and unique, since the
                // new column is a NOT NULL primary key.
                StringUtils.executeAll(db, "CREATE TABLE preferences_new (_id TEXT PRIMARY KEY NOT NULL, value TEXT);", "INSERT INTO preferences_new (_id, value) SELECT _id, value FROM preferences", "DROP TABLE preferences", "ALTER TABLE preferences_new RENAME TO preferences");
                break;
            }
            // The copy also maps the old columns to new names: _id to id, event_id to eventId,
            // session_id to sessionId, event_size to eventSize.
            case 0: {
                StringUtils.executeAll(db, "CREATE TABLE events_new (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, type TEXT, eventId TEXT, time TEXT, data TEXT, sessionId TEXT, eventSize INTEGER NOT NULL);", "INSERT INTO events_new (id, type, eventId, time, data, sessionId, eventSize) SELECT _id, type, event_id, time, data, session_id, event_size FROM events", "DROP TABLE events", "ALTER TABLE events_new RENAME TO events");
                break;
            }
        }
    }
}
