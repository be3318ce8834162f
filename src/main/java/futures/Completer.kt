/*
 * Aliases: Completer stands for FutureCompleter, and CancellableFuture for a Future of any type.
 */
package futures

typealias Completer = app.futures.FutureCompleter

typealias CancellableFuture = java.util.concurrent.Future<*>
