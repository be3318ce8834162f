package request

import futures.ResultCompleter

/** Settles the request's pending result when the request completes. */
class RequestCompleteListener {
    @JvmField
    var completer: ResultCompleter? = null
}
