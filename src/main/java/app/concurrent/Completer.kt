/*
 * Aliases that let code here name the futures completer and resolver types.
 */
package app.concurrent

typealias Completer = app.futures.FutureCompleter

typealias Resolver = app.futures.FutureResolver
