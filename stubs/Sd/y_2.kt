// Stand-in for Airship's preference center: a contact channel platform and its error messages.
package Sd

fun interface y_2 {
    fun b1(): n_2
}
