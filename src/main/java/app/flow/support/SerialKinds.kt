package app.flow.support

import kotlinx.serialization.descriptors.SerialKind

/** Kinds used by built descriptors. */
object SerialKinds {
    /** The kind of a sealed value, resolved at run time. */
    @JvmField
    val valueKind: SerialKind = SerialKind.CONTEXTUAL
}
