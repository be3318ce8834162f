/*
 * Declares typed calls that bind one value to a numbered statement parameter.
 */
package sqlquery

interface SqlProgram {
    fun bindNull(index: Int)
    fun bindLong(index: Int, value: Long)
    fun bindDouble(index: Int, value: Double)
    fun bindString(index: Int, value: String)
    fun bindBlob(index: Int, value: ByteArray)
}
