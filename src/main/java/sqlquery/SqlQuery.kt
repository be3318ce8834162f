package sqlquery

/** A query: its SQL and how to bind its arguments. */
interface SqlQuery {
    fun getSql(): String
    fun bindTo(program: SqlProgram)
}
