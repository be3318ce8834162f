package concurrent

/** Completes a future once (the same completer the future helpers give out). */
typealias Completer = app.futures.FutureCompleter
