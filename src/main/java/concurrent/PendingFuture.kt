/*
 * Generic alias for java.util.concurrent.Future under a local name.
 */
package concurrent

typealias PendingFuture<T> = java.util.concurrent.Future<T>
