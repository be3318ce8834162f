package app.flow.support

import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

/** Kinds used by built descriptors. */
object SerialKinds {
    /** The kind of a sealed value, resolved at run time. */
    @JvmField
    val valueKind: SerialKind = SerialKind.CONTEXTUAL

    /** The kind of one enum entry. */
    @JvmField
    val ENTRY: SerialKind = StructureKind.OBJECT
}
