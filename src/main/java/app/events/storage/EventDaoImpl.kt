/*
 * Gives the events DAO one reusable compiled statement that deletes every row of the events table.
 */
package app.events.storage

import android.database.sqlite.SQLiteStatement
import com.urbanairship.analytics.data.AnalyticsDatabase_Impl

class EventDaoImpl(val database: Any) {
    // Compiled once and handed out while not in use.
    class SharedStatement(private val database: AnalyticsDatabase_Impl, private val sql: String) {
        private var cached: SQLiteStatement? = null

        @Synchronized
        fun acquire(): SQLiteStatement = cached?.also { cached = null } ?: database.db.compileStatement(sql)

        @Synchronized
        fun release(statement: SQLiteStatement) {
            cached = statement
        }
    }

    val deleteAllStatement = SharedStatement(database as AnalyticsDatabase_Impl, "DELETE FROM events")
}
