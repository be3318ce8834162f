package app.concurrent

/** Completes the future a resolver was attached to (the same completer the future helpers give out). */
typealias Completer = app.futures.FutureCompleter

/** Starts the work that completes a future through its completer. */
typealias Resolver = app.futures.FutureResolver
