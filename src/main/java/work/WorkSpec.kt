package work

/** A unit of work: its id and the names of the constraints it requires (e.g. "network", "charging"). */
data class WorkSpec(val id: String, val constraints: Set<String> = emptySet())
