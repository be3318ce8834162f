/*
 * Passes the query straight to RoomDatabase.query and returns the resulting Cursor.
 */
package b7

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.RoomDatabase
import androidx.room.y

// Runs a Room query.
object G4_2 {
    @JvmStatic
    fun b(db: RoomDatabase, query: y, maybeCopy: Boolean): Cursor = db.query(query)
}
