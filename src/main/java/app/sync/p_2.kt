package app.sync

// One row of the preferences table.
internal data class p_2(val key: String?, val value: String?)
