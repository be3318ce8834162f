package futures

import com.google.common.util.concurrent.ListenableFuture

/** Turns an input into a future output. */
fun interface AsyncFunction<I, O> {
    fun apply(input: I): ListenableFuture<O>
}
