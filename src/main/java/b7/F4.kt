package b7

import android.database.Cursor

/** Cursor helpers. */
object F4 {
    /** The index of the named column; throws when the cursor has no such column. */
    @JvmStatic
    fun b(cursor: Cursor, name: String): Int = cursor.getColumnIndexOrThrow(name)
}
