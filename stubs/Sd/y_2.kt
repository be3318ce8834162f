// Stand-in for Airship's preference center: a channel platform, errors.
package Sd

fun interface y_2 {
    fun b1(): n_2
}
