/*
 * A CompletableFuture subclass that adds no behaviour; it completes and is read like any other.
 */
package calls

import java.util.concurrent.CompletableFuture

class CallFuture<T> : CompletableFuture<T>()
