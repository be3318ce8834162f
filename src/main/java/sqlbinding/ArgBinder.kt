/*
 * Binds each array element to a SQL program according to its runtime type, using the program's
 * five typed bind methods.
 */
package sqlbinding

import sqlquery.SqlProgram

object ArgBinder {
    // Args bind in order at indexes 1..n; null args bind nothing.
    @JvmStatic
    fun bind(program: SqlProgram, args: Array<Any?>?) {
        if (args == null) return
        args.forEachIndexed { i, arg ->
            val index = i + 1
            // Byte, Short and Int widen to Long, and Float widens to Double, so 0.1f binds as
            // 0.10000000149011612; Boolean binds 1 or 0, so true as the first arg binds 1 at index
            // 1. Any other type throws IllegalArgumentException after earlier args are already
            // bound.
            when (arg) {
                null -> program.bindNull(index)
                is ByteArray -> program.bindBlob(index, arg)
                is Float -> program.bindDouble(index, arg.toDouble())
                is Double -> program.bindDouble(index, arg)
                is Long -> program.bindLong(index, arg)
                is Int -> program.bindLong(index, arg.toLong())
                is Short -> program.bindLong(index, arg.toLong())
                is Byte -> program.bindLong(index, arg.toLong())
                is String -> program.bindString(index, arg)
                is Boolean -> program.bindLong(index, if (arg) 1 else 0)
                else -> throw IllegalArgumentException("Cannot bind $arg at index $index Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String")
            }
        }
    }
}
