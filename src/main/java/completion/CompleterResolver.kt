package completion

typealias CompleterResolver = app.futures.FutureResolver

typealias FutureCompleter = app.futures.FutureCompleter
