package od

// A feature flag: b eligible, c exists, e its variables.
data class m_2(val b: Boolean, val c: Boolean, val e: Any?)
