// Stand-in for RxJava's downstream observer: gets the error that ends a stream.
package Af

fun interface a_2 {
    fun b(e: Throwable)
}
