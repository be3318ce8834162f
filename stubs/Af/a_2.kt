// Stand-in for RxJava's downstream observer: receives the error that ends a stream.
package Af

fun interface a_2 {
    fun b(e: Throwable)
}
