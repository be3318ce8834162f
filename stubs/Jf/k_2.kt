// Stand-in for Kotlin's array helpers: drop the first n elements into a list.
package Jf

object k_2 {
    @JvmStatic
    fun <T> m(n: Int, array: Array<T>): List<T> = array.drop(n)
}
