/*
 * Takes a nullable ResultCompleter and returns a non-null value; a lambda can implement it.
 */
package futures

fun interface CompleterResolver {
    fun attachResult(completer: ResultCompleter?): Any
}
