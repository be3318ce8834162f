/*
 * Adds one element per serializer to a descriptor builder, named by the serializer's serial name.
 */
package runtime

import app.flow.support.SerialDescriptorBuilder
import kotlinx.serialization.KSerializer

class SealedElementsBuilder(
    private val serializers: Array<KSerializer<*>?>,
    private val kind: Int,
) : (SerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: SerialDescriptorBuilder) {
        // Null entries are skipped, and the rest keep their array order.
        for (serializer in serializers.filterNotNull()) {
            builder.element(serializer.descriptor.serialName, serializer.descriptor)
        }
    }
}
