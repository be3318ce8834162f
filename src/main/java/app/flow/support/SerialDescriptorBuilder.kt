package app.flow.support

import kotlinx.serialization.descriptors.SerialDescriptor

/** Collects the elements and annotations of a class descriptor being built. */
class SerialDescriptorBuilder(val serialName: String) {
    var annotations: List<Annotation> = emptyList()
    val elementNames = ArrayList<String>()
    val elementDescriptors = ArrayList<SerialDescriptor>()

    /** Adds an element; its index is the order of the calls. */
    fun element(name: String, descriptor: SerialDescriptor) {
        require(name !in elementNames) { "Element with name '$name' is already registered in $serialName" }
        elementNames.add(name)
        elementDescriptors.add(descriptor)
    }

    companion object {
        @JvmStatic
        fun addElement(builder: SerialDescriptorBuilder, name: String, descriptor: SerialDescriptor) =
            builder.element(name, descriptor)
    }
}
