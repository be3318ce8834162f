/*
 * Opens a version 1 SQLite database at the given path and forwards its create, open and upgrade
 * callbacks to the ObjectHolder, passing only the old version on upgrade.
 */
package app.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.data.ObjectHolder

class DatabaseHelper(private val holder: ObjectHolder, context: Context, path: String) :
    SQLiteOpenHelper(context, path, null, 1) {
    override fun onCreate(db: SQLiteDatabase) = holder.onCreate(db)

    override fun onOpen(db: SQLiteDatabase) = holder.onOpen(db)

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = holder.onUpgrade(db, oldVersion)
}
