package metadata

/** A decoded ID3 tag: its major version and the ids of its frames. */
data class TagMetadata(val majorVersion: Int, val frameIds: List<String>)
