package attributes

/** One queued attribute change: set [name] to [value]. */
data class AttributeMutation(val name: String, val value: Any?)
