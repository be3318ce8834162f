/*
 * Loads a property's constant value and its default value from metadata. Each call gets the
 * container, the property message and the type the result should have, and either result may be
 * null.
 */
package deserialization

import containers.ProtoContainer
import metadata.PropertyProto
import types.KotlinType

interface ConstantLoader {
    fun loadPropertyConstant(container: ProtoContainer, proto: PropertyProto, expectedType: KotlinType): Any?
    fun loadDefaultValue(container: ProtoContainer, proto: PropertyProto, expectedType: KotlinType): Any?
}
