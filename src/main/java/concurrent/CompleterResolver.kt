/*
 * Lambda-friendly interface that receives a Completer and returns an arbitrary value.
 */
package concurrent

fun interface CompleterResolver {
    fun attachCompleter(completer: Completer): Any?
}
