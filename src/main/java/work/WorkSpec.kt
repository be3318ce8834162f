package work

// Constraint names, e.g. "network", "charging".
data class WorkSpec(val id: String, val constraints: Set<String> = emptySet())
