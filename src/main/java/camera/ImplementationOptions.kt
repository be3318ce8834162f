package camera

/** Options for the camera implementation, by key. */
data class ImplementationOptions(val options: Map<String, Any?>)
