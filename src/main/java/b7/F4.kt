/*
 * Returns a cursor column index; getColumnIndexOrThrow throws IllegalArgumentException when the
 * column is absent.
 */
package b7

import android.database.Cursor

// Cursor helpers.
object F4 {
    @JvmStatic
    fun b(cursor: Cursor, name: String): Int = cursor.getColumnIndexOrThrow(name)
}
