package futures

/** A future already done; kind 1 has failed with the given Throwable. */
typealias ImmediateFailure = app.futures.ImmediateFuture
