/*
 * Exposes two fixed serialization kinds, contextual and object, as Java-visible static fields.
 */
package app.flow.support

import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

object SerialKinds {
    @JvmField
    val valueKind: SerialKind = SerialKind.CONTEXTUAL

    @JvmField
    val ENTRY: SerialKind = StructureKind.OBJECT
}
