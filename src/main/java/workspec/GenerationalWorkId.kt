package workspec

/** A work's id with the generation of its spec. */
data class GenerationalWorkId(val workSpecId: String, val generation: Int)
