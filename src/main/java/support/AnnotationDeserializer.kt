/*
 * Turns annotation protos into descriptors, resolving name indexes through the NameResolver and
 * reading each argument as a number or a resolved string.
 */
package support

import descriptors.AnnotationDescriptor
import metadata.AnnotationProto
import metadata.ArgumentValueProto
import modules.ModuleDescriptor
import names.NameResolver
import runtime.SharedContext
import types.KotlinType

class AnnotationDeserializer(val module: ModuleDescriptor, val context: SharedContext) {
    fun deserializeAnnotation(proto: AnnotationProto, nameResolver: NameResolver) = AnnotationDescriptor(
        nameResolver.getString(proto.classId),
        proto.arguments.entries.associate { (name, value) -> nameResolver.getString(name) to constant(value, nameResolver) },
    )

    // Int/Long/Boolean from numbers, String from the name table.
    fun resolveValue(expectedType: KotlinType, value: ArgumentValueProto, nameResolver: NameResolver): Any? {
        val raw = constant(value, nameResolver)
        // For Int, raw is cast to Long and cut to 32 bits, e.g. 4294967297 becomes 1; Boolean is
        // false only for 0L, so a null or a string reads true.
        return when (expectedType.className) {
            "kotlin.Int" -> (raw as Long).toInt()
            "kotlin.Boolean" -> raw != 0L
            else -> raw
        }
    }

    /**
     * The int value wins when both are present; with neither present, the result is null.
     */
    private fun constant(value: ArgumentValueProto, nameResolver: NameResolver): Any? =
        value.intValue ?: value.stringIndex?.let { nameResolver.getString(it) }
}
