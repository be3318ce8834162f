package app.sync

import Nd.q_2
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/** Inserts a preference row, replacing the one under the same key. */
internal class PreferenceInsertAdapter(database: RoomDatabase) : q_2(database) {
    override fun createQuery() = "INSERT OR REPLACE INTO `preferences` (`_id`,`value`) VALUES (?,?)"

    override fun bind(statement: SupportSQLiteStatement, row: Any?) {
        val entity = row as p_2
        if (entity.key == null) statement.d0(1) else statement.L(1, entity.key)
        if (entity.value == null) statement.d0(2) else statement.L(2, entity.value)
    }
}
