/*
 * Collects the named elements of a serial descriptor in insertion order, keeping names and
 * descriptors in two parallel lists that stay aligned by index.
 */
package app.flow.support

import kotlinx.serialization.descriptors.SerialDescriptor

class SerialDescriptorBuilder(val serialName: String) {
    var annotations: List<Annotation> = emptyList()
    val elementNames = ArrayList<String>()
    val elementDescriptors = ArrayList<SerialDescriptor>()

    fun element(name: String, descriptor: SerialDescriptor) {
        // A duplicate name throws IllegalArgumentException before either list changes.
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
