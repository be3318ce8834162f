package concurrent

/** A future still waiting for its result; it can be cancelled. */
typealias PendingFuture<T> = java.util.concurrent.Future<T>
