/*
 * Fun interface, so a lambda can supply the close action.
 */
package camera

fun interface ClosableImage {
    fun close()
}
