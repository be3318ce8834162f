/*
 * Collects attribute changes and hands them to onApply as one batch. Setters silently drop changes
 * whose key is invalid.
 */
package attributes

open class AttributeEditor(private val onApply: (List<AttributeMutation>) -> Unit) {
    val mutations = ArrayList<AttributeMutation>()

    fun setString(name: String, value: String?) = set(name, value)

    fun setDouble(name: String, value: Double) = set(name, value)

    fun setFloat(name: String, value: Float) = set(name, value)

    private fun set(name: String, value: Any?) {
        // Blank keys and keys longer than 1024 characters are skipped; a 1025-character name adds
        // nothing.
        if (!isInvalidKey(name)) mutations.add(AttributeMutation(name, value))
    }

    fun apply() {
        // The list is copied before it is cleared, so the callback gets a batch unaffected by
        // later edits; an empty batch is still delivered.
        val batch = ArrayList(mutations)
        mutations.clear()
        onApply(batch)
    }

    companion object {
        const val MAX_KEY_LENGTH = 1024

        @JvmStatic
        fun isInvalidKey(name: String): Boolean = name.isBlank() || name.length > MAX_KEY_LENGTH
    }
}
