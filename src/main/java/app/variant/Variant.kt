/*
 * Base for variants placed in the ObjectHolder hierarchy with 0 and their state passed up. All
 * five overrides here throw UnsupportedOperationException, so no caller may create, open or
 * upgrade a database through a variant, nor build values or match characters with it.
 */
package app.variant

import android.database.sqlite.SQLiteDatabase
import app.data.ObjectHolder
import app.matching.Match

abstract class Variant(val state: VariantState) : ObjectHolder(0, state) {
    override fun onCreate(db: SQLiteDatabase) = throw UnsupportedOperationException("A variant has no database")

    override fun onOpen(db: SQLiteDatabase) = throw UnsupportedOperationException("A variant has no database")

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int) = throw UnsupportedOperationException("A variant has no database")

    override fun createValue(key: Any?) = throw UnsupportedOperationException("A variant builds no values")

    override fun matchChar(ch: Char): Match = throw UnsupportedOperationException("A variant matches no characters")
}
