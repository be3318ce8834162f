package od

/** A feature flag: eligible [b], [c] exists, its [e] variables. */
data class m_2(val b: Boolean, val c: Boolean, val e: Any?)
