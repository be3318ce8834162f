/*
 * Turns an input into a ListenableFuture of the output; a lambda can implement it.
 */
package futures

import com.google.common.util.concurrent.ListenableFuture

fun interface AsyncFunction<I, O> {
    fun apply(input: I): ListenableFuture<O>
}
