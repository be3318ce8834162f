/*
 * A text key exposed to Java as a plain static field.
 */
package app.nodes

object SemanticsKeys {
    @JvmField val text = "Text"
}
