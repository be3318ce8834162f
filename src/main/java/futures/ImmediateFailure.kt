package futures

// Kind 1 has failed with the given Throwable.
typealias ImmediateFailure = app.futures.ImmediateFuture
