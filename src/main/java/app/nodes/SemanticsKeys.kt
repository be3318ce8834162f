package app.nodes

/** Keys of semantics properties. */
object SemanticsKeys {
    @JvmField val text = "Text"
}
