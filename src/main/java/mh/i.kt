/*
 * Strips the common indentation and any blank first and last lines from text, using trimIndent.
 */
package mh

object i {
    @JvmStatic
    fun b(text: String): String = text.trimIndent()
}
