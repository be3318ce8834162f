/*
 * Holds eleven protobuf extension descriptors, each one replaceable through the constructor; by
 * default all use the MESSAGE wire type, most use field 150, the getter 152 and the setter 153.
 */
package serialization

import protobuf.ExtensionDescriptor
import protobuf.WireFieldType

class SerializerProtocol(
    val classAnnotation: ExtensionDescriptor = repeated(150),
    val constructorAnnotation: ExtensionDescriptor = repeated(150),
    val functionAnnotation: ExtensionDescriptor = repeated(150),
    val propertyAnnotation: ExtensionDescriptor = repeated(150),
    val propertyGetterAnnotation: ExtensionDescriptor = repeated(152),
    val propertySetterAnnotation: ExtensionDescriptor = repeated(153),
    val enumEntryAnnotation: ExtensionDescriptor = repeated(150),
    val compileTimeValue: ExtensionDescriptor = ExtensionDescriptor(151, WireFieldType.MESSAGE),
    val parameterAnnotation: ExtensionDescriptor = repeated(150),
    val typeAnnotation: ExtensionDescriptor = repeated(150),
    val typeParameterAnnotation: ExtensionDescriptor = repeated(150),
) {
    private companion object {
        /**
         * Builds every default except compileTimeValue, which is created directly without the true
         * flag.
         */
        fun repeated(number: Int) = ExtensionDescriptor(number, WireFieldType.MESSAGE, true)
    }
}
