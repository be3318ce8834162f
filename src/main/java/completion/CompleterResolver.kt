package completion

/** The work that settles a future: handed the future's completer, it returns a tag describing the work. */
typealias CompleterResolver = app.futures.FutureResolver

/** The completer a future adapter hands out. */
typealias FutureCompleter = app.futures.FutureCompleter
