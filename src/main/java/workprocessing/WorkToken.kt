package workprocessing

/** Names one run of a work spec. */
data class WorkToken(val workSpecId: String)
