/*
 * Tests whether text starts with prefix, optionally ignoring letter case.
 */
package mh

object o_2 {
    @JvmStatic
    fun m(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
