/*
 * Contract for reading annotations from serialized metadata messages into AnnotationDescriptor
 * lists, with one method for each kind of declaration. Most methods take a ProtoContainer for the
 * enclosing declaration together with the declaration's own message. The type and type-parameter
 * methods take a NameResolver instead, and the callable, receiver and value-parameter methods also
 * take a CallableKind to tell functions, properties, getters and setters apart.
 */
package deserialization

import containers.ProtoContainer
import descriptors.AnnotationDescriptor
import metadata.EnumEntryProto
import metadata.PropertyProto
import metadata.TypeParameterProto
import metadata.TypeProto
import metadata.ValueParameterProto
import names.NameResolver
import protobuf.ExtendableMessage

interface AnnotationLoader {
    fun getRecordList(proto: TypeProto, nameResolver: NameResolver): List<AnnotationDescriptor>
    /**
     * Takes a ClassContainer, which already carries the class's own message, so no separate proto
     * argument is needed.
     */
    fun loadClassAnnotations(container: ClassContainer): List<AnnotationDescriptor>
    fun loadCallableAnnotations(container: ProtoContainer, proto: ExtendableMessage, kind: CallableKind): List<AnnotationDescriptor>
    fun loadBackingFieldAnnotations(container: ProtoContainer, proto: PropertyProto): List<AnnotationDescriptor>
    fun loadDelegateFieldAnnotations(container: ProtoContainer, proto: PropertyProto): List<AnnotationDescriptor>
    fun loadReceiverAnnotations(container: ProtoContainer, proto: ExtendableMessage, kind: CallableKind): List<AnnotationDescriptor>
    fun loadTypeParameterAnnotations(proto: TypeParameterProto, nameResolver: NameResolver): List<AnnotationDescriptor>
    /**
     * Takes both the callable's message and the parameter's own message, together with
     * parameterIndex.
     */
    fun loadValueParameterAnnotations(container: ProtoContainer, callableProto: ExtendableMessage, kind: CallableKind, parameterIndex: Int, proto: ValueParameterProto): List<AnnotationDescriptor>
    fun loadEnumEntryAnnotations(container: ProtoContainer, proto: EnumEntryProto): List<AnnotationDescriptor>
}
