/*
 * Re-exports FutureCompleter in this package under the name Completer.
 */
package concurrent

typealias Completer = app.futures.FutureCompleter
