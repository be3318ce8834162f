package app.sync

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

// Deletes the preference under the bound key.
internal class q_2(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery() = "DELETE FROM preferences WHERE _id = ?"
}
