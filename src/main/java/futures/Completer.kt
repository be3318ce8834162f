package futures

/** Completes a future once (the same completer the future helpers give out). */
typealias Completer = app.futures.FutureCompleter

/** A future that can be cancelled. */
typealias CancellableFuture = java.util.concurrent.Future<*>
