package app.shared

import app.flow.support.SerialDescriptorBuilder
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.CompositeDecoder

object DescriptorFactory {
    @JvmStatic
    fun buildDescriptor(
        serialName: String,
        kind: SerialKind,
        typeParameters: Array<SerialDescriptor>,
        builderAction: (SerialDescriptorBuilder) -> Unit,
    ): SerialDescriptor {
        require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
        val builder = SerialDescriptorBuilder(serialName)
        builderAction(builder)
        return BuiltDescriptor(serialName, kind, builder)
    }

    @OptIn(ExperimentalSerializationApi::class, SealedSerializationApi::class)
    private class BuiltDescriptor(
        override val serialName: String,
        override val kind: SerialKind,
        builder: SerialDescriptorBuilder,
    ) : SerialDescriptor {
        private val names = builder.elementNames.toList()
        private val descriptors = builder.elementDescriptors.toList()
        override val annotations: List<Annotation> = builder.annotations
        override val elementsCount get() = names.size
        override fun getElementName(index: Int) = names[index]
        override fun getElementIndex(name: String) = names.indexOf(name).let { if (it < 0) CompositeDecoder.UNKNOWN_NAME else it }
        override fun getElementDescriptor(index: Int) = descriptors[index]
        override fun getElementAnnotations(index: Int) = emptyList<Annotation>()
        override fun isElementOptional(index: Int) = false
        override fun toString() = "$serialName$names"
    }
}
