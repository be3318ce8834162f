/*
 * Pairs SQL text with a step that binds its arguments to a program.
 */
package sqlquery

interface SqlQuery {
    fun getSql(): String
    fun bindTo(program: SqlProgram)
}
