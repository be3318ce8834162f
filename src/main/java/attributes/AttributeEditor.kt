package attributes

/** Queues attribute changes and hands them to [onApply] when applied. */
open class AttributeEditor(private val onApply: (List<AttributeMutation>) -> Unit) {
    val mutations = ArrayList<AttributeMutation>()

    fun setString(name: String, value: String?) = set(name, value)

    fun setDouble(name: String, value: Double) = set(name, value)

    fun setFloat(name: String, value: Float) = set(name, value)

    private fun set(name: String, value: Any?) {
        if (!isInvalidKey(name)) mutations.add(AttributeMutation(name, value))
    }

    /** Hands the queued changes on and starts a new batch. */
    fun apply() {
        val batch = ArrayList(mutations)
        mutations.clear()
        onApply(batch)
    }

    companion object {
        const val MAX_KEY_LENGTH = 1024

        /** Attribute names must be non-blank and at most [MAX_KEY_LENGTH] characters. */
        @JvmStatic
        fun isInvalidKey(name: String): Boolean = name.isBlank() || name.length > MAX_KEY_LENGTH
    }
}
