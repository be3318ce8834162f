/*
 * Single-method interface that attaches a FutureCompleter and returns an arbitrary object.
 */
package app.futures

fun interface FutureResolver {
    fun attachCompleter(completer: FutureCompleter): Any
}
