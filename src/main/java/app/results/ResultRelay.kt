package app.results

/** Relays activity results to its [delegate]. */
class ResultRelay(val delegate: Any)
